/*
 * Handles an AutoVillageResultEvent by sending its business id and typed village name to the
 * getAutocompleteVillagesByCity endpoint and putting the matching VillageResultVo entries on the
 * same event. If the module is not free, the method returns at once. Otherwise startExecute comes
 * first, the request goes through the event's own request queue, and each of the three callbacks
 * ends in finish on the event. A returned array is copied into a new ArrayList before it is
 * stored.
 */
package com.dortefen.ralsavex.module.publish;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.publish.AutoVillageResultEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.vo.publish.VillageResultVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class AutoVillageResultModule extends BaseModule {

    public void onEventBackgroundThread(final AutoVillageResultEvent autoVillageResultEvent) {
        if (Wormhole.check(2119440723)) {
            Wormhole.hook("9787ab3d2ab3b99a18a54f2d147e5e16");
        }

        // A busy module drops the event without sending a request or calling finish for it.
        if (!isFree) {
            return;
        }

        startExecute(autoVillageResultEvent);

        String reqUrl = Config.SERVER_URL + "getAutocompleteVillagesByCity";

        Map<String, String> params = new HashMap<String, String>();
        // Both values are taken from the event as they are, with no emptiness check, so an empty
        // village name is still sent.
        params.put("businessid", autoVillageResultEvent.getBusinessID());
        params.put("villagename", autoVillageResultEvent.getVillageName());

        ZZStringRequest request  = ZZStringRequest.getRequest(reqUrl, params, new ZZStringResponse<VillageResultVo[]>(VillageResultVo[].class) {

            @Override
            public void onSuccess(VillageResultVo[] respVrvos) {
                if (Wormhole.check(-1232389582)) {
                    Wormhole.hook("454e82ce3897e8402512d0039ceed6be");
                }
                ZLog.i("AutoVillageResultModule onSuccess ");
                // A null array skips setVillageResultVos, so the event's list is only set when the
                // server returned something parseable.
                if (respVrvos != null) {
                    autoVillageResultEvent.setVillageResultVos(new ArrayList<VillageResultVo>(Arrays.asList(respVrvos)));
                }
                AutoVillageResultModule.this.finish(autoVillageResultEvent);
            }

            @Override
            public void onError(VolleyError volleyError) {
                if (Wormhole.check(1481344084)) {
                    Wormhole.hook("e893184b787b8c903bc5c310c4cca4a1");
                }
                ZLog.i("AutoVillageResultModule onErrorResponse " + volleyError);
                // Error and failure only log and finish, leaving the result list unset, with no
                // error text or code on the event.
                AutoVillageResultModule.this.finish(autoVillageResultEvent);
            }

            @Override
            public void onFail(String errMsg) {
                if (Wormhole.check(1830310157)) {
                    Wormhole.hook("f2c65577f42f6fa483e78f8d07104000");
                }
                ZLog.i("AutoVillageResultModule onFailure " + errMsg);
                AutoVillageResultModule.this.finish(autoVillageResultEvent);
            }
        }, autoVillageResultEvent.getRequestQueue(), null);
        autoVillageResultEvent.getRequestQueue().add(request);
    }
}
