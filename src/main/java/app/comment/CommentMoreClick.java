/*
 * Sends a tap on a comment's more button to the listener's onMoreBtnClick with the comment and
 * position held in final fields. The view goes only to tracking, because the callback takes no
 * view. When a Robust patch is loaded, it can replace the handler entirely.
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

/**
 * 评论更多
 */
@NBSInstrumented
public class CommentMoreClick implements View.OnClickListener  {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final InfoDetailNewCommentAdapter.CommentClickListener listener;
    public final InfoCommentVo comment;
    public final int position;

    public CommentMoreClick(InfoDetailNewCommentAdapter.CommentClickListener listener, InfoCommentVo comment, int position) {
        this.listener = listener;
        this.comment = comment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Return early when a patch has taken over; the NBS enter and exit calls are then both
        // skipped.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3003, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // 执行点击逻辑
        if (listener != null) {
            // A null listener is tolerated: the click is still tracked, but nothing else happens.
            listener.onMoreBtnClick(comment, position);
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
