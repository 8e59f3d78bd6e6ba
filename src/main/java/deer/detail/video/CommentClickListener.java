/*
 * Handles a tap on the video dialog's comment button by opening the parent fragment's comment
 * dialog and sending a tracking event. The comment dialog gets a callback that refreshes the
 * owning dialog's count texts each time it reports back, whatever the result.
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

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.util.GoodsDetailHelper;

@NBSInstrumented
public class CommentClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Parent fragment given at construction. Only it opens the comment dialog, while owner is used
     * for the count refresh and the tracking context.
     */
    public final DeerInfoDetailParentFragment fragment;
    public final DeerInfoDetailTopVideoDialog owner;

    public CommentClickListener(DeerInfoDetailTopVideoDialog deerInfoDetailTopVideoDialog, DeerInfoDetailParentFragment deerInfoDetailParentFragment) {
        this.owner = deerInfoDetailTopVideoDialog;
        this.fragment = deerInfoDetailParentFragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 18212, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // The callback does not inspect dialogResult, so every call refreshes the owner's counts.
        this.fragment.showCommentDialog(new DialogCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // app.dialog.builder.DialogCallback
            public void callback(DialogResult dialogResult) {
                if (PatchProxy.proxy(new Object[]{dialogResult}, this, changeQuickRedirect, false, 18213, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                DeerInfoDetailTopVideoDialog.updateCountTextsOf(CommentClickListener.this.owner);
            }
        });
        // Tracking is sent right after the comment dialog is requested, not when it closes, and
        // only when the owner sits in the goods detail activity.
        if (this.owner.getContext() instanceof GoodsDetailActivityRestructure) {
            GoodsDetailHelper.trackGoodsEvent((GoodsDetailActivityRestructure) this.owner.getContext(), "pageGoodsDetail", "deerVideoCommentClick", "dialog", "1");
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
