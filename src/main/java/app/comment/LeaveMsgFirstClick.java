/*
 * Reports a tap on a leave-message control to onLeaveMsgClick with the tapped view, the stored
 * comment and the constant 1; LeaveMsgSecondClick is the same except that it passes 2. The click
 * is offered to a Robust patch first, then tracked by NBS and AutoTrackClick around the callback.
 */
package app.comment;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.adapter.info.InfoDetailNewCommentAdapter;
import com.dortefen.ralsavex.vo.info.InfoCommentVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

@NBSInstrumented
public class LeaveMsgFirstClick implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final InfoDetailNewCommentAdapter.CommentClickListener listener;
    public final InfoCommentVo comment;

    public LeaveMsgFirstClick(InfoDetailNewCommentAdapter.CommentClickListener listener, InfoCommentVo comment) {
        this.listener = listener;
        this.comment = comment;
    }

    @Override
    public void onClick(View view) {
        // When a patch handles the click, none of the code below runs.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3010, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // 执行点击逻辑
        if (listener != null) {
            // The 1 is hard-coded, not taken from the comment.
            listener.onLeaveMsgClick(view, comment, 1);
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
