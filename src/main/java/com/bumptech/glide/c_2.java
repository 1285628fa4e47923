package com.bumptech.glide;

/**
 * The index of the selected home tab (0 weather, 1 home, 2 music).
 */
public final class c_2 {

    public static int c;

    private c_2() {
    }
}
