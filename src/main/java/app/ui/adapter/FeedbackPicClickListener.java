/*
 * Passes a picture click from a feedback item's picture list on to the feedback adapter's item
 * listener, with the whole url list and the clicked url.
 */
package app.ui.adapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.adapter.UserFeedBackAdapter;
import com.dortefen.ralsavex.adapter.UserFeedBackPicsAdapter;

import java.util.List;

/**
 * 反馈页图片点击监听类
 */
public class FeedbackPicClickListener implements UserFeedBackPicsAdapter.OnPicClickListener {
	public static ChangeQuickRedirect changeQuickRedirect;

	public final UserFeedBackAdapter adapter;
	
	public FeedbackPicClickListener(UserFeedBackAdapter adapter) {
		this.adapter=adapter;
	}

	@Override
	public void onPicClick(List<String> urls, String url) {
		if (PatchProxy.proxy(new Object[]{urls, url}, this, changeQuickRedirect, false, 2866, new Class[]{List.class, String.class}, void.class).isSupported) {
			return;
		}
		// The listener is read from the adapter at click time, so one set after this object was
		// built is still reached; with none set the click is dropped.
		UserFeedBackAdapter.OnItemClickListener onItemClickListener = adapter.onItemClickListener;
		if (onItemClickListener != null) {
			onItemClickListener.onItemPicClick(urls, url);
		}
	}
}
