/*
 * Fetches voucher operation info for an order from getredoperateinfo, sending the order id, the
 * address id and the last known coordinates. When the module is free, it starts a run, picks the
 * event's request queue or a new Volley queue, and enqueues the request on that queue. Only a
 * successful response writes anything to the event, the parsed VoucherOperationVo. Failure and
 * error both go straight to finish(event), so no result code or error message is set on those
 * paths.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.myself.GetVoucherOperationEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.module.LocationModule;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.VoucherOperationVo;

import java.util.HashMap;

public class GetVoucherOperationModule extends BaseModule {
  public void onEventBackgroundThread(GetVoucherOperationEvent event) {
    if (Wormhole.check(-1739356185)) {
      Wormhole.hook("71c898eb78859421dd12158a4815cf6a");
    }
    if (!isFree) {
      return;
    }
    startExecute(event);
    String url = Config.SERVER_URL + "getredoperateinfo";
    RequestQueue queue = event.getRequestQueue();
    // When the event has no queue, a new one is built from the application context, and the
    // request is added to it at the end.
    if (queue == null) {
      queue = Volley.newRequestQueue(AppUtils.context);
    }
    HashMap<String, String> params = new HashMap<>();
    params.put("addressId", event.getAddressId());// 购买地址
    params.put("orderId", event.getOrderId());
    // A missing location falls back to 0.0 for each coordinate, which is sent as the string "0.0".
    params.put("lng", String.valueOf((LocationModule.lastGetLocationVo == null) ?
            0.0 :
            LocationModule.lastGetLocationVo.getLongitude()));
    params.put("lat", String.valueOf((LocationModule.lastGetLocationVo == null) ?
            0.0 :
            LocationModule.lastGetLocationVo.getLatitude()));// 经纬度

    ZZStringRequest request = ZZStringRequest.getRequest(url, params,
            new ZZStringResponse<VoucherOperationVo>(VoucherOperationVo.class) {
              @Override
              public void onSuccess(VoucherOperationVo respObj) {
                handleOperation(respObj);
              }

              @Override
              public void onFail(String jsonStr) {
                if (Wormhole.check(-657634706)) {
                  Wormhole.hook("b9a2a868ef4f9ada03de903415e90cd2");
                }
                finish(event);
              }

              @Override
              public void onError(VolleyError error) {
                if (Wormhole.check(-175495203)) {
                  Wormhole.hook("26e6c02f072fff602afc3f3377bfbbf5");
                }
                finish(event);
              }

              // Called only from onSuccess. It stores the parsed object as is, null included,
              // before finishing.
              public void handleOperation(VoucherOperationVo vo) {
                if (Wormhole.check(1059464790)) {
                  Wormhole.hook("e48d71a2bf298d888ed5173f0ba2bc75");
                }
                event.setVo(vo);
                finish(event);
              }
            }, event.getRequestQueue(), null);

    queue.add(request);
  }
}
