package calendar;

/**
 * A widget that redraws itself from the current date.
 */
public interface Refreshable {

    /**
     * Implementations read the date at each call rather than keeping it.
     */
    void refresh();
}
