package app.clock.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.media.AudioManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.AlarmClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lw.homelauncher.Launcher;
import com.lw.homelauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.util.FontHolder;
import s5.MusicPanel;

/** The clock, calendar, battery and weather widgets on the home screen that the launcher shows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeWidgetsTest {

    /** A canvas that keeps every text drawn on it, with the text size it was drawn at. */
    static final class TextCanvas extends Canvas {
        final List<String> texts = new ArrayList<>();
        final List<Float> sizes = new ArrayList<>();

        TextCanvas(View view) {
            super(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
            view.draw(this);
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            texts.add(text);
            sizes.add(paint.getTextSize());
        }

        @Override
        public void drawTextOnPath(String text, Path path, float h, float v, Paint paint) {
            texts.add(text);
            sizes.add(paint.getTextSize());
        }
    }

    private static Launcher start() {
        return Robolectric.buildActivity(Launcher.class).setup().get();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T extends View> T find(Launcher launcher, Class<T> type) {
        return find(launcher.getWindow().getDecorView(), type);
    }

    private static Bitmap frame(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void clockHandsMoveEverySecond() throws InterruptedException {
        AnalogClockView clock = find(start(), AnalogClockView.class);
        Bitmap before = frame(clock);
        // The clock reads the wall time, which the looper's clock does not move.
        Thread.sleep(1000);
        idle(1000);
        assertTrue(clock.handler.hasCallbacks(clock.ticker));
        assertFalse(before.sameAs(frame(clock)));
    }

    @Test
    public void calendarShowsTheCurrentMonthWithTodayMarked() {
        CalendarWidget calendar = find(start(), CalendarWidget.class);
        // Drawn at once, before the first refresh 350 ms after attaching.
        TextCanvas canvas = new TextCanvas(calendar);
        Calendar now = Calendar.getInstance();
        assertTrue(canvas.texts.contains(new SimpleDateFormat("MMMM", Locale.ENGLISH).format(now.getTime())));
        String today = String.valueOf(now.get(Calendar.DAY_OF_MONTH));
        float cellSize = canvas.sizes.get(canvas.texts.indexOf("SUN"));
        for (int i = 0; i < canvas.texts.size(); i++) {
            String text = canvas.texts.get(i).trim();
            if (text.matches("\\d+")) {
                assertEquals(text, text.equals(today), canvas.sizes.get(i) > cellSize);
            }
        }
    }

    @Test
    public void calendarShowsEveryDayOfTheMonth() {
        List<String> texts = new ArrayList<>();
        for (String text : new TextCanvas(find(start(), CalendarWidget.class)).texts) {
            texts.add(text.trim());
        }
        // A month that starts late in the week, e.g. 31 days from a Friday, spans six weeks.
        for (int day = 1; day <= Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH); day++) {
            assertTrue(String.valueOf(day), texts.contains(String.valueOf(day)));
        }
    }

    private static BatteryView batteryWith(int level, int status) {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((BatteryManager) context.getSystemService(Context.BATTERY_SERVICE))
                .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, level);
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, status));
        BatteryView battery = find(start(), BatteryView.class);
        idle(350);
        return battery;
    }

    @Test
    public void batteryShowsTheSystemsLevelAndChargingState() {
        assertTrue(new TextCanvas(batteryWith(57, BatteryManager.BATTERY_STATUS_CHARGING)).texts.contains("Charging : 57%"));
        assertTrue(new TextCanvas(batteryWith(23, BatteryManager.BATTERY_STATUS_DISCHARGING)).texts.contains("Discharging : 23%"));
    }

    private static void storeWeather(int temperature, String unit, String city, String summary, int low, int high) {
        Context context = RuntimeEnvironment.getApplication();
        FontHolder store = new FontHolder(context);
        store.setInt(R.string.pref_key__weather_temperature, temperature);
        store.setString(R.string.pref_key__weather_unit, unit);
        store.setString(R.string.pref_key__weather_city, city);
        store.setString(R.string.pref_key__weather_summary, summary);
        store.setInt(R.string.pref_key__weather_day1_low, low);
        store.setInt(R.string.pref_key__weather_day6_high, high);
    }

    @Test
    public void weatherViewsShowTheStoredValues() {
        storeWeather(21, "C", "Lyon", "Cloudy", 12, 25);
        Launcher launcher = start();
        idle(350);
        List<String> current = new TextCanvas(find(launcher, WeatherView.class)).texts;
        List<String> forecast = new TextCanvas(find(launcher, ForecastWidget.class)).texts;
        assertTrue(current.containsAll(List.of("21°C", "LYON", "CLOUDY")));
        assertTrue(forecast.containsAll(List.of("21°C", "LYON", "CLOUDY", "12 - 0°C", "0 - 25°C")));

        storeWeather(20, "F", "Oslo", "Snow", -5, 30);
        launcher = start();
        idle(350);
        current = new TextCanvas(find(launcher, WeatherView.class)).texts;
        forecast = new TextCanvas(find(launcher, ForecastWidget.class)).texts;
        assertTrue(current.containsAll(List.of("68°F", "OSLO", "SNOW")));
        assertTrue(forecast.containsAll(List.of("68°F", "23 - 32°F", "32 - 86°F")));
    }

    @Test
    public void swipeOnAWidgetReachesTheLauncher() {
        Launcher launcher = start();
        // The clock's and the weather's own listeners: a swipe to the left is action 2, the next home page.
        for (View widget : new View[]{find(launcher, AnalogClockView.class), find(launcher, WeatherView.class)}) {
            launcher.homePager.setCurrentItem(0);
            long t = SystemClock.uptimeMillis();
            widget.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 100, 0));
            widget.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 200, 100, 0));
            widget.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 100, 100, 0));
            widget.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 50, 100, 0));
            assertEquals(1, launcher.homePager.getCurrentItem());
        }
    }

    private static void answer(Launcher launcher, Intent intent, String pkg) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + ".Main";
        shadowOf(launcher.getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    private static Intent tap(Launcher launcher, View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        return shadowOf(launcher).getNextStartedActivity();
    }

    @Test
    public void tapOnTheClockOpensTheChosenClockAppElseTheAlarms() {
        Launcher launcher = start();
        AnalogClockView clock = find(launcher, AnalogClockView.class);
        answer(launcher, new Intent(AlarmClock.ACTION_SHOW_ALARMS), "com.example.alarms");
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, tap(launcher, clock).getAction());

        FontHolder.preferences.setBoolean(R.string.pref_key__is_default_clock_changed, true);
        FontHolder.preferences.setString(R.string.pref_key__default_clock_activity_pkg, "com.example.clock");
        answer(launcher, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.example.clock"), "com.example.clock");
        assertEquals("com.example.clock", tap(launcher, clock).getComponent().getPackageName());
    }

    @Test
    public void tapOnTheWeatherOpensTheWeatherFeature() {
        Launcher launcher = start();
        answer(launcher, new Intent(Intent.ACTION_WEB_SEARCH), "com.example.search");
        Intent opened = tap(launcher, find(launcher, WeatherView.class));
        assertEquals("weather", opened.getStringExtra(SearchManager.QUERY));
    }

    @Test
    public void musicTabButtonsSendMediaKeysAndOpenTheMusicApp() {
        Launcher launcher = start();
        launcher.panelBuilder.tabLayout.getTabAt(2).select();
        idle(1000);
        MusicPanel music = find((View) launcher.panelBuilder.pages.get(launcher.panelBuilder.viewPager.getCurrentItem()), MusicPanel.class);
        music.getPreviousButtonView().performClick();
        music.getPlayButtonView().performClick();
        music.getNextButtonView().performClick();
        int[] codes = {KeyEvent.KEYCODE_MEDIA_PREVIOUS, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_MEDIA_NEXT};
        List<KeyEvent> keys = shadowOf((AudioManager) launcher.getSystemService(Context.AUDIO_SERVICE)).getDispatchedMediaKeyEvents();
        assertEquals(6, keys.size());
        for (int i = 0; i < 6; i++) {
            assertEquals(codes[i / 2], keys.get(i).getKeyCode());
            assertEquals(i % 2 == 0 ? KeyEvent.ACTION_DOWN : KeyEvent.ACTION_UP, keys.get(i).getAction());
        }

        music.getSongsListButtonView().performClick();
        assertNull(shadowOf(launcher).getNextStartedActivity());
        // Robolectric resolves the intent itself, not its selector as a device does.
        answer(launcher, Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MUSIC), "com.example.music");
        music.getSongsListButtonView().performClick();
        assertTrue(shadowOf(launcher).getNextStartedActivity().getSelector().hasCategory(Intent.CATEGORY_APP_MUSIC));
    }
}
