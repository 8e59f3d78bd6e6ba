/*
 * Loads a page of vouchers, choosing between two server endpoints depending on whether the event
 * names an item. Without an item id it lists the user's vouchers filtered by status. With one it
 * asks for vouchers usable on that item, adding location, payment type, address and sale id. The
 * parsed VoucherListVo is written to the event with a code (1 when its list has entries, 0 when
 * the body or list is empty, -1 server failure, -2 network error), followed by the main-thread
 * callback and endExecute.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.myself.GetVoucherEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.module.LocationModule;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.VoucherListVo;

import java.util.HashMap;
import java.util.Map;

public class GetVoucherModule extends BaseModule {
  public void onEventBackgroundThread(GetVoucherEvent event) {
    if (Wormhole.check(-826266742)) {
      Wormhole.hook("ba6091912aea8d75ea86b45700b1b595");
    }
    // A busy module drops the event before startExecute, so no callback fires for it.
    if (!isFree) {
      return;
    }
    startExecute(event);
    Map<String, String> params = new HashMap<String, String>();
    // Paging values are sent as decimal strings; for example, page 2 with size 20 becomes "2" and
    // "20".
    params.put("pageNumber", String.valueOf(event.getPageNum()));
    params.put("pageSize", String.valueOf(event.getPageSize()));
    String url = null;
    // The choice hinges only on infoId. When StringUtils.isEmpty(..., true) holds, getMyRedList is
    // used with a status filter; any other value selects getAvailableReds with the item-specific
    // parameters.
    if (StringUtils.isEmpty(event.getInfoId(), true)) {
      url = "getMyRedList";
      params.put("status", event.getStatus());
    } else {
      url = "getAvailableReds";
      params.put("canUse", event.getCanUse());
      params.put("infoId", event.getInfoId());
      // Without a cached location, both coordinates are sent as "0.0" rather than being left out.
      params.put("lng", String.valueOf((LocationModule.lastGetLocationVo == null) ?
              0.0 :
              LocationModule.lastGetLocationVo.getLongitude()));
      params.put("lat", String.valueOf((LocationModule.lastGetLocationVo == null) ?
              0.0 :
              LocationModule.lastGetLocationVo.getLatitude()));
      params.put("payType", event.getPayType());
      params.put("addressId", event.getAddressId());
      params.put("saleId", event.getSaleId());
      Logger.d("testzds", "getVoucherOprationModule params" + params.toString());
    }
    // Only the endpoint name is chosen above; the base server URL is prefixed here.
    ZZStringRequest request = ZZStringRequest.getRequest(Config.SERVER_URL + url,
            params,
            new ZZStringResponse<VoucherListVo>(VoucherListVo.class) {
              @Override
              public void onSuccess(VoucherListVo respObj) {
                handleVoucherList(respObj);
              }

              @Override
              public void onFail(String jsonStr) {
                if (Wormhole.check(-1388655906)) {
                  Wormhole.hook("2a629b7704cc09b3f01c38b9b8b10d72");
                }
                event.setResult(null);
                event.setResultCode(-1);
                event.callBackToMainThread();
                endExecute();
              }

              @Override
              public void onError(VolleyError error) {
                if (Wormhole.check(-755774582)) {
                  Wormhole.hook("43bb85ddefc6257264d39cfd37594bb3");
                }
                event.setResult(null);
                event.setResultCode(-2);
                event.callBackToMainThread();
                endExecute();
              }

              public void handleVoucherList(VoucherListVo data) {
                if (Wormhole.check(-1885910120)) {
                  Wormhole.hook("2abcbf87ec48a2d76151e74385bc4b7b");
                }
                // A response with no voucher entries is coded 0 whether the body itself was null
                // or its red list was empty. In both cases data is still stored as the result.
                if (data == null) {
                  event.setResultCode(0);
                } else if (ListUtils.isEmpty(data.getRedList())) {
                  event.setResultCode(0);
                } else {
                  event.setResultCode(1);
                }
                event.setResult(data);
                event.callBackToMainThread();
                endExecute();
              }
            },
            event.getRequestQueue(),
            null);
    event.getRequestQueue().add(request);
  }
}
