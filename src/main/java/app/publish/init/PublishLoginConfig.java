/*
 * Exposes two publish login settings as static lookups: the login type, read from the remote
 * config key "publish_login", and a login-check switch that is on unless a Robust patch supplies
 * another value.
 */
package app.publish.init;

import app.abtest2.RemoteConfig;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class PublishLoginConfig {
	public static String loginType;
	public static ChangeQuickRedirect changeQuickRedirect;

	public static String getPublishLoginType() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 79976, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		return RemoteConfig.getInstance().getString("publish_login");

	}

	public static boolean isLoginCheckEnabled() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 79978, new Class[0], Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		// Hard-wired to true; only a patch can turn the check off.
		return true;
	}

}
