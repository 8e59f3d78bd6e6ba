/*
 * Applies HTTP DNS to an OkHttpClient.Builder during network setup by installing the Dns and
 * EventListener from a DnsBundle obtained from HttpDnsController.
 */
package httpdns.network;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.network.okhttpwrapper.init.IInitNetwork;

import app.service.DnsBundle;
import app.lib.module.net.httpdns.HttpDnsController;

import okhttp3.OkHttpClient;

/**
 * 关闭时即使有初始化值也不应用
 */
public class NetworkInitializer implements IInitNetwork {

	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public void init(@NonNull OkHttpClient.Builder clientBuilder) {
		if (PatchProxy.proxy(new Object[]{clientBuilder}, this, changeQuickRedirect, false, 56854, new Class[]{OkHttpClient.Builder.class}, Void.TYPE).isSupported) {
			return;
		}
		// This is an inlined bundle lookup. A patched result wins. Otherwise a switched-off
		// controller yields null, and getDnsBundle is consulted only when the controller is
		// switched on.
		PatchProxyResult result = PatchProxy.proxy(new Object[0], null, HttpDnsController.changeQuickRedirect, true, 56834, new Class[0], DnsBundle.class);
		DnsBundle bundle;
		if (result.isSupported) {
			bundle = (DnsBundle) result.result;
		} else if (HttpDnsController.isSwitchOff()) {
			bundle = null;
		} else {
			bundle = HttpDnsController.getDnsBundle();
		}
		// A null bundle leaves the builder's default DNS and event listener untouched.
		if (bundle != null) {
			clientBuilder.dns(bundle.dns);
			clientBuilder.eventListener(bundle.connectionListener);
		}
	}
}
