/*
 * Turns the server's reply to a village query into a VillageResultListEvent and returns it through
 * module.finish. The typed base class delivers a VillageResultVo array straight to onSuccess. On
 * fail and error the event is finished untouched, so listeners see the same event as for a null
 * result.
 */
package com.dortefen.ralsavex.module.publish;

import com.dortefen.ralsavex.event.publish.VillageResultListEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.vo.publish.VillageResultVo;

import java.util.ArrayList;
import java.util.Arrays;

class VillageResultResponse extends ZZStringResponse<VillageResultVo[]> {

    final VillageResultModule module;
    final VillageResultListEvent event;

    VillageResultResponse(VillageResultModule module, Class clazz, VillageResultListEvent event) {
        super(clazz);
        this.module = module;
        this.event = event;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onSuccess(VillageResultVo[] contents) {
        handleVillages(contents);
    }

    /**
     * A null array leaves the event's villages unset.
     */
    public void handleVillages(VillageResultVo[] vo) {
        // String concatenation prints the array's identity, not its elements.
        Logger.log("VillageResultModule", "onSuccess " + vo);
        if (vo != null) {
            // Copying into a new ArrayList gives a resizable list that is independent of the
            // array, unlike the fixed-size Arrays.asList view.
            event.setVillages(new ArrayList<>(Arrays.asList(vo)));
        }

        module.finish(event);
    }

    @Override
    public void onFail(String jsonResault) {
        Logger.log("VillageResultModule", "onFailure " + jsonResault);
        // No error code or message is recorded, so the villages stay unset.
        module.finish(event);
    }

    @Override
    public void onError(VolleyError error) {
        Logger.log("VillageResultModule", "onErrorResponse " + error);
        module.finish(event);
    }
}
