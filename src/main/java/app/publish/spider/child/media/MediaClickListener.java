/*
 * Sends a click on the add-media view of the publish screen to the media fragment's presenter
 * through gotoChooseMedia. The body is skipped when a Robust patch reports that it handled the
 * call.
 */
package app.publish.spider.child.media;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.publish.spider.childfragment.media.SpiderPublishMediaFragment;

/**
 * 发布添加图片可点击的View点击事件
 */
public final class MediaClickListener implements View.OnClickListener {

	public final SpiderPublishMediaFragment fragment;

	public MediaClickListener(SpiderPublishMediaFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		SpiderPublishMediaFragment obj = fragment;
		// The enter and exit instrumentation calls must stay paired around the presenter call,
		// with the auto-track hook fired first.
		if (!PatchProxy.proxy(new Object[]{obj, view}, null, SpiderPublishMediaFragment.changeQuickRedirect, true, 82141, new Class[]{SpiderPublishMediaFragment.class, View.class}, Void.TYPE).isSupported) {
			NBSActionInstrumentation.onClickEventEnter(view);
			AutoTrackClick.INSTANCE.autoTrackOnClick(view);
			obj.getPresenter().gotoChooseMedia();
			NBSActionInstrumentation.onClickEventExit();
		}
	}


}
