package app.geometry;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * A drawn wallpaper: a plain View that paints its pattern in onDraw on a black background. It is
 * built from a width, a height, a preset index and a colour (six hex digits): index -1 with a
 * colour builds the palette from that colour at {@link #getDefaultBrightness()} per cent alpha;
 * any other index picks a palette of {@link #getPossibleColorList()}.
 */
public abstract class BaseColorView extends View {

    public BaseColorView(Context context) {
        super(context);
    }

    /** Rebuilds the palette from the view's colour at {@code brightness} per cent alpha and redraws. */
    public abstract void setBrightness(int brightness);

    /** Called when the host resets the wallpaper; the views keep nothing to clear. */
    public abstract void reset();

    /** The alpha, in per cent, that the palette built from a colour starts with. */
    public abstract int getDefaultBrightness();

    /** The preset palettes, chosen by index; each holds one or more "#AARRGGBB" colours. */
    public abstract List<String[]> getPossibleColorList();

    /**
     * A preset palette made as long as the palette that onDraw reads ({@code count} colours): the
     * preset's colours are repeated in turn.
     */
    protected static String[] fill(String[] preset, int count) {
        // Never shorter than the preset, so a preset longer than count is kept whole. An empty
        // preset with count above zero throws ArithmeticException from i % 0.
        String[] colors = new String[Math.max(count, preset.length)];
        for (int i = 0; i < colors.length; i++) {
            // Example: preset {A, B} with count 5 gives A, B, A, B, A.
            colors[i] = preset[i % preset.length];
        }
        return colors;
    }
}
