package com.google.android.gms.common.internal;

/**
 * Builds a usage event for HexUtil.logEvent: the name of the widget or screen it is about.
 */
public final class n_2 {

    public String name = "";

    public n_2() {
    }

    /** Sets the event's name and returns the event. */
    public n_2 a(String name) {
        this.name = name;
        return this;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
