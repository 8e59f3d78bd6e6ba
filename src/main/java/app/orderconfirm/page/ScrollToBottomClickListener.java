/*
 * On click, smoothly scrolls the recycler view of the order confirmation fragment, reached through
 * a MemberGuide2 holder, to its last item. The fragment's mRecyclerView is read at click time, and
 * nothing scrolls when it is null.
 */
package app.orderconfirm.page;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.orderconfirm.page.v4.OrderConfirmFragmentV4;

@NBSInstrumented
public class ScrollToBottomClickListener implements View.OnClickListener {
	public static ChangeQuickRedirect changeQuickRedirect;
	public final OrderConfirmFragmentV4.MemberGuide2 holder;
	public ScrollToBottomClickListener(OrderConfirmFragmentV4.MemberGuide2 holder, OrderConfirmFragmentV4 fragment) {
		this.holder = holder;
	}

	@Override// android.view.View.OnClickListener
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 79155, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.onClickEventEnter(v);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		if (holder.fragment.mRecyclerView != null) {
			// The target is item count minus one; for example, with 8 items it scrolls to position
			// 7.
			holder.fragment.mRecyclerView.smoothScrollToPosition(holder.fragment.mRecyclerView.getAdapter().getItemCount() - 1);
		}
		NBSActionInstrumentation.onClickEventExit();
	}
}
