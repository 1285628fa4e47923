/*
 * A ViewPager adapter that serves page views built once, up front, for one of several owners: the
 * launcher home screen, two settings-host variants, a theme main screen, a theme settings screen,
 * or a launcher panel builder. Each constructor records a page type and the owner, clears one page
 * list and fills it with new views in position order. getCount returns the page count for that
 * type. instantiateItem then takes the view at the pager position from the matching list and
 * attaches it to the pager's container, destroyItem detaches it, and isViewFromObject matches by
 * identity. Because views are only attached and detached, never rebuilt, the same objects come
 * back each time a page is swapped in, and the lists must not be cleared while the adapter is in
 * use.
 */
package app.pager;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewpager.widget.PagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b6.SongListHolder;
import c6.IconPaddingView;
import com.google.android.gms.common.internal.IconColorSelectListener;
import com.lw.homelauncher.Launcher;
import com.lw.homelauncher.R;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import com.lw.homelauncher.utils.WrapContentGridLayoutManager;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import d3.ButtonBuilder;
import e7.PageBuilder;
import i7.ColorPickerView;
import i7.ColorSwatchGrid;
import o6.CheckChangeListener;
import o6.PageFactory;
import o6.PanelHost;
import o6.PreviewSettings;
import r6.MainScreen;
import r6.ThemeListAdapter;
import r6.ThemeSettings;
import s5.MusicPanel;
import s6.ScrollContainer;
import app.ui2.LauncherPanelBuilder;
import t5.ConfigManager;
import app.clock.ui.BorderLabelView;
import app.clock.ui.ForecastWidget;
import app.clock.ui.RingView;
import w4.AllAppsController;
import app.util.FontHolder;
import app.util.HexUtil;
import x7.NoopClickListener;

import java.util.ArrayList;

/**
 * Every overridden method switches on pageType to decide which cast of source and which page list
 * to use, so pageType and the runtime class of source must always agree.
 */
public final class HomePagerAdapter extends PagerAdapter {
    /**
     * The owner passed to the constructor. getCount, instantiateItem and createPageView cast it by
     * pageType, so a mismatch fails with a ClassCastException at the first page request rather
     * than at construction.
     */
    public final Object source;
    /**
     * Fixed in each constructor. Types 2 and 3 are handled in getCount() and instantiateItem(),
     * but no constructor here sets them.
     */
    public final int pageType; // 0=Launcher, 1 and 4=PanelHost, 2 and 5=ThemeSettings pages, 3 and 6=MainScreen, 7=LauncherPanelBuilder

    // Home screen pages of the launcher
    public HomePagerAdapter(Launcher launcher) {
        super();
        this.pageType = 0;
        this.source = launcher;
        // Clearing first keeps list index equal to pager position, which instantiateItem relies on
        // when it reads the list by position.
        launcher.pages.clear();

        // Each position gets createPageView(i), which returns null for reserved positions. The
        // null is stored anyway, so position i still maps to index i, and instantiateItem replaces
        // it with an empty page.
        for (int i = 0; i < launcher.panelBuilder.pageCount; i++) {
            launcher.pages.add(createPageView(i));
            // After the loop this holds pageCount minus one, for example 4 for five pages. When
            // pageCount is 0 the loop never runs and the field keeps its old value.
            launcher.lastPageIndex = i;
        }
    }

