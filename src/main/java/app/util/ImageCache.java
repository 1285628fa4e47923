package app.util;

import java.util.HashMap;

/** The images the theme page has made, by name; cleared when the theme images are switched off. */
public final class ImageCache {

    /**
     * One map for the whole process, keyed by image name; entries stay until someone clears it.
     */
    public static HashMap cache = new HashMap();

    private ImageCache() {
    }
}
