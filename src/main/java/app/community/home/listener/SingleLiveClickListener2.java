/*
 * Forwards a click on a single-live card to CyHomePostContentDelegate.onLiveClick with the
 * delegate, the view, the live value object and the position fixed at construction. The static
 * helper then decides what the click does.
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
public class SingleLiveClickListener2 implements View.OnClickListener {

	public static ChangeQuickRedirect changeQuickRedirect;
	public final CyHomePostContentDelegate delegate;
	public final CySingleLiveVo singleLiveVo;
	public final int position;

	public SingleLiveClickListener2(CyHomePostContentDelegate delegate, CySingleLiveVo singleLiveVo, int position) {
		this.delegate = delegate;
		this.singleLiveVo = singleLiveVo;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// When the redirect handles the call, onLiveClick is not reached and the NBS enter and
		// exit calls are both skipped.
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53201, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.onClickEventEnter(v);
		// The auto-track record comes before onLiveClick, so it is logged even if that call fails.
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		CyHomePostContentDelegate.onLiveClick(delegate, v, singleLiveVo, position);
		NBSActionInstrumentation.onClickEventExit();
	}
}
