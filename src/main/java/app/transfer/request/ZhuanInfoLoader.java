/*
 * Asks for zhuan info and reports a yes/no answer on a BooleanPage event. After startExecute it
 * sends one infoId parameter and queues a request typed to ZhuanVo on the event's own queue. Error
 * and fail set data to FALSE with resultCode -2 and -1. Success sets TRUE and 1 when a body is
 * present. Every path calls callBackToMainThread before ending execution through a static helper.
 */
package app.transfer.request;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.vo.myself.ZhuanVo;

import app.event2.EventTask;
import app.event.myself.BooleanPage;
import app.util.AppHelper;

import java.util.HashMap;
import java.util.Objects;

public class ZhuanInfoLoader extends EventTask {
    /**
     * Hotfix hook read by PatchProxy at the start of each method; a supported patch returns before
     * the body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(final BooleanPage booleanPage) {
        if (PatchProxy.proxy(new Object[]{booleanPage}, this, changeQuickRedirect, false, 25636, new Class[]{BooleanPage.class}, Void.TYPE).isSupported) {
            return;
        }
        // startExecute comes first; whichever callback fires ends with one endExecute through a
        // static helper.
        startExecute(booleanPage);
        HashMap hashMap = new HashMap();
        Objects.requireNonNull(booleanPage);
        // infoId is built from the constant 0L, so it is sent as "0" for every event.
        hashMap.put("infoId", String.valueOf(0L));
        booleanPage.getRequestQueue().add(ZZStringRequest.getRequest("https://api.market.example/transfer/" + "zhuanInfo", hashMap, new ZZStringResponse(ZhuanVo.class) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // com.dortefen.ralsavex.framework.network.request.ZZStringResponse
            public void onError(VolleyError volleyError) {
                if (PatchProxy.proxy(new Object[]{volleyError}, this, changeQuickRedirect, false, 25642, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Error: a fixed resource message, data FALSE and resultCode -2, then the
                // main-thread callback before endExecute.
                booleanPage.setErrMsg(AppHelper.getString4(R.string.anu));
                BooleanPage booleanPage2 = booleanPage;
                booleanPage2.data = Boolean.FALSE;
                booleanPage2.resultCode = -2;
                booleanPage2.callBackToMainThread();
                ZhuanInfoLoader.endOnError(ZhuanInfoLoader.this);
            }

            @Override // com.dortefen.ralsavex.framework.network.request.ZZStringResponse
            public void onFail(String str) {
                if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 25641, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Fail: setErrMsg receives this response's getErrMsg(), and errorMsg is separately
                // assigned the str argument. data becomes FALSE and resultCode -1.
                booleanPage.setErrMsg(getErrMsg());
                BooleanPage booleanPage2 = booleanPage;
                booleanPage2.data = Boolean.FALSE;
                booleanPage2.resultCode = -1;
                booleanPage2.errorMsg = str;
                booleanPage2.callBackToMainThread();
                ZhuanInfoLoader.endOnFail(ZhuanInfoLoader.this);
            }

            @Override // com.dortefen.ralsavex.framework.network.request.ZZStringResponse
            public void onSuccess(Object response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 25643, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Hands off to the typed handler by casting to the class given to the response's
                // constructor.
                handleSuccess((ZhuanVo) response);
            }

            // Typed success handler: marks the page as successful when a result came back.
            public void handleSuccess(ZhuanVo zhuanVo) {
                if (PatchProxy.proxy(new Object[]{zhuanVo}, this, changeQuickRedirect, false, 25640, new Class[]{ZhuanVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A non-null body gives data TRUE and resultCode 1. A null body gives resultCode
                // -1 and leaves data as it was before the call.
                if (zhuanVo != null) {
                    BooleanPage booleanPage2 = booleanPage;
                    zhuanVo.getRemindDays();
                    Objects.requireNonNull(booleanPage2);
                    booleanPage.data = Boolean.TRUE;
                    booleanPage.resultCode = 1;
                } else {
                    booleanPage.resultCode = -1;
                }
                // The main-thread callback is issued on both branches before endExecute.
                booleanPage.callBackToMainThread();
                ZhuanInfoLoader.endOnSuccess(ZhuanInfoLoader.this);
            }
        }, booleanPage.getRequestQueue(), null));
    }

    // Patchable entry points used by the response callbacks to end execution.
    static void endOnSuccess(ZhuanInfoLoader zhuanInfoLoader) {
        // The three end helpers have the same body: each calls endExecute on the loader, and they
        // differ only in their PatchProxy arguments.
        if (PatchProxy.proxy(new Object[]{zhuanInfoLoader}, null, changeQuickRedirect, true, 25637, new Class[]{ZhuanInfoLoader.class}, Void.TYPE).isSupported) {
            return;
        }
        zhuanInfoLoader.endExecute();
    }

    static void endOnFail(ZhuanInfoLoader zhuanInfoLoader) {
        // Reached from onFail after resultCode -1 and data FALSE have been delivered to the main
        // thread.
        if (PatchProxy.proxy(new Object[]{zhuanInfoLoader}, null, changeQuickRedirect, true, 25638, new Class[]{ZhuanInfoLoader.class}, Void.TYPE).isSupported) {
            return;
        }
        zhuanInfoLoader.endExecute();
    }

    static void endOnError(ZhuanInfoLoader zhuanInfoLoader) {
        // Reached from onError after resultCode -2 and data FALSE have been delivered to the main
        // thread.
        if (PatchProxy.proxy(new Object[]{zhuanInfoLoader}, null, changeQuickRedirect, true, 25639, new Class[]{ZhuanInfoLoader.class}, Void.TYPE).isSupported) {
            return;
        }
        zhuanInfoLoader.endExecute();
    }
}
