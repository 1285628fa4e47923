package com.bumptech.glide;

/**
 * The index of the selected home tab (0 weather, 1 home, 2 music).
 */
public final class SelectedTab {

    /**
     * Must stay in 0 to 2: Launcher.getTab indexes a three-entry array with it.
     */
    public static int index;

    private SelectedTab() {
    }
}
