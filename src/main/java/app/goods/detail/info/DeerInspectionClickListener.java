/*
 * Handles a tap on the inspection tip in the info detail title. When the tip carries a jump URL,
 * it logs a goods-detail click event against the title fragment's parent fragment and then opens
 * that URL as a route from the tapped view's context.
 */
package app.goods.detail.info;

import android.text.TextUtils;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.vo.info.InfoDetailTipVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.router.RouteHelper;
import app.util.GoodsDetailHelper;

@NBSInstrumented
public class DeerInspectionClickListener implements View.OnClickListener {
    public final InfoDetailTitleFragment fragment;
    public final InfoDetailTipVo tipInfo;
  public static ChangeQuickRedirect changeQuickRedirect;

  public DeerInspectionClickListener(InfoDetailTitleFragment fragment, InfoDetailTipVo tipInfo) {
        this.fragment = fragment;
        this.tipInfo = tipInfo;
    }

  @Override
  public void onClick(View v) {
    // If an installed patch handles this call, isSupported is true and the whole original body is
    // skipped, including the instrumentation enter/exit pair.
    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 17435, new Class[]{View.class}, Void.TYPE).isSupported) {
      return;
    }
    NBSActionInstrumentation.onClickEventEnter(v);
    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // A null or empty jumpUrl turns the tap into a no-op apart from the instrumentation calls;
        // otherwise the event is logged before navigation starts.
        if (!TextUtils.isEmpty(tipInfo.jumpUrl)) {
            GoodsDetailHelper.trackFragmentEvent(fragment.getParentFragment(),
                    "pageGoodsDetail", "deerInspectionSliverClick");
            RouteHelper.parseRouteBusFromString(tipInfo.jumpUrl).navigate(v.getContext());
        }
    NBSActionInstrumentation.onClickEventExit();
    }
}
