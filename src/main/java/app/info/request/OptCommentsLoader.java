/*
 * Sends a comment operation request in the background and reports its result, code and message
 * through the CommentTypeParams it receives. After starting the task it targets the
 * optinfocomments URL fixed in the constructor and parses success bodies as OptInfoCommentsVo.
 * Network errors get code -3 and a fixed string resource. Server failures take the code from the
 * response and prefer a message found in the raw body. Success stores the parsed result with the
 * response code, and finish is called on each unpatched path so the receiver can read errCode and
 * errMsg.
 */
package app.info.request;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.goodsdetail.OptInfoCommentsVo;

import app.apibridge.AppConfig;
import app.event2.EventTask;
import app.model.request.CommentTypeParams;
import app.util.AppHelper;
import app.util.text.StringUtils2;

import org.json.JSONException;
import org.json.JSONObject;

public class OptCommentsLoader extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String optCommentsUrl;

    public OptCommentsLoader(){
        super();
        ChangeQuickRedirect changeQuickRedirect= AppConfig.changeQuickRedirect;
        optCommentsUrl=StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.resale.example/transfer/","optinfocomments");
    }
    public void onEventBackgroundThread(final CommentTypeParams optParmas){
        if(PatchProxy.proxy(new Object[]{optParmas},this,changeQuickRedirect,false,25326, new Class[]{CommentTypeParams.class}, Void.TYPE).isSupported){
            return;
        }
        // Nothing is sent while isFree is false. Otherwise startExecute runs before the request is
        // built.
        if(!isFree)return;
        startExecute(optParmas);
        RequestQueue queue=optParmas.getRequestQueue();
        if(queue==null)queue= VolleyProxy.newRequestQueue(AppHelper.appContext);
        ZZStringRequest request=ZZStringRequest.getRequest(optCommentsUrl, optParmas.params, new ZZStringResponse(OptInfoCommentsVo.class) {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onError(VolleyError volleyError) {
                if (PatchProxy.proxy(new Object[]{volleyError}, this, changeQuickRedirect, false, 25332, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // -3 marks a network-level error. The message comes from the string resource anu
                // and not from volleyError.
                optParmas.setErrCode(-3);
                optParmas.setErrMsg(AppHelper.getString4(R.string.anu));
                finish(optParmas);
            }

            @Override
            public void onFail(String s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 25331, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                String errMsg = getErrMsg();
                // prefer the server's message from respData when present
                try {
                    JSONObject jSONObject = new JSONObject(s).getJSONObject("respData");
                    if (jSONObject.has("message")) {
                        errMsg = jSONObject.getString("message");
                    }
                } catch (JSONException e) {
                    // A body that is not JSON, or has no respData object, ends up here. The
                    // exception is only logged and errMsg keeps the value from getErrMsg.
                    e.printStackTrace();
                }
                optParmas.setErrCode(getCode());
                // A null or empty message falls back to the string resource anu, so the receiver
                // gets that text in place of a blank one.
                optParmas.setErrMsg(TextUtils.isEmpty(errMsg) ? AppHelper.getString4(R.string.anu) : errMsg);
                finish(optParmas);
            }

            @Override
            public void onSuccess(Object o) {
                if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 25333, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                OptInfoCommentsVo result = (OptInfoCommentsVo) o;
                // Second hook, which gets the typed result after the cast.
                if(PatchProxy.proxy(new Object[]{result},this,changeQuickRedirect,false,25330, new Class[]{OptInfoCommentsVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                optParmas.comments = result;
                // The success path also copies getCode(), so errCode is set on every outcome and
                // not only on errors.
                optParmas.setErrCode(getCode());
                finish(optParmas);
            }
        },optParmas.getRequestQueue(),null);
        queue.add(request);
    }
}
