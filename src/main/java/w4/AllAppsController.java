package w4;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.graphics.Color;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lw.homelauncher.Launcher;

import java.util.ArrayList;

import app.util.HexUtil;
import grid.AppGridAdapter;
import model.AppEntry;

/**
 * The all-apps panel of the home pages: the layout that the dock's sliding panel or the side
 * app-list page shows the apps in, every launchable app in label order in a grid of four columns.
 * A tap on an app starts it.
 */
public final class AllAppsController {

    public final RelativeLayout layout;
    public final RecyclerView recyclerView;

    public AllAppsController(RelativeLayout layout) {
        this.layout = layout;
        Launcher launcher = Launcher.instance;
        recyclerView = new RecyclerView(launcher);
        recyclerView.setLayoutManager(new GridLayoutManager(launcher, 4));
        recyclerView.setAdapter(new AppGridAdapter(launcher, launcher, new ArrayList<>(HexUtil.loadApps()),
                cell -> HexUtil.launchApp(((AppEntry) cell.getTag()).packageName), launcher.screenWidth / 8,
                Color.parseColor("#" + launcher.panelBuilder.myColor), null, launcher.getTypeface()));
        layout.addView(recyclerView, new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
    }
}
