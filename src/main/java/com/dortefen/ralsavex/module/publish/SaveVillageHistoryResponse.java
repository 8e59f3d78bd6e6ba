package com.dortefen.ralsavex.module.publish;

import com.dortefen.ralsavex.event.publish.SaveVillageHistoryEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.log.Logger;

/**
 * Reports the outcome through the event's result: 0 on success, 1 on either failure path.
 */
class SaveVillageHistoryResponse extends ZZStringResponse<Object> {

    final SaveVillageHistoryModule module;
    final SaveVillageHistoryEvent event;

    SaveVillageHistoryResponse(SaveVillageHistoryModule module, Class clazzVo, SaveVillageHistoryEvent event) {
        super(clazzVo);
        this.module = module;
        this.event = event;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onSuccess(Object vo) {
        event.setResult(0);
        module.finish(event);
    }

    @Override
    public void onFail(String errMsg) {
        Logger.log("SaveVillageHistoryModule", "onFailure " + errMsg);
        event.setResult(1);
        // Only a server-side failure puts a message in data. A network error sets result 1 and
        // leaves data untouched.
        event.setData(getErrMsg());
        module.finish(event);
    }

    @Override
    public void onError(VolleyError volleyError) {
        Logger.log("SaveVillageHistoryModule", "onErrorResponse " + volleyError);
        event.setResult(1);
        module.finish(event);
    }
}
