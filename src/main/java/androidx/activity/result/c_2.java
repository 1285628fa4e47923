package androidx.activity.result;

import s5.MusicPanel;

/**
 * Holds the launcher's one music panel, which the music tab page re-parents each time it is built.
 */
public final class c_2 {

    public final MusicPanel musicPanel;

    public c_2(MusicPanel musicPanel) {
        this.musicPanel = musicPanel;
    }
}
