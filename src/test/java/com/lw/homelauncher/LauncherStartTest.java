package com.lw.homelauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command: starts the launcher with a few apps installed, saves a picture of the screen
 * to target/launcher.png and prints what the screen holds.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LauncherStartTest {

    /** Installs twelve launchable apps, then starts the launcher and lets it lay out. */
    public static Launcher start() {
        // HomeScreenTest relies on these twelve labels and on the packages install() derives from
        // them.
        install("Phone", "Messages", "Camera", "Browser", "Mail", "Maps", "Music", "Photos",
                "Clock", "Calendar", "Notes", "Files");
        // setup() runs the activity up to resumed and visible, and the idle runs the work it
        // posted so the layout is done.
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return launcher;
    }

    /** Installs a launchable app under each label, its package com.example. and the label in lower case. */
    public static void install(String... names) {
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        for (String name : names) {
            // Every app shares the class com.example.Main; only the package differs.
            ComponentName component = new ComponentName("com.example." + name.toLowerCase(), "com.example.Main");
            // An activity already present is reused and its label set again.
            packages.addActivityIfNotPresent(component).nonLocalizedLabel = name;
            // An activity is launchable only with the MAIN action and the LAUNCHER category.
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            packages.addIntentFilterForActivity(component, filter);
        }
    }

    @Test
    public void startShowsTheHomePager() throws Exception {
        Launcher launcher = start();
        assertSame(launcher, Launcher.instance);
        assertEquals(launcher.panelBuilder.pageCount, launcher.homePager.getAdapter().getCount());
        assertSame(launcher.pages.get(0), launcher.homePager.getChildAt(0));

        View screen = launcher.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory; mkdirs creates target if it is missing.
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/launcher.png")) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen " + screen.getWidth() + "x" + screen.getHeight() + ", saved to target/launcher.png; home pager: "
                + launcher.homePager.getAdapter().getCount() + " pages, page " + launcher.homePager.getCurrentItem() + " shown");
        print(launcher.findViewById(android.R.id.content), "");
    }

    /**
     * One line per shown view with a class of its own, an id or a text (class, id name, text);
     * plain framework layouts and images are left out, their children move up.
     */
    private static void print(View view, String indent) {
        String line = indent + view.getClass().getSimpleName();
        // Classes from androidx and the app do not start with "android." and so always print.
        boolean plain = view.getClass().getName().startsWith("android.");
        // App resource ids carry 0x7f in the top byte, so framework ids are never looked up by
        // name.
        if (view.getId() != View.NO_ID && view.getId() >>> 24 == 0x7f) {
            line += " #" + view.getResources().getResourceEntryName(view.getId());
            plain = false;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line += " \"" + ((TextView) view).getText() + "\"";
            plain = false;
        }
        if (!plain) {
            System.out.println(line);
            // Only printed views deepen the indent, so children of plain views print at their
            // parent's level.
            indent += "  ";
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Views that are not VISIBLE are skipped along with their subtrees.
                if (group.getChildAt(i).getVisibility() == View.VISIBLE) {
                    print(group.getChildAt(i), indent);
                }
            }
        }
    }
}
