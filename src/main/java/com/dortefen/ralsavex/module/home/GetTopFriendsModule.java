/*
 * Handles a GetTopFriendsEvent on a background thread. It sends a request with no parameters to
 * the "gettopfriends" endpoint and parses the reply into a TopFriendListVo. The event's own
 * request queue is used when it has one; otherwise a new Volley queue is built from the
 * application context. Every outcome (parsed success, network error or server failure) ends in
 * finish(event). Only a success with a non-null result copies the list onto the event first.
 */
package com.dortefen.ralsavex.module.home;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.home.GetTopFriendsEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.home.TopFriendListVo;

public class GetTopFriendsModule extends BaseModule {

    /**
     * When the inherited isFree flag is false the event is dropped here: neither startExecute nor
     * finish runs for it, so no result comes back for this call.
     */
    public void onEventBackgroundThread(GetTopFriendsEvent event) {
        // When Wormhole.check returns true for this call site's number, Wormhole.hook runs first;
        // the method carries on afterwards either way.
        if (Wormhole.check(-849761498)) {
            Wormhole.hook("3dd9f816029702f515a3a03de2e4a86e");
        }
        if (!isFree) {
            return;
        }

        // startExecute runs before the request is queued, so it always comes before the
        // finish(event) call made by whichever callback fires.
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }

        // The response object converts the body to TopFriendListVo before onSuccess sees it, which
        // is why onSuccess can cast its argument straight to that type.
        requestQueue.add(ZZStringRequest.getRequest(Config.SERVER_URL + "gettopfriends",
                null,
                new ZZStringResponse(TopFriendListVo.class) {
                    @Override
                    public void onSuccess(Object jsonString) {
                        onTopFriendsLoaded((TopFriendListVo) jsonString);
                    }

                    // A network error and a server-reported failure are handled alike: the event
                    // is finished with no list set and no error field written.
                    @Override
                    public void onError(VolleyError error) {
                        if (Wormhole.check(1798355757)) {
                            Wormhole.hook("61c3ec847a404acad693a80f77277363");
                        }
                        GetTopFriendsModule.this.finish(event);
                    }

                    @Override
                    public void onFail(String jsonString) {
                        if (Wormhole.check(-1660610364)) {
                            Wormhole.hook("28a53ac0208f5468e18eb86ae908731a");
                        }
                        GetTopFriendsModule.this.finish(event);
                    }

                    // The null check keeps a null parse result from overwriting what the event
                    // already holds; finish runs in both branches.
                    public void onTopFriendsLoaded(TopFriendListVo vo) {
                        if (Wormhole.check(1012766329)) {
                            Wormhole.hook("81694abae84a4770dc6157c12f66ae0c");
                        }
                        if (vo != null) {
                            event.setTopFriendListVo(vo);
                        }
                        GetTopFriendsModule.this.finish(event);
                    }
                }));
    }
}
