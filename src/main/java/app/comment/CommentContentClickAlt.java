/*
 * Handles a click on comment content exactly as CommentContentClick does, differing only in the id
 * passed to the Robust patch proxy. The click is tracked by NBS and AutoTrackClick, then passed
 * with the stored comment and position to onCommentContentClick.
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
public class CommentContentClickAlt implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final InfoDetailNewCommentAdapter.CommentClickListener listener;
    public final InfoCommentVo comment;
    public final int position;

    public CommentContentClickAlt(InfoDetailNewCommentAdapter.CommentClickListener listener, InfoCommentVo comment, int position) {
        this.listener = listener;
        this.comment = comment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // A loaded patch that supports this method replaces the whole body, including the tracking
        // calls.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3016, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // 执行点击逻辑
        if (listener != null) {
            listener.onCommentContentClick(view, comment, position);
        }
        // Closes the NBS bracket opened before AutoTrackClick; it runs whether or not a listener
        // was set.
        NBSActionInstrumentation.onClickEventExit();
    }
}
