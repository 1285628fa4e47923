package model;

import java.util.List;

/**
 * An app as the launcher lists it: an entry of the app drawer and search (label, class, the
 * selected and checked marks) and a home-screen tile from the app database (icon number, tile
 * type "ICON" or "FOLDER", folder id and the folder's apps).
 */
public class AppEntry {

    public String label;
    public String packageName;
    public String className;
    public boolean selected;
    public boolean checked;

    public int iconNo;
    public String appName;
    public String activityName;
    public String tileType;
    public String folderId;
    public List items;

    /**
     * Leaves every field at its default: null strings, false marks and icon number 0.
     */
    public AppEntry() {
    }

    /**
     * The tile constructor: label, className and the two marks stay at their defaults.
     */
    public AppEntry(int iconNo, String appName, String packageName, String activityName, String tileType,
                    String folderId, List items) {
        this.iconNo = iconNo;
        this.appName = appName;
        this.packageName = packageName;
        this.activityName = activityName;
        this.tileType = tileType;
        this.folderId = folderId;
        this.items = items;
    }
}
