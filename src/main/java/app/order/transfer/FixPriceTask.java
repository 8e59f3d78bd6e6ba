/*
 * Handles an OrderSummaryHolder event by sending a fix-price GET request and storing the returned
 * OrderDetailVo on the holder. It follows the same sequence as the other transfer tasks: skip when
 * isFree is false, call startExecute, choose the holder's queue or a new one, then call
 * finish(holder) from whichever callback fires. A fail also copies getErrMsg onto the holder,
 * while a network error sets no message.
 */
package app.order.transfer;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import app.order.model.OrderSummaryHolder;
import app.event2.EventTask;
import app.util.AppHelper;

import java.util.HashMap;

public class FixPriceTask extends EventTask {

    public static final String fixPriceUrl = "https://app.market.example/apix/transfer/" + "fixPrice";

    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(final OrderSummaryHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 25808, new Class[]{OrderSummaryHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!isFree) return;
        startExecute(holder);
        RequestQueue rq = holder.getRequestQueue();
        if (rq == null) {
            rq = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        // Each value goes through String.valueOf, so a null field is sent as the text "null"
        // rather than being left out of the query.
        HashMap<String,String> param = new HashMap<>();
        param.put("orderId", String.valueOf(holder.createTime));
        param.put("price_f", String.valueOf(holder.orderNo));
        param.put("freight", String.valueOf(holder.remark));
        rq.add(ZZStringRequest.getRequest(fixPriceUrl, param, new ZZStringResponse(OrderDetailVo.class, true) {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25814, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                finish(holder);
            }

            @Override
            public void onFail(String errCode) {
                if (PatchProxy.proxy(new Object[]{errCode}, this, changeQuickRedirect, false, 25813, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The message is stored before finish, so whatever receives the finished holder
                // can already read it.
                holder.setErrMsg(getErrMsg());
                finish(holder);
            }

            @Override
            public void onSuccess(Object data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 25815, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                OrderDetailVo response = (OrderDetailVo) data;
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 25812, new Class[]{OrderDetailVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // orderDetail is written only on success; after an error or fail it keeps whatever
                // value it had before the request.
                holder.orderDetail = response;
                finish(holder);
            }

        }, rq, null));
    }

}
