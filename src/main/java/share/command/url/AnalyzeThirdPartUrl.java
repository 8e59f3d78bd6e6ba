/*
 * Supplies the endpoint address for a request typed by DecodeThirdPartResultVo; url() joins a
 * fixed base path and the endpoint name with StringUtils2.appendAll into a fresh builder on every
 * call.
 */
package share.command.url;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.zhuancommand.vo.DecodeThirdPartResultVo;

import app.apibridge.AppConfig;
import app.util.text.StringUtils2;
import app.net.callback2.TypedRequestDefiner;

/**
 * 解析第三方连接内容
 */
public class AnalyzeThirdPartUrl extends TypedRequestDefiner<DecodeThirdPartResultVo> {
	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public String url() {
		// A patch that handles url() returns its own string instead of the built one.
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, AnalyzeThirdPartUrl.changeQuickRedirect, false, 94443,
				new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		StringBuilder stringBuilder = new StringBuilder();
		ChangeQuickRedirect changeQuickRedirect = AppConfig.changeQuickRedirect;
		return StringUtils2.appendAll(stringBuilder, "https://app.market.example/zz/v2/zzpost/", "analyzethirdpartinfolink").toString();
	}
}
