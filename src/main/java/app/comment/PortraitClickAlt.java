/*
 * Behaves like PortraitClick, differing only in the Robust method id; NBS and AutoTrackClick track
 * the click, which is then handed with the stored comment to onPortraitClick.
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
public class PortraitClickAlt implements View.OnClickListener {
    /**
     * Static Robust hook that the patch check reads on every click.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public final InfoDetailNewCommentAdapter.CommentClickListener listener;
    public final InfoCommentVo comment;

    public PortraitClickAlt(InfoDetailNewCommentAdapter.CommentClickListener listener, InfoCommentVo comment) {
        this.listener = listener;
        this.comment = comment;
    }

    @Override
    public void onClick(View view) {
        // If a patch takes over, nothing below runs, including tracking.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3002, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // 执行点击逻辑
        if (listener != null) {
            // Called only when a listener was supplied; the view passed is the one that was
            // clicked.
            listener.onPortraitClick(view, comment);
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
