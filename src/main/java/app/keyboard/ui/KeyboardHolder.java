package app.keyboard.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lw.homelauncher.R;

/**
 * A row of the keyboard list: the keyboard's preview and its label. A tap on the row opens the
 * apply page for the keyboard whose number the row carries under TAG_KEYBOARD_NUMBER.
 */
public class KeyboardHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ImageView preview;
    public TextView label;

    public KeyboardHolder(LinearLayout row) {
        super(row);
    }

    @Override
    public void onClick(View view) {
        // A new page for every tap; no page is reused between taps.
        KeyboardApplyScreen page = new KeyboardApplyScreen();
        // The row's tag under TAG_KEYBOARD_NUMBER must hold an Integer; a tag of any other type
        // fails this cast.
        page.setKeyboardNumber((Integer) itemView.getTag(R.string.TAG_KEYBOARD_NUMBER));
        page.open();
    }
}
