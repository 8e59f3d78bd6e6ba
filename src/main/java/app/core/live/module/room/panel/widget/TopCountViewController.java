package app.core.live.module.room.panel.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.live.liveroom.ProfitableLiveContract$Presenter;
import com.ralsavex.module.live.liveroom.view.LiveDataInfoItemView;

import java.util.LinkedHashMap;
import java.util.Map;

/** Top count row of the live room panel (one item view per count type); filled by ProfitableLiveFragment. */
public class TopCountViewController {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final Map<String, LiveDataInfoItemView> itemViews = new LinkedHashMap<>();
    public ProfitableLiveContract$Presenter presenter;
    public Context context;
    public LinearLayout container;
    public int itemMargin;

    public TopCountViewController(ProfitableLiveContract$Presenter presenter, LinearLayout container, int itemMargin) {
        this.presenter = presenter;
        this.container = container;
        this.context = container.getContext();
        this.itemMargin = itemMargin;
    }
}
