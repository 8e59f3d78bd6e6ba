package lib.module.search.page.result.drawer;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.searchfilter.view.drawer.DrawerFilterAdapter;

/**
 * What the drawer adapter's buttons are made with: the context, the adapter their click listeners
 * report to, and the minimum height of a two-line (sub-text) button.
 */
public class SearchFilterButtonFactory {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static final int BUTTON_MIN_HEIGHT = UtilExport.MATH.dp2px(40.0F);

    public final Context context;
    public final DrawerFilterAdapter drawerFilterAdapter;

    public SearchFilterButtonFactory(Context context, DrawerFilterAdapter drawerFilterAdapter) {
        this.context = context;
        this.drawerFilterAdapter = drawerFilterAdapter;
    }
}
