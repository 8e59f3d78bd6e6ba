/*
 * Forwards a click to the listener's onLoadMore with the tapped view, the comment and the position
 * stored at construction. A Robust patch can replace the handler; otherwise NBS and AutoTrackClick
 * track the click around the callback.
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
public class LoadMoreClick implements View.OnClickListener  {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final InfoDetailNewCommentAdapter.CommentClickListener listener;
    public final InfoCommentVo comment;
    /**
     * The index is fixed when the handler is built and is passed through unchanged.
     */
    public final int position;

    public LoadMoreClick(InfoDetailNewCommentAdapter.CommentClickListener listener, InfoCommentVo comment, int position) {
        this.listener = listener;
        this.comment = comment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // A patch that reports support ends the call here.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3008, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // 执行点击逻辑
        if (listener != null) {
            listener.onLoadMore(view, comment, position);
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
