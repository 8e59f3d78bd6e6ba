/*
 * Sets up the publish module when the app starts. The constructor stores the cookie and
 * goods-detail fetchers. init turns the server url from InitParams into a family of api root urls,
 * writes them into the static url fields of many config holders, wires one CheckModuleHost into
 * the check modules' hooks, and then reports success or failure to the caller. Everything it
 * produces is shared static state, so code that reads those urls depends on init having run. The
 * plugin lists six plugins as main-thread dependencies.
 */
package app.publish.init;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.config.ServerConfig;
import app.config.server.url.ServerUrls;
import app.init.InitParams;
import app.net.config.NetConfigUtils;
import app.util.outline.OutlineHelper;
import app.util.text.StringUtils2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.baselib.init.IInitResultCaller;
import com.ralsavex.baselib.init.IModulePlugin;
import com.ralsavex.checkidentify.config.IdentifyConfig;
import com.ralsavex.checkorder.config.ScanConfig;
import com.ralsavex.modulecheckpublish.bridge.AddressPickerHolder;
import com.ralsavex.modulecheckpublish.share.ShareHub;
import com.ralsavex.publish.init.interfaces.ICookieFetcher;
import com.ralsavex.publish.init.interfaces.IGoodsDetailClassNameFetcher;

import java.util.ArrayList;
import java.util.concurrent.FutureTask;

public class PublishModulePlugin implements IModulePlugin {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Both fetchers go into static fields of StringUtils2, so constructing a second plugin
	 * replaces the fetchers stored by the first.
	 */
	public PublishModulePlugin(@NonNull ICookieFetcher cookieFetcher, @NonNull IGoodsDetailClassNameFetcher goodsDetailClassNameFetcher) {
		StringUtils2.cookieFetcher = cookieFetcher;
		StringUtils2.goodsDetailClassNameFetcher = goodsDetailClassNameFetcher;
	}

	@Override
	public String getName() {
		return "com.ralsavex.module.publish:core";
	}

