package app.util;

/** A page that does its own closing steps; returns true when it has closed itself. */
public interface Dismissible {

    /**
     * A false result means the page has not closed itself.
     */
    boolean dismissPanel();
}
