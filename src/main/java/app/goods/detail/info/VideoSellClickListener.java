/*
 * Handles the buyer-show icon on the top video. It logs deerVideoSellClick when the host is
 * GoodsDetailActivityRestructure, then routes to the owner's sellSampleJumpUrl using the clicked
 * view's context.
 */
package app.goods.detail.info;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.router.RouteHelper;
import app.util.GoodsDetailHelper;

/**
 * 视屏推荐买家秀icon操作
 *
 */
@NBSInstrumented
public class VideoSellClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final InfoDetailTopVideoFragment owner;

    public VideoSellClickListener(InfoDetailTopVideoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 17967, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The event is sent only inside that activity, but the navigation below does not depend on
        // the activity type.
        if (owner.getActivity() instanceof GoodsDetailActivityRestructure) {
            GoodsDetailHelper.trackGoodsEvent((GoodsDetailActivityRestructure) owner.getActivity(), "pageGoodsDetail", "deerVideoSellClick", "dialog", "0");
        }
        // No navigation happens without infoVo or when the URL is null; only null is checked here.
        if (owner.infoVo != null) {
            String jumpUrl = owner.infoVo.sellSampleJumpUrl;
            if (jumpUrl != null) {
                RouteHelper.parseRouteBusFromString(jumpUrl).navigate(v.getContext());
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
