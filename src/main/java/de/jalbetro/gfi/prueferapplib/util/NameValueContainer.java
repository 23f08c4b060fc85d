package de.jalbetro.gfi.prueferapplib.util;

import java.util.HashMap;

/**
 * Carries named values from a task's background step to its result step. An unknown name gives
 * null; callers cast the value to the type stored under that name.
 */
public final class NameValueContainer {
    private final HashMap<String, Object> values = new HashMap<>();

    public void set(String name, Object value) {
        values.put(name, value);
    }

    public Object get(String name) {
        return values.get(name);
    }
}
