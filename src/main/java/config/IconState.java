package config;

/**
 * The launcher's icon configuration with the state the icons keep between draws: the start angle
 * of the rotating arc of style 19 (0, 90, 180 or 270).
 */
public class IconState extends DevicePack {

    /**
     * Starts at 0 and lasts as long as this configuration, not for a single draw.
     */
    public int arcAngle;

    public IconState(int type, int iconPadding, String backgroundHex, String glyphHex, String outlineHex) {
        super(type, iconPadding, backgroundHex, glyphHex, outlineHex);
    }
}
