package com.google.android.material.datepicker;

import android.view.View;

import app.ui2.LauncherPanelBuilder;

/**
 * Click handlers of the home view, chosen by id: 12 is the dock's "more apps" button, which
 * opens the app drawer page.
 */
public final class MoreAppsClickListener implements View.OnClickListener {

    public final LauncherPanelBuilder builder;
    public final int id;

    public MoreAppsClickListener(LauncherPanelBuilder builder, int id) {
        this.builder = builder;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        // Any id but 12 does nothing. Each click makes a new drawer page and opens it.
        switch (id) {
            case 12:
                new drawer.AppDrawerPage().open();
                break;
        }
    }
}
