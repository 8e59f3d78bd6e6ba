/*
 * Loads one page of the user's orders, either bought or sold, and returns them as a list on a
 * GetMyOrdersEvent. The event's status picks the endpoint through the two constants, and the same
 * status is written onto every returned order through setIsBuyer. The callback turns the parsed
 * OrderDetailVo array into a list with code 1. A null or empty array gives code 0, onFail gives -1
 * and onError gives -2. Each path then calls callBackToMainThread and endExecute. No isFree check
 * is made before startExecute.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.myself.GetMyOrdersEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * GetMyOrdersModule：获取我的订单信息
 *
 */
public class GetMyOrdersModule extends BaseModule {
    /** 我已购买 */
    public static final int STATUS_MY_BUYED = 1;

    /** 我已出售 */
    public static final int STATUS_MY_SELLED = 2;

    public void onEventBackgroundThread(final GetMyOrdersEvent event) {
        if (Wormhole.check(-1230329530)) {
            Wormhole.hook("31bd180fa39fbea740b935340c47f94f");
        }
        startExecute(event);

        Map<String, String> params = new HashMap<String, String>();
        // The paging keys here are pageNum and pageSize, each sent as String.valueOf of the
        // event's value.
        params.put("pageNum", String.valueOf(event.getPageNum()));
        params.put("pageSize", String.valueOf(event.getPageSize()));

        String url;
        // Status 1 selects getBuyOrders and status 2 selects getSellerOrders; any other value
        // falls to the default branch below.
        switch (event.getStatus()) {
            case STATUS_MY_BUYED :
                url = Config.SERVER_URL + "getBuyOrders";
                break;

            case STATUS_MY_SELLED :
                url = Config.SERVER_URL + "getSellerOrders";
                break;
            // Any other status returns here after startExecute. No request is sent and there is
            // no callback; endExecute frees the module for the next event.
            default:
                endExecute();
                return;
        }

        // The response type is OrderDetailVo[].class, so the payload is parsed as an array rather
        // than as a single object.
        ZZStringRequest request = ZZStringRequest.getRequest(url, params,
                new ZZStringResponse<OrderDetailVo[]>(OrderDetailVo[].class) {

                    @Override
                    public void onSuccess(OrderDetailVo[] result) {
                        handleOrdersResponse(result);
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (Wormhole.check(113717611)) {
                            Wormhole.hook("c58ea400251913261dccd5be436558ee");
                        }
                        event.setResult(null);
                        event.setResultCode(-2);
                        event.callBackToMainThread();
                        GetMyOrdersModule.this.endExecute();
                    }

                    @Override
                    public void onFail(String data) {
                        if (Wormhole.check(208609188)) {
                            Wormhole.hook("3d824852161ffeb20e5588b816a09f36");
                        }
                        event.setResult(null);
                        event.setResultCode(-1);
                        event.callBackToMainThread();
                        GetMyOrdersModule.this.endExecute();
                    }

                    private void handleOrdersResponse(OrderDetailVo[] result) {
                        if (Wormhole.check(1670300225)) {
                            Wormhole.hook("9b3894c7694b93294718d0030642f517");
                        }
                        // An empty result, as judged by ListUtils.isEmptyArray, gives code 0 and a
                        // null result rather than an empty list.
                        if (ListUtils.isEmptyArray(result)) {
                            event.setResult(null);
                            event.setResultCode(0);
                        } else {
                            // The array is copied into a new ArrayList in the order the server
                            // returned it, and each element is tagged along the way.
                            List<OrderDetailVo> vos = new ArrayList<>();
                            for (OrderDetailVo vo : result) {
                                // setIsBuyer receives the raw status, so orders from getBuyOrders
                                // carry 1 and those from getSellerOrders carry 2; the objects are
                                // changed in place before going into the list.
                                vo.setIsBuyer(event.getStatus());
                                vos.add(vo);
                            }
                            event.setResult(vos);
                            event.setResultCode(1);
                        }
                        event.callBackToMainThread();
                        GetMyOrdersModule.this.endExecute();
                    }
                }, event.getRequestQueue(), null);

        event.getRequestQueue().add(request);
    }
}
