package de.jalbetro.gfi.prueferapplib.util;

import de.jalbetro.gfi.prueferapplib.match.IMatch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * List helpers. Every returned list or map is new and may be changed by the caller.
 */
public final class ListUtil {

    /**
     * Maps each item in order, so the result has the same length and order as the input.
     */
    public static <T, R> List<R> convertAll(Iterable<T> list, ISelector<T, R> selector) {
        final List<R> result = new ArrayList<>();
        for (T item : list) {
            result.add(selector.select(item));
        }
        return result;
    }

    /**
     * Index of the first matching item, or -1 if none matches.
     */
    public static <T> int indexOf(List<T> list, IMatch<T> match) {
        for (int i = 0; i < list.size(); i++) {
            if (match.isMatch(list.get(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * False for an empty list.
     */
    public static <T> boolean any(Iterable<T> list, IMatch<T> match) {
        for (T item : list) {
            if (match.isMatch(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True for an empty list.
     */
    public static <T> boolean all(Iterable<T> list, IMatch<T> match) {
        for (T item : list) {
            if (!match.isMatch(item)) {
                return false;
            }
        }
        return true;
    }

    public static <T> int count(Iterable<T> list, IMatch<T> match) {
        int result = 0;
        for (T item : list) {
            if (match.isMatch(item)) {
                result++;
            }
        }
        return result;
    }

    /**
     * The matching items in their original order.
     */
    public static <T> List<T> filter(Iterable<T> list, IMatch<T> match) {
        final List<T> result = new ArrayList<>();
        for (T item : list) {
            if (match.isMatch(item)) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Indexes the items by key. For equal keys the later item wins.
     */
    public static <T, K> Map<K, T> toMap(Iterable<T> list, ISelector<T, K> keySelector) {
        final Map<K, T> result = new HashMap<>();
        for (T item : list) {
            result.put(keySelector.select(item), item);
        }
        return result;
    }

    /**
     * Groups the items by key; each group keeps the original order of its items.
     */
    public static <T, K> Map<K, List<T>> groupBy(Iterable<T> list, ISelector<T, K> keySelector) {
        final Map<K, List<T>> result = new HashMap<>();
        for (T item : list) {
            final K key = keySelector.select(item);
            List<T> group = result.get(key);
            if (group == null) {
                group = new ArrayList<>();
                result.put(key, group);
            }
            group.add(item);
        }
        return result;
    }

    public static <T> boolean isNullOrEmpty(T[] array) {
        return array == null || array.length == 0;
    }

    /**
     * True if every entry equals value; true for an empty list.
     */
    public static boolean valuesEquals(int value, List<Integer> list) {
        for (Integer item : list) {
            if (item != value) {
                return false;
            }
        }
        return true;
    }

    /**
     * True if all entries are equal by equals(); true for an empty list or a single entry.
     */
    public static <T> boolean valuesEquals(List<T> list) {
        for (int i = 1; i < list.size(); i++) {
            if (!list.get(0).equals(list.get(i))) {
                return false;
            }
        }
        return true;
    }
}
