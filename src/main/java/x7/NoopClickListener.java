package x7;

import android.view.View;

/**
 * Click listener that does nothing. Set on a page's background, it takes the clicks so that they
 * do not reach the views below the page.
 */
public final class NoopClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
    }
}
