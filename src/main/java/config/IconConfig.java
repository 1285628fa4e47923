package config;

import java.util.ArrayList;
import java.util.List;

import app.drawing.ColorPalette;

/**
 * How the app icons are drawn: the style ({@link #type}, 0 to 35, see IconDrawView.drawIcon), the
 * colours of each colour mode (background, glyph and outline, six hex digits without '#'), the
 * two-colour gradients of the colour table and the icon padding.
 */
public class IconConfig {

    /** The colours of one colour mode: background, glyph and outline. */
    public static class ColorSet {
        public final String[] hexes;

        public ColorSet(String... hexes) {
            // Keeps the array as passed, so a later change to it shows here.
            this.hexes = hexes;
        }
    }

    public int type;
    /** The index of the colour set in use; the gradient styles also choose palette entry 43 or 44 by it. */
    public int colorMode;
    /** The share of the icon's side kept free around the glyph, iconPadding / 100. */
    public float strokeRatio;
    public final List<ColorSet> colorSets = new ArrayList<>();
    /** The icon padding, in per cent of the icon's side. */
    public int iconPadding;
    /** The colours that the icon colour picker offers. */
    public final List<String> colors = new ArrayList<>();
    private final String[][] colorTable;

    public IconConfig(int type, int iconPadding, String backgroundHex, String glyphHex, String outlineHex) {
        this.type = type;
        this.iconPadding = iconPadding;
        // Padding 12 gives strokeRatio 0.12. It is set only here, so a later change to iconPadding
        // doesn't update it.
        this.strokeRatio = iconPadding / 100f;
        // This is colour set 0, the one that colorMode 0 selects.
        colorSets.add(new ColorSet(backgroundHex, glyphHex, outlineHex));
        // Row 0 is drawn both as a glyph gradient on the background and as a background under the
        // glyph colour, so it is a grey pair; row 1 is the foreground gradient drawn over row 0.
        colorTable = new String[][]{ColorPalette.palette.get(43), {glyphHex, backgroundHex}};
        // Offers the first colour of every palette pair, in palette order; ColorPickerView's
        // indexes refer to this list.
        for (String[] pair : ColorPalette.palette) {
            colors.add(pair[0]);
        }
    }

    /** The two-colour gradients, six hex digits each: row 0 the glyph or background, row 1 the foreground. */
    public String[][] getColorTable() {
        // Returns the array itself, so a change by a caller affects every later draw.
        return colorTable;
    }

    public int getMode() {
        return colorMode;
    }
}
