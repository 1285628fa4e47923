package config;

/**
 * The icon configuration that the device's icon views are built with.
 */
public class DevicePack extends IconConfig {

    /**
     * Adds nothing and passes every argument straight to IconConfig.
     */
    public DevicePack(int type, int iconPadding, String backgroundHex, String glyphHex, String outlineHex) {
        super(type, iconPadding, backgroundHex, glyphHex, outlineHex);
    }
}
