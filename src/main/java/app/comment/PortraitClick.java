/*
 * Passes a click on a portrait view to onPortraitClick with the tapped view and the comment stored
 * at construction; it holds no position. Before tracking, a Robust patch check can take over the
 * click; otherwise NBS enter and exit calls surround the AutoTrackClick report and the callback.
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
public class PortraitClick implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final InfoDetailNewCommentAdapter.CommentClickListener listener;
    public final InfoCommentVo comment;

    public PortraitClick(InfoDetailNewCommentAdapter.CommentClickListener listener, InfoCommentVo comment) {
        this.listener = listener;
        this.comment = comment;
    }

    @Override
    public void onClick(View view) {
        // Return immediately when a loaded patch supports this method.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3004, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // 执行点击逻辑
        if (listener != null) {
            // Skipped when the listener is null.
            listener.onPortraitClick(view, comment);
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
