package app.im.chat.support;

import com.meituan.robust.ChangeQuickRedirect;

import app.net.callback2.RequestNode;

/**
 * 占位的任务
 */
public class PlaceholderTask extends RequestNode {

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Nothing is started, so cancelling has nothing to undo.
	 */
	@Override public void onCancel() {

	}
}
