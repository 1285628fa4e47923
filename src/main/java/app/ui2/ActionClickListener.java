/*
 * Runs the launcher action chosen by a fixed code on each click; code 0 opens settings through
 * HexUtil.openSettings.
 */
package app.ui2;

import android.view.View;

import app.util.HexUtil;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;

    public ActionClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: HexUtil.openSettings(); break;
        }
    }
}