	@Override
	public ArrayList<String> getBgThreadInitPluginDependency() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79983, new Class[0], ArrayList.class);
		if (result.isSupported) {
			return (ArrayList) result.result;
		}
		// No background-thread dependencies; each call returns a new empty list.
		return new ArrayList<>();
	}

	@Override
	public ArrayList<String> getMainThreadInitPluginDependency() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79984, new Class[0], ArrayList.class);
		if (result.isSupported) {
			return (ArrayList) result.result;
		}
		ArrayList<String> arrayList = new ArrayList<>();
		arrayList.add("com.ralsavex.util:core");
		arrayList.add("com.ralsavex.netcontroller:core");
		arrayList.add("com.ralsavex.okhttpcontroller:core");
		arrayList.add("com.ralsavex.uilib:core");
		arrayList.add("com.ralsavex.basepage:core");
		arrayList.add("com.ralsavex.storage:core");
		return arrayList;
	}

	@Override
	public FutureTask<Boolean> init(InitParams initParams, IInitResultCaller iInitResultCaller) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{initParams, iInitResultCaller}, this, changeQuickRedirect, false, 79985, new Class[]{InitParams.class, IInitResultCaller.class}, FutureTask.class);
		if (result.isSupported) {
			return (FutureTask) result.result;
		}
		// Without params there is no server url to derive from, so init reports false and leaves
		// every url field untouched.
		if (initParams == null) {
			notifyInitResult(iInitResultCaller, false);
			return null;
		}

		StringUtils2.baseUrl = initParams.serverUrl;
		StringUtils2.postUrl = buildApiBaseUrl(StringUtils2.baseUrl) + "zzpost/";
		StringUtils2.logicUrl = buildApiBaseUrl(StringUtils2.baseUrl) + "zzlogic/";
		StringUtils2.infoLogicUrl = buildApiBaseUrl(StringUtils2.baseUrl) + "zzinfologic/";
		// The request classes read these urls through their own holders.
		NetConfigUtils.baseUrl = StringUtils2.baseUrl;
		// Chained assignments give several holders the same value: the post url fills three
		// fields, the logic url fills seven across the next three lines, and the info-logic url
		// fills two.
		ServerUrls.baseHostPrimary = ServerConfig.infoServerUrl = app.config.ServerUrls.urlPrefixF = StringUtils2.postUrl;
		ServerUrls.baseHostSecondary = app.config.ServerUrls.urlPrefixG = StringUtils2.logicUrl;
		ServerConfig.business = ServerConfig.redPacketServerUrl = ServerConfig.sugCategoryServerUrl = StringUtils2.logicUrl;
		app.base.config.ServerConfig.serverUrl = app.server.config.UrlUtils.headUrl = StringUtils2.logicUrl;
		ServerUrls.baseHostTertiary = app.config.ServerUrls.urlPrefixJ = StringUtils2.infoLogicUrl;
		// The check modules' pages build their request urls from their own configs (their host app's start sets them).
		com.ralsavex.check.base.config.AppConfig.init(initParams.application, com.ralsavex.check.base.config.HostApp.RALSAVEX, buildApiBaseUrl(StringUtils2.baseUrl), initParams.name);
		// The app is their host: its address list, red envelopes, scan page and share panel serve their hooks.
		CheckModuleHost host = new CheckModuleHost();
		// The same host instance goes to the order config and to every hook assigned below, so
		// they all act through one object.
		com.ralsavex.checkorder.config.AppConfig.init(initParams.application, com.ralsavex.checkorder.config.HostApp.RALSAVEX, buildApiBaseUrl(StringUtils2.baseUrl), initParams.name, host);
		ScanConfig.orderHandler = host;
		ScanConfig.scanner = host;
		ScanConfig.shareProvider = host;
		ShareHub.shareProxy = host;
		IdentifyConfig.shareProxy = host;
		AddressPickerHolder.init(host);
		StringBuilder builder = new StringBuilder();
		String baseUrl = StringUtils2.baseUrl;
		// The transfer endpoints use the unversioned "/zz/" path
		PatchProxyResult transferResult = PatchProxy.proxy(new Object[]{baseUrl}, this, changeQuickRedirect, false, 79987, new Class[]{String.class}, String.class);
		String transferBaseUrl;
		// A patch can supply the transfer base directly, which skips the derivation below.
		if (transferResult.isSupported) {
			transferBaseUrl = (String) transferResult.result;
		} else if (!TextUtils.isEmpty(baseUrl)) {
			Uri uri = Uri.parse(baseUrl);
			transferBaseUrl = baseUrl.contains("apidoc.vendor.example/mock")
					? OutlineHelper.newBuilderWithString("https://").append(uri.getHost()).append("/mock/zz/").toString()
					: OutlineHelper.newBuilderWithString("https://").append(uri.getHost()).append("/zz/").toString();
		} else {
			transferBaseUrl = null;
		}
		// transferUrl is built from that base and the "transfer/" suffix, using the fresh builder
		// created above.
		StringUtils2.transferUrl = OutlineHelper.appendTwoStringsBuild(builder, transferBaseUrl, "transfer/");

		// Success is reported only after every field above has been written, so a listener sees
		// the full configuration.
		notifyInitResult(iInitResultCaller, true);
		return null;
	}

	public final void notifyInitResult(IInitResultCaller caller, boolean result) {
		if (PatchProxy.proxy(new Object[]{caller, new Byte(result ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 79988, new Class[]{IInitResultCaller.class, Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// A null caller is allowed; the result is then dropped.
		if (caller != null) {
			caller.onResult(result);
		}
	}

	@Override
	public void destroy() {

	}

	/**
	 * Rebuilds the api root from the host of baseUrl alone, always with https, so the input's
	 * scheme, port and path are discarded. A mock-server url gets "/mock/zz/" instead of
	 * "/zz/v2/", and a null or empty input yields null.
	 */
	public final String buildApiBaseUrl(String baseUrl) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{baseUrl}, this, changeQuickRedirect, false, 79986, new Class[]{String.class}, String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		String apiUrl = null;
		if (!TextUtils.isEmpty(baseUrl)) {
			Uri uri = Uri.parse(baseUrl);
			if (baseUrl.contains("apidoc.vendor.example/mock")) {
				apiUrl = OutlineHelper.newBuilderWithString("https://").append(uri.getHost()).append("/mock/zz/").toString();
			} else {
				apiUrl = OutlineHelper.newBuilderWithString("https://").append(uri.getHost()).append("/zz/v2/").toString();
			}
		}
		return apiUrl;
	}
}
