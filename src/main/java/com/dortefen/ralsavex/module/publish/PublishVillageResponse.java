/*
 * Turns the reply listing villages into an ArrayList on a VillageEvent and returns the event to
 * PublishVillageModule through finish. Only the success path writes to the event. A failure or
 * network error logs and finishes, leaving the event's village list as it was.
 */
package com.dortefen.ralsavex.module.publish;

import com.dortefen.ralsavex.event.publish.VillageEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.log.Logger;
import com.ralsavex.base.bean.VillageVo;

import java.util.ArrayList;
import java.util.Arrays;

class PublishVillageResponse extends ZZStringResponse<VillageVo[]> {

    final PublishVillageModule module;
    final VillageEvent event;

    PublishVillageResponse(PublishVillageModule module, Class clazzVo, VillageEvent event) {
        super(clazzVo);
        this.module = module;
        this.event = event;
        Class<Hack> hackClass = Hack.class;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(VillageVo[] vo) {
        // onSuccess only delegates, so a caller holding an array can run the same path by calling
        // handleVillages directly.
        VillageVo[] villages = vo;
        handleVillages(villages);
    }

    /**
     * @param vo：villages
     */
    public void handleVillages(VillageVo[] vo) {
        VillageVo[] villages = vo;
        // Arrays.toString prints each element through its own toString and prints "null" for a
        // null array, so this log runs safely before the null check below.
        Logger.log("PublishVillageModule", "onSuccess " + Arrays.toString(villages));
        // Copied into an ArrayList because Arrays.asList is a fixed-size view over the array. A
        // null array gives an empty list.
        event.setVillageVos(villages == null ? new ArrayList<VillageVo>()
                : new ArrayList<>(Arrays.asList(villages)));
        module.finish(event);
    }

    @Override
    public void onFail(String errMsg) {
        Logger.log("PublishVillageModule", "onFail " + errMsg);
        // finish runs on every outcome, so the module completes the request even when no village
        // list was set.
        module.finish(event);
    }

    @Override
    public void onError(VolleyError volleyError) {
        Logger.log("PublishVillageModule", "onErrorResponse " + volleyError);
        module.finish(event);
    }
}
