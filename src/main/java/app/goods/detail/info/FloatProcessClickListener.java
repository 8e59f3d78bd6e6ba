/*
 * Opens the inspection-process page from a floating item on the service title section. The click
 * is traced and routed only when the item's floatProcess jumpUrl has text. Otherwise only the
 * instrumentation enter and exit calls run.
 */
package app.goods.detail.info;

import android.text.TextUtils;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.vo.info.InfoDetailFloatItemVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.router.RouteHelper;
import app.util.GoodsDetailHelper;

@NBSInstrumented
public class FloatProcessClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final DetailServiceTitleFragment owner;
    /**
     * floatProcess on this item must be non-null when the view is clicked, because onClick reads
     * its jumpUrl directly.
     */
    public final InfoDetailFloatItemVo floatItem;

    public FloatProcessClickListener(DetailServiceTitleFragment owner, InfoDetailFloatItemVo floatItem) {
        this.owner = owner;
        this.floatItem = floatItem;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 17683, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // TextUtils.isEmpty is true for both null and "", so either one skips tracking and
        // navigation; the deerInspectionProcessClick event is recorded before the route is opened.
        if (!TextUtils.isEmpty(this.floatItem.floatProcess.jumpUrl)) {
            GoodsDetailHelper.trackFragmentEvent(this.owner.getParentFragment(), "pageGoodsDetail", "deerInspectionProcessClick");
            RouteHelper.parseRouteBusFromString(this.floatItem.floatProcess.jumpUrl).navigate(v.getContext());
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
