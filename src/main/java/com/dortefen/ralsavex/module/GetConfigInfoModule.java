/*
 * Fetches app configuration from the "getConfigInfo" endpoint. For a logged-in user it adds the
 * nickname and birth date when these are non-empty. A non-null result is kept in the static weak
 * reference and gets a time delta against the server clock. The event is then marked as server
 * data and posted again through EventProxy, and the config is handed as JSON to a
 * WorkerIntentService running AdWorkerExecute. Every callback path ends with finish(event),
 * including a null result, which only finishes.
 */
package com.dortefen.ralsavex.module;

import android.os.Bundle;

import com.google.gson.Gson;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.ConfigInfoEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.function.command.AdWorkerExecute;
import com.dortefen.ralsavex.service.WorkerIntentService;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.vo.ConfigInfoVo;
import com.dortefen.ralsavex.vo.UserVo;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class GetConfigInfoModule extends BaseModule {
    public void onEventBackgroundThread(final ConfigInfoEvent event) {
        if (Wormhole.check(-1036923948)) {
            Wormhole.hook("b04bc0487c0919554229966dfb9cd635");
        }
        if (isFree) {
            startExecute(event);
            RequestQueue requestQueue = event.getRequestQueue();
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.context);
            }
            mUrl = Config.SERVER_URL + "getConfigInfo";

            Map<String, String> params = new HashMap<>();
            // A logged-out user, or one with both fields empty, sends an empty parameter map.
            if (LoginInfo.getInstance().haveLogged()) {
                UserVo userVo = UserUtil.getInstance().getUser();
                if (!StringUtils.isNullOrEmpty(userVo.getNickName())) {
                    params.put("uname", userVo.getNickName());
                }
                if (!StringUtils.isNullOrEmpty(userVo.getUserBirth())) {
                    params.put("ubirth", userVo.getUserBirth());
                }
            }
            requestQueue.add(ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<ConfigInfoVo>
                    (ConfigInfoVo.class) {
                @Override
                public void onSuccess(ConfigInfoVo configInfoVo) {
                    if (Wormhole.check(-1538622630)) {
                        Wormhole.hook("39a2f587de61ec224ee084c38b023923");
                    }
                    if (configInfoVo != null) {
                        // Only a weak reference is kept, so readers of this field must expect
                        // get() to return null once nothing else holds the config.
                        reference = new WeakReference<>(configInfoVo);
                        if (configInfoVo.getTopOperations() != null) {
                            try {
                                // The delta is local milliseconds minus the parsed nowTime; for
                                // example, a local clock of 1500 and a nowTime of "1000" give 500.
                                // A null or non-numeric nowTime throws, is ignored, and leaves the
                                // delta unset.
                                long timeStamp = Long.valueOf(configInfoVo.getNowTime());
                                configInfoVo.getTopOperations().setTimeDelta(System.currentTimeMillis() -
                                        timeStamp);
                            } catch (Exception e) {
                            } // do nothing
                        }
                        event.setConfigInfoVo(configInfoVo);
                        event.setDataFromServer(true);
                        // The same event is posted again, now carrying server data, before finish
                        // is called on it below.
                        EventProxy.post(event);
                        Bundle bundle = new Bundle();
                        // The config travels to the worker as a Gson JSON string under
                        // "key_parcelable" instead of as an object.
                        bundle.putString("key_parcelable", new Gson().toJson(configInfoVo));
                        WorkerIntentService.startWorker(AppUtils.context, AdWorkerExecute.class, bundle);
                    }
                    GetConfigInfoModule.this.finish(event);
                }

                @Override
                public void onFail(String msg) {
                    if (Wormhole.check(-1582456755)) {
                        Wormhole.hook("103bca7f3298db1172e0e95c3110198a");
                    }
                    GetConfigInfoModule.this.finish(event);
                }

                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.check(1043742436)) {
                        Wormhole.hook("0bf48726a5e7ed77e054c9aa142061ff");
                    }
                    GetConfigInfoModule.this.finish(event);
                }
            }, requestQueue, null));
        }
    }

    /**
     * Static and shared by every instance; it is only replaced when a non-null config arrives.
     */
    public static WeakReference<ConfigInfoVo> reference;
}
