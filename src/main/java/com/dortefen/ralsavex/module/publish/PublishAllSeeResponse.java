/*
 * Delivers a list of AllSeeVo entries from the publish flow. A non-null array is copied into a new
 * ArrayList on the AllSeeEvent. Every outcome then calls event.callBack followed by
 * module.endExecute, so the listener is notified and the module is released even when the request
 * fails.
 */
package com.dortefen.ralsavex.module.publish;

import com.dortefen.ralsavex.event.publish.AllSeeEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.vo.publish.AllSeeVo;

import java.util.ArrayList;
import java.util.Arrays;

class PublishAllSeeResponse extends ZZStringResponse<AllSeeVo[]> {
    final PublishAllSeeModule module;
    final AllSeeEvent event;
    PublishAllSeeResponse(PublishAllSeeModule module,Class<AllSeeVo[]> clazz,AllSeeEvent event) {
        super(clazz);
        this.module = module;
        this.event = event;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onSuccess(final AllSeeVo[] object) {
        deliverAllSee(object);
    }

    public void deliverAllSee(final AllSeeVo[] object) {
        // Logs the array reference rather than its contents.
        Logger.log("PublishAllSeeModule", "onSuccess " + object);
        // Null data leaves the event's list as it was, but the callback still fires below, so the
        // listener must handle a missing list.
        if (object != null) {
            event.setAllSeeVos(new ArrayList<AllSeeVo>(Arrays.asList(object)));
        }
        event.callBack();
        module.endExecute();
    }

    @Override
    public void onFail(final String s) {
        Logger.log("PublishAllSeeModule", "onFailure " + s);
        event.callBack();
        module.endExecute();
    }

    @Override
    public void onError(final VolleyError error) {
        Logger.log("PublishAllSeeModule", "onErrorResponse " + error);
        event.callBack();
        module.endExecute();
    }
}
