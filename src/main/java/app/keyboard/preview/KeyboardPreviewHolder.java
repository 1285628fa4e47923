package app.keyboard.preview;

import android.widget.LinearLayout;

import app.keyboard.ui.KeyboardHolder;

/** A row of the keyboard list in the preview layout; a tap opens the apply page likewise. */
public final class KeyboardPreviewHolder extends KeyboardHolder {

    /**
     * Adds nothing to KeyboardHolder; the fields and the click handling come from it.
     */
    public KeyboardPreviewHolder(LinearLayout row) {
        super(row);
    }
}
