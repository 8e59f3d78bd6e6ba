/*
 * Handles a tap on the video dialog's sell-sample button. It follows the sell-sample jump URL of
 * the shown goods as a route and sends a tracking event.
 */
package deer.detail.video;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.router.RouteHelper;
import app.util.GoodsDetailHelper;

@NBSInstrumented
public class SellSampleClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final DeerInfoDetailTopVideoDialog owner;

    public SellSampleClickListener(DeerInfoDetailTopVideoDialog deerInfoDetailTopVideoDialog) {
        this.owner = deerInfoDetailTopVideoDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 18215, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        InfoDetailVo infoDetailVo = this.owner.infoVo;
        // Navigation needs both infoVo and its sellSampleJumpUrl; when either is null, the click
        // still sends the tracking event below.
        if (!(infoDetailVo == null || infoDetailVo.sellSampleJumpUrl == null)) {
            // The URL string is parsed into a route and opened with the clicked view's context,
            // while tracking uses the dialog's context.
            RouteHelper.parseRouteBusFromString(infoDetailVo.sellSampleJumpUrl).navigate(view.getContext());
        }
        // Tracking needs the dialog to sit in the goods detail activity.
        if (this.owner.getContext() instanceof GoodsDetailActivityRestructure) {
            GoodsDetailHelper.trackGoodsEvent((GoodsDetailActivityRestructure) this.owner.getContext(), "pageGoodsDetail", "deerVideoSellClick", "dialog", "1");
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
