package app.util;

import android.graphics.Typeface;

import config.IconConfig;

/**
 * The parameters of one icon cell: icon and frame sizes, position, label, colours and the icon
 * configuration that the icon is drawn with.
 */
public class SortMode {
    /**
     * A plain holder: every field stays 0, null or false until the caller sets it.
     */
    public int iconWidth, iconHeight, fontSize;
    public int iconWidthPercent, iconHeightPercent, frameWidthPercent, frameHeightPercent;
    public int x, y, labelPercent;
    public IconConfig iconStyle;
    public String textColor, themeColor;
    public Typeface typeface;
    public boolean showLabel, clickable, longClickable;
    public int[] numbers;
}
