/*
 * Base for list entries that wrap one data object and can be filtered by a search text against the
 * title and description that subclasses supply.
 */
package de.jalbetro.gfi.prueferapplib.gui;

import android.text.TextUtils;

/**
 * Ausgangsbasis für die Daten welche in den Listenbereichen angezeigt werden.
 */
public abstract class BaseListItem<T> implements ITitleDescriptionListItem {

    private final T data;

    protected BaseListItem(final T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    /**
     * Case-insensitive substring match on the title, then on the description. A null or empty
     * search text matches every item, and a null or empty title or description never matches.
     * Example: "inf" matches the title "Informatik".
     */
    public boolean isMatch(final String searchText) {
        if (TextUtils.isEmpty(searchText)) {
            return true;
        } else {
            final String textToSearch = searchText.toLowerCase();
            final String title = getTitle();
            if (!TextUtils.isEmpty(title) && title.toLowerCase().contains(textToSearch)) {
                return true;
            }
            final String description = getDescription();
            if (!TextUtils.isEmpty(description) && description.toLowerCase().contains(textToSearch)) {
                return true;
            }
        }
        return false;
    }
}
