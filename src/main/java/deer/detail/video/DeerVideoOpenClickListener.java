/*
 * Handles a tap by starting a chat with the seller of the goods shown in the owning video dialog,
 * through GoodsDetailShareHelper.
 */
package deer.detail.video;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.goodsdetail.share.GoodsDetailShareHelper;

@NBSInstrumented
public class DeerVideoOpenClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final DeerInfoDetailTopVideoDialog owner;

    public DeerVideoOpenClickListener(DeerInfoDetailTopVideoDialog deerInfoDetailTopVideoDialog) {
        this.owner = deerInfoDetailTopVideoDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 18210, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // With no infoVo loaded, the click does nothing beyond closing the NBS event. Both
        // branches call onClickEventExit, so the enter call is matched either way.
        if (this.owner.infoVo == null) {
            NBSActionInstrumentation.onClickEventExit();
        } else {
            // The chat needs a FragmentActivity context, and in any other context the click is
            // ignored. The second argument is passed as null.
            if (this.owner.getContext() instanceof FragmentActivity) {
                GoodsDetailShareHelper.startChatWithSeller((FragmentActivity) this.owner.getContext(), null, this.owner.infoVo);
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
