/*
 * Applies a successful top-level comment deletion by passing the deleted comment's object to the
 * presenter's view. Unlike the child case, it changes no model data itself. Whatever update is
 * needed is left to updateParentItemDeleteSuccessData. The body sits between the monitoring
 * pre-run and post-run hooks.
 */
package community.comment.presenter.action;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.community.business.comment.CyCommentBottomSheetDialogPresenter;
import com.ralsavex.module.community.business.comment.vo.CyCommentFirstItemVo;

/**
 * 删除父评成功操作.
 */
@NBSInstrumented
public class ParentDeleteRunnable implements Runnable {
	public static ChangeQuickRedirect changeQuickRedirect;
	public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
	public final CyCommentBottomSheetDialogPresenter presenter;
	public final CyCommentFirstItemVo commentFirstItemVo;
	
	public ParentDeleteRunnable(final CyCommentBottomSheetDialogPresenter presenter, final CyCommentFirstItemVo commentFirstItemVo) {
		this.presenter = presenter;
		this.commentFirstItemVo = commentFirstItemVo;
	}
	
	@Override
	public void run() {
		// An early return here skips both monitoring hooks, so they stay paired.
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52360, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSRunnableInstrumentation.preRunMethod(this);
		// The object passed is the one given at construction, so the runnable must be built with
		// the comment that was actually deleted.
		presenter.view.updateParentItemDeleteSuccessData(commentFirstItemVo);
		NBSRunnableInstrumentation.sufRunMethod(this);
	}
}
