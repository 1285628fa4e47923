package com.google.android.gms.common.internal;

/**
 * Builds a usage event for HexUtil.logEvent: the name of the widget or screen it is about.
 */
public final class UsageEvent {

    /**
     * Empty until withName is called; toString returns the name as it stands.
     */
    public String name = "";

    public UsageEvent() {
    }

    /** Sets the event's name and returns the event. */
    public UsageEvent withName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
