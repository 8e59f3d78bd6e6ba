/*
 * Asks the server through hasMomentAuthority whether a moment may be published, passing the
 * event's from value, and writes the answer into the event. The handler acts only while isFree is
 * true: it resolves a request queue, calls startExecute, builds the request and adds it to that
 * queue. Each callback sets a result code and calls finish(event): -2 for a Volley error, -1 for a
 * server-side failure together with getErrMsg(), 1 when a limit object came back and 0 when it was
 * null.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.MuyingPubMomentLimitVo;
import com.dortefen.ralsavex.webview.CheckPublishMomentEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * 发布动态权限
 *
 */
public class CheckPublisMomentModule extends BaseModule {

    public void onEventBackgroundThread(final CheckPublishMomentEvent event) {
		if (Wormhole.check(-2044023626)) {Wormhole.hook("d1b68b448ae84e20e9d2276160ce1b4e");};
        if (isFree) {
            RequestQueue requestQueue = event.getRequestQueue();
            // If the event carries no queue, one is built from the application context so the
            // request can still be queued.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue((AppUtils.getApplicationContent()));
            }
            startExecute(event);
            String url = Config.SERVER_URL + "hasMomentAuthority";
            Map<String, String> params = new HashMap<>();
            // from is the only parameter, and its value is taken straight from the event.
            params.put("from", event.getFrom());

            ZZStringRequest momentRequest = ZZStringRequest.getRequest(url, params, new ZZStringResponse<MuyingPubMomentLimitVo>(MuyingPubMomentLimitVo.class) {

                @Override
                public void onError(VolleyError e) {
					if (Wormhole.check(1427569009)) {Wormhole.hook("aff54dd6eccd9680a3e225a98c5d3f22");};
                    event.setResultCode(-2);
                    finish(event);
                }

                @Override
                public void onFail(String requestResult) {
					if (Wormhole.check(5576769)) {Wormhole.hook("b4ed71904eacef35e26a99280fdb07d4");};
                    event.setResultCode(-1);
                    // Only the failure path copies getErrMsg() into the event; the error path sets
                    // just the code.
                    event.setErrMsg(getErrMsg());
                    finish(event);
                }

                @Override
                public void onSuccess(MuyingPubMomentLimitVo pubMomentLimitVo) {
                    onMomentLimitLoaded(pubMomentLimitVo);
                }

                public void onMomentLimitLoaded(MuyingPubMomentLimitVo muyingMomentLimitVo) {
					if (Wormhole.check(934291753)) {Wormhole.hook("5d610750d5e040b52029907195c65ced");};
                    // A null body still counts as a reply. It yields code 0 instead of 1 and
                    // leaves data unset, so receivers should read the code before the data.
                    if (muyingMomentLimitVo != null) {
                        event.setData(muyingMomentLimitVo);
                        event.setResultCode(1);
                    } else {
                        event.setResultCode(0);
                    }
                    finish(event);

                }
            }, event.getRequestQueue(), null);
            requestQueue.add(momentRequest);
        }
    }
}
