/*
 * Loads goods that can be shared from the chat page and attaches them to the request event.
 * startExecute runs before the queue lookup, and the URL is kept in the mUrl field rather than in
 * a local. The request's type, quantity and maxCount are sent as type, pagenum and pagesize.
 * Success wraps the returned array in a SelectGoodsVo, while failure and error record the response
 * code, and each path calls finish.
 */
package app.task.network;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.SelectGoodsItemVo;
import com.dortefen.ralsavex.vo.SelectGoodsVo;

import app.event.SelectGoodsItemVo2;
import app.event2.EventTask;
import app.main.core.util.AppHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 获取聊天页可分享商品Task
 */
public class SelectGoodsTask extends EventTask {
    public void onEventBackgroundThread(SelectGoodsItemVo2 request) {
        if (!isFree)
            return;

        startExecute(request);
        mUrl = "https://app.market.example/mk/transfer/" + "chatpagesharegoods";
        RequestQueue requestQueue = request.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }

        Map<String, String> params = new HashMap<>();
        params.put("type", request.type);
        // Quantity is sent as the page number and maxCount as the page size. For example, quantity
        // 1 and maxCount 10 give pagenum "1" and pagesize "10".
        params.put("pagenum", String.valueOf(request.quantity));
        params.put("pagesize", String.valueOf(request.maxCount));

        // The response class has a request field of its own, so the callbacks use this name.
        final SelectGoodsItemVo2 goodsRequest = request;
        requestQueue.add(
                ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<SelectGoodsItemVo[]>(SelectGoodsItemVo[].class, true) {
                    @Override
                    public void onSuccess(final SelectGoodsItemVo[] data) {
                        SelectGoodsVo goods = new SelectGoodsVo();
                        // A null array still yields a SelectGoodsVo, just with no infos set, so
                        // goods is never null after onSuccess.
                        if (null != data) {
                            goods.setInfos(Arrays.asList(data));
                        }
                        goodsRequest.goods = goods;
                        finish(goodsRequest);
                    }

                    @Override
                    public void onFail(final String msg) {
                        goodsRequest.setErrCode(getCode());
                        finish(goodsRequest);
                    }

                    @Override
                    public void onError(final VolleyError error) {
                        // Errors record the code through the same getCode() call that onFail uses.
                        goodsRequest.setErrCode(getCode());
                        finish(goodsRequest);
                    }
                }, requestQueue, null));
    }
}
