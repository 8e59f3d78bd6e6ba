/*
 * Loads the bargaining (price reduction) configuration for one item and stores it on the
 * GoodReduceInfo event. When the task is free, onEventBackgroundThread marks it as executing and
 * sends info.goodId as infoId. The request goes on the event's RequestQueue, or on a new one when
 * the event has none. The response is parsed into GoodReducePriceVo. Every callback ends with
 * finish(info): success sets info.priceVo, and both failure paths set an error message.
 */
package app.task.network;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.GoodReducePriceVo;

import app.event.GoodReduceInfo;
import app.event2.CallbackEvent;
import app.event2.EventTask;
import app.util.AppHelper;
import app.util.text.StringUtils2;

import java.util.HashMap;

/**
 * 商品议价配置数据
 * */
public class DiscountConfigHandler extends EventTask {
    /**
     * Checked by every PatchProxy.proxy guard in this class; a supported result makes the method
     * return without running its body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Uses a different base path from the other transfer handlers in this package; it is joined
     * once when the class loads.
     */
    public static final String discountConfigUrl = StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/zzx/transfer/", "getdiscountconfig");

    public DiscountConfigHandler() {
    }

    public void onEventBackgroundThread(final GoodReduceInfo info) {
        if(PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 24640, new Class[]{GoodReduceInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // When the task is not free, the event is dropped without a request or a finish call.
        if (isFree) {
            startExecute(info);
            // Falls back to a new queue built from the application context when the event carries
            // none.
            RequestQueue requestQueue = info.getRequestQueue();
            if (requestQueue == null) {
                requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
            }
            HashMap<String, String> param = new HashMap<>();
            // goodId is put in as it is; a null id is stored in the HashMap as a null value, and
            // this code does not check it.
            param.put("infoId", info.goodId);
            ZZStringRequest request = ZZStringRequest.getRequest(discountConfigUrl, param, new ZZStringResponse(GoodReducePriceVo.class) {

                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public void onError(VolleyError error) {
                    if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 24646, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // A transport error is shown through a fixed string resource, whatever the
                    // VolleyError holds.
                    info.setErrMsg(AppHelper.getString4(R.string.anu));
                    if(PatchProxy.proxy(new Object[]{DiscountConfigHandler.this, info}, null, DiscountConfigHandler.changeQuickRedirect, true, 24643, new Class[]{DiscountConfigHandler.class, CallbackEvent.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    DiscountConfigHandler.this.finish(info);
                }

                public void onFail(final String reason) {
                    if(PatchProxy.proxy(new Object[]{reason}, this, changeQuickRedirect, false, 24645, new Class[]{String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Unlike the other handlers, this copies getErrMsg() even when it is empty or
                    // null, so it can overwrite an earlier message with nothing.
                    info.setErrMsg(getErrMsg());
                    if(PatchProxy.proxy(new Object[]{DiscountConfigHandler.this, info}, null, DiscountConfigHandler.changeQuickRedirect, true, 24642, new Class[]{DiscountConfigHandler.class, CallbackEvent.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    DiscountConfigHandler.this.finish(info);
                }

                @Override
                public void onSuccess(Object response) {
                    if(PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 24647, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    GoodReducePriceVo priceVo = (GoodReducePriceVo) response;
                    if(PatchProxy.proxy(new Object[]{priceVo}, this, changeQuickRedirect, false, 24644, new Class[]{GoodReducePriceVo.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // A null parsed body is stored as is, so callers must null-check priceVo even
                    // after a successful finish.
                    info.priceVo = priceVo;
                    if(PatchProxy.proxy(new Object[]{DiscountConfigHandler.this, info}, null, DiscountConfigHandler.changeQuickRedirect, true, 24641, new Class[]{DiscountConfigHandler.class, CallbackEvent.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    DiscountConfigHandler.this.finish(info);
                }
            }, requestQueue, null);
            // Enqueuing returns at once; the result reaches info only through the callbacks above.
            requestQueue.add(request);
        }
    }
}
