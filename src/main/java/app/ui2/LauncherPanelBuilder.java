/*
 * Assembles the launcher's home screen in code, sizing every view from the screen width and
 * height, theme color, typeface and font size held by Launcher.instance. Construction stores the
 * preference holder in the static prefs, writes a fixed set of default preferences and creates the
 * static music panel holder; Launcher.instance must already exist because a field initializer
 * reads it. buildMainPage returns a page of eight app icons in a four-column grid. buildHomeView
 * returns the home view's root: a top panel with analog clock, calendar, weather and battery
 * widgets, a three-tab bar bound to a ViewPager, and a bottom dock of four icons around a
 * more-apps button. The pager adapter, the more-apps click listener and the page listener all
 * receive this builder, and many views are registered with Launcher.themeUpdater or stored in its
 * fields.
 */
package app.ui2;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import app.clock.ui.AnalogClockView;
import app.clock.ui.BorderLabelView;
import app.clock.ui.CalendarWidget;
import app.clock.ui.CircleView;
import app.clock.ui.BatteryView;
import app.clock.ui.ColorFrameView;
import app.clock.ui.ForecastTouchListener;
import app.clock.ui.NavLabelView;
import app.clock.ui.NumberKeyView;
import app.clock.ui.WeatherView;
import app.pager.HomePagerAdapter;
import app.pager.TabPageChangeListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.datepicker.MoreAppsClickListener;
import com.google.android.material.tabs.TabLayout;
import com.lw.homelauncher.Launcher;
import com.lw.homelauncher.R;
import com.lw.homelauncher.customkeyboard.CustomKeyboardView1;
import com.lw.homelauncher.customkeyboard.CustomKeyboardView2;

import java.util.ArrayList;
import java.util.List;

import app.util.FontHolder;
import app.util.HexUtil;
import app.util.SortMode;
import s5.MusicPanel;

/**
 * Builds the home main page and the home view from screen size and theme values read from
 * Launcher.instance.
 */
public final class LauncherPanelBuilder {

    /**
     * Context passed to every view this builder creates.
     */
    public final Context context;

    /**
     * Static, so each new builder replaces the holder, which wraps a MusicPanel built on that
     * builder's context.
     */
    public static androidx.activity.result.MusicPanelHolder musicPanelHolder;

    /**
     * Field initializers, including tab, run before this body, so Launcher.instance must be set
     * before construction. The body then writes defaults through the given holder on every
     * construction: dialog key 16, the app's name string, an icon pack name, both icon color flags
     * on and both icon colors white.
     */
    public LauncherPanelBuilder(Launcher context, Launcher launcher, FontHolder preferences) {
        this.context = context;
        // prefs is static: the last builder constructed decides which holder buildHomeView hands
        // to the WeatherView.
        prefs = preferences;
        musicPanelHolder = new androidx.activity.result.MusicPanelHolder(new MusicPanel(context));
        preferences.setInt(R.string.pref_key__dialog_no, DIALOG_YES_NO_MESSAGE);
        preferences.setString(R.string.pref_key__app_name, context.getString(R.string.app_name));
        preferences.setString(R.string.pref_key__iconpack_xml_name, "");
        preferences.setBoolean(R.string.pref_key__is_color_set_on_white_icon, true);
        preferences.setBoolean(R.string.pref_key__is_color_set_on_line_icon, true);
        preferences.setColor(R.string.pref_key__white_icon_color, "ffffff");
        preferences.setColor(R.string.pref_key__line_icon_color, "ffffff");
    }

    /**
     * Returns a screen-wide page holding eight icons, list entries 4 to 11, on a transparent
     * RelativeLayout; the dock in buildHomeView uses entries 0 to 3.
     */
    public BorderLabelView buildMainPage() {

        int width = Launcher.instance.screenWidth, height = Launcher.instance.screenHeight ;

        BorderLabelView mainPage = new BorderLabelView(Launcher.instance.screenWidth, Launcher.instance.screenHeight, context, Launcher.instance.getThemeColor());
        RelativeLayout.LayoutParams mainPageParams = new RelativeLayout.LayoutParams(Launcher.instance.screenWidth, MATCH_PARENT);
        mainPage.setLayoutParams(mainPageParams);

        // The rule is added after setLayoutParams, but to the same params object the view holds,
        // so it still takes effect at the next layout pass.
        mainPageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        Launcher.themeUpdater.register(mainPage);

        mainPage.setBackgroundColor(Color.TRANSPARENT);

        // Raw list read from Launcher.instance and passed whole; each icon view receives an index
        // into it.
        List itemList = Launcher.instance.appList;

        // One empty array shared by all eight icon params; the dock passes null instead.
        int[] numbers = new int[0];

        RelativeLayout mainPageAppLayout = new RelativeLayout(context);

        mainPageAppLayout.setLayoutParams(new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));

