/*
 * Behaves the same as LoadMoreClick apart from the Robust method id: after the patch check and
 * tracking, it calls onLoadMore with the view, comment and position it holds.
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
public class LoadMoreClickAlt implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final InfoDetailNewCommentAdapter.CommentClickListener listener;
    public final InfoCommentVo comment;
    public final int position;

    /**
     * Keeps the three values as passed, with no null check.
     */
    public LoadMoreClickAlt(InfoDetailNewCommentAdapter.CommentClickListener listener, InfoCommentVo comment, int position) {
        this.listener = listener;
        this.comment = comment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // When a patch handles this method, it returns before any tracking.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3017, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // 执行点击逻辑
        if (listener != null) {
            listener.onLoadMore(view, comment, position);
        }
        // Closes the NBS bracket whether or not the listener was present.
        NBSActionInstrumentation.onClickEventExit();
    }
}
