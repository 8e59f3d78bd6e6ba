/*
 * Sends a click on a recommended post card to the delegate's static jumpToPostDetail. It passes
 * the clicked view, the post taken from the module value object and the row position given at
 * construction.
 */
package app.community.home.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.home.adapter.CyNewHomePostRecommendContentDelegate;
import com.ralsavex.module.community.business.home.vo.CyPostContentModuleVo;

@NBSInstrumented
public class PostCardClickListener implements View.OnClickListener {

	public static ChangeQuickRedirect changeQuickRedirect;
	public final CyNewHomePostRecommendContentDelegate delegate;
	public final CyPostContentModuleVo moduleVo;
	public final int position;

	public PostCardClickListener(CyNewHomePostRecommendContentDelegate delegate, CyPostContentModuleVo moduleVo, int position) {
		this.delegate = delegate;
		this.moduleVo = moduleVo;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// When the redirect handles the click, the post detail is not opened and no
		// instrumentation runs.
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53428, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.onClickEventEnter(v);
		// The click is auto-tracked before the jump, so the event is logged even if the jump
		// throws.
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		// moduleVo.getPost() is read at click time, so the post the module holds then is the one
		// opened.
		CyNewHomePostRecommendContentDelegate.jumpToPostDetail(delegate, v, moduleVo.getPost(), position);
		NBSActionInstrumentation.onClickEventExit();
	}
}
