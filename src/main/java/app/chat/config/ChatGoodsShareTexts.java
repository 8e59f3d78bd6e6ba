/*
 * Formats the title and content strings of the chat goods share dialog from app string resources,
 * putting in the goods name or the price.
 */
package app.chat.config;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.activity.tracker.StringRes2;
import app.util.impl.UtilRegistry;

/**
 * 聊天商品分享弹窗文案
 *
 */
public class ChatGoodsShareTexts {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 获取分享时的title文案
	 */
	public static String getShareTitleText(String name) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{name}, null, changeQuickRedirect, true,
				60705, new Class[]{String.class}, String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		// The name is passed as the format argument of the title resource, resolved through the
		// application context.
		return UtilRegistry.getAppUtil().getApplicationContext().getString(
				StringRes2.chat_goods_share_dialog_title, name);
	}

	/**
	 * 获取分享时的content文案
	 */
	public static String getShareContentText(String price) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{price}, null, changeQuickRedirect, true,
				60706, new Class[]{String.class}, String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		// This works like the title, but the price fills the content resource. Each method can be
		// taken over separately through its own id, 60705 or 60706.
		return UtilRegistry.getAppUtil().getApplicationContext().getString(
				StringRes2.chat_goods_share_dialog_content, price);
	}

}
