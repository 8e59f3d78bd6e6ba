/*
 * Fetches the client's IP address information from the "getclientip" endpoint, using the
 * parameters carried by the event. A success stores whatever object was parsed on the event before
 * finishing it. Failure and error finish the event without setting any info, so callers must
 * expect the info to be absent. When the event carries no request queue, a new one is created from
 * the application context.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.GetClientIpAdressEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.ClientIpAdressInfo;

public class GetClientAdressModule extends BaseModule {

    /**
     * Built once per instance when the module is created, from the server base URL at that time.
     */
    private String url = Config.SERVER_URL + "getclientip";

    public void onEventBackgroundThread(final GetClientIpAdressEvent event) {
        if (Wormhole.check(556669344)) {
            Wormhole.hook("96b4dbb5669609a4203dd227951f69c4");
        }
        if (isFree) {
            // startExecute runs before the request is queued, and each of the three callbacks
            // below ends with finish.
            startExecute(event);
            RequestQueue requestQueue = event.getRequestQueue();
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }
            requestQueue.add(ZZStringRequest.getRequest(url, event
                    .getParams(), new ZZStringResponse<ClientIpAdressInfo>(ClientIpAdressInfo.class) {
                @Override
                public void onSuccess(ClientIpAdressInfo ipAdressInfo) {
                    if (Wormhole.check(-494593719)) {
                        Wormhole.hook("0676f8d5a6c9b691b373655eef9ccf55");
                    }
                    // Stored as it arrives, including null, unlike modules that skip a null body.
                    event.setIpAdressInfoVo(ipAdressInfo);
                    GetClientAdressModule.this.finish(event);
                }

                @Override
                public void onFail(String msg) {
                    if (Wormhole.check(1553650170)) {
                        Wormhole.hook("f7eeb31422f08447b27f70a0b70915ad");
                    }
                    GetClientAdressModule.this.finish(event);
                }

                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.check(-1725296339)) {
                        Wormhole.hook("38d486fffb0528ef204d53d89085eadf");
                    }
                    GetClientAdressModule.this.finish(event);
                }
            }, requestQueue, null));
        }
    }
}
