package lib.core.ui.filter.drawer.factory;

import android.content.Context;

import com.ralsavex.searchfilter.view.drawer.DrawerFilterAdapterV2;

/** The context and adapter that DrawerFilterAdapterV2's buttons and their click listeners are made with. */
public class ButtonFactory {

    public final Context context;
    public final DrawerFilterAdapterV2 filterAdapter;

    public ButtonFactory(Context context, DrawerFilterAdapterV2 filterAdapter) {
        this.context = context;
        this.filterAdapter = filterAdapter;
    }
}
