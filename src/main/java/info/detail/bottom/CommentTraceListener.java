/*
 * Logs a tracking event on the parent fragment when the new-comment adapter reports that the
 * comment header's leave-message button is shown.
 */
package info.detail.bottom;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.adapter.info.InfoDetailNewCommentAdapter;

import app.util.GoodsDetailHelper;

public class CommentTraceListener implements InfoDetailNewCommentAdapter.TraceCommentListener {

	public static ChangeQuickRedirect changeQuickRedirect;

	public final InfoDetailCommentController page;

	public CommentTraceListener(InfoDetailCommentController page) {
		this.page = page;
	}

	@Override
	public void onTraceCommentHeaderLeaveMessageButtonShow() {
		// A patch claiming this hook suppresses the event.
		if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16828, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		GoodsDetailHelper.trackFragmentEvent(page.parentFragment, "pageGoodsDetail", "leaveMessageButtonShow");
	}
}
