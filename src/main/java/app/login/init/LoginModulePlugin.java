/*
 * Plugs the login module into the app's module initialization. The constructor stores the fetchers
 * and the default checkbox state in AgreementState. init then copies the server URL and flag from
 * InitParams, registers CaptureFailDialog under the token showCaptureFailDialog uses, derives
 * apiUrl, and reports success or failure through the caller. getName and the two dependency lists
 * identify the module and name the modules it declares as dependencies.
 */
package app.login.init;

import android.net.Uri;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.baselib.init.IInitResultCaller;
import com.ralsavex.baselib.init.IModulePlugin;
import com.ralsavex.login.interf.IAppInfoDaoFetcher;
import com.ralsavex.login.interf.ISloganFetcher;
import com.ralsavex.login.interf.IWXDaoFetcher;

import app.init.InitParams;
import app.dialog.config.DialogRegistry;
import app.login.agreement.AgreementState;
import app.login.dialog.CaptureFailDialog;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.concurrent.FutureTask;

/**
 * 登陆模块插件加载
 */
public class LoginModulePlugin implements IModulePlugin {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Runs before init; checkedByDefault here overrides AgreementState's initial true.
	 */
	public LoginModulePlugin(IAppInfoDaoFetcher aInfoDaoFetcher, ISloganFetcher sloganFetcher, IWXDaoFetcher wxDaoFetcher, boolean agreementDefaultChecked) {
		AgreementState.appInfoDaoFetcher = aInfoDaoFetcher;
		AgreementState.sloganFetcher = sloganFetcher;
		AgreementState.wxDaoFetcher = wxDaoFetcher;
		AgreementState.checkedByDefault = agreementDefaultChecked;
	}

	@Override
	public String getName() {
		return "com.ralsavex.login:core";
	}

	/**
	 * @return 返回当前模块的依赖项
	 */
	@Override
	public ArrayList<String> getBgThreadInitPluginDependency() {
		// No background-thread dependencies are declared, so the list is empty.
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50269, new Class[0],
				ArrayList.class);
		if (result.isSupported) {
			return (ArrayList) result.result;
		}
		return new ArrayList<>();
	}

	/**
	 * @return 主线程的依赖项
	 */
	@Override
	public ArrayList<String> getMainThreadInitPluginDependency() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50270, new Class[0],
				ArrayList.class);
		if (result.isSupported) {
			return (ArrayList) result.result;
		}
		// Six module names, in the same form that getName returns.
		ArrayList<String> list = new ArrayList<>();
		list.add( "com.ralsavex.base:core" );
		list.add( "com.ralsavex.util:core" );
		list.add( "com.ralsavex.netcontroller:core" );
		list.add( "com.ralsavex.okhttpcontroller:core" );
		list.add( "com.ralsavex.basepage:core" );
		list.add( "com.ralsavex.uilib:core" );
		return list;
	}

	/**
	 * @param params 初始化参数，使用时需要判空
	 * @param caller 初始化完成回调
	 */
	@Override
	public FutureTask<Boolean> init(InitParams params, IInitResultCaller caller) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{params, caller}, this, changeQuickRedirect, false, 50271,
				new Class[]{InitParams.class, IInitResultCaller.class}, FutureTask.class);
		if (result.isSupported) {
			return (FutureTask) result.result;
		}
		// Without params, nothing is stored or registered and the caller hears false.
		if (params == null) {
			callResult(caller, false);
			return null;
		}

		AgreementState.rawUrl = params.serverUrl;
		AgreementState.pendingFlag = params.enabled;

		DialogRegistry.register(
				"getCaptureFailDialog",
				CaptureFailDialog.class,
				Object.class
		);
		// This is derived from the rawUrl set just above, so this line must stay after it.
		AgreementState.apiUrl = getApiUrl(AgreementState.rawUrl);
		callResult(caller, true);
		// The unpatched body always returns null, so completion is signalled only through
		// callResult.
		return null;
	}

	@Override
	public void destroy() {

	}

	public final void callResult(IInitResultCaller caller, boolean result) {
		if (PatchProxy.proxy(new Object[]{caller, new Byte(result ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
				50272, new Class[]{IInitResultCaller.class, boolean.class}, void.class).isSupported) {
			return;
		}
		// A null caller is skipped, so init may be called without one.
		if (caller != null) {
			caller.onResult(result);
		}
	}

	private String getApiUrl(String str) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 50273,
				new Class[]{String.class}, String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		String _UrlString;
		// Only the input's host is appended, so its port, path and query do not carry over. A URL
		// containing "apidoc.example/mock" gets "/mock/zz/" after its host, and any other gets
		// "/zz/v2/"; null or empty input gives null.
		if (!TextUtils.isEmpty(str)) {
			Uri _Uri = Uri.parse(str);
			StringBuilder _StringBuilder = StringUtils2.newBuilderWithString("https://").append(_Uri.getHost());
			if (str.contains("apidoc.example/mock")) {
				_UrlString = _StringBuilder.append("/mock/zz/").toString();
			} else {
				_UrlString = _StringBuilder.append("/zz/v2/").toString();
			}
		} else {
			_UrlString = null;
		}
		return _UrlString;
	}
}
