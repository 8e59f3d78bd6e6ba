/*
 * Forwards a click on a post's video to CyHomePostContentDelegate.onVideoClick with the delegate,
 * the clicked view, the video info and the row position stored at construction.
 */
package app.community.home.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.home.adapter.CyHomePostContentDelegate;
import com.ralsavex.module.community.business.home.vo.CyPostVideoInfoVo;

@NBSInstrumented
public class VideoClickListener implements View.OnClickListener {

	public static ChangeQuickRedirect changeQuickRedirect;
	public final CyHomePostContentDelegate delegate;
	public final CyPostVideoInfoVo videoVo;
	public final int position;

	public VideoClickListener(CyHomePostContentDelegate delegate, CyPostVideoInfoVo videoVo, int position) {
		this.delegate = delegate;
		this.videoVo = videoVo;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// A redirect that reports support handles the click, so onVideoClick and the
		// instrumentation calls are skipped.
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53200, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.onClickEventEnter(v);
		// The click is auto-tracked before the video handler runs.
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		// The position is passed unchanged as the zero-based index the listener was built with.
		CyHomePostContentDelegate.onVideoClick(delegate, v, videoVo, position);
		NBSActionInstrumentation.onClickEventExit();
	}

}
