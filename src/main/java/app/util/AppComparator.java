package app.util;

import java.util.Comparator;

import model.AppEntry;

/**
 * Orders app entries by label, ignoring case; entries with an empty label come last.
 */
public final class AppComparator implements Comparator<AppEntry> {

    @Override
    public int compare(AppEntry first, AppEntry second) {
        // Only one label is empty: that entry goes after the other, whatever the other's text.
        // Labels must not be null.
        if (first.label.isEmpty() != second.label.isEmpty()) {
            return first.label.isEmpty() ? 1 : -1;
        }
        // Two empty labels compare as equal.
        return first.label.compareToIgnoreCase(second.label);
    }
}
