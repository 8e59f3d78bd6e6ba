/*
 * Loads a page of vouchers for a VoucherListEvent on a background thread. Paging and type go on
 * each request. The branch then adds either availability parameters (location, address, products,
 * services) and calls getAvailableReds, or status parameters and calls getMyRedList. The reply is
 * parsed into VoucherListVo and classified into totalCount. It is then written back on the event,
 * after which callBackToMainThread and endExecute run.
 */
package app.transfer.request;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.VoucherListVo;
import com.ralsavex.baselib.module.base.LocationVo;

import java.util.HashMap;
import java.util.Map;

import app.event.myself.VoucherListEvent;
import app.event2.EventTask;
import common2.DebugLog;
import app.task.network.LocationCache;
import app.util.TextSpanUtils;
import app.util.text.StringUtils2;

public class VoucherListLoader extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(VoucherListEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 25602, new Class[]{VoucherListEvent.class}, Void.TYPE).isSupported) {
            return;
        }

        // While isFree is false the event is dropped before startExecute, so no endExecute is
        // owed.
        if (!isFree) {
            return;
        }

        startExecute(event);

        final HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("pageNumber", String.valueOf(event.pageNo));
        paramsMap.put("pageSize", String.valueOf(event.pageSize));
        // type is left out entirely when null rather than sent empty.
        if (event.type != null) {
            paramsMap.put("type", event.type);
        }

        String path;
        // A productStr that is not blank is enough to take this availability branch.
        if ((!TextSpanUtils.isBlankOrNull(null,true)) || !TextSpanUtils.isBlankOrNull(event.productStr,true)) {
            LocationVo locationVo = LocationCache.getLocation();

            paramsMap.put("canUse", event.canUse);
            // infoId, payType and saleId are put with null values, so those keys exist in the map
            // even though no value is set.
            paramsMap.put("infoId", null);
            // LocationCache may return null, in which case lng and lat are both built from the
            // literal 0.
            paramsMap.put("lng", String.valueOf(locationVo == null ? 0 : locationVo.getLongitude()));
            paramsMap.put("lat", String.valueOf(locationVo == null ? 0 : locationVo.getLatitude()));
            paramsMap.put("payType", null);
            paramsMap.put("addressId", event.addressId);
            paramsMap.put("saleId", null);
            paramsMap.put("saleIds", event.serviceIdList);
            paramsMap.put("productStr", event.productStr);
            paramsMap.put("supportCent", "1");
            paramsMap.put("redMetaBigTypeList", event.redMetaBigTypeList);
            paramsMap.put("freightForRedCal", event.freightForRedCal);

            // extra params replace productStr and may override any of the above
            if (event.redParamMap != null) {
                // productStr becomes an empty string, not null, so the key stays present unless
                // redParamMap sets it again.
                paramsMap.put("productStr", "");
                for (Map.Entry<String, String> entry : event.redParamMap.entrySet()) {
                    if (entry == null) continue;
                    paramsMap.put(entry.getKey(), entry.getValue());
                }
            }

            // The full map, null values included, is logged under the tag testzds before the
            // request is built.
            DebugLog.info("testzds", StringUtils2.newBuilderWithString("getVoucherOprationModule params").append(paramsMap.toString()).toString());

            path = "getAvailableReds";
        } else {
            // This branch sends status from the event together with fixed redSource and redVersion
            // values.
            paramsMap.put("redSource", "2");
            paramsMap.put("status", event.status);
            paramsMap.put("redVersion", "V2_POSTAGE_RED");

            path = "getMyRedList";
        }

        StringBuilder builder = new StringBuilder();
        String url = StringUtils2.concat(builder, "https://app.secondhand.example/api/transfer/", path);

        ZZStringRequest voucherListVoZZStringRequest = ZZStringRequest.getRequest(0, url, paramsMap, new ZZStringResponse<VoucherListVo>(VoucherListVo.class) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(VolleyError volleyError) {
                if (PatchProxy.proxy(new Object[]{volleyError}, this, changeQuickRedirect, false, 25608, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Errors clear data and mark -2, and failed replies mark -1, before the event
                // returns to the main thread.
                event.data = null;
                event.totalCount = -2;
                event.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onFail(String s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 25607, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                event.data = null;
                event.totalCount = -1;
                event.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onSuccess(VoucherListVo voucherListVo) {
                if (PatchProxy.proxy(new Object[]{voucherListVo}, this, changeQuickRedirect, false, 25609, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (!PatchProxy.proxy(new Object[]{voucherListVo}, this, changeQuickRedirect, false, 25606, new Class[]{VoucherListVo.class}, Void.TYPE).isSupported) {
                    // totalCount is 0 for a null reply or an empty red list and 1 otherwise. data
                    // holds the reply in all three cases, so an empty but non-null VoucherListVo
                    // still reaches the receiver.
                    if (voucherListVo == null) {
                        event.totalCount = 0;
                    } else {
                        if (ListUtils.isEmpty(voucherListVo.getRedList())) {
                            event.totalCount = 0;
                        } else {
                            event.totalCount = 1;
                        }
                    }
                    event.data = voucherListVo;
                    event.callBackToMainThread();
                    endExecute();
                }
            }
        }, event.getRequestQueue(), null);
        event.getRequestQueue().add(voucherListVoZZStringRequest);
    }
}
