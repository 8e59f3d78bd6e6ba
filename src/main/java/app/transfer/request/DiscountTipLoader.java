/*
 * Loads the discount tip for a WantBuyDiscountPage event on a background thread. It sends one
 * string request carrying the discount type and parses the reply into MyWantBuyDiscountVo. It then
 * writes the result and a status code back onto the event and hands the event to the main thread.
 * startExecute marks the start, and each callback body closes with endExecute. A successful
 * non-null reply is also stored on the shared DiscountEventListener.INSTANCE.
 */
package app.transfer.request;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.MyWantBuyDiscountVo;

import java.util.HashMap;

import app.event.myself.WantBuyDiscountPage;
import app.event2.EventTask;
import app.util.AppHelper;
import app.util.DiscountEventListener;
import app.util.text.StringUtils2;

public class DiscountTipLoader extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(WantBuyDiscountPage discountPage) {
        // Returns without sending when a patch takes over or isFree is false, so nothing starts
        // and no endExecute is owed.
        if (PatchProxy.proxy(new Object[]{discountPage}, this, changeQuickRedirect, false, 25565, new Class[]{WantBuyDiscountPage.class}, Void.TYPE).isSupported || !isFree) {
            return;
        }

        startExecute(discountPage);

        final HashMap<String, String> paramsMap = new HashMap<>();
        // discountType is sent as its decimal string under the key isgetdiscounttext, for example
        // 3 becomes "3".
        paramsMap.put("isgetdiscounttext", String.valueOf(discountPage.discountType));
        RequestQueue mRequestQueue = discountPage.getRequestQueue();
        // Without a queue on the event, a new one is built from AppHelper.appContext. The same queue
        // must go to getRequest and to add.
        if (mRequestQueue == null) {
            mRequestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }

        StringBuilder builder = new StringBuilder();
        mUrl = StringUtils2.concat(builder, "https://app.secondhand.example/api/transfer/", "getdiscounttip");

        ZZStringRequest stringRequest = ZZStringRequest.getRequest(mUrl, paramsMap, new ZZStringResponse<MyWantBuyDiscountVo>(MyWantBuyDiscountVo.class) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(VolleyError volleyError) {
                if (PatchProxy.proxy(new Object[]{volleyError}, this, changeQuickRedirect, false, 25571, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // totalCount -2 marks a transport error and -1 below marks a failed reply. data is
                // cleared first, so the main thread never reads a stale result.
                discountPage.data = null;
                discountPage.totalCount = -2;
                discountPage.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onFail(String s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 25570, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                discountPage.data = null;
                discountPage.totalCount = -1;
                discountPage.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onSuccess(MyWantBuyDiscountVo discountVo) {
                if (PatchProxy.proxy(new Object[]{discountVo}, this, changeQuickRedirect, false, 25572, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The second patch check wraps the real body; if a patch takes it, neither
                // callBackToMainThread nor endExecute runs here.
                if (!PatchProxy.proxy(new Object[]{discountVo}, this, changeQuickRedirect, false, 25569, new Class[]{MyWantBuyDiscountVo.class}, Void.TYPE).isSupported) {
                    // A null reply gives totalCount 0 and leaves the shared listener's earlier
                    // discountVo in place. A non-null one gives 1 and replaces it.
                    if (discountVo == null) {
                        discountPage.totalCount = 0;
                    } else {
                        discountPage.totalCount = 1;
                        DiscountEventListener.INSTANCE.discountVo = discountVo;
                    }

                    discountPage.data = discountVo;
                    discountPage.callBackToMainThread();
                    endExecute();
                }
            }
        }, mRequestQueue, null);
        mRequestQueue.add(stringRequest);
    }
}
