package b6;

import java.util.ArrayList;

/**
 * Holds the page views of the icon settings screen (ThemeSettings), which its pager reads by
 * position.
 */
public final class SongListHolder {

    /**
     * A raw list shared by the whole process; a page's index is its pager position.
     */
    public static final ArrayList pages = new ArrayList();

    private SongListHolder() {
    }
}
