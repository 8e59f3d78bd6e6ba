/*
 * Passes a click on a single-live item to CyHomePostContentDelegate.onLiveClick with the stored
 * delegate, live value object and position. The body does the same as SingleLiveClickListener2, so
 * the two lead to the same live-click handling.
 */
package app.community.home.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.home.adapter.CyHomePostContentDelegate;
import com.ralsavex.module.community.business.home.vo.CySingleLiveVo;

@NBSInstrumented
public class SingleLiveItemClickListener implements View.OnClickListener {

	public static ChangeQuickRedirect changeQuickRedirect;
	public final CyHomePostContentDelegate delegate;
	public final CySingleLiveVo singleLiveVo;
	public final int position;

	public SingleLiveItemClickListener(CyHomePostContentDelegate delegate, CySingleLiveVo singleLiveVo, int position) {
		this.delegate = delegate;
		this.singleLiveVo = singleLiveVo;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// If the redirect reports the call as supported, the live click is not forwarded and no
		// instrumentation runs.
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53202, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.onClickEventEnter(v);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		// The position passed on is the raw index from construction; any conversion is up to
		// onLiveClick.
		CyHomePostContentDelegate.onLiveClick(delegate, v, singleLiveVo, position);
		NBSActionInstrumentation.onClickEventExit();
	}
}
