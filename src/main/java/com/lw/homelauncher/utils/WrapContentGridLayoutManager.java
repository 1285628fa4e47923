package com.lw.homelauncher.utils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lw.homelauncher.Launcher;

/**
 * A grid layout manager on the launcher's context, for the settings lists.
 */
public class WrapContentGridLayoutManager extends GridLayoutManager {

    public WrapContentGridLayoutManager(int spanCount) {
        // Uses Launcher.instance rather than a passed Context, so that field must be set first.
        super(Launcher.instance, spanCount);
    }
}
