/*
 * Builds the request for an info item's simple detail in a chat and turns its response into a
 * ChatGoodsVo. Setters write parameters into the inherited entity and return this for chaining.
 * setInfoId and setOtherId pass any value through, while setGroupId, setMetric and setOrderId drop
 * empty strings. loadGoodsDetail sends the request and reduces each outcome to an
 * IResult.onComplete call: the transformed goods on success, and null on error or failure.
 */
package im.chat.request;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;
import com.ralsavex.module.im.vo.chat.InfoSimpleDetailResp;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.util.interf.IResult;

import app.http.HttpResponse2;
import app.im.plugin.ImConfig;
import app.init.annotation.MainThread2;
import app.net.callback2.RequestDefiner;
import app.net.callback2.RequestNode;
import app.net.callback2.RequestTask;
import app.util.text.StringUtils2;

/**
 * Description: request for InfoSimpleDetail From server
 */
public class InfoSimpleDetailRequest extends RequestDefiner {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60322, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // The path is appended to ImConfig.rawUrl, the same base that the other requests in this
        // package use.
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), ImConfig.rawUrl, "getInfoSimpleDetail");
    }

    public InfoSimpleDetailRequest setInfoId(String str) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 60323, new Class[]{String.class}, InfoSimpleDetailRequest.class);
        if (proxyResult.isSupported) {
            return (InfoSimpleDetailRequest) proxyResult.result;
        } else if (super.entity != null) {
            this.entity.addParam("infoId", str);
        }
        return this;
    }

    public InfoSimpleDetailRequest setOtherId(String str) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 60324, new Class[]{String.class}, InfoSimpleDetailRequest.class);
        if (proxyResult.isSupported) {
            return (InfoSimpleDetailRequest) proxyResult.result;
        } else if (super.entity != null) {
            this.entity.addParam("otherId", str);
        }
        return this;
    }

    public InfoSimpleDetailRequest setGroupId(String str) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 60325, new Class[]{String.class}, InfoSimpleDetailRequest.class);
        if (proxyResult.isSupported) {
            return (InfoSimpleDetailRequest) proxyResult.result;
        } else if (!(super.entity == null || TextUtils.isEmpty(str))) {
            this.entity.addParam("groupid", str);
        }
        return this;
    }

    public InfoSimpleDetailRequest setMetric(String str) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 60326, new Class[]{String.class}, InfoSimpleDetailRequest.class);
        if (proxyResult.isSupported) {
            return (InfoSimpleDetailRequest) proxyResult.result;
        } else if (!(super.entity == null || TextUtils.isEmpty(str))) {
            this.entity.addParam("metric", str);
        }
        return this;
    }

    /**
     * Tells the server whether the user lets the app post notifications ("1") or not ("0").
     */
    public InfoSimpleDetailRequest setPushOpen(boolean pushOpen) {
        // This setter always has a value to send, so only a missing entity skips it.
        if (super.entity != null) {
            this.entity.addParam("pushOpen", pushOpen ? "1" : "0");
        }
        return this;
    }

    public InfoSimpleDetailRequest setOrderId(String str) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 60327, new Class[]{String.class}, InfoSimpleDetailRequest.class);
        if (proxyResult.isSupported) {
            return (InfoSimpleDetailRequest) proxyResult.result;
        } else if (!(super.entity == null || TextUtils.isEmpty(str))) {
            this.entity.addParam("orderid", str);
        }
        return this;
    }

    public void loadGoodsDetail(RequestNode requestNode, IResult<ChatGoodsVo> iResult) {
        // The whole send is skipped when a hot patch handles this call, and in that case this
        // method triggers no callback.
        if (!PatchProxy.proxy(new Object[]{requestNode, iResult}, this, changeQuickRedirect, false, 60330, new Class[]{RequestNode.class, IResult.class}, Void.TYPE).isSupported) {
            // Each of the three callbacks ends in at most one onComplete. Null means no goods
            // whether the request errored, failed or returned an empty body, so callers cannot
            // tell these cases apart.
            send(requestNode, new IReqWithEntityCaller<InfoSimpleDetailResp>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                @MainThread2(isMainThread = true)
                public void onError(ReqError reqError, RequestTask requestTask) {
                    // A null iResult means the outcome is discarded; an error reports null rather
                    // than the ReqError.
                    if (!PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 60333, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported && iResult != null) {
                        iResult.onComplete(null);
                    }
                }

                @Override
                @MainThread2(isMainThread = true)
                public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
                    // A failed HTTP response is also reduced to null; httpResponse2 is not
                    // inspected.
                    if (!PatchProxy.proxy(new Object[]{httpResponse2, requestTask}, this, changeQuickRedirect, false, 60332, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported && iResult != null) {
                        iResult.onComplete(null);
                    }
                }

                @Override
                @MainThread2(isMainThread = true)
                public void onSuccess(InfoSimpleDetailResp obj, RequestTask requestTask) {
                    if (PatchProxy.proxy(new Object[]{obj, requestTask}, this, changeQuickRedirect, false, 60334, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    InfoSimpleDetailResp infoSimpleDetailResp = obj;
                    if (!PatchProxy.proxy(new Object[]{infoSimpleDetailResp, requestTask}, this, changeQuickRedirect, false, 60331, new Class[]{InfoSimpleDetailResp.class, RequestTask.class}, Void.TYPE).isSupported && iResult != null) {
                        // transform() converts the response into the ChatGoodsVo; a null response
                        // body yields null rather than an empty vo.
                        iResult.onComplete(infoSimpleDetailResp != null ? infoSimpleDetailResp.transform() : null);
                    }
                }
            });
        }
    }


}
