package c6;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.lw.homelauncher.Launcher;

/**
 * Slider for the icon padding, from 0 to {@link #MAX_PADDING} per cent of the icon side, in the
 * theme colour. A change of the value is reported to the listener set with
 * {@link #setOnIconPaddingChange}.
 */
public final class IconPaddingView extends RelativeLayout implements SeekBar.OnSeekBarChangeListener {
    public static final int MAX_PADDING = 50;

    /** Told the new padding whenever the slider's value changes. */
    public interface OnIconPaddingChange {
        void onIconPaddingChange(int padding);
    }

    public final SeekBar seekBar;
    private OnIconPaddingChange listener;

    public IconPaddingView(Launcher launcher) {
        super(launcher);
        seekBar = new SeekBar(launcher);
        // The slider starts at 0, so the padding takes the 51 values 0 to 50.
        seekBar.setMax(MAX_PADDING);
        // The theme colour must be six hex digits; Color.parseColor throws
        // IllegalArgumentException on anything else.
        ColorStateList tint = ColorStateList.valueOf(Color.parseColor("#" + launcher.getThemeColor()));
        seekBar.setProgressTintList(tint);
        seekBar.setThumbTintList(tint);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        params.addRule(CENTER_VERTICAL);
        addView(seekBar, params);
        // The listener is attached last, so setting up the slider reports nothing.
        seekBar.setOnSeekBarChangeListener(this);
    }

    public final void setIconPaddingValue(int padding) {
        // This also reaches the listener when the value changes: onProgressChanged runs for set
        // values, and fromUser is not checked. The slider holds values above 50 at 50.
        seekBar.setProgress(padding);
    }

    public final void setOnIconPaddingChange(OnIconPaddingChange listener) {
        // Null removes the listener; only one is kept.
        this.listener = listener;
    }

    @Override
    public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        if (listener != null) {
            listener.onIconPaddingChange(progress);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar bar) {
    }
}
