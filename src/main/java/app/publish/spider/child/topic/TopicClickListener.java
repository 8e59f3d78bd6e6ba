/*
 * Selects a fixed topic keyword in the topic search fragment when its view is clicked. Each
 * listener captures one keyword at construction and passes it to selectTopic with a null second
 * argument and the source tag "custom".
 */
package app.publish.spider.child.topic;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.publish.spider.childfragment.topicsearch.SpiderTopicSearchFragment;

/**
 * 话题关键词选中监听
 */
public final class TopicClickListener implements View.OnClickListener{

	public final SpiderTopicSearchFragment fragment;
	/**
	 * Passed to selectTopic unchanged at click time.
	 */
	public final String keyword;

	public TopicClickListener(SpiderTopicSearchFragment fragment,String keyword) {
		this.fragment = fragment;
		this.keyword = keyword;
	}

	@Override
	public final void onClick(View view) {
		SpiderTopicSearchFragment obj = fragment;
		// The keyword is in the proxy's argument array, so a patch can see which topic was
		// clicked.
		if (!PatchProxy.proxy(new Object[]{obj,keyword,view}, null, SpiderTopicSearchFragment.changeQuickRedirect, true, 82236, new Class[]{SpiderTopicSearchFragment.class,String.class,View.class}, Void.TYPE).isSupported) {
			NBSActionInstrumentation.onClickEventEnter(view);
			AutoTrackClick.INSTANCE.autoTrackOnClick(view);
			obj.selectTopic(keyword, null, "custom");
			NBSActionInstrumentation.onClickEventExit();
		}
	}
}
