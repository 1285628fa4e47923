package d3;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lw.homelauncher.Launcher;

/**
 * Builds the round base of a music control button, which the caller fills with its icon.
 */
public final class ButtonBuilder {

    private ButtonBuilder() {
    }

    /**
     * A {@code size} x {@code size} layout on a round background in the theme colour at 20% alpha.
     */
    public static ViewGroup createButton(Context context, int size) {
        RelativeLayout button = new RelativeLayout(context);
        button.setLayoutParams(new RelativeLayout.LayoutParams(size, size));
        GradientDrawable background = new GradientDrawable();
        // An oval in a square box is a circle.
        background.setShape(GradientDrawable.OVAL);
        // 33 is the alpha byte, 0x33 = 51 of 255 or about 20%; the theme colour must be exactly
        // six hex digits.
        background.setColor(Color.parseColor("#33" + Launcher.instance.getThemeColor()));
        button.setBackground(background);
        return button;
    }
}
