/*
 * Supplies the endpoint address for a request typed by ComplainCommandShareRespVo; url() joins the
 * transfer base path and the endpoint name with StringUtils2.appendAll into a new builder each
 * call.
 */
package share.command.url;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.zhuancommand.vo.ComplainCommandShareRespVo;

import app.apibridge.AppConfig;
import app.util.text.StringUtils2;
import app.net.callback2.TypedRequestDefiner;

/**
 * 指令盗用举报
 */
public class ComplainCommandShareUrl extends TypedRequestDefiner<ComplainCommandShareRespVo> {
	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public String url() {
		// If a patch handles url(), its string is returned and nothing is built.
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, ComplainCommandShareUrl.changeQuickRedirect, false, 94441,
				new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		StringBuilder stringBuilder = new StringBuilder();
		ChangeQuickRedirect changeQuickRedirect = AppConfig.changeQuickRedirect;
		return StringUtils2.appendAll(stringBuilder, "https://app.market.example/zz/transfer/", "complaincommandshareinfo").toString();
	}
}
