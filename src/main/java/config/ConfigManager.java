package config;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * The keyboard previews: one shared cache of preview bitmaps under keys such as "7_keyboard",
 * filled by {@link app.util.KeyboardImageLoader}.
 */
public final class ConfigManager {

    private static ConfigManager instance;

    private LruCache<String, Bitmap> bitmaps;

    /**
     * Synchronized so that two threads can't each make their own instance.
     */
    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    /** Makes the cache unless it is made already; it holds up to an eighth of the heap. */
    public void init() {
        if (bitmaps == null) {
            // maxMemory / 8 is in bytes, matching sizeOf, so a 256 MB heap gives a 32 MB cache.
            bitmaps = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
                @Override
                protected int sizeOf(String key, Bitmap bitmap) {
                    // Sizing by bytes makes the limit count memory, not entries; the least
                    // recently used previews are dropped first.
                    return bitmap.getByteCount();
                }
            };
        }
    }

    /** The cached bitmap under the key, or null when it isn't made yet. */
    public Bitmap getBitmap(String key) {
        return bitmaps == null ? null : bitmaps.get(key);
    }

    public void putBitmap(String key, Bitmap bitmap) {
        // Makes the cache on the first put, so a put before init is still kept.
        init();
        bitmaps.put(key, bitmap);
    }

    /** Drops the cached bitmaps, so that the previews are made again. */
    public void update() {
        if (bitmaps != null) {
            bitmaps.evictAll();
        }
    }
}
