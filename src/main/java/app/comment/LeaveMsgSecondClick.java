/*
 * Mirrors LeaveMsgFirstClick but calls onLeaveMsgClick with the constant 2 instead of 1, alongside
 * the tapped view and the comment given at construction. A Robust patch may take over the click;
 * otherwise NBS and AutoTrackClick track it before and after the callback.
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
public class LeaveMsgSecondClick implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final InfoDetailNewCommentAdapter.CommentClickListener listener;
    public final InfoCommentVo comment;

    public LeaveMsgSecondClick(InfoDetailNewCommentAdapter.CommentClickListener listener, InfoCommentVo comment) {
        this.listener = listener;
        this.comment = comment;
    }

    @Override
    public void onClick(View view) {
        // Return at once if a loaded patch has replaced this method.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3013, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // 执行点击逻辑
        if (listener != null) {
            // Nothing is called here when the listener is null.
            listener.onLeaveMsgClick(view, comment, 2);
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
