/*
 * Handles a click on a topic shown in a post card. It navigates to the topic's jump URL, logs
 * bottomPostTopicClick with the topic id, and then calls the delegate's openDetail, in that order.
 */
package app.community.home.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.home.adapter.CyHomePostCardDelegate;
import com.ralsavex.module.community.business.home.vo.CyHomePostTopicVo;
import app.router.RouteHelper;

@NBSInstrumented
public class TopicClickListener implements View.OnClickListener {

	public static ChangeQuickRedirect changeQuickRedirect;
	public final CyHomePostCardDelegate delegate;
	public final CyHomePostTopicVo topicVo;

	public TopicClickListener(CyHomePostCardDelegate delegate, CyHomePostTopicVo topicVo) {
		this.delegate = delegate;
		this.topicVo = topicVo;
	}

	@Override
	public void onClick(View v) {
		// A supported redirect skips the navigation, the tracking and openDetail together.
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53158, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.onClickEventEnter(v);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		RouteHelper.parseRouteBusFromString(topicVo.getJumpUrl()).navigate(v.getContext());
		// Unlike the other home listeners, this one uses a fixed page name, not the delegate's
		// pageName field, and sends no position.
		delegate.trackEvent("pageCommunityHome", "bottomPostTopicClick", "topicId", topicVo.getTopicId());
		// openDetail runs after the route has been started and the event has been logged.
		delegate.openDetail();
		NBSActionInstrumentation.onClickEventExit();
	}
}
