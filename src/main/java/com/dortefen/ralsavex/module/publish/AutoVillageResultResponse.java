/*
 * Carries the village list from a village lookup back to AutoVillageResultModule. On success, a
 * non-null array is copied into the VillageListEvent. Success, failure and error each end by
 * handing the same event to module.finish, so the module always gets a reply. Only the error path
 * passes the VolleyError on, and only to the log.
 */
package com.dortefen.ralsavex.module.publish;

import com.dortefen.ralsavex.event.publish.VillageListEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.vo.publish.VillageResultVo;

import java.util.ArrayList;
import java.util.Arrays;

class AutoVillageResultResponse extends ZZStringResponse<VillageResultVo[]> {
    final AutoVillageResultModule module;
    final VillageListEvent event;
    AutoVillageResultResponse(AutoVillageResultModule module,Class<VillageResultVo[]> clazz,
                              VillageListEvent event) {
        super(clazz);
        this.module = module;
        this.event = event;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onSuccess(final VillageResultVo[] object) {
        deliverVillages(object);
    }

    public void deliverVillages(final VillageResultVo[] object) {
        // Joining an array to a string logs its type and identity hash, not its elements, so this
        // line shows only whether the result was null.
        Logger.log("AutoVillageResultModule", "onSuccess " + object);
        // On null, the event's villages stay as they were, and finish still runs below.
        if (object != null) {
            event.setVillages(new ArrayList<VillageResultVo>(Arrays.asList(object)));
        }
        module.finish(event);
    }

    @Override
    public void onFail(final String s) {
        Logger.log("AutoVillageResultModule","onFailure "+s);
        module.finish(event);
    }

    @Override
    public void onError(VolleyError error) {
        Logger.log("AutoVillageResultModule","onErrorResponse "+error);
        module.finish(event);
    }
}
