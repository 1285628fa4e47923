package app.pager;

import androidx.viewpager.widget.ViewPager;

import com.lw.homelauncher.Launcher;

import app.ui2.LauncherPanelBuilder;

/**
 * Follows the home view's tab pager: keeps the selected tab in {@code SelectedTab.index} and repaints the
 * three tab backgrounds, which show the theme colour only behind the selected tab.
 */
public final class TabPageChangeListener implements ViewPager.OnPageChangeListener {

    public final LauncherPanelBuilder builder;

    public TabPageChangeListener(LauncherPanelBuilder builder, int initialPage) {
        this.builder = builder;
        // Set here so the index is right before the first page is selected.
        com.bumptech.glide.SelectedTab.index = initialPage;
    }

    @Override
    public void onPageSelected(int position) {
        // Set before the panels are recoloured, since each panel shows the colour only when its
        // tab is the selected one.
        com.bumptech.glide.SelectedTab.index = position;
        // Read on every selection, so a theme colour changed meanwhile is used.
        String color = Launcher.instance.getThemeColor();
        builder.compositePanel1.setColor(color);
        builder.compositePanel2.setColor(color);
        builder.compositePanel3.setColor(color);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