        mainPageAppLayout.setBackgroundColor(Color.TRANSPARENT);

        mainPage.addView(mainPageAppLayout);

        // Grid math on a 1080x1920 screen: iSize 160, column width ySpace 270, iPadding 135 - 80 =
        // 55 to center an icon in its column, iTop 1920 / 2 / 15 = 64, row step iTopNext 240, and
        // iText 160 * 1.35 = 216, used as the icon view's height.
        int iSize = height / 12;
        int ySpace = width / 4 ;
        int iPadding = ySpace / 2 - iSize / 2 ;
        int iTop =  height / 2 / 15 ;
        int iTopNext =  height / 8;
        int iText = (int) (iSize * 1.35f);

        // Top row, entries 4 to 7, at x = iPadding + k * ySpace, giving 55, 325, 595 and 865 in
        // the example; the last argument is 2 here and 1 for the dock icons.
        mainPageAppLayout.addView(HexUtil.createIconView(itemList,4, createIconParams( iSize, iText, iPadding, iTop, numbers), 2));
        mainPageAppLayout.addView(HexUtil.createIconView(itemList,5, createIconParams( iSize, iText, iPadding+ySpace, iTop, numbers), 2));
        mainPageAppLayout.addView(HexUtil.createIconView(itemList,6, createIconParams( iSize, iText, iPadding+ySpace*2, iTop, numbers), 2));
        mainPageAppLayout.addView(HexUtil.createIconView(itemList,7, createIconParams( iSize, iText, iPadding+ySpace*3, iTop, numbers), 2));
        // Second row, entries 8 to 11, repeats the same columns iTopNext lower: y = 64 + 240 = 304
        // in the example.
        mainPageAppLayout.addView(HexUtil.createIconView(itemList,8, createIconParams( iSize, iText, iPadding, iTopNext+iTop, numbers), 2));
        mainPageAppLayout.addView(HexUtil.createIconView(itemList,9, createIconParams( iSize, iText, iPadding+ySpace, iTopNext+iTop, numbers), 2));
        mainPageAppLayout.addView(HexUtil.createIconView(itemList,10, createIconParams( iSize, iText, iPadding+ySpace*2, iTopNext+iTop, numbers), 2));
        mainPageAppLayout.addView(HexUtil.createIconView(itemList,11, createIconParams( iSize, iText,  iPadding+ySpace*3, iTopNext+iTop, numbers), 2));
        return mainPage;

    }

    /**
     * Root returned by buildHomeView; null until that method runs, and replaced on each call.
     */
    public RelativeLayout baseLayout;

    /**
     * Set by buildHomeView: dockBar is the bottom dock, and panels 1 to 3 are the custom views of
     * tabs 0 to 2.
     */
    public ColorFrameView dockBar, compositePanel1, compositePanel2, compositePanel3;

    /**
     * Static holder assigned in the constructor and handed to the WeatherView in buildHomeView.
     */
    public static FontHolder prefs;

    /**
     * Stored under the dialog preference key by the constructor.
     */
    private static final int DIALOG_YES_NO_MESSAGE = 16;

    public String ThemeType = "THEME_APP_LIST_TYPE_SIDE", colorPrimary = "09f4e2";

    public int appListType = 2, lineNumber = 1;

    /**
     * The home pages: the home view at 0, a blank page, the app list page at appListType; no page
     * is reserved.
     */
    public int pageCount = 3, reservedPage = -1, secondReservedPage = -1, thirdReservedPage = -1;

    public final String typeface = "fonts/Alata-Regular.ttf";

    public final String myColor = "FFFFFF";

    public final int circleLayout = 100 ;

    public TabLayout tabLayout ;

    public final int menuTextLayout = -1, menuTextPadding = -1;

    public final int firstLinePadding = -1, iconTextSize = 15;
    public final int screenIconSize = 20, lineIconSize = 100, tabContentSize = 100, iSize = 65, ySpace = 65, iPadding = 100;
    public final int column = 3;
    public final String lineColor = "09f4e2";

    /**
     * rem rounds 0.1 * 330 to the nearest integer by adding 0.5 before the int cast truncates:
     * 33.0 + 0.5 = 33.5, so rem is 33.
     */
    public final int compositePanelPadding = -1, rem = (int) (0.1 * (double) 330 + 0.5);
    public final float textScale = 0.1f;

    /**
     * Final reference to a raw, mutable list; entries can change but the list itself cannot be
     * replaced.
     */
    public final ArrayList pages = new ArrayList<>();

    public ViewPager viewPager;

    /**
     * Evaluated during construction before the constructor body, so Launcher.instance must already
     * be non-null; the value is fixed from then on.
     */
    public final String tab = Launcher.instance.getTab();

    /**
     * Builds the home view: a clock and calendar area, tabs with a pager and a bottom dock; also
     * sets dockBar, compositePanel1-3, tabLayout and viewPager.
     */
    public RelativeLayout buildHomeView() {

        // A new root on every call; the field then points only to the newest tree.
        this.baseLayout = new RelativeLayout(context);
        this.baseLayout.setLayoutParams(new RelativeLayout.LayoutParams(Launcher.instance.screenWidth, MATCH_PARENT));

        int width = Launcher.instance.screenWidth, height = Launcher.instance.screenHeight;
        // Base sizes on a 1080x1920 screen: padding 27, dock height 192, top panel height 960.
        int padding = width / 40 ;
        int bottomHeight = height / 10, topHeight = height / 2;

        // Static setters: both keyboard view classes receive the theme color before this method
        // builds anything.
        CustomKeyboardView1.setColor(Launcher.instance.getThemeColor());
        CustomKeyboardView2.setColor(Launcher.instance.getThemeColor());

        // Vertical column: linearLayoutB above for the top panel, tabs and pager, and
        // linearLayoutC below holding the dock.
        LinearLayout linearLayoutA = new LinearLayout(context);
        RelativeLayout.LayoutParams linearLayoutAParams = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        linearLayoutA.setBackgroundColor(Color.TRANSPARENT);
        linearLayoutA.setLayoutParams(linearLayoutAParams);
        linearLayoutA.setOrientation(LinearLayout.VERTICAL);
        baseLayout.addView(linearLayoutA);

        LinearLayout linearLayoutB = new LinearLayout(context);
        LinearLayout.LayoutParams linearLayoutBParams = new LinearLayout.LayoutParams(MATCH_PARENT, height - bottomHeight);
        // Weight 1 lets B take whatever height is left after C's fixed bottomHeight, which keeps
        // the dock at the bottom edge.
        linearLayoutBParams.weight = 1 ;
        linearLayoutB.setLayoutParams(linearLayoutBParams);
        linearLayoutB.setBackgroundColor(Color.TRANSPARENT);
        linearLayoutA.addView(linearLayoutB);

        LinearLayout linearLayoutC = new LinearLayout(context);
        linearLayoutC.setLayoutParams(new LinearLayout.LayoutParams(MATCH_PARENT, bottomHeight));
        linearLayoutC.setOrientation(LinearLayout.VERTICAL);
        linearLayoutC.setBackgroundColor(Color.TRANSPARENT);
        linearLayoutA.addView(linearLayoutC);

        // Dock frame filling C; its background color is set just below, after it joins the tree.
        dockBar = new ColorFrameView(Launcher.instance.screenWidth, Launcher.instance.screenHeight, 0, context, Launcher.instance.getThemeColor());
        LinearLayout.LayoutParams dockBarParams = new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        dockBar.setLayoutParams(dockBarParams);
        Launcher.themeUpdater.register(dockBar);
        linearLayoutC.addView(dockBar);

        // Prefixing 00 gives alpha 0, a fully transparent background in the theme hue. For '#'
        // strings Color.parseColor accepts only six or eight hex digits, so a theme color longer
        // than six digits makes this throw IllegalArgumentException.
        dockBar.setBackgroundColor(Color.parseColor("#00" + Launcher.instance.getThemeColor()));

        // Circle size is width / 9 plus a sixth of that, both with integer division: 1080 / 9 =
        // 120, then 120 + 20 = 140.
        int ks = width / 9;
        ks += ks / 6;

        // Centered in the dock, the circle occupies the slot that the dock icon placement at the
        // end of this method leaves empty.
        CircleView composite = new CircleView(ks, ks, context);
        RelativeLayout.LayoutParams compositeParams = new RelativeLayout.LayoutParams(ks, ks);
        composite.setLayoutParams(compositeParams);
        compositeParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        composite.setBackgroundColor(Color.TRANSPARENT);
        Launcher.themeUpdater.register(composite);
        dockBar.addView(composite);

        ImageView moreAppsButton = new ImageView(context);
        moreAppsButton.setLayoutParams(new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        moreAppsButton.setImageResource(R.drawable.moreapps);
        moreAppsButton.setBackgroundColor(Color.TRANSPARENT);
        // Inset by padding so the image sits inside the circle instead of filling it.
        moreAppsButton.setPadding(padding, padding, padding, padding);
        composite.addView(moreAppsButton);
        moreAppsButton.setOnClickListener(new MoreAppsClickListener(this, 12));

        // rel1 fills B and stacks two children: the column with the top panel, tabs and pager,
        // then the indicator strip drawn over it.
        RelativeLayout rel1 = new RelativeLayout(context);
        rel1.setLayoutParams(new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));

        linearLayoutB.addView(rel1);

        // Vertical order inside: linearLayoutP (top panel, then tab bar), the ViewPager, then
        // linear1.
        LinearLayout colorPanelLayout = new LinearLayout(context);

        RelativeLayout.LayoutParams containerPanelLayoutParams = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);

        colorPanelLayout.setBackgroundColor(Color.TRANSPARENT);
        colorPanelLayout.setLayoutParams(containerPanelLayoutParams);
        colorPanelLayout.setOrientation(LinearLayout.VERTICAL);
        rel1.addView(colorPanelLayout);

        LinearLayout linearLayoutP = new LinearLayout(context);

        LinearLayout.LayoutParams linearLayoutPparams = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);

        linearLayoutP.setLayoutParams(linearLayoutPparams);

        colorPanelLayout.addView(linearLayoutP);
        linearLayoutP.setOrientation(LinearLayout.VERTICAL);
        linearLayoutP.setBackgroundColor(Color.TRANSPARENT);

        RelativeLayout relayoutA = new RelativeLayout(context);
        // Top panel area, exactly width by topHeight, half the screen height; the indicator
        // strip's position below depends on this height.
        relayoutA.setLayoutParams(new RelativeLayout.LayoutParams(width, topHeight));
        relayoutA.setBackgroundColor(Color.TRANSPARENT);
        linearLayoutP.addView(relayoutA);

        AppBarLayout appBarLayout = new AppBarLayout(context);
        // Tab bar height is a fourteenth of the screen: 1920 / 14 = 137.
        int tabHeight = height / 14;
        appBarLayout.setLayoutParams(new RelativeLayout.LayoutParams(width, tabHeight));

        // With no outline provider the AppBarLayout casts no elevation shadow.
        appBarLayout.setOutlineProvider(null);

        appBarLayout.setBackgroundColor(Color.parseColor("#5a5a5a"));
        linearLayoutP.addView(appBarLayout);
        viewPager = new ViewPager(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, WRAP_CONTENT);
        viewPager.setLayoutParams(layoutParams);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // A View's state is saved and restored with the activity only if it has an id, so the
        // pager keeps its page across recreation only with this.
        viewPager.setId(View.generateViewId());
        colorPanelLayout.addView(viewPager);
        HomePagerAdapter adapter = new HomePagerAdapter(this);
        // Pages within 3 of the current one are kept alive instead of being destroyed when swiped
        // away.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setCurrentItem(1);
        viewPager.setAdapter(adapter);

        LinearLayout linear1 = new LinearLayout(context);
        linear1.setLayoutParams(new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
        linear1.setBackgroundColor(Color.TRANSPARENT);
        colorPanelLayout.addView(linear1);
        tabLayout = new TabLayout(context);

        AppBarLayout.LayoutParams params =  new AppBarLayout.LayoutParams(width, tabHeight);

        tabLayout.setLayoutParams(params);
        // Hide the default underline and the touch ripple; the custom views set on each tab below
        // provide the tab's appearance.
        tabLayout.setSelectedTabIndicatorHeight(0);
        tabLayout.setTabRippleColor(ColorStateList.valueOf(Color.TRANSPARENT));
        // setupWithViewPager removes existing tabs and makes one per adapter page, so getTabAt(0)
        // to getTabAt(2) below rely on the adapter having three pages, and custom views must be
        // set after this call. When the adapter's data changes it rebuilds the tabs, which drops
        // those custom views.
        tabLayout.setupWithViewPager(viewPager);
        appBarLayout.addView(tabLayout);

        // Each tab is a third of the width, 360 on a 1080 screen; the indicator strip is padding /
        // 3 = 9 px tall.
        int s = width / 3;
        int indicationLayoutHeight = (padding) / 3;

        View indicationLayout = new RelativeLayout(context);
        indicationLayout.setLayoutParams(new RelativeLayout.LayoutParams(width, indicationLayoutHeight));
        indicationLayout.setBackgroundColor(Color.DKGRAY);
        // height / 2 equals topHeight, so this y puts the strip's bottom edge on the tab bar's
        // bottom edge: 960 + 137 - 9 = 1088 on a 1920 screen. Added to rel1 after
        // colorPanelLayout, it draws on top.
        indicationLayout.setY(height / 2 + tabHeight - (indicationLayoutHeight) );
        rel1.addView(indicationLayout);

        // Tab 0's custom view; panels 1 and 3 get the theme color with a 00 alpha prefix, while
        // panel 2 gets it unprefixed.
        compositePanel1 = new ColorFrameView(s, tabHeight , 1, context, "00" + Launcher.instance.getThemeColor());
        RelativeLayout.LayoutParams compositePanel1Params = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        compositePanel1.setLayoutParams(compositePanel1Params);
        compositePanel1.setBackgroundColor(Color.TRANSPARENT);
        Launcher.themeUpdater.register(compositePanel1);
        tabLayout.getTabAt(0).setCustomView(compositePanel1);

        RelativeLayout compositeLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams iconTextPaddingLayoutParams = new RelativeLayout.LayoutParams(s, tabHeight);
        compositeLayout.setLayoutParams(iconTextPaddingLayoutParams);


        // Alpha 00 makes this layer fully transparent.
        compositeLayout.setBackgroundColor(Color.parseColor("#00ff0000"));
        compositePanel1.addView(compositeLayout);

        // Tab 0 holds the label view built with code 2; tab 1 holds code 0 and tab 2 holds code 1.
        NavLabelView tabCreate = new NavLabelView(s, tabHeight , 2, context, Launcher.instance.getTypeface());
        RelativeLayout.LayoutParams compositePanelLayoutParams1 = new RelativeLayout.LayoutParams(s, tabHeight);
        tabCreate.setLayoutParams(compositePanelLayoutParams1);
        tabCreate.setBackgroundColor(Color.parseColor("#00" + Launcher.instance.getThemeColor()));
        Launcher.themeUpdater.register(tabCreate);
        compositeLayout.addView(tabCreate);

        compositePanel2 = new ColorFrameView(s, tabHeight , 2, context, Launcher.instance.getThemeColor());
        RelativeLayout.LayoutParams compositePanel2Params = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        compositePanel2.setLayoutParams(compositePanel2Params);
        compositePanel2.setBackgroundColor(Color.parseColor("#00"+ Launcher.instance.getThemeColor()));
        Launcher.themeUpdater.register(compositePanel2);
        tabLayout.getTabAt(1).setCustomView(compositePanel2);

        RelativeLayout compositeLayout1 = new RelativeLayout(context);
        iconTextPaddingLayoutParams = new RelativeLayout.LayoutParams(s, tabHeight);
        compositeLayout1.setLayoutParams(iconTextPaddingLayoutParams);
        compositeLayout1.setBackgroundColor(Color.parseColor("#00" + Launcher.instance.getThemeColor()));
        compositePanel2.addView(compositeLayout1);

        NavLabelView tabView = new NavLabelView(s, tabHeight , 0, context, Launcher.instance.getTypeface());
        RelativeLayout.LayoutParams compositePanelLayout = new RelativeLayout.LayoutParams(s, tabHeight);
        tabView.setLayoutParams(compositePanelLayout);
        tabView.setBackgroundColor(Color.parseColor("#00" + Launcher.instance.getThemeColor()));
        Launcher.themeUpdater.register(tabView);
        compositeLayout1.addView(tabView);

        compositePanel3 = new ColorFrameView(s, tabHeight , 3, context, "00" + Launcher.instance.getThemeColor());
        RelativeLayout.LayoutParams compositePanel3Params = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        compositePanel3.setLayoutParams(compositePanel3Params);
        compositePanel3.setBackgroundColor(Color.TRANSPARENT);
        Launcher.themeUpdater.register(compositePanel3);
        tabLayout.getTabAt(2).setCustomView(compositePanel3);

        RelativeLayout compositeLayout2 = new RelativeLayout(context);
        iconTextPaddingLayoutParams = new RelativeLayout.LayoutParams(s, tabHeight);
        compositeLayout2.setLayoutParams(iconTextPaddingLayoutParams);
        compositeLayout2.setBackgroundColor(Color.parseColor("#00" + Launcher.instance.getThemeColor()));
        compositePanel3.addView(compositeLayout2);

        NavLabelView tabFile = new NavLabelView(s, tabHeight , 1, context, Launcher.instance.getTypeface());
        RelativeLayout.LayoutParams compositePanelLayout2 = new RelativeLayout.LayoutParams(s, tabHeight);
        tabFile.setLayoutParams(compositePanelLayout2);
        tabFile.setBackgroundColor(Color.parseColor("#00" + Launcher.instance.getThemeColor()));
        Launcher.themeUpdater.register(tabFile);
        compositeLayout2.addView(tabFile);

        // Page 1 is selected here, after setAdapter; ViewPager ignores setCurrentItem while it has
        // no adapter with pages.
        viewPager.setCurrentItem(1);
        // Marks tab 1's own view selected as well; setSelected also reaches the tab's child views,
        // including its custom panel.
        tabLayout.getTabAt(1).view.setSelected(true);

        // Registered after the initial selection, so that selection does not pass through this
        // listener.
        viewPager.addOnPageChangeListener(new TabPageChangeListener(this, 1));

        // Top panel filling relayoutA; the settings button, click area, calendar, clock, weather
        // and battery views are placed inside it by absolute x and y.
        NumberKeyView compositePanel0 = new NumberKeyView(width, topHeight, context, Launcher.instance.getThemeColor());
        RelativeLayout.LayoutParams compositePanel0Params = new RelativeLayout.LayoutParams(width, topHeight);

        compositePanel0.setLayoutParams(compositePanel0Params);
        compositePanel0.setBackgroundColor(Color.TRANSPARENT);
        Launcher.themeUpdater.register(compositePanel0);
        relayoutA.addView(compositePanel0);

        // Settings button on a 1080x1920 screen: 1080 / 8 = 135 px square at x = 1080 - 154 = 926
        // and y = 960 - 154 = 806, near the top panel's bottom-right corner.
        int iconSizeCircle = width / 8;
        int margin = width / 7;
        ImageView  settings = new ImageView(context);
        settings.setLayoutParams(new RelativeLayout.LayoutParams(iconSizeCircle, iconSizeCircle));
        settings.setImageResource(R.drawable.settings);
        settings.setX(width - margin);
        settings.setY(height /  2 - margin);
        settings.setBackgroundColor(Color.TRANSPARENT);
        settings.setPadding(padding, padding, padding, padding);
        compositePanel0.addView(settings);
        // Code 0 opens settings through HexUtil.
        settings.setOnClickListener(new ActionClickListener(0));

        // Example values: heightCircleLayout 384, paddingRoot 54, widthRoot 360 + 81 = 441.
        int heightCircleLayout = height / 5;
        int paddingRoot = padding * 2;
        int widthRoot = s + padding * 3 ;

        View holdRoot = new RelativeLayout(context);
        holdRoot.setLayoutParams(new LinearLayout.LayoutParams(widthRoot, heightCircleLayout +  paddingRoot));
        holdRoot.setBackgroundColor(Color.TRANSPARENT);
        // Placed at x = 1080 - 360 - 54 = 666 and y = 27 / 4 = 6, the same region as the calendar
        // added next; being added first, it draws beneath the calendar.
        holdRoot.setX(width - s - paddingRoot);
        holdRoot.setY(0 + padding / 4);
        compositePanel0.addView(holdRoot);

        holdRoot.setOnClickListener(new ActionClickListener(1));

        // Calendar size in the example: 360 + 54 = 414 wide and 1920 / 4 - 27 = 453 tall, given a
        // right-align rule below.
        int calenderWidth = s + paddingRoot;
        int calenderHeight = height / 4 - padding;

        CalendarWidget calendar = new CalendarWidget(context, calenderWidth , calenderHeight, Launcher.instance.getTypeface());

        RelativeLayout.LayoutParams calenderParams = new RelativeLayout.LayoutParams(calenderWidth, calenderHeight);
        calendar.setLayoutParams(calenderParams);
        calenderParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        calendar.setBackgroundColor(Color.TRANSPARENT);
        // Kept in a themeUpdater field instead of passing through register.
        Launcher.themeUpdater.calendarView = calendar;
        compositePanel0.addView(calendar);



        // Clock is 360 + 27 = 387 px square, placed at (27, 54).
        int clockSize = s + padding;
        AnalogClockView clockView = new AnalogClockView(context,clockSize,clockSize);
        clockView.setLayoutParams(new RelativeLayout.LayoutParams(clockSize, clockSize));
        clockView.setBackgroundColor(Color.TRANSPARENT);
        clockView.setX(padding);
        clockView.setY(paddingRoot);
        compositePanel0.addView(clockView);

        // Weather view is 360 by 384, and its touch listener is built with the same size and code
        // 1. With fontSize 40 it sits at x = 270 + 40 = 310 and y = 480 - 80 = 400.
        WeatherView weather = new WeatherView( context, Launcher.instance.screenWidth / 3, Launcher.instance.screenHeight / 5, Launcher.instance.getTypeface(), prefs);
        weather.setOnTouchListener(new ForecastTouchListener( weather, context, Launcher.instance.screenWidth / 3, Launcher.instance.screenHeight / 5, 1));
        LinearLayout.LayoutParams layoutParamsSub = new LinearLayout.LayoutParams(Launcher.instance.screenWidth / 3, Launcher.instance.screenHeight / 5);
        weather.setLayoutParams(layoutParamsSub);
        weather.setX(Launcher.instance.screenWidth / 4 + Launcher.instance.fontSize);
        weather.setY(height / 2 / 2 - Launcher.instance.fontSize * 2);
        weather.setPadding(Launcher.instance.fontSize / 4, 0, 0, 0);
        weather.setBackgroundColor(Color.TRANSPARENT);

        Launcher.themeUpdater.registerWeather(weather);
        compositePanel0.addView(weather);


        // Battery view geometry: clockSizeB = 1080 - 360 = 720, cell 180, and width 3 * fontSize +
        // 360, which is 480 for fontSize 40.
        int clockSizeB = Launcher.instance.screenWidth - Launcher.instance.screenWidth / 3;
        int clockSizeBCellWidth = Launcher.instance.screenWidth / 6;
        int clockSizeBWidth = 3 * Launcher.instance.fontSize + clockSizeBCellWidth + clockSizeBCellWidth;

        BatteryView clockLabel = new BatteryView(
                clockSizeBCellWidth,
                clockSizeBWidth,
                clockSizeBCellWidth,
                context,
                Launcher.instance.getTypeface(),
                Launcher.instance.getThemeColor()
        );
        clockLabel.setLayoutParams(new RelativeLayout.LayoutParams(clockSizeBWidth, clockSizeBCellWidth));
        clockLabel.setBackgroundColor(Color.TRANSPARENT);
        // x = 720 - 120 = 600 and y = 80 + (960 - 480) = 560 for fontSize 40; topHeight -
        // topHeight / 2 rounds the half up when topHeight is odd.
        clockLabel.setX(clockSizeB - 3 * Launcher.instance.fontSize);
        clockLabel.setY(Launcher.instance.fontSize * 2 + (topHeight - topHeight / 2));

        // Stored in a themeUpdater field rather than registered.
        Launcher.themeUpdater.clockLabelView = clockLabel;

        compositePanel0.addView(clockLabel);

        // Dock icons in the bottom panel
        List list = Launcher.instance.appList;

        // Dock slots on a 1080x1920 screen: iSize1 192, the dock height; icon size ySpace1 120;
        // slot width pad 216; iPadding1 108 - 60 = 48 centers an icon in its slot.
        int iSize1 = height / 10;
        int ySpace1 = width / 9;
        int pad = width / 5;
        int iPadding1 = pad / 2 - ySpace1 / 2 ;

        // Entries 0 to 3 go to slots 0, 1, 3 and 4 at x = 48, 264, 696 and 912, with y = 96 - 60 =
        // 36 centering them in the 192 px dock. Slot 2 stays free for the centered 140 px circle
        // spanning 470 to 610.
        dockBar.addView( HexUtil.createIconView(list,0, createFolderParams( ySpace1, ySpace1, iPadding1, iSize1 / 2 - ySpace1 / 2), 1));
        dockBar.addView( HexUtil.createIconView(list,1, createFolderParams(ySpace1, ySpace1, iPadding1 + pad, iSize1 / 2 - ySpace1 / 2) , 1));


        dockBar.addView( HexUtil.createIconView(list,2, createFolderParams( ySpace1, ySpace1, iPadding1 + pad * 3, iSize1 / 2 - ySpace1 / 2), 1));
        dockBar.addView( HexUtil.createIconView(list,3, createFolderParams( ySpace1, ySpace1, iPadding1 + pad * 4, iSize1 / 2 - ySpace1 / 2), 1));

        return this.baseLayout;
    }


    /**
     * Icon parameters with label shown; main page icons are 180 wide and 243 high in the example.
     */
    public static SortMode createIconParams(int width, int height, int x, int y, int[] num) {
        // A new SortMode per call, so each icon gets its own params object.
        SortMode param = new SortMode();
        param.iconWidth = width;
        param.iconHeight = height;
        // Font size, icon style, typeface and theme color are read from Launcher.instance at call
        // time.
        param.fontSize = Launcher.instance.fontSize;
        // Icon, frame and label percentages are all 70 here; createFolderParams raises the icon to
        // 95 and the label to 80.
        param.iconWidthPercent = 70;
        param.iconHeightPercent = 70;
        param.frameWidthPercent = 70;
        param.frameHeightPercent = 70;
        param.iconStyle = Launcher.instance.getIconStyle();
        param.textColor = "FFFFFF";
        param.typeface = Launcher.instance.getTypeface();
        param.themeColor = Launcher.instance.getThemeColor();
        param.showLabel = true;
        param.x = x;
        param.y = y;
        param.labelPercent = 70;
        // The array is stored by reference, so callers that pass the same array share it.
        param.numbers = num;
        param.clickable = true;
        param.longClickable = true;
        return param;
    }

    /**
     * Params for the dock icons: label hidden and numbers null instead of an array, otherwise
     * filled like createIconParams.
     */
    public static SortMode createFolderParams(int width, int height, int x, int y) {
        SortMode param = new SortMode();
        param.iconWidth = width;
        param.iconHeight = height;
        param.fontSize = Launcher.instance.fontSize;
        // 70 + 25 = 95 percent, larger than the 70 used on the main page.
        param.iconWidthPercent = 70 + 25;
        param.iconHeightPercent = 70 + 25;
        param.frameWidthPercent = 70 ;
        param.frameHeightPercent = 70 ;
        param.iconStyle = Launcher.instance.getIconStyle();
        param.textColor = "FFFFFF";
        param.typeface = Launcher.instance.getTypeface();
        param.themeColor = Launcher.instance.getThemeColor();
        param.showLabel = false;
        param.x = x;
        param.y = y;
        param.labelPercent = 80;
        param.numbers = null;
        param.clickable = true;
        param.longClickable = true;
        return param;
    }

}
