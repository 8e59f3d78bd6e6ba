/*
 * Handles taps on the reply button of a DeerInfoDetailCommentDialog. It opens the reply input and
 * logs a click event against whichever goods-detail activity hosts the dialog. The PatchProxy
 * check uses the dialog's changeQuickRedirect and patch id, so the body, instrumentation included,
 * runs only when no patch claims the call.
 */
package app.goods.detail.info;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.activity.EagleGoodsDetailActivityRestructure;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.fragment.info.deer.child.DeerInfoDetailCommentDialog;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import app.util.GoodsDetailHelper;

public final class ReplyButtonClickListener implements View.OnClickListener {

    public final DeerInfoDetailCommentDialog dialog;

    public ReplyButtonClickListener(DeerInfoDetailCommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        DeerInfoDetailCommentDialog commentDialog = this.dialog;
        if (!PatchProxy.proxy(new Object[]{v}, commentDialog, DeerInfoDetailCommentDialog.changeQuickRedirect, false, 17533,
                new Class[]{View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // openReply is given null and -1 as its arguments, not values taken from any comment.
            commentDialog.openReply(null, -1);
            // The two instanceof checks are independent. Each activity type is logged through its
            // own tracking helper, and a context of neither type logs nothing.
            if (commentDialog.getContext() instanceof GoodsDetailActivityRestructure) {
                GoodsDetailHelper.trackGoodsEvent((GoodsDetailActivityRestructure) commentDialog.getContext(), "pageGoodsDetail",
                        "deerCommentViewReplyBtnClick");
            }
            if (commentDialog.getContext() instanceof EagleGoodsDetailActivityRestructure) {
                GoodsDetailHelper.trackEagleEvent((EagleGoodsDetailActivityRestructure) commentDialog.getContext(), "pageGoodsDetail",
                        "deerCommentViewReplyBtnClick");
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
