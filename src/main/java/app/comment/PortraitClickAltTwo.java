/*
 * A third portrait click handler with the same steps as PortraitClick and its own Robust method
 * id: patch check, NBS enter, AutoTrackClick report, onPortraitClick with the stored comment, then
 * NBS exit.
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
public class PortraitClickAltTwo implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final InfoDetailNewCommentAdapter.CommentClickListener listener;
    public final InfoCommentVo comment;
    /**
     * References are stored as given; a null listener only disables the callback.
     */
    public PortraitClickAltTwo(InfoDetailNewCommentAdapter.CommentClickListener listener, InfoCommentVo comment) {
        this.listener = listener;
        this.comment = comment;
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3015, new Class[]{View.class}, Void.TYPE).isSupported) {
            // Return early when a patch has handled this method.
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // 执行点击逻辑
        if (listener != null) {
            listener.onPortraitClick(view, comment);
        }
        // Reached even when the listener is null, closing the NBS bracket.
        NBSActionInstrumentation.onClickEventExit();
    }
}
