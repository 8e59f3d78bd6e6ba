/*
 * Handles a tap on the video dialog's share button by asking the goods detail activity to share
 * and then sending a tracking event.
 */
package deer.detail.video;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.fragment.info.deer.DeerInfoDetailParentFragment;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.GoodsDetailHelper;

@NBSInstrumented
public class ShareClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Parent fragment whose activity performs the share; owner's context is used only for
     * tracking.
     */
    public final DeerInfoDetailParentFragment fragment;
    public final DeerInfoDetailTopVideoDialog owner;

    public ShareClickListener(DeerInfoDetailTopVideoDialog deerInfoDetailTopVideoDialog, DeerInfoDetailParentFragment deerInfoDetailParentFragment) {
        this.owner = deerInfoDetailTopVideoDialog;
        this.fragment = deerInfoDetailParentFragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 18214, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // The share runs only when the fragment is attached to the goods detail activity, with
        // share called with 0. A detached fragment has no activity here, so nothing is shared.
        if (this.fragment.getActivity() instanceof GoodsDetailActivityRestructure) {
            ((GoodsDetailActivityRestructure) this.fragment.getActivity()).share(0);
        }
        // This check is separate from the one above, so tracking can be sent even when no share
        // started.
        if (this.owner.getContext() instanceof GoodsDetailActivityRestructure) {
            GoodsDetailHelper.trackGoodsEvent((GoodsDetailActivityRestructure) this.owner.getContext(), "pageGoodsDetail", "deerVideoShareClick", "dialog", "1");
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
