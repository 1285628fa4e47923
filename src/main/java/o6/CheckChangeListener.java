package o6;

import android.graphics.Typeface;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.lw.homelauncher.R;

import app.util.FontHolder;
import app.util.HexUtil;

/**
 * Listener of one text-size radio button. When its button is checked it unchecks the two others,
 * stores its size (0 small, 1 medium, 2 large) and shows the sample text in that size.
 */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final PreviewSettings settings;
    public final AppCompatRadioButton first, second;
    public final int size;

    public CheckChangeListener(PreviewSettings settings, AppCompatRadioButton first, AppCompatRadioButton second, int size) {
        this.settings = settings;
        this.first = first;
        this.second = second;
        this.size = size;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        // Unchecking also calls this method, so returning keeps the setChecked(false) calls below
        // from repeating the work.
        if (!checked) {
            return;
        }
        // Radio buttons outside a RadioGroup don't uncheck each other, so this listener does it.
        first.setChecked(false);
        second.setChecked(false);
        settings.textSize = size;
        FontHolder.preferences.setInt(R.string.pref_key__text_size, size);
        HexUtil.styleText(settings.sampleText, 22, size, settings.textColor, settings.typeface, Typeface.NORMAL);
    }
}
