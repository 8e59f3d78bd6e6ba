/*
 * Handles the share icon on the top video. When the owner sits in GoodsDetailActivityRestructure,
 * it starts sharing with argument 0 and logs deerVideoShareClick; in any other activity the tap
 * only passes through the click instrumentation.
 */
package app.goods.detail.info;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.GoodsDetailHelper;

/**
 * 视屏推荐分享icon操作
 *
 */
@NBSInstrumented
public class VideoShareClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final InfoDetailTopVideoFragment owner;

    public VideoShareClickListener(InfoDetailTopVideoFragment owner) {
        this.owner = owner;
    }


    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 17966, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The activity type is checked separately for sharing and for logging, and sharing runs
        // first, so the event is logged only after share(0) returns.
        if (owner.getActivity() instanceof GoodsDetailActivityRestructure) {
            ((GoodsDetailActivityRestructure) owner.getActivity()).share(0);
        }
        if (owner.getActivity() instanceof GoodsDetailActivityRestructure) {
            GoodsDetailHelper.trackGoodsEvent((GoodsDetailActivityRestructure) owner.getActivity(), "pageGoodsDetail", "deerVideoShareClick", "dialog", "0");
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
