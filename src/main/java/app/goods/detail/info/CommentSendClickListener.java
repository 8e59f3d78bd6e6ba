/*
 * Sends the reply typed in a deer comment dialog when its send control is tapped. The listener
 * holds only the dialog and works on the dialog's fields. It submits the trimmed text against the
 * dialog's target comment, empties the input and marks the draft to be cleared on the next show.
 * It then reports a send event through whichever goods detail activity hosts the dialog.
 */
package app.goods.detail.info;

import android.view.View;
import android.widget.TextView;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.activity.EagleGoodsDetailActivityRestructure;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.fragment.info.deer.child.DeerInfoDetailCommentDialog;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.GoodsDetailHelper;

public final class CommentSendClickListener implements View.OnClickListener {
    public final DeerInfoDetailCommentDialog dialog;

    public CommentSendClickListener(DeerInfoDetailCommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        DeerInfoDetailCommentDialog commentDialog = this.dialog;
        // The patch hook is asked with the dialog as receiver and the dialog's redirect field, so
        // a patch registered on the dialog replaces this whole click.
        if (PatchProxy.proxy(new Object[]{v}, commentDialog, DeerInfoDetailCommentDialog.changeQuickRedirect, false, 17532, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The text is read and trimmed before the input is emptied below, so the typed text is
        // what gets submitted, without leading or trailing whitespace.
        commentDialog.submitComment(commentDialog.targetComment, commentDialog.replyHintView.getText().toString().trim());
        TextView textView = commentDialog.replyHintView;
        if (textView != null) {
            textView.setText("");
            // The draft flag is set only when the input view exists and was just emptied.
            commentDialog.clearDraftOnShow = true;
        }
        // The two instanceof checks are independent, so the event is sent once for each matching
        // host class, and a context of any other type sends nothing.
        if (commentDialog.getContext() instanceof GoodsDetailActivityRestructure) {
            GoodsDetailHelper.trackGoodsEvent((GoodsDetailActivityRestructure) commentDialog.getContext(), "pageGoodsDetail", "deerCommentSendMsgClick");
        }
        if (commentDialog.getContext() instanceof EagleGoodsDetailActivityRestructure) {
            GoodsDetailHelper.trackEagleEvent((EagleGoodsDetailActivityRestructure) commentDialog.getContext(), "pageGoodsDetail", "deerCommentSendMsgClick");
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
