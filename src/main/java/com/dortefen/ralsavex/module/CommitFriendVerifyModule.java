/*
 * Submits a friend-verification message (target uid, content and relation) to the
 * commitfriendverify endpoint and reports a simple status on the event. The response code becomes
 * 0 only for a non-empty body, and -1 for an empty body, a network error or a server failure. The
 * server's error message is copied only in onFail. Every outcome path calls callBackToMainThread()
 * and then endExecute(), and the URL is kept in the inherited mUrl field rather than a local.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.CommitFriendVerifyEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class CommitFriendVerifyModule extends BaseModule {

    public void onEventBackgroundThread(final CommitFriendVerifyEvent event) {
        if (Wormhole.check(-50283589)) {
            Wormhole.hook("a3c8bb84db9c8cd811e99512f2ad6a17");
        }
        if (isFree) {
            startExecute(event);
            RequestQueue queue = event.getRequestQueue();
            // When the event carries no queue, a new Volley queue built from the application
            // context is used, so the add below always has a queue.
            if (queue == null) {
                queue = Volley.newRequestQueue(AppUtils.context);
            }
            mUrl = Config.SERVER_URL + "commitfriendverify";
            Map<String, String> params = new HashMap<>();
            params.put("touid", event.getToUid());
            params.put("content", event.getContent());
            params.put("relation", event.getRelation());

            queue.add(ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<String>(String.class) {
                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.check(-2083349586)) {
                        Wormhole.hook("551a21c192e52018f4d9a8b88e1470f0");
                    }
                    // A network-level failure gives -1 with no error message set, unlike onFail
                    // below.
                    event.setResponseCode(-1);
                    event.callBackToMainThread();
                    endExecute();
                }

                @Override
                public void onFail(String json) {
                    if (Wormhole.check(-1361392516)) {
                        Wormhole.hook("541818d65364a7c8d215a02b2f7c00af");
                    }
                    event.setErrMsg(getErrMsg());
                    event.setResponseCode(-1);
                    event.callBackToMainThread();
                    endExecute();
                }

                @Override
                public void onSuccess(String s) {
                    if (Wormhole.check(-1263429842)) {
                        Wormhole.hook("fb4e29d32426e0cd13e9e4705421e58e");
                    }
                    // Only emptiness of the body is checked and its content is not parsed, so any
                    // non-empty text counts as success (code 0).
                    if (StringUtils.isNullOrEmpty(s)) {
                        event.setResponseCode(-1);
                    } else {
                        event.setResponseCode(0);
                    }
                    // On each path the result is posted before endExecute() is called.
                    event.callBackToMainThread();
                    endExecute();
                }
            }, queue, null));
        }
    }
}
