/*
 * Requests the combined authorisation and user info from the wechatauth endpoint and reports each
 * outcome to tracing and to debug logging. After the isFree guard, it picks the event's queue or a
 * new one, runs startExecute and adds a ZZStringRequest with no parameters to the queue. On errors
 * and failures, the ZZStringResponse callbacks set an error message and code on the event. On
 * success, they only send a trace built by getResponseParamsOnSuccess. Each callback body ends
 * with finish(event).
 */
package app.account.request;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.ralsavex.login.vo.WxAndUserInfoVo;

import app.event2.EventTask;
import app.model.event.PlainEvent2;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.log.ZLog;

public class WxUserInfoModule extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(final PlainEvent2 event) {
        // When PatchProxy reports this call as supported, nothing below runs, including
        // startExecute and finish.
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 25342, new Class[]{PlainEvent2.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!isFree) {
            return;
        }
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }

        startExecute(event);
        ZZStringRequest request = ZZStringRequest.getRequest("https://api.secondhand.example/zzx/transfer/" + "wechatauth", null, new ZZStringResponse<WxAndUserInfoVo>(WxAndUserInfoVo.class) {
            @Override
            public void onError(VolleyError volleyError) {
                if (PatchProxy.proxy(new Object[]{volleyError}, this, changeQuickRedirect, false, 25350, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                ZLog.debug("GetWXAndUserInfoModule onError " + volleyError);
                // A null error is traced as errorIsNull and stored as volleyErrorIsNull. The
                // message is always the fixed 登录失败, and the code still comes from getCode().
                LegoUtils2.sendTraceWith2Params("keyInfo", "wechatAccessHasGetTokenFail", "errMsg", volleyError == null ? "errorIsNull" : volleyError.getMessage(), "status", "error");
                event.setErrMsg("登录失败");
                event.setErrCode(getCode());
                event.setErrException(volleyError == null ? "volleyErrorIsNull" : volleyError.toString());
                finish(event);
            }

            @Override
            public void onFail(String s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 25349, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                ZLog.debug("GetWXAndUserInfoModule onFail " + getCode());
                // The trace records getErrMsg() and getCode() as returned, before the fallbacks
                // below choose the message stored on the event.
                LegoUtils2.sendTraceWith3Params("keyInfo", "wechatAccessHasGetTokenFail", "errMsg", getErrMsg(), "errCode", String.valueOf(getCode()), "status", "fail");
                // An empty body gives 登录失败. Otherwise the server message is kept, unless it is
                // empty, in which case 登录失败 is used again.
                if (TextUtils.isEmpty(s)) {
                    event.setErrMsg("登录失败");
                } else {
                    event.setErrMsg(TextUtils.isEmpty(getErrMsg()) ? "登录失败" : getErrMsg());
                }
                event.setErrCode(getCode());
                finish(event);
            }

            @Override
            public void onSuccess(WxAndUserInfoVo wxAndUserInfoVo) {
                if (PatchProxy.proxy(new Object[]{wxAndUserInfoVo}, this, changeQuickRedirect, false, 25348, new Class[]{WxAndUserInfoVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The vo goes only to the trace and the debug log; nothing from it is stored on
                // the event before finish.
                LegoUtils2.sendTraceWithPairs("keyInfo", "wechatAccessHasGetToken", getResponseParamsOnSuccess(wxAndUserInfoVo));
                ZLog.debug("GetWXAndUserInfoModule onSuccess " + wxAndUserInfoVo);
                finish(event);
            }
        });
        requestQueue.add(request);
    }

    /**
     * 获取onSuccess返回的部分参数
     * @param responseVo 后台返回的对象
     * @return 参数集合
     */
    private String[] getResponseParamsOnSuccess(WxAndUserInfoVo responseVo) {
        // When PatchProxy reports the call as supported, its result array is returned instead of
        // the one built below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{responseVo}, this, changeQuickRedirect, false, 25343, new Class[]{WxAndUserInfoVo.class}, String[].class);
        if (proxyResult.isSupported) {
            return (String[]) proxyResult.result;
        }
        // Returns flat key/value pairs for the trace. nickName, city and province are sent as they
        // are, but unionId and openId are reduced to their lengths, with -1 for null. Example:
        // openId "abcd" gives openIdLength "4". A null vo gives only the pair
        // response/responseIsNull.
        return responseVo == null ? new String[]{"response", "responseIsNull"} : new String[]{
            "nickName", responseVo.getNickName(),
            "city", responseVo.getCity(),
            "province", responseVo.getProvince(),
            "unionIdLength", responseVo.getUnionId() == null ? "-1" : String.valueOf(responseVo.getUnionId().length()),
            "openIdLength", responseVo.getOpenId() == null ? "-1" : String.valueOf(responseVo.getOpenId().length()),
        };
    }
}
