/*
 * Fetches cheat-warning data and delivers it to an IResult as a CheatWarnVo. A caller may first
 * call setAuth to add the "isauth" parameter, then call request. request hands off to
 * requestWithRetry with a count of 0, which sends the request through an anonymous caller. That
 * caller maps success to the returned vo and maps both failure paths to null. Every method first
 * lets the Robust PatchProxy take over and returns the patch's result when one applies.
 */
package im.chat.request;

import app.http.HttpResponse2;
import app.im.plugin.ImConfig;
import app.init.annotation.MainThread2;
import app.net.callback2.RequestDefiner;
import app.net.callback2.RequestNode;
import app.net.callback2.RequestTask;
import app.util.text.StringUtils2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.vo.message.CheatWarnVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.util.interf.IResult;

public class CheatWarnRequest extends RequestDefiner {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns this, so it can be chained ahead of request.
     */
    public CheatWarnRequest setAuth(boolean auth) {
        // The boolean is boxed as a Byte of 1 or 0 to fit the proxy's Object array, while the
        // Class array still declares boolean.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(auth ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 60270, new Class[]{boolean.class},
                CheatWarnRequest.class);
        if (result.isSupported) {
            return (CheatWarnRequest) result.result;
        }

        // With no entity the flag is dropped without notice; otherwise true is sent as "1" and
        // false as "0".
        if (entity != null) {
            entity.addParam("isauth", auth ? "1" : "0");
        }
        return this;
    }

    /**
     * Returns the properly-formatted request url.
     */
    @Override
    public String url() {
        // A patch may supply the url instead of the built one.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false, 60269, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        // The url is ImConfig.rawUrl combined with the "getcheatwarn" segment.
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(),
                ImConfig.rawUrl,
                "getcheatwarn");
    }

    /**
     * 请求接口
     *
     * @param node     请求节点
     * @param callback 结果回调
     */
    public void request(RequestNode node, final IResult<CheatWarnVo> callback) {

        if (PatchProxy.proxy(new Object[]{node, callback}, this,
                changeQuickRedirect, false, 60272, new Class[]{RequestNode.class, IResult.class},
                Void.TYPE).isSupported) {
            return;
        }
        // Always starts with a retry count of 0.
        requestWithRetry(node, callback, 0);
    }

    public void requestWithRetry(RequestNode node, final IResult<CheatWarnVo> callback, int retry) {
        if (PatchProxy.proxy(new Object[]{node, callback, new Integer(retry)}, this,
                changeQuickRedirect, false, 60273,
                new Class[]{RequestNode.class, IResult.class, Integer.TYPE},
                Void.TYPE).isSupported) {
            return;
        }

        // Outcomes arrive through an anonymous IReqWithEntityCaller whose handlers are annotated
        // to run on the main thread.
        send(node, new IReqWithEntityCaller<CheatWarnVo>() {
            @MainThread2(isMainThread = true)
            @Override
            public void onSuccess(CheatWarnVo vo, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{vo, task}, this,
                        changeQuickRedirect, false, 60274,
                        new Class[]{CheatWarnVo.class, RequestTask.class},
                        Void.TYPE).isSupported) {
                    return;
                }

                // Unlike ChatFaceGroupCallback, this passes a null vo from a successful response
                // straight through, so null can mean an empty success as well as a failure.
                if (callback != null) {
                    callback.onComplete(vo);
                }
            }

            @MainThread2(isMainThread = true)
            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{response, task}, this,
                        changeQuickRedirect, false, 60275,
                        new Class[]{HttpResponse2.class, RequestTask.class},
                        Void.TYPE).isSupported) {
                    return;
                }

                if (callback != null) {
                    // Failure and error both complete with null, the same value a bodiless success
                    // gives.
                    callback.onComplete(null);
                }
            }

            @MainThread2(isMainThread = true)
            @Override
            public void onError(ReqError e, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{e, task}, this,
                        changeQuickRedirect, false, 60276,
                        new Class[]{ReqError.class, RequestTask.class},
                        Void.TYPE).isSupported) {
                    return;
                }

                if (callback != null) {
                    callback.onComplete(null);
                }
            }
        });
    }
}
