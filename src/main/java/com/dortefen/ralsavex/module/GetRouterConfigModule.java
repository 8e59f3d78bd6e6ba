/*
 * Fetches router configuration from the server, sending the locally stored config version. On
 * success the decoded RouterConfig is saved through RouterConfigUtils.saveServerConfig on an
 * RxJava io thread and applied at once with RouterConfigUtils.init, and then execution ends.
 * Errors and failures only end execution and log a warning, leaving the current config in place.
 * No result is put on the event; it only supplies the request queue and the version stored with
 * the saved config.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.GetRouterConfigEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.router.RouterConfigUtils;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.RouterConfig;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class GetRouterConfigModule extends BaseModule {

    public void onEventBackgroundThread(final GetRouterConfigEvent event) {
        if(Wormhole.check(1277067556)){Wormhole.hook("fcd9e48c648aa63ff208e88cfaaad46b");}
        // No busy check guards this handler; startExecute runs for every event, and each callback
        // calls endExecute exactly once.
        startExecute(event);

        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.context);
        }
        final String url = Config.SERVER_URL + "getrouterconfig";
        Map<String, String> param = new HashMap<>();
        // The local config version is sent as text via String.valueOf, so it tells the server
        // which configuration the app already holds.
        param.put("version", String.valueOf(RouterConfigUtils.getLocalConfigVersion()));

        ZZStringRequest request = ZZStringRequest.getRequest(url, param,
                new ZZStringResponse<RouterConfig>(RouterConfig.class) {
                    public void handleConfig(RouterConfig result) {
                        if(Wormhole.check(1394045141)){Wormhole.hook("1c2b90382ee7319b3957fdb893328581");}
                        ZLog.i("Router getConfig onSuccess");
                        // 在后台线程中保存服务端下发的配置
                        rx.Observable.just(result)
                                .observeOn(Schedulers.io())
                                .subscribe(new Action1() {
                                    // observeOn(Schedulers.io()) moves this save onto an io
                                    // thread, off the thread handling the response;
                                    // event.getNowVersion is stored together with the config.
                                    public void saveConfig(RouterConfig routerConfig) {
                                        if(Wormhole.check(775510097)){Wormhole.hook("36c79cb0dc992d9d3c1329f140a2afa1");}
                                        RouterConfigUtils.saveServerConfig(event.getNowVersion(), routerConfig);
                                    }

                                    @Override
                                    public void call(Object Obj) {
                                        // Action1 is used without a type argument, so the emitted
                                        // value arrives as Object and is cast back to
                                        // RouterConfig; just(result) emits only this one value.
                                        saveConfig((RouterConfig) Obj);
                                    }
                                });
                        // init runs right after subscribing and does not wait for the background
                        // save, so the config is applied in memory while the save may still be
                        // pending.
                        RouterConfigUtils.init(result);
                        endExecute();
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if(Wormhole.check(-1848477130)){Wormhole.hook("fc861165f70b85a99c2c4e3d736ad41a");}
                        // endExecute is called before logging, as in onFail; neither error path
                        // touches the router config.
                        endExecute();
                        ZLog.w("Router getConfig onError: " + error);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        if(Wormhole.check(-1143848865)){Wormhole.hook("1e82136a8cab95f29e1f3fb58b88c1a2");}
                        endExecute();
                        ZLog.w("Router getConfig onFail: " + errorMsg);
                    }

                    @Override
                    public void onSuccess(RouterConfig Obj) {
                        handleConfig(Obj);
                    }
                }, requestQueue, null);

        // Adding the request returns immediately; the config is saved and applied only later, when
        // onSuccess runs.
        requestQueue.add(request);
    }
}
