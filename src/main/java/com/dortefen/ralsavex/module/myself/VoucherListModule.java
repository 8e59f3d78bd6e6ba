/*
 * Requests a page of vouchers for a VoucherListEvent and queues it on the event's request queue,
 * with VoucherListResponse parsing a VoucherVo array. An empty or literal-null voucher id selects
 * getMyRedList with only the paging parameters; otherwise getAvailableReds is called with that id
 * as infoId, the last known location and three further values taken from the event. startExecute
 * is called before the request is built.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.user.VoucherListEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.module.LocationModule;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.VoucherVo;

import java.util.HashMap;
import java.util.Map;

public class VoucherListModule extends EventModule {

    public void onEventBackgroundThread(final VoucherListEvent event) {
        startExecute(event);
        Map<String, String> params = new HashMap<>();
        params.put("pageNumber", String.valueOf(event.getPageNum()));
        params.put("pageSize", String.valueOf(event.getPageSize()));
        String url = null;
        // Without an info id the user's own vouchers are listed, otherwise the ones usable for it
        if (StringUtils.isEmptyOrLiteralNull(event.getVoucherId(), true)) {
            url = "getMyRedList";
        } else {
            url = "getAvailableReds";
            params.put("infoId", event.getVoucherId());
            // When LocationModule.lastGetLocationVo is null, lng and lat both fall back to 0
            // instead of failing on the missing location.
            params.put("lng", String.valueOf(LocationModule.lastGetLocationVo == null ? 0 : LocationModule.lastGetLocationVo.getLongitude()));
            params.put("lat", String.valueOf(LocationModule.lastGetLocationVo == null ? 0 : LocationModule.lastGetLocationVo.getLatitude()));
            // payType, serviceId and addressId are read from getStartTime, getEndTime and
            // getVoucherName respectively.
            params.put("payType", event.getStartTime());
            params.put("serviceId", event.getEndTime());
            params.put("addressId", event.getVoucherName());
            Logger.debug("testzds", "getVoucherOprationModule params" + params.toString());

        }
        ZZStringRequest request = ZZStringRequest.getRequest(NetworkConfig.transferUrl + url, params, new VoucherListResponse(this, VoucherVo[].class, event), event.getRequestQueue(), null);
        event.getRequestQueue().add(request);
    }
}
