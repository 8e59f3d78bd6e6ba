/*
 * Loads one page of buyer or seller orders for an OrderDetailList event on a background thread.
 * columnCount picks the endpoint, and the reply is parsed into OrderListVo. Each order is stamped
 * with the side and a timestamp before the list goes back on the event. Events are skipped while
 * isFree is false. After startExecute, the unknown-columnCount exit and each callback body call
 * endExecute.
 */
package app.transfer.request;

import android.os.SystemClock;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.dortefen.ralsavex.vo.order.OrderListVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.event.myself.OrderDetailList;
import app.event2.EventTask;
import app.util.text.StringUtils2;

public class OrderListLoader extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(OrderDetailList orderDetailList) {
        if (PatchProxy.proxy(new Object[]{orderDetailList}, this, changeQuickRedirect, false, 25557, new Class[]{OrderDetailList.class}, Void.TYPE).isSupported || !isFree) {
            return;
        }

        startExecute(orderDetailList);

        final HashMap<String, String> paramsMap = new HashMap<>();
        // Filter fields are sent under paging keys as they stand: statusFilter as pageNum,
        // timeFilter as pageSize and cursor as tipId.
        paramsMap.put("pageNum", String.valueOf(orderDetailList.statusFilter));
        paramsMap.put("pageSize", String.valueOf(orderDetailList.timeFilter));
        paramsMap.put("tipId", orderDetailList.cursor);

        String path;
        // columnCount 1 selects getBuyOrders1 and 2 selects getSellerOrders2. Any other value, say
        // 0, ends the task at once with no request and no callBackToMainThread, so the receiver
        // hears nothing.
        switch (orderDetailList.columnCount) {
            case 1: {
                path = "getBuyOrders1";
                break;
            }
            case 2: {
                path = "getSellerOrders2";
                break;
            }
            default: {
                endExecute();
                return;
            }
        }

        StringBuilder builder = new StringBuilder();
        String url = StringUtils2.concat(builder, "https://app.secondhand.example/api/transfer/", path);

        // totalCount: 1 = orders found, 0 = empty, -1 = failed response, -2 = request error
        ZZStringRequest stringRequest = ZZStringRequest.getRequest(url, paramsMap, new ZZStringResponse<OrderListVo>(OrderListVo.class) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(VolleyError volleyError) {
                if (PatchProxy.proxy(new Object[]{volleyError}, this, changeQuickRedirect, false, 25563, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                orderDetailList.data = null;
                orderDetailList.totalCount = -2;
                orderDetailList.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onFail(String s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 25562, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                orderDetailList.data = null;
                orderDetailList.totalCount = -1;
                orderDetailList.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onSuccess(OrderListVo orderListVo) {
                if (PatchProxy.proxy(new Object[]{orderListVo}, this, changeQuickRedirect, false, 25564, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (!PatchProxy.proxy(new Object[]{orderListVo}, this, changeQuickRedirect, false, 25561, new Class[]{OrderListVo.class}, Void.TYPE).isSupported) {
                    // A null reply and an empty order list both give null data and totalCount 0.
                    if (orderListVo == null || ListUtils.isEmpty(orderListVo.getOrderList())) {
                        orderDetailList.data = null;
                        orderDetailList.totalCount = 0;
                    } else {
                        // Orders are copied into a new list rather than the reply's own list being
                        // handed to the event.
                        List<OrderDetailVo> list = new ArrayList<>();
                        for (OrderDetailVo orderDetailVo : orderListVo.getOrderList()) {
                            // setIsBuyer receives columnCount itself, so buyer orders carry 1 and
                            // seller orders carry 2.
                            orderDetailVo.setIsBuyer(orderDetailList.columnCount);
                            list.add(orderDetailVo);
                            // elapsedRealtime counts milliseconds since boot, including sleep, so
                            // the stamp is unaffected by wall-clock changes. Each order gets a
                            // value from its own call.
                            orderDetailVo.setUpdateTime(SystemClock.elapsedRealtime());
                        }
                        orderDetailList.data = list;
                        orderDetailList.totalCount = 1;
                    }

                    // The callback sits after both branches, so empty and filled pages alike reach
                    // the main thread before endExecute.
                    orderDetailList.callBackToMainThread();
                    endExecute();
                }
            }
        }, orderDetailList.getRequestQueue(), null);
        orderDetailList.getRequestQueue().add(stringRequest);
    }
}
