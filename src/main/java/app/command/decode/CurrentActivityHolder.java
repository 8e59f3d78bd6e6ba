package app.command.decode;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.page.BaseActivity;

import app.util.impl.UtilRegistry;

/**
 * 当前页面的持有者
 */
public abstract class CurrentActivityHolder {

	/**
	 * patch redirect field
	 * isSupport it if redirect is enable
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 获取当前正在显示的Activity
	 *
	 * @return 如果当前不在baseActivity里面的话，返回null
	 */
	public BaseActivity getCurrentActivity() {
		/**
		 * patch redirect method
		 * isSupport it if redirect is enable
		 */
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 94367, new Class[0], BaseActivity.class);
		if (result.isSupported) {
			return (BaseActivity) result.result;
		}
		// Returns null when the top activity is missing or is not a BaseActivity, so every caller
		// must null-check before use.
		if (UtilRegistry.getAppUtil().getTopActivity() instanceof BaseActivity) {
			return (BaseActivity) UtilRegistry.getAppUtil().getTopActivity();
		}
		return null;
    }
}
