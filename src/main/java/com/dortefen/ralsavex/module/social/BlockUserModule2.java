/*
 * Turns a MessageDetailEvent into a request to the transfer server's blockuserinmoments endpoint.
 * BlockUserResponse handles the reply, writes the outcome back onto the same event and calls
 * finish on this module.
 */
package com.dortefen.ralsavex.module.social;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.home.MessageDetailEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.home.MessageVo;

import java.util.HashMap;
import java.util.Map;

public class BlockUserModule2 extends EventModule {

    public BlockUserModule2() {
        // Deliberate reference to the Hack class
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * Runs only when the inherited isFree flag is set. Otherwise it returns before startExecute,
     * so nothing is sent and finish is never called for this event.
     */
    public void onEventBackgroundThread(MessageDetailEvent event) {
        if (isFree) {
            startExecute(event);
        } else {
            return;
        }

        RequestQueue queue = event.getRequestQueue();
        if (queue == null) {
            // Falls back to a new Volley queue on the application context when the event carries
            // none.
            queue = Volley.newRequestQueue(AppUtils.getContext());
        }

        long msgid = event.getMessageId();

        String url = NetworkConfig.transferUrl + "blockuserinmoments";

        Map<String, String> params = new HashMap<String, String>();
        // The event's message id is sent as the blockuid parameter; for example, 42 becomes "42".
        params.put("blockuid", String.valueOf(msgid));
        queue.add(ZZStringRequest.getRequest(url, params, new BlockUserResponse(this, MessageVo.class, event)));
    }
}
