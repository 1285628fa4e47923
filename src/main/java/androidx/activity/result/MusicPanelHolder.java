package androidx.activity.result;

import s5.MusicPanel;

/**
 * Holds the launcher's one music panel, which the music tab page re-parents each time it is built.
 */
public final class MusicPanelHolder {

    /**
     * Final, so a holder keeps the one panel it was created with.
     */
    public final MusicPanel musicPanel;

    public MusicPanelHolder(MusicPanel musicPanel) {
        this.musicPanel = musicPanel;
    }
}
