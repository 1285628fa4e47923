package app.geometry;

import android.content.Context;

/**
 * The base of the glyph wallpapers (GlowSpinnerView, StrokePatternView): the same hooks as
 * {@link BaseColorView}.
 */
public abstract class BaseGlyphView extends BaseColorView {

    /**
     * Adds no state; the context goes straight to the View constructor.
     */
    public BaseGlyphView(Context context) {
        super(context);
    }
}
