/*
 * Forwards a click on a comment's content to the adapter's CommentClickListener, along with the
 * comment and list position captured at construction. onClick first lets a loaded Robust patch
 * take over; otherwise it runs the tracking and the callback between the NBS enter and exit calls.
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
public class CommentContentClick implements View.OnClickListener  {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final InfoDetailNewCommentAdapter.CommentClickListener listener;
    public final InfoCommentVo comment;
    public final int position;

    public CommentContentClick(InfoDetailNewCommentAdapter.CommentClickListener listener, InfoCommentVo comment, int position) {
        this.listener = listener;
        this.comment = comment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // If a patch handles this method, return at once, so neither tracking nor the listener
        // runs.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3005, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // 执行点击逻辑
        if (listener != null) {
            // Skipped when no listener was given; position is the value stored at construction and
            // is not re-read on click.
            listener.onCommentContentClick(view, comment, position);
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
