/*
 * Behaves the same as CommentMoreClick with a different Robust method id: it tracks the click,
 * then calls onMoreBtnClick with the stored comment and position, without the view.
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
public class CommentMoreClickAlt implements View.OnClickListener {
    /**
     * Static Robust hook shared by all instances; the proxy check reads it on each click.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public final InfoDetailNewCommentAdapter.CommentClickListener listener;
    public final InfoCommentVo comment;
    public final int position;

    /**
     * Stores the references as given; none of them is checked for null here.
     */
    public CommentMoreClickAlt(InfoDetailNewCommentAdapter.CommentClickListener listener, InfoCommentVo comment, int position) {
        this.listener = listener;
        this.comment = comment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Return as soon as a patch reports that it handled this call.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3014, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // 执行点击逻辑
        if (listener != null) {
            listener.onMoreBtnClick(comment, position);
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
