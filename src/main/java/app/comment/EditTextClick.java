/*
 * Routes a tap on a comment's edit field to onCommentEditTextClick, passing the tapped view and
 * the comment fixed at construction. Unlike the handlers that carry a position, it stores no list
 * index. Each click is first offered to a Robust patch, then tracked by NBS and AutoTrackClick.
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
public class EditTextClick implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final InfoDetailNewCommentAdapter.CommentClickListener listener;
    public final InfoCommentVo comment;

    public EditTextClick(InfoDetailNewCommentAdapter.CommentClickListener listener, InfoCommentVo comment) {
        this.listener = listener;
        this.comment = comment;
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3009, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Opens the NBS click bracket that onClickEventExit closes after the callback.
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // 执行点击逻辑
        if (listener != null) {
            listener.onCommentEditTextClick(view, comment);
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
