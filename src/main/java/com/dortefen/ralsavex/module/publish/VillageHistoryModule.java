/*
 * Fetches the current user's village history: a VillageHistoryEvent triggers a
 * getHistoryVillagesByUid request with no parameter map, and the result is parsed as a
 * VillageHistoryVo array. startExecute comes before the request and finish runs in each callback,
 * so the event completes on error, failure or success. Only a successful, non-null response fills
 * the event's list, so a caller seeing it unset cannot tell which kind of failure occurred.
 */
package com.dortefen.ralsavex.module.publish;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.publish.VillageHistoryEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.vo.publish.VillageHistoryVo;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Village
 *
 */
public class VillageHistoryModule extends BaseModule {

    public void onEventBackgroundThread(final VillageHistoryEvent event) {
        if (Wormhole.check(1749798058)) {
            Wormhole.hook("fae53697a6d11f9c773cccb51670b14a");
        }
        // When isFree is false the event is dropped before startExecute, and finish is not called
        // for it.
        if (!isFree) return;
        Logger.d("VillageHistoryModule", "开始请求数据");
        startExecute(event);
        String url = Config.SERVER_URL + "getHistoryVillagesByUid";

        // Null is passed for the parameter map, so the request carries none of this module's own
        // parameters.
        ZZStringRequest request = ZZStringRequest.getRequest(url, null,
                new ZZStringResponse<VillageHistoryVo[]>(VillageHistoryVo[]
                        .class) {

                    @Override
                    public void onError(VolleyError error) {
                        if (Wormhole.check(706650994)) {
                            Wormhole.hook("dc1be6625015263611b187fed6a990de");
                        }
                        Logger.d("VillageHistoryModule", "onErrorResponse " + error);
                        // Only the log records the error; the event is finished with its list left
                        // unset.
                        finish(event);
                    }

                    @Override
                    public void onFail(String errMsg) {
                        if (Wormhole.check(2081233656)) {
                            Wormhole.hook("90f6f6e6f9af0ec99245af233826b30c");
                        }
                        Logger.d("VillageHistoryModule", "onFailure " + errMsg);
                        finish(event);
                    }

                    @Override
                    public void onSuccess(VillageHistoryVo[] vos) {
                        if (Wormhole.check(-1834163396)) {
                            Wormhole.hook("97c3a7aa2b8551d9057181b6ffd4cb32");
                        }
                        // A null body leaves the list unset. An array logs only its type and
                        // identity, not its items.
                        Logger.d("VillageHistoryModule", "onSuccess " + vos);
                        if (vos != null) {
                            // Arrays.asList gives a fixed-size view of the array, and copying it
                            // into an ArrayList hands the event a list that can grow or shrink.
                            event.setVillageHistoryVos(new ArrayList<>(Arrays.asList(vos)));
                        }
                        finish(event);

                    }
                }, event.getRequestQueue(), null);
        event.getRequestQueue().add(request);

    }

}
