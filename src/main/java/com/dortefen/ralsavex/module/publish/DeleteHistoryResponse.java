/*
 * Handles the reply to a delete-history request, where only the outcome matters. The parsed body
 * is ignored. Success, failure and error each pass the unchanged ReservedEvent to module.finish,
 * and the two failing paths also log the failure first.
 */
package com.dortefen.ralsavex.module.publish;

import com.dortefen.ralsavex.event.publish.ReservedEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.log.Logger;

class DeleteHistoryResponse extends ZZStringResponse<Object> {
    final DeleteHistoryModule module;
    final ReservedEvent event;
    DeleteHistoryResponse(DeleteHistoryModule module, Class<Object> clazz, ReservedEvent event) {
        super(clazz);
        this.module = module;
        this.event = event;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onSuccess(Object object) {
        module.finish(event);
    }

    @Override
    public void onFail(String s) {
        Logger.log("DeleteHistoryModule", "onFail" + s);
        module.finish(event);
    }

    @Override
    public void onError(VolleyError error) {
        Logger.log("DeleteHistoryModule", "onError" + error);
        module.finish(event);
    }

}
