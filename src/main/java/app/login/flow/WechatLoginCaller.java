/*
 * Passes each outcome of a login request to WechatLoginHelper.handleLoginResult as an account (or
 * null), a message, a code and a stage tag. Only onSuccess passes the account; both failure paths
 * pass null.
 */
package app.login.flow;

import android.text.TextUtils;

import com.ralsavex.login.util.WechatLoginHelper;
import com.ralsavex.login.vo.AccountVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.util.text.StringUtils2;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

public class WechatLoginCaller implements IReqWithEntityCaller<AccountVo> {

    public final WechatLoginHelper helper;

    public WechatLoginCaller(final WechatLoginHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onSuccess(final AccountVo obj, final RequestTask task) {
        AccountVo vo = obj;
        // Success always reports code "0" and stage "onSuccess".
        helper.handleLoginResult(vo, "请求成功", "0", "onSuccess");
    }

    @Override
    public void onFail(final HttpResponse2 response, final RequestTask task) {
        final String rawData = response == null ? "" : response.rawData;
        // Traced in order: empty or missing rawData gives "登录错误". Non-empty rawData with an empty
        // respMsg gives "登录失败". Otherwise respMsg itself is the reason. A null response has empty
        // rawData, so it takes the first branch.
        final String reason = TextUtils.isEmpty(rawData) ? "登录错误" : TextUtils.isEmpty(response == null ? "" : response.respMsg) ? "登录失败" : response == null ? "" : response.respMsg;
        helper.handleLoginResult(null,
                reason,
                response == null ? "NO_CODE" : StringUtils2.newStringBuilder("").append(response.respCode).toString(),
                "onFail");
    }

    @Override
    public void onError(final ReqError error, final RequestTask task) {
        final String reason = "客户端错误，登录失败。";
        // The fourth argument carries the error's toString, or "nullReqError" when error is null.
        helper.handleLoginResult(null, reason, "NO_CODE", error == null ? "nullReqError" : error.toString());
    }
}
