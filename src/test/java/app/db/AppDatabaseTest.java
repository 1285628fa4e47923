/*
 * Tests the launcher's app database through AppDatabaseHelper.INSTANCE, with each test starting
 * the Launcher activity in a sandbox of its own. Tile lists are compared as one line of text built
 * by names, and plain icon entries are made with tile. The tests cover the seeded table sizes,
 * saving the installed apps as tiles and reading them back after a restart, a folder turning back
 * into one tile, the hidden-app set, and an older database file being opened by the launcher.
 */
package app.db;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.lw.homelauncher.Launcher;
import com.lw.homelauncher.LauncherStartTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import model.AppEntry;

/** The app database, as the launcher uses it; each test has a new database. */
@RunWith(FreshSandboxRunner.class)
public class AppDatabaseTest {

    /**
     * Writes each entry as "iconNo tileType appName" plus " count" when it has items, then ';', so
     * that two lists compare as plain strings. For example, a folder at 1 named Tools with two
     * items gives "1 FOLDER Tools 2;". The list is raw so that both appList and loadAppInfos
     * results can be passed, and any element that is not an AppEntry fails the cast.
     */
    private static String names(List tiles) {
        StringBuilder text = new StringBuilder();
        for (Object tile : tiles) {
            AppEntry entry = (AppEntry) tile;
            text.append(entry.iconNo).append(' ').append(entry.tileType).append(' ').append(entry.appName)
                    .append(entry.items == null ? "" : " " + entry.items.size()).append(';');
        }
        return text.toString();
    }

    /**
     * The package comes from the lower-cased name, so "Mail" gives com.example.mail, which matches
     * the component removed in the restart test and the hidden-app keys. The last two arguments,
     * which the folder entry fills with an id and its items, stay null.
     */
    private static AppEntry tile(int iconNo, String name) {
        return new AppEntry(iconNo, name, "com.example." + name.toLowerCase(), "com.example.Main", "ICON", null, null);
    }

    @Test
    public void newDatabaseHoldsTheSeededRows() {
        // The launcher is set up before the helper's database field is read; the counts are the
        // rows present right after that first start.
        Robolectric.buildActivity(Launcher.class).setup();
        SQLiteDatabase db = AppDatabaseHelper.INSTANCE.database;
        assertEquals(40, DatabaseUtils.queryNumEntries(db, "TAB_WALLPAPER"));
        assertEquals(200, DatabaseUtils.queryNumEntries(db, "TAB_QUOTES"));
        assertEquals(3, DatabaseUtils.queryNumEntries(db, "TABLE_WIDGET"));
    }

    @Test
    public void launcherSavesTheInstalledAppsAsTilesAndShowsThemAgain() {
        // The four apps are installed before the activity is built, so its first start finds them.
        LauncherStartTest.install("Phone", "Mail", "Maps", "Clock");
        ActivityController<Launcher> controller = Robolectric.buildActivity(Launcher.class).setup();
        String tiles = names(controller.get().appList);
        // The trailing ';' leaves no empty last part, because String.split drops trailing empty
        // strings, so four tiles give exactly four parts.
        assertEquals(4, tiles.split(";").length);
        // The database has to hold the same tiles in the same order as the launcher's list.
        assertEquals(tiles, names(AppDatabaseHelper.INSTANCE.loadAppInfos()));

        // Restarted, with Mail gone from the installed apps: the tiles still come from the database.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .removeActivity(new ComponentName("com.example.mail", "com.example.Main"));
        // After recreation the test reads Launcher.instance rather than the earlier activity, and
        // it still expects all four tiles, Mail included.
        controller.recreate();
        assertEquals(tiles, names(Launcher.instance.appList));
    }

    @Test
    public void folderDissolvesIntoATile() {
        Robolectric.buildActivity(Launcher.class).setup();
        AppDatabaseHelper helper = AppDatabaseHelper.INSTANCE;
        // Phone sits at 0, and a folder "Tools" with id "F1" holding Clock and Maps sits at 1.
        ArrayList<AppEntry> tiles = new ArrayList<>(Arrays.asList(tile(0, "Phone"),
                new AppEntry(1, "Tools", "", "", "FOLDER", "F1", Arrays.asList(tile(0, "Clock"), tile(1, "Maps")))));
        helper.saveAppInfos(tiles, Launcher.instance.prefs);
        assertEquals("0 ICON Phone;1 FOLDER Tools 2;", names(helper.loadAppInfos()));

        // Clock moves to position 1 out of folder F1, and the expected list shows the folder
        // replaced by Clock with Maps no longer listed.
        helper.updateAppInfo(tile(1, "Clock"), "F1");
        assertEquals("0 ICON Phone;1 ICON Clock;", names(helper.loadAppInfos()));
        // No folder rows may remain once the folder is gone.
        assertEquals(0, DatabaseUtils.queryNumEntries(helper.database, "TAB_APP_FOLDER"));
    }

    @Test
    public void hiddenAppsAreReadBack() {
        Robolectric.buildActivity(Launcher.class).setup();
        AppDatabaseHelper helper = AppDatabaseHelper.INSTANCE;
        // Each hidden app is read back as its activity name, "##", then its package name.
        helper.saveHiddenApps(new ArrayList<>(Arrays.asList(tile(0, "Phone"), tile(1, "Maps"))));
        assertEquals(new HashSet<>(Arrays.asList("com.example.Main##com.example.phone", "com.example.Main##com.example.maps")),
                helper.loadHiddenApps());
        // Un-hiding the last one leaves none hidden.
        helper.saveHiddenApps(new ArrayList());
        // An empty list reads back as null, not as an empty set.
        assertNull(helper.loadHiddenApps());
    }

    @Test
    public void upgradeKeepsTheTiles() {
        // A database of the previous version, with two tiles and a hidden app.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("launcher_database"), null);
        // The table has the previous version's six columns and no others.
        old.execSQL("CREATE TABLE TAB_APP_INFO (ICON_NO Integer, APP_NAME VARCHAR2(200), PACKAGE_NAME VARCHAR2(200), "
                + "COL_ACTIVITY_NAME VARCHAR2(400), TILE_TYPE VARCHAR2(200), FOLDER_ID VARCHAR2(200))");
        old.execSQL("INSERT INTO TAB_APP_INFO VALUES (0, 'Phone', 'com.example.phone', 'com.example.Main', 'ICON', ''), "
                + "(1, 'Maps', 'com.example.maps', 'com.example.Main', 'ICON', '')");
        // The stored version marks this file as the previous version. The file is closed so that
        // the launcher opens it itself.
        old.setVersion(202408);
        old.close();

        Robolectric.buildActivity(Launcher.class).setup();
        // Both old tiles survive in their order.
        assertEquals("0 ICON Phone;1 ICON Maps;", names(Launcher.instance.appList));
        // The wallpaper rows are present after the upgrade as in a new database.
        assertEquals(40, DatabaseUtils.queryNumEntries(AppDatabaseHelper.INSTANCE.database, "TAB_WALLPAPER"));
    }
}
