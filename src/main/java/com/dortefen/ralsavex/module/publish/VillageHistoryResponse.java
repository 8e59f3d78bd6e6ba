/*
 * Converts the village history reply into a resizable list on a VillageHistoryListEvent and
 * returns the event to VillageHistoryModule through finish. finish is called on all three
 * outcomes. Only the success path writes to the event.
 */
package com.dortefen.ralsavex.module.publish;

import com.dortefen.ralsavex.event.publish.VillageHistoryListEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.vo.publish.VillageHistoryVo;

import java.util.ArrayList;
import java.util.Arrays;

class VillageHistoryResponse extends ZZStringResponse<VillageHistoryVo[]> {

    final VillageHistoryModule module;
    final VillageHistoryListEvent event;

    VillageHistoryResponse(VillageHistoryModule module, Class clazzVo, VillageHistoryListEvent event) {
        super(clazzVo);
        this.module = module;
        this.event = event;
        Class<Hack> hackClass = Hack.class;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(VillageHistoryVo[] vo) {
        VillageHistoryVo[] histories = vo;
        handleHistoryVillages(histories);
    }

    /**
     * @param vo：historyVillages
     */
    public void handleHistoryVillages(VillageHistoryVo[] vo) {
        VillageHistoryVo[] histories = vo;
        // There is no null check here, so histories must be non-null, because both toString and
        // Arrays.asList are called on it.
        Logger.log("VillageHistoryModule", "onSuccess " + histories.toString());
        // Copying into an ArrayList gives the event a list that can grow and that is separate from
        // the array; Arrays.asList alone would be a fixed-size view over it.
        event.setHistories(new ArrayList<>(Arrays.asList(histories)));
        module.finish(event);
    }

    @Override
    public void onFail(String errMsg) {
        Logger.log("VillageHistoryModule", "onFailure " + errMsg);
        // Failure and error paths leave the event's history list unset but still call finish so
        // the module completes.
        module.finish(event);
    }

    @Override
    public void onError(VolleyError volleyError) {
        Logger.log("VillageHistoryModule", "onErrorResponse " + volleyError);
        module.finish(event);
    }
}
