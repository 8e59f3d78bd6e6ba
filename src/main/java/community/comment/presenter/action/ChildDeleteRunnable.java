/*
 * Applies a successful child reply deletion to the local model and then refreshes the view. It
 * removes the reply from its parent's second-level list, lowers the parent's reply count by one
 * and calls the presenter's view to redraw. Monitoring hooks wrap the body.
 */
package community.comment.presenter.action;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.community.business.comment.CyCommentBottomSheetDialogPresenter;
import com.ralsavex.module.community.business.comment.vo.CyCommentFirstItemVo;
import com.ralsavex.module.community.business.comment.vo.CyCommentSecondItemVo;

import app.util.impl.UtilRegistry;

/**
 * 删除子评成功操作.
 */
@NBSInstrumented
public class ChildDeleteRunnable implements Runnable {
	public static ChangeQuickRedirect changeQuickRedirect;
	public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
	public final CyCommentBottomSheetDialogPresenter presenter;
	public final CyCommentFirstItemVo commentFirstItemVo;
	public final CyCommentSecondItemVo cyCommentSecondItemVo;
	
	public ChildDeleteRunnable(final CyCommentBottomSheetDialogPresenter presenter, final CyCommentFirstItemVo commentFirstItemVo, final CyCommentSecondItemVo cyCommentSecondItemVo) {
		this.presenter = presenter;
		this.commentFirstItemVo = commentFirstItemVo;
		this.cyCommentSecondItemVo = cyCommentSecondItemVo;
	}
	
	@Override
	public void run() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52361, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSRunnableInstrumentation.preRunMethod(this);
		// remove matches by equals; if the reply is not in the list, the list is unchanged but the
		// count below still drops by one.
		commentFirstItemVo.getSecondComments().remove(cyCommentSecondItemVo);
		// The count is held as a string, so it is parsed, lowered and written back: "5" becomes 4
		// and is stored as "4".
		int currentReplyCount = UtilRegistry.parseUtil().parseInt(commentFirstItemVo.getReplyCount());
		currentReplyCount -= 1;
		commentFirstItemVo.setReplyCount(currentReplyCount + "");
		// The view is told only after both model changes, so it redraws from the updated list and
		// count.
		presenter.view.updateChildItemDeleteSuccessData();
		NBSRunnableInstrumentation.sufRunMethod(this);
	}
}