    // Two pages: a page from PageFactory and the text size preview
    public HomePagerAdapter(PanelHost settingsDialog) {
        super();
        this.pageType = 1;
        this.source = settingsDialog;
        // The list is emptied before the two pages are added, so the factory page is always at
        // index 0 and the preview page at index 1.
        settingsDialog.pages.clear();

        final PageFactory pageFactory = new PageFactory(0);
        // The cast requires build() to return a RelativeLayout, because instantiateItem casts
        // every entry of this list to RelativeLayout.
        RelativeLayout firstPage = (RelativeLayout) pageFactory.build();
        settingsDialog.pages.add(firstPage);

        final PreviewSettings previewLayout = new PreviewSettings(3);
        // This runs before any of previewLayout's fields are read below, so keep it first if the
        // steps are reordered.
        previewLayout.prepare();
        final RelativeLayout outerLayout = new RelativeLayout(previewLayout.launcher);
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        outerLayout.setLayoutParams(layoutParams);
        final LinearLayout linearLayout = new LinearLayout(previewLayout.launcher);
        final ViewGroup.LayoutParams layoutParams2 = new ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        linearLayout.setLayoutParams(layoutParams2);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // The colour fields hold hex digits without the leading '#'. Color.parseColor accepts only
        // #RRGGBB or #AARRGGBB and throws IllegalArgumentException for any other form.
        final int parsedColor = Color.parseColor("#" + previewLayout.backgroundColor);
        linearLayout.setBackgroundColor(parsedColor);
        final NoopClickListener noopClickListener = new NoopClickListener();
        // Setting any click listener makes the background clickable, so taps on empty parts of the
        // page are consumed here rather than reaching views behind the pager.
        linearLayout.setOnClickListener(noopClickListener);
        outerLayout.addView(linearLayout);
        final RelativeLayout relativeLayout = new RelativeLayout(previewLayout.launcher);
        // The header height is 15 percent of the screen height. Multiplying before dividing keeps
        // precision: for 2000 px it gives 300 px.
        final RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(MATCH_PARENT, previewLayout.screenHeight * 15 / 100);
        relativeLayout.setLayoutParams(layoutParams3);
        relativeLayout.setBackgroundColor(Color.TRANSPARENT);
        final LinearLayout linearLayout2 = new LinearLayout(previewLayout.launcher);
        final ViewGroup.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        linearLayout2.setLayoutParams(layoutParams4);
        relativeLayout.addView(linearLayout2);
        int padding = previewLayout.padding;
        // The same padding value also drives the sample text padding, the divider size and margin,
        // and the radio group offset below, so changing it rescales the whole header.
        relativeLayout.setPadding(padding, padding, padding, padding);
        linearLayout2.setOrientation(LinearLayout.VERTICAL);
        previewLayout.sampleText = new TextView(previewLayout.launcher);
        previewLayout.sampleText.setLayoutParams(new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT));
        linearLayout2.addView(previewLayout.sampleText);
        // With padding 10 this gives 20 px on the left, right and bottom and 30 px on top.
        previewLayout.sampleText.setPadding(padding * 2, padding * 3, padding * 2, padding * 2);
        androidx.activity.result.DrawHelpers.setTextFromResource(previewLayout.launcher, R.string.sample_text, previewLayout.sampleText);
        final Resources resources = previewLayout.launcher.getResources();
        final DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // The extra line spacing is 10 dp converted to pixels for this display.
        final float applyDimension = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, displayMetrics);
        // 10 dp is added to each line and the base line height is scaled by 0.8, so the spacing
        // stays near the same physical size on every display density.
        previewLayout.sampleText.setLineSpacing(applyDimension, 0.8f);
        previewLayout.sampleText.setGravity(Gravity.CENTER);
        HexUtil.styleText(previewLayout.sampleText, 22, previewLayout.textSize, previewLayout.textColor, previewLayout.typeface, Typeface.NORMAL);
        // Integer.MAX_VALUE removes any practical line limit, so the sample text wraps as far as
        // it needs.
        previewLayout.sampleText.setMaxLines(Integer.MAX_VALUE);
        final RelativeLayout relativeLayout2 = new RelativeLayout(previewLayout.launcher);
        // The divider spans the screen width and is padding/6 px tall. With padding 12 it is 2 px,
        // and integer division makes it 0 px when padding is below 6.
        final RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(previewLayout.screenWidth, previewLayout.padding / 6);
        relativeLayout2.setLayoutParams(layoutParams5);
        // The margin is set after setLayoutParams on the same params object, so the divider still
        // gets a top margin of three paddings.
        layoutParams5.setMargins(0, previewLayout.padding * 3, 0, 0);
        relativeLayout2.setBackgroundColor(Color.parseColor("#" + previewLayout.lineColor));
        relativeLayout.addView(relativeLayout2);
        // The divider sits at the bottom of the header. Changing the params after setLayoutParams
        // still works because it is the same params object.
        layoutParams5.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // The header goes in at index 0. The body is added at index 1 further down, so in the
        // vertical layout the header sits above the body no matter which is built first.
        linearLayout.addView(relativeLayout, 0);
        final RelativeLayout relativeLayout3 = new RelativeLayout(previewLayout.launcher);
        final RelativeLayout.LayoutParams layoutParams6 = new RelativeLayout.LayoutParams(previewLayout.screenWidth, MATCH_PARENT);
        relativeLayout3.setBackgroundColor(Color.TRANSPARENT);
        relativeLayout3.setLayoutParams(layoutParams6);
        final ScrollView scrollView = new ScrollView(previewLayout.launcher);
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(previewLayout.screenWidth, MATCH_PARENT));
        relativeLayout3.addView(scrollView);
        final RelativeLayout relativeLayout4 = new RelativeLayout(previewLayout.launcher);
        // The body is a scroll view holding one relative layout, so the radio group can scroll
        // when it is taller than the space under the header.
        relativeLayout4.setLayoutParams(new RelativeLayout.LayoutParams(previewLayout.screenWidth, MATCH_PARENT));
        relativeLayout4.setBackgroundColor(Color.TRANSPARENT);
        scrollView.addView(relativeLayout4);
        final RadioGroup radioGroup = new RadioGroup(previewLayout.launcher);
        radioGroup.setLayoutParams(new RadioGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT));
        // setX is a translation, not a margin, so the group is shifted three paddings to the right
        // after layout without changing its measured width.
        radioGroup.setX((float) (previewLayout.padding * 3));
        relativeLayout4.addView(radioGroup);
        final AppCompatRadioButton appCompatRadioButton = new AppCompatRadioButton(previewLayout.launcher);
        appCompatRadioButton.setLayoutParams(new RadioGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
        appCompatRadioButton.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#" + previewLayout.textColor)));
        // Each button starts unchecked. The single check is applied further down before any
        // listener is attached, so setting it does not fire a CheckChangeListener.
        appCompatRadioButton.setChecked(false);
        appCompatRadioButton.setText(previewLayout.launcher.getResources().getString(R.string.small));
        appCompatRadioButton.setPadding(previewLayout.padding, 0, 0, 0);
        HexUtil.styleText(appCompatRadioButton, 12, 0, previewLayout.textColor, previewLayout.typeface, Typeface.NORMAL);
        radioGroup.addView(appCompatRadioButton);
        final AppCompatRadioButton medium = new AppCompatRadioButton(previewLayout.launcher);
        final RadioGroup.LayoutParams mediumParams = new RadioGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        // 50 is a raw pixel margin, not scaled by density, so the gap between buttons looks
        // smaller on dense screens.
        mediumParams.setMargins(0, 50, 0, 0);
        medium.setLayoutParams(mediumParams);
        medium.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#" + previewLayout.textColor)));
        medium.setChecked(false);
        medium.setText(previewLayout.launcher.getResources().getString(R.string.medium));
        medium.setPadding(previewLayout.padding, 0, 0, 0);
        HexUtil.styleText(medium, 14, 0, previewLayout.textColor, previewLayout.typeface, Typeface.NORMAL);
        radioGroup.addView(medium);
        final AppCompatRadioButton large = new AppCompatRadioButton(previewLayout.launcher);
        final RadioGroup.LayoutParams largeParams = new RadioGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        largeParams.setMargins(0, 50, 0, 0);
        large.setLayoutParams(largeParams);
        large.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#" + previewLayout.textColor)));
        large.setChecked(false);
        large.setText(previewLayout.launcher.getResources().getString(R.string.large));
        large.setPadding(previewLayout.padding, 0, 0, 0);
        HexUtil.styleText(large, 16, 0, previewLayout.textColor, previewLayout.typeface, Typeface.NORMAL);
        radioGroup.addView(large);
        // textSize 0 checks "small" and 1 checks "medium", as the listeners below store them. Any
        // other value checks "large".
        boolean smallSelected = previewLayout.textSize == 0;
        // The initial check is set before the listeners are attached, so showing the stored size
        // does not write it back.
        if (smallSelected) {
            appCompatRadioButton.setChecked(true);
        } else {
            boolean mediumSelected = previewLayout.textSize == 1;
            if (mediumSelected) {
                medium.setChecked(true);
            } else {
                large.setChecked(true);
            }
        }
        // Each listener gets the preview, the two other buttons, and the value that stands for its
        // own button: 0 for small, 1 for medium, 2 for large.
        appCompatRadioButton.setOnCheckedChangeListener(new CheckChangeListener(previewLayout, large, medium, 0));
        medium.setOnCheckedChangeListener(new CheckChangeListener(previewLayout, appCompatRadioButton, large, 1));
        large.setOnCheckedChangeListener(new CheckChangeListener(previewLayout, appCompatRadioButton, medium, 2));
        // Android matches state sets in order. A negative attribute means "state absent", so a
        // disabled button takes disabledColor and an enabled one takes textColor.
        final ColorStateList colorStateList = new ColorStateList(
                new int[][]{new int[]{-android.R.attr.state_enabled}, new int[]{android.R.attr.state_enabled}},
                new int[]{androidx.activity.result.DrawHelpers.parseColor(new StringBuilder("#"), previewLayout.disabledColor),
                        androidx.activity.result.DrawHelpers.parseColor(new StringBuilder("#"), previewLayout.textColor)});
        // The same ColorStateList instance is given to all three buttons as their compat button
        // tint, after the plain tint set when each button was created.
        large.setSupportButtonTintList(colorStateList);
        appCompatRadioButton.setSupportButtonTintList(colorStateList);
        medium.setSupportButtonTintList(colorStateList);
        // The body is added at index 1, right after the header at index 0.
        linearLayout.addView(relativeLayout3, 1);
        // The preview page is the second entry, so it shows at pager position 1.
        settingsDialog.pages.add(outerLayout);
    }

    // Two pages built by PageFactory and PageBuilder
    public HomePagerAdapter(PanelHost settingsDialog, int adapterVariant) {
        super();
        // adapterVariant is read only to choose this overload; its value is not used.
        this.pageType = 4;
        this.source = settingsDialog;
        // Clearing first keeps the factory page at index 0 and the builder page at index 1.
        settingsDialog.pages.clear();

        // The argument passed here differs from the first PanelHost constructor, so the two
        // variants get different first pages from the same factory class.
        final PageFactory factory = new PageFactory(1);
        RelativeLayout firstPage = (RelativeLayout) factory.build();
        settingsDialog.pages.add(firstPage);

        // Like the first page, this cast must hold, because instantiateItem reads type 4 pages as
        // RelativeLayout.
        RelativeLayout secondPage = (RelativeLayout) new PageBuilder(0).build();
        settingsDialog.pages.add(secondPage);
    }

    // Two pages: an entry list and the color swatch grid with its controls
    public HomePagerAdapter(MainScreen mainScreen, int unused) {
        super();
        this.pageType = 6;
        this.source = mainScreen;
        // The list page is added first and the swatch page second, matching positions 0 and 1.
        mainScreen.pages.clear();

        RelativeLayout layout = new RelativeLayout(mainScreen.launcher);
        layout.setLayoutParams(new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        // A null attribute set creates the RecyclerView without XML attributes, so every setting
        // it needs is applied in code below.
        RecyclerView recyclerView = new RecyclerView(mainScreen.launcher, null);
        LinearLayout.LayoutParams recyclerParams = new LinearLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT);
        recyclerParams.gravity = Gravity.CENTER_HORIZONTAL;
        recyclerView.setLayoutParams(recyclerParams);
        recyclerView.setPadding(0, 0, 0, 0);
        // setHasFixedSize(true) tells RecyclerView that adapter content changes do not change its
        // own size, so it can skip a full relayout when items change.
        recyclerView.setHasFixedSize(true);
        layout.addView(recyclerView);
        LinearLayoutManager manager = new WrapContentGridLayoutManager(1);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // One ThemeListAdapter backs the list page, and the swatch listener and data observer
        // below use the same instance, so a swatch tap and a list tap go through one apply path.
        ThemeListAdapter themeList = new ThemeListAdapter(mainScreen.entries, mainScreen.extraEntries, 1);
        recyclerView.setAdapter(themeList);
        // The entry list becomes page 0.
        mainScreen.pages.add(layout);

        RelativeLayout layout1 = new RelativeLayout(mainScreen.launcher);
        layout1.setLayoutParams(new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        layout1.setPadding(0, 20, 0, 0);
        // The container is stored on mainScreen before its children are added, so mainScreen's
        // other methods can reach the swatch page after construction.
        mainScreen.container = new LinearLayout(mainScreen.launcher);
        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(mainScreen.screenWidth, WRAP_CONTENT);
        mainScreen.container.setLayoutParams(containerParams);
        mainScreen.container.setOrientation(LinearLayout.VERTICAL);
        mainScreen.container.setGravity(Gravity.CENTER_HORIZONTAL);
        // The grid is 90 percent of the screen wide, a cell is a quarter of that, and the height
        // is three cells plus a quarter cell. For 1080 px: width 972, cell 243, height 60 + 729 =
        // 789.
        int gridWidth = mainScreen.screenWidth * 90 / 100;
        int cellSize = gridWidth / 4;
        int gridHeight = cellSize / 4 + cellSize * 3;
        // entries.get(0) throws IndexOutOfBoundsException when entries is empty, so the page needs
        // at least one entry before any grid is built.
        Object firstEntry = mainScreen.entries.get(0);
        // The grid is built with the same swatchItems list that the select listener below indexes,
        // so swatch index i maps to swatchItems.get(i).
        mainScreen.swatchGrid = new ColorSwatchGrid(mainScreen.launcher, gridWidth, gridHeight, mainScreen.swatchItems);
        RelativeLayout.LayoutParams colorButtonLayoutParams = new RelativeLayout.LayoutParams(gridWidth, gridHeight);
        ((ColorSwatchGrid) mainScreen.swatchGrid).setLayoutParams(colorButtonLayoutParams);
        // The margins are set on the params after they were attached, which still applies because
        // it is the same object.
        colorButtonLayoutParams.setMargins(0, 0, 0, 0);
        ((ColorSwatchGrid) mainScreen.swatchGrid).setBackgroundColor(Color.TRANSPARENT);
        colorButtonLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The swatch grid takes index 0 and the controls from createControls() index 1, so the
        // controls sit below the grid in the vertical container.
        mainScreen.container.addView((ColorSwatchGrid) mainScreen.swatchGrid, 0);
        mainScreen.container.addView(mainScreen.createControls(), 1);
        // A swatch applies its colour as its row in the list does; the label follows every apply.
        ((ColorSwatchGrid) mainScreen.swatchGrid).setOnColorSelectListener(index -> themeList.apply((String) mainScreen.swatchItems.get(index)));
        // Only onChanged is overridden. A full notifyDataSetChanged from the list adapter calls
        // showApplied, but item-range notifications reach the default observer methods, which do
        // nothing.
        themeList.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mainScreen.showApplied();
            }
        });
        layout1.addView(mainScreen.container);
        // The swatch page becomes page 1.
        mainScreen.pages.add(layout1);
    }

    // Two pages: a color picker and the icon padding setting
    public HomePagerAdapter(ThemeSettings themeSettings, int unused) {
        super();
        this.pageType = 5;
        this.source = themeSettings;
        // This constructor fills the static SongListHolder.pages list, not a list on themeSettings.
        // instantiateItem reads that same static list for types 2 and 5, so another adapter that
        // clears it changes what this one shows.
        ArrayList pages = SongListHolder.pages;
        pages.clear();

        // The first page is a ScrollContainer holding a plain ScrollView that holds a vertical
        // linear layout, and the colour picker sits in that layout.
        ScrollContainer scrollView = new ScrollContainer(themeSettings.launcher, themeSettings.theme, 1);
        RelativeLayout.LayoutParams scrollViewParams = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        scrollView.setLayoutParams(scrollViewParams);
        scrollView.setBackgroundColor(Color.TRANSPARENT);

        // Create and add ScrollView
        ScrollView innerScrollView = new ScrollView(themeSettings.launcher);
        LinearLayout.LayoutParams scrollViewLayoutParams = new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        innerScrollView.setLayoutParams(scrollViewLayoutParams);
        // setFillViewport(true) stretches the inner layout to at least the viewport height when
        // its content is shorter.
        innerScrollView.setFillViewport(true);
        scrollView.addView(innerScrollView);
        innerScrollView.setBackgroundColor(Color.TRANSPARENT);

        // Create and add LinearLayout
        LinearLayout linearLayout = new LinearLayout(themeSettings.launcher);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        // The top padding equals the gap left on each side of a centred picker. With a 1080 px
        // screen and a 900 px picker it is 90 px. It becomes negative if pickerSize exceeds
        // screenWidth.
        linearLayout.setPadding(0, (themeSettings.screenWidth - themeSettings.pickerSize) / 2, 0, 0);
        linearLayout.setBackgroundColor(Color.TRANSPARENT);
        innerScrollView.addView(linearLayout);

        // Create color picker
        float size = themeSettings.pickerSize;
        // The gap between cells is 2 percent of the picker size. With seven columns and eight
        // gaps, each cell is (size - 8 * gap) / 7.
        float gap = 0.02F * size;
        // Integer division drops a partial row: 28 colours give 4 rows, and 30 colours also give
        // 4.
        int rows = themeSettings.iconConfig.colors.size() / 7;
        ColorPickerView colorPickerView = new ColorPickerView(themeSettings.launcher, themeSettings.iconConfig, themeSettings.pickerSize);

        // The height is gap * (rows + 2) + (rows + 1) * cell. For size 900 and 28 colours: gap 18,
        // cell 108, rows 4, so 18 * 6 + 5 * 108 = 648 px, truncated to int.
        RelativeLayout.LayoutParams colorPickerParams = new RelativeLayout.LayoutParams(themeSettings.pickerSize,
                (int) (gap * (rows + 2) + (rows + 1) * ((size - 8 * gap) / 7)));
        colorPickerView.setLayoutParams(colorPickerParams);
        colorPickerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        colorPickerView.setBackgroundColor(Color.TRANSPARENT);
        linearLayout.addView(colorPickerView);
        // The listener gets themeSettings and a fixed 14, so picker choices are handed back to the
        // settings object that supplied iconConfig.
        colorPickerView.setOnColorSelectListener(new IconColorSelectListener(themeSettings, 14));

        // The picker page becomes page 0 of the shared list.
        pages.add(scrollView);

        ScrollContainer scrollView2 = new ScrollContainer(themeSettings.launcher, themeSettings.theme, 1);
        RelativeLayout.LayoutParams scrollView2Params = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        scrollView2.setLayoutParams(scrollView2Params);

        // Create and add IconPaddingView
        int margin = HexUtil.dpToPx(20.0F);
        // Reads width from the static Launcher.instance rather than from themeSettings, so that
        // instance must already be set.
        int paddingViewWidth = Launcher.instance.screenWidth - margin * 2;
        IconPaddingView iconPaddingView = new IconPaddingView(themeSettings.launcher);
        ViewGroup.MarginLayoutParams iconPaddingParams = new RelativeLayout.LayoutParams(paddingViewWidth, paddingViewWidth * 16 / 100);
        // Only the left and top margins are set. The view is placed from the left edge, and its
        // width already leaves the same margin on the right.
        iconPaddingParams.setMargins(margin, HexUtil.dpToPxInt(20), 0, 0);
        iconPaddingView.setLayoutParams(iconPaddingParams);
        scrollView2.addView(iconPaddingView);

        // The stored padding is shown before the change listener is attached, so any callback from
        // this initial value reaches no listener.
        iconPaddingView.setIconPaddingValue(themeSettings.iconConfig.iconPadding);
        iconPaddingView.setOnIconPaddingChange(new ConfigManager(themeSettings, 5));

        // The padding page becomes page 1, so the static list always holds exactly two entries
        // after this constructor.
        pages.add(scrollView2);
    }

    /**
     * ViewPager asks this to bound positions. instantiateItem reads list index = position, so each
     * count must not exceed the size of the list that the constructor filled.
     */
    @Override
    public final int getCount() {
        switch (pageType) {
            case 0:
                // pageCount is read on every call, while the page list was sized at construction,
                // so the two agree only while pageCount stays as it was when the adapter was
                // built.
                return ((Launcher) source).panelBuilder.pageCount;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                // Types 1, 4, 5 and 6 each add exactly two pages in their constructors. Types 2
                // and 3 also report two.
                return 2;
            default:
                // Type 7 builds three pages. Any other unlisted value also reports 3 and is read
                // as LauncherPanelBuilder in instantiateItem.
                return 3;
        }
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        switch (pageType) {
            case 0: {
                // The entry may be null for a reserved position. In that case an empty page
                // stands in for it.
                View view = (RelativeLayout) ((Launcher) source).pages.get(position);
                if (view == null) {
                    view = new RelativeLayout(container.getContext());
                }
                // A reused view must have no parent here, or addView throws IllegalStateException.
                // destroyItem removing it on the way out is what keeps that true.
                container.addView(view);
                // A new TouchListener replaces the page's previous one each time the page is
                // instantiated, so only one listener is active per view.
                view.setOnTouchListener(new TouchListener(this, Launcher.instance, 1));
                return view;
            }
            case 1: {
                RelativeLayout page = (RelativeLayout) ((PanelHost) source).pages.get(position);
                container.addView(page);
                return page;
            }
            case 2: {
                // The page always comes from the shared static list.
                View page = (View) SongListHolder.pages.get(position);
                container.addView(page);
                return page;
            }
            case 3: {
                RelativeLayout page = (RelativeLayout) ((MainScreen) source).pages.get(position);
                container.addView(page);
                return page;
            }
            case 4: {
                RelativeLayout page = (RelativeLayout) ((PanelHost) source).pages.get(position);
                container.addView(page);
                return page;
            }
            case 5: {
                View page = (View) SongListHolder.pages.get(position);
                container.addView(page);
                return page;
            }
            case 6: {
                RelativeLayout page = (RelativeLayout) ((MainScreen) source).pages.get(position);
                container.addView(page);
                return page;
            }
            // Every pageType outside 0 to 6 lands here and is cast to LauncherPanelBuilder, so a
            // wrong type fails at this cast.
            default: {  // 7: LauncherPanelBuilder pages
                RelativeLayout page = (RelativeLayout) ((LauncherPanelBuilder) source).pages.get(position);
                container.addView(page);
                return page;
            }
        }
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        switch (pageType) {
            case 0:
                container.removeView((View) object);
                break;
            case 1:
                container.removeView((View) object);
                break;
            case 2:
                container.removeView((View) object);
                break;
            case 3:
                container.removeView((View) object);
                break;
            case 4:
                container.removeView((View) object);
                break;
            case 5:
                container.removeView((View) object);
                break;
            case 6:
                container.removeView((View) object);
                break;
            default:
                container.removeView((View) object);
                break;
        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        boolean result;
        switch (pageType) {
            case 0:
                result = view == object;
                break;
            case 1:
                result = view == object;
                break;
            case 2:
                result = view == object;
                break;
            case 3:
                result = view == object;
                break;
            case 4:
                result = view == object;
                break;
            case 5:
                result = view == object;
                break;
            case 6:
                result = view == object;
                break;
            default:
                result = view == object;
                break;
        }
        return result;
    }

    /**
     * Creates the view for the given home page position: the dock page, the side app list page,
     * the home view, or an empty white page. Reserved pages give null.
     *
     * @param position The page position in the view pager
     * @return The view for the specified page, or null for a reserved page
     */
    public final RelativeLayout createPageView(int position) {
        // Get layout inflater from application context
        LayoutInflater inflater = (LayoutInflater) ((Launcher) source).getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // ThemeType must be non-null here, since equals is called on it. The app-list check comes
        // before the position-0 check, so when appListType is 0 in dock mode, page 0 is the dock
        // page, with the home view nested inside it.
        if (((Launcher) source).panelBuilder.ThemeType.equals("THEME_APP_LIST_TYPE_DOCK") &&
                ((Launcher) source).panelBuilder.appListType == position) {
            // Inflate the dock layout
            RelativeLayout dockLayout = (RelativeLayout) inflater.inflate(R.layout.fragment_default_dock, null);

            Launcher launcher = ((Launcher) source);

            // Setup dock seat
            RelativeLayout dockSeat = dockLayout.findViewById(R.id.dockSeat);
            // The dock seat is replaced with full width and the launcher's dockHeight, overriding
            // whatever size the layout file gives it.
            dockSeat.setLayoutParams(new RelativeLayout.LayoutParams(MATCH_PARENT, launcher.dockHeight));

            // Setup arrow view
            ImageView arrowView = new ImageView(Launcher.instance);
            int arrowSize;
            RelativeLayout.LayoutParams arrowParams = new RelativeLayout.LayoutParams(
                    arrowSize = Launcher.instance.spacing * 2, arrowSize);
            arrowParams.setMargins(0, Launcher.instance.spacing * 3, 0, 0);
            arrowParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            arrowParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            arrowView.setLayoutParams(arrowParams);
            arrowView.setImageResource(R.drawable.arrow_down);
            // Rotating 180 degrees shows the arrow_down drawable upside down.
            arrowView.setRotation(180);
            dockSeat.addView(arrowView);

            // Initialize sliding panel
            launcher.slidingPanel = dockLayout.findViewById(R.id.sliding_layout_base);
            // The collapsed panel height is set to dockHeight, the same value used for the dock
            // seat height above.
            launcher.slidingPanel.setPanelHeight(launcher.dockHeight);
            launcher.slidingPanel.setShadowHeight(0);

            if (launcher.slidingPanel != null) {
                launcher.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }

            // Setup all apps panel
            launcher.allAppsLayout = dockLayout.findViewById(R.id.slidingLayoutAllApps);
            // Alpha 0 hides the all-apps layout while keeping it laid out and in the hierarchy.
            launcher.allAppsLayout.setAlpha(0.0f);

            // Setup main container
            RelativeLayout homeBase = dockLayout.findViewById(R.id.fragmentHomeBase);
            // The slide listener gets the launcher and the dock seat, which links panel movement
            // to both.
            DockSlideListener slideListener = new DockSlideListener(launcher, dockSeat);
            launcher.slidingPanel.addPanelSlideListener(slideListener);

            // Initialize apps manager
            launcher.allAppsController = new AllAppsController(launcher.allAppsLayout);

            // Get and add the home view
            View homeView = launcher.panelBuilder.buildHomeView();
            homeBase.addView(homeView);
            // The touch listener goes on the home view inside the dock, not on the dock page, and
            // is built with 0 where instantiateItem uses 1.
            homeView.setOnTouchListener(new TouchListener(launcher, Launcher.instance, 0));

            return dockLayout;
        }
        else if (((Launcher) source).panelBuilder.ThemeType.equals("THEME_APP_LIST_TYPE_SIDE") &&
                ((Launcher) source).panelBuilder.appListType == position) {
            // Create side drawer layout
            RelativeLayout sideLayout = new RelativeLayout(Launcher.instance);
            // The side page starts empty. Its content is left to the AllAppsController that
            // receives it below.
            CurveHelper.applySize(MATCH_PARENT, MATCH_PARENT, sideLayout);

            // Initialize apps manager with side layout
            ((Launcher) source).allAppsController = new AllAppsController(sideLayout);
            return sideLayout;
        }
        else if (position == 0) {
            // Position 0 shows the home view directly unless the app-list branch above already
            // took that position.
            return ((Launcher) source).panelBuilder.buildHomeView();
        }
        else if (((Launcher) source).panelBuilder.reservedPage == position) {
            // Reserved positions are checked after position 0, so position 0 never yields null
            // even if a reserved field is 0.
            return null;
        }
        else if (((Launcher) source).panelBuilder.secondReservedPage == position) {
            return null;
        }
        else if (((Launcher) source).panelBuilder.thirdReservedPage == position) {
            return null;
        }
        else {
            // Default case - return empty white layout
            RelativeLayout defaultLayout = new RelativeLayout(Launcher.instance);
            defaultLayout.setBackgroundColor(Color.WHITE);
            return defaultLayout;
        }
    }

    // Three pages: the forecast widget page, the main page and the music panel page
    public HomePagerAdapter(final LauncherPanelBuilder launcherPanelBuilder) {
        super();
        this.pageType = 7;
        this.source = launcherPanelBuilder;
        // Clearing keeps the forecast page at index 0, the main page at 1 and the music page at 2,
        // matching pager positions.
        launcherPanelBuilder.pages.clear();
        // Exactly three pages are built, matching the count of 3 that getCount returns for this
        // type.
        for (int i = 0; i < 3; ++i) {
            BorderLabelView view;
            switch (i) {
                default: {
                    view = launcherPanelBuilder.buildMainPage();
                    break;
                }
                case 2: {
                    final Launcher launcher = Launcher.instance;
                    final int width = launcher.screenWidth;
                    final int height = launcher.screenHeight;
                    final String themeColor = launcher.getThemeColor();
                    final Context context = launcherPanelBuilder.context;
                    // The music page is a full-screen BorderLabelView in the theme colour,
                    // registered with the launcher's view registry like the other themed views.
                    final BorderLabelView borderLabelView = new BorderLabelView(width, height, context, themeColor);
                    final int labelWidth = Launcher.instance.screenWidth;
                    final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(labelWidth, MATCH_PARENT);
                    borderLabelView.setLayoutParams(layoutParams);
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    borderLabelView.setBackgroundColor(Color.TRANSPARENT);
                    Launcher.viewRegistry.register(borderLabelView);
                    final Launcher panelLauncher = Launcher.instance;
                    final int panelWidth = panelLauncher.screenWidth;
                    final int screenHeight = panelLauncher.screenHeight;
                    // The music area is the screen height less a tenth, a half and a fourteenth.
                    // For 2000 px: 2000 - 200 - 1000 - 142 = 658 px.
                    final int panelHeight = screenHeight - screenHeight / 10 - screenHeight / 2 - screenHeight / 14;
                    final String ringColor = panelLauncher.getThemeColor();
                    final int unit = Launcher.instance.spacing;
                    final RelativeLayout relativeLayout = new RelativeLayout(context);
                    final RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(panelWidth, panelHeight);
                    relativeLayout.setLayoutParams(layoutParams2);
                    // The music area is pinned to the bottom of the page.
                    layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    relativeLayout.setBackgroundColor(Color.TRANSPARENT);
                    // The music panel comes from a static holder, so the same view object is
                    // reused each time this adapter is built.
                    final MusicPanel musicPanel = LauncherPanelBuilder.musicPanelHolder.musicPanel;
                    final RelativeLayout.LayoutParams musicPanelParams = new RelativeLayout.LayoutParams(panelWidth, MATCH_PARENT);
                    musicPanelParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    musicPanel.setLayoutParams(musicPanelParams);
                    musicPanel.setBackgroundColor(Color.TRANSPARENT);
                    // A view can have only one parent, so the panel is detached from any earlier
                    // page before it is added here. Without this, addView would throw
                    // IllegalStateException on a rebuild.
                    final ViewParent parent = musicPanel.getParent();
                    if (parent != null) {
                        ((ViewGroup) parent).removeView(musicPanel);
                    }
                    relativeLayout.addView(musicPanel);
                    final View musicBaseView = LauncherPanelBuilder.musicPanelHolder.musicPanel.getMusicBaseView();
                    final RelativeLayout.LayoutParams musicBaseParams = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
                    musicBaseParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    musicBaseView.setLayoutParams(musicBaseParams);
                    musicBaseView.setBackgroundColor(Color.TRANSPARENT);
                    final View musicSongListBackView = LauncherPanelBuilder.musicPanelHolder.musicPanel.getMusicSongListBackView();
                    final RelativeLayout.LayoutParams songListBackParams = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
                    songListBackParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    musicSongListBackView.setLayoutParams(songListBackParams);
                    final Launcher albumLauncher = Launcher.instance;
                    // The album button is a square a quarter of the screen wide, offset by
                    // screenWidth/40 on both axes. For 1080 px: 270 x 270 at (27, 27).
                    final int albumSize = albumLauncher.screenWidth / 4;
                    // The old children are removed before the ring is added, so rebuilding does
                    // not stack a second ring and icon inside the same button view.
                    LauncherPanelBuilder.musicPanelHolder.musicPanel.getAlbumButtonView().removeAllViews();
                    final RelativeLayout albumButtonView = LauncherPanelBuilder.musicPanelHolder.musicPanel.getAlbumButtonView();
                    CurveHelper.applySize(albumSize, albumSize, albumButtonView);
                    albumButtonView.setX(Launcher.instance.screenWidth / 40);
                    albumButtonView.setY(Launcher.instance.screenWidth / 40);
                    final RingView ringView = new RingView(albumSize, albumSize, context, ringColor);
                    final RelativeLayout.LayoutParams ringParams = new RelativeLayout.LayoutParams(albumSize, albumSize);
                    ringView.setLayoutParams(ringParams);
                    ringParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    ringView.setBackgroundColor(Color.TRANSPARENT);
                    Launcher.viewRegistry.register(ringView);
                    albumButtonView.addView(ringView);
                    // The note icon fills the ring and is inset by three spacing units on every
                    // side.
                    final int notePadding = Launcher.instance.spacing * 3;
                    final ImageView imageView = new ImageView(context);
                    final RelativeLayout.LayoutParams noteParams = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
                    imageView.setLayoutParams(noteParams);
                    noteParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    imageView.setImageResource(R.drawable.music_node);
                    imageView.setPadding(notePadding, notePadding, notePadding, notePadding);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setAdjustViewBounds(true);
                    ringView.addView(imageView);
                    final Launcher textLauncher = Launcher.instance;
                    final int textScreenWidth = textLauncher.screenWidth;
                    // Text width is half the screen, buttons are a ninth of it, and line height is
                    // a tenth of the text width. For 1080 px: 540, 120 and 54.
                    final int textWidth = textScreenWidth / 2;
                    final int buttonSize = textScreenWidth / 9;
                    final TextView songNameView = LauncherPanelBuilder.musicPanelHolder.musicPanel.getSongNameView();
                    final int lineHeight = textWidth / 10;
                    final RelativeLayout.LayoutParams songNameParams = new RelativeLayout.LayoutParams(textWidth, lineHeight);
                    songNameView.setLayoutParams(songNameParams);
                    final int songNameMargin = Launcher.instance.spacing;
                    songNameParams.setMargins(songNameMargin, 0, songNameMargin, 0);
                    songNameView.setTextColor(Color.WHITE);
                    songNameView.setPadding(0, 0, Launcher.instance.spacing, 0);
                    songNameView.setTypeface(Launcher.instance.getTypeface());
                    final float textX = unit * 2;
                    songNameView.setX(textX);
                    // The song name top is a seventh of the panel height: 94 for a 658 px panel.
                    // The singer line sits four spacing units below it.
                    final int songNameTop = panelHeight / 7;
                    final float songNameY = songNameTop;
                    songNameView.setY(songNameY);
                    songNameView.setGravity(Gravity.CENTER);
                    songNameParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    final TextView singerNameView = LauncherPanelBuilder.musicPanelHolder.musicPanel.getSingerNameView();
                    final RelativeLayout.LayoutParams singerNameParams = new RelativeLayout.LayoutParams(textWidth, lineHeight);
                    singerNameView.setLayoutParams(singerNameParams);
                    final int singerNameMargin = Launcher.instance.spacing;
                    singerNameParams.setMargins(singerNameMargin, 0, singerNameMargin, 0);
                    singerNameView.setTextColor(Color.WHITE);
                    singerNameView.setPadding(0, 0, Launcher.instance.spacing, 0);
                    singerNameView.setTypeface(Launcher.instance.getTypeface());
                    singerNameView.setY(unit * 4 + songNameTop);
                    singerNameView.setX(textX);
                    singerNameView.setGravity(Gravity.CENTER);
                    singerNameParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    // This view is cleared before its button is added so a rebuild keeps exactly
                    // one playlist button inside it.
                    LauncherPanelBuilder.musicPanelHolder.musicPanel.getSongsListButtonView().removeAllViews();
                    final RelativeLayout songsListButtonView = LauncherPanelBuilder.musicPanelHolder.musicPanel.getSongsListButtonView();
                    final RelativeLayout.LayoutParams songsListParams = new RelativeLayout.LayoutParams(buttonSize, buttonSize);
                    songsListButtonView.setLayoutParams(songsListParams);
                    // The negative X pulls the right-aligned button two units in from the edge.
                    songsListParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    songsListButtonView.setX(-unit * 2);
                    // The playlist button shares the song name's Y, so it lines up with the first
                    // text line.
                    songsListButtonView.setY(songNameY);
                    final Launcher songsListLauncher = Launcher.instance;
                    final int songsListButtonWidth = songsListLauncher.screenWidth;
                    final ViewGroup songsListButton = ButtonBuilder.createButton(context, songsListButtonWidth);
                    songsListButtonView.addView(songsListButton);
                    final ImageView imageView2 = new ImageView(context);
                    final RelativeLayout.LayoutParams playlistParams = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
                    imageView2.setLayoutParams(playlistParams);
                    final int playlistMargin = Launcher.instance.spacing;
                    playlistParams.setMargins(playlistMargin, 0, playlistMargin, 0);
                    playlistParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    songsListButton.addView(imageView2);
                    imageView2.setImageResource(R.drawable.playlist);
                    final int iconPadding = Launcher.instance.spacing;
                    imageView2.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
                    // The previous, play and next views are each cleared the same way before
                    // getting a fresh button and icon.
                    LauncherPanelBuilder.musicPanelHolder.musicPanel.getPreviousButtonView().removeAllViews();
                    final RelativeLayout previousButtonView = LauncherPanelBuilder.musicPanelHolder.musicPanel.getPreviousButtonView();
                    final RelativeLayout.LayoutParams previousParams = new RelativeLayout.LayoutParams(buttonSize, buttonSize);
                    previousButtonView.setLayoutParams(previousParams);
                    previousParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    // All three control buttons are centred horizontally first and then
                    // translated. For 1080 px, previous moves by -216, play stays at 0 and next
                    // moves by +216.
                    previousButtonView.setX(-Launcher.instance.screenWidth / 5);
                    // The controls sit at 68 percent of the panel height, computed in int before
                    // conversion: a 658 px panel gives 447.
                    final float controlsY = panelHeight * 68 / 100;
                    previousButtonView.setY(controlsY);
                    final ViewGroup previousButton = ButtonBuilder.createButton(context, buttonSize);
                    previousButtonView.addView(previousButton);
                    final ImageView imageView3 = new ImageView(context);
                    final RelativeLayout.LayoutParams previousIconParams = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
                    imageView3.setLayoutParams(previousIconParams);
                    previousIconParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    imageView3.setImageResource(R.drawable.previous);
                    imageView3.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
                    // Adding at index 0 puts the icon below any children the button already has
                    // from createButton.
                    previousButton.addView(imageView3, 0);
                    LauncherPanelBuilder.musicPanelHolder.musicPanel.getPlayButtonView().removeAllViews();
                    final RelativeLayout playButtonView = LauncherPanelBuilder.musicPanelHolder.musicPanel.getPlayButtonView();
                    final RelativeLayout.LayoutParams playParams = new RelativeLayout.LayoutParams(buttonSize, buttonSize);
                    playButtonView.setLayoutParams(playParams);
                    playParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    playButtonView.setX(0.0f);
                    playButtonView.setY(controlsY);
                    final ViewGroup playButton = ButtonBuilder.createButton(context, buttonSize);
                    playButtonView.addView(playButton);
                    final ImageView imageView4 = new ImageView(context);
                    final RelativeLayout.LayoutParams playIconParams = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
                    imageView4.setLayoutParams(playIconParams);
                    playIconParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    imageView4.setImageResource(R.drawable.play);
                    imageView4.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
                    playButton.addView(imageView4, 0);
                    LauncherPanelBuilder.musicPanelHolder.musicPanel.getNextButtonView().removeAllViews();
                    final RelativeLayout nextButtonView = LauncherPanelBuilder.musicPanelHolder.musicPanel.getNextButtonView();
                    final RelativeLayout.LayoutParams nextParams = new RelativeLayout.LayoutParams(buttonSize, buttonSize);
                    nextButtonView.setLayoutParams(nextParams);
                    nextParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    nextButtonView.setX(Launcher.instance.screenWidth / 5);
                    nextButtonView.setY(controlsY);
                    final ViewGroup nextButton = ButtonBuilder.createButton(context, buttonSize);
                    nextButtonView.addView(nextButton);
                    final ImageView imageView5 = new ImageView(context);
                    final RelativeLayout.LayoutParams nextIconParams = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
                    imageView5.setLayoutParams(nextIconParams);
                    nextIconParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    imageView5.setImageResource(R.drawable.next);
                    imageView5.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
                    nextButton.addView(imageView5, 0);
                    final int seekScreenWidth = Launcher.instance.screenWidth;
                    final int halfPanelHeight = panelHeight / 2;
                    // The seek bar top is half the panel height plus a twelfth of it: 329 + 54 =
                    // 383 for a 658 px panel. Its width is 65 percent of the screen, 702 px for
                    // 1080 px.
                    final int seekTop = panelHeight / 12 + halfPanelHeight;
                    final int seekBarWidth = seekScreenWidth * 65 / 100;
                    final RelativeLayout.LayoutParams seekBarParams = new RelativeLayout.LayoutParams(seekBarWidth, WRAP_CONTENT);
                    LauncherPanelBuilder.musicPanelHolder.musicPanel.getSeekBarView().setLayoutParams(seekBarParams);
                    seekBarParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    final View seekBarView = LauncherPanelBuilder.musicPanelHolder.musicPanel.getSeekBarView();
                    final float seekY = seekTop;
                    seekBarView.setY(seekY);
                    final int timeWidth = seekScreenWidth / 5;
                    // Both time labels are a fifth of the screen wide and a fixed 100 px tall.
                    // They share the seek bar's Y so they line up with it.
                    final RelativeLayout.LayoutParams startTimeParams = new RelativeLayout.LayoutParams(timeWidth, 100);
                    LauncherPanelBuilder.musicPanelHolder.musicPanel.getSongStartTimeView().setLayoutParams(startTimeParams);
                    // Both time labels begin at 00:00, limited to one line and ellipsized at the
                    // end if the text is wider than the label.
                    LauncherPanelBuilder.musicPanelHolder.musicPanel.getSongStartTimeView().setText("00:00");
                    LauncherPanelBuilder.musicPanelHolder.musicPanel.getSongStartTimeView().setTextColor(Color.WHITE);
                    LauncherPanelBuilder.musicPanelHolder.musicPanel.getSongStartTimeView().setMaxLines(1);
                    final TextView songStartTimeView = LauncherPanelBuilder.musicPanelHolder.musicPanel.getSongStartTimeView();
                    final TextUtils.TruncateAt ellipsize = TextUtils.TruncateAt.END;
                    songStartTimeView.setEllipsize(ellipsize);
                    LauncherPanelBuilder.musicPanelHolder.musicPanel.getSongStartTimeView().setX(Launcher.instance.spacing * 5);
                    LauncherPanelBuilder.musicPanelHolder.musicPanel.getSongStartTimeView().setY(seekY);
                    LauncherPanelBuilder.musicPanelHolder.musicPanel.getSongStartTimeView().setTypeface(Launcher.instance.getTypeface());
                    final RelativeLayout.LayoutParams endTimeParams = new RelativeLayout.LayoutParams(timeWidth, 100);
                    LauncherPanelBuilder.musicPanelHolder.musicPanel.getSongEndTimeView().setLayoutParams(endTimeParams);
                    LauncherPanelBuilder.musicPanelHolder.musicPanel.getSongEndTimeView().setText("00:00");
                    LauncherPanelBuilder.musicPanelHolder.musicPanel.getSongEndTimeView().setTextColor(Color.WHITE);
                    LauncherPanelBuilder.musicPanelHolder.musicPanel.getSongEndTimeView().setMaxLines(1);
                    LauncherPanelBuilder.musicPanelHolder.musicPanel.getSongEndTimeView().setEllipsize(ellipsize);
                    // The end time starts at 80 percent of the screen width, 864 px for 1080 px,
                    // so it fills the last fifth and mirrors the start label's left offset.
                    LauncherPanelBuilder.musicPanelHolder.musicPanel.getSongEndTimeView().setX(Launcher.instance.screenWidth * 80 / 100);
                    LauncherPanelBuilder.musicPanelHolder.musicPanel.getSongEndTimeView().setY(seekY);
                    LauncherPanelBuilder.musicPanelHolder.musicPanel.getSongEndTimeView().setTypeface(Launcher.instance.getTypeface());
                    // The music area is added last, after every music subview has been sized and
                    // placed.
                    borderLabelView.addView(relativeLayout);
                    view = borderLabelView;
                    break;
                }
                case 1: {
                    view = launcherPanelBuilder.buildMainPage();
                    break;
                }
                case 0: {
                    final Launcher launcher = Launcher.instance;
                    final int width = launcher.screenWidth;
                    final int height = launcher.screenHeight;
                    final String themeColor = launcher.getThemeColor();
                    final Context context = launcherPanelBuilder.context;
                    // The forecast page is a full-size BorderLabelView that holds only the
                    // forecast widget.
                    final BorderLabelView borderLabelView2 = new BorderLabelView(width, height, context, themeColor);
                    borderLabelView2.setLayoutParams(new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
                    borderLabelView2.setBackgroundColor(Color.TRANSPARENT);
                    Launcher.viewRegistry.register(borderLabelView2);
                    final Typeface typeface = Launcher.instance.getTypeface();
                    // Dividing by 6 and multiplying back rounds the width down to a multiple of 6:
                    // 1080 stays 1080, and 1082 becomes 1080.
                    final int widgetWidth = Launcher.instance.screenWidth / 6 * 6;
                    final int screenHeight = Launcher.instance.screenHeight;
                    final int rowHeight = screenHeight / 10;
                    final int quarterHeight = screenHeight / 4;
                    final FontHolder prefs = LauncherPanelBuilder.prefs;
                    // The widget gets a row height of a tenth of the screen and a quarter-screen
                    // height, and is itself laid out a quarter of the screen tall.
                    final ForecastWidget forecastWidget = new ForecastWidget(context, widgetWidth, rowHeight, quarterHeight, typeface, prefs);
                    final int widgetHeight = Launcher.instance.screenHeight / 4;
                    final RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(widgetWidth, widgetHeight);
                    forecastWidget.setLayoutParams(layoutParams3);
                    // Right-aligning the widget shows only when the width was rounded down.
                    layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    forecastWidget.setY(0.0f);
                    forecastWidget.setBackgroundColor(Color.TRANSPARENT);
                    // The forecast widget is registered through registerWidget, while the themed
                    // border views use register.
                    Launcher.viewRegistry.registerWidget(forecastWidget);
                    borderLabelView2.addView(forecastWidget);
                    view = borderLabelView2;
                    break;
                }
            }
            // Index in pages equals pager position; instantiateItem reads pages back by it.
            launcherPanelBuilder.pages.add(view);
        }
    }

}
