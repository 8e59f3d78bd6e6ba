/*
 * Refreshes the locally cached label list from the getalllabels endpoint and records which data
 * version is stored. The request sends the locally saved version as ver. The raw response string
 * is then parsed, written to the label cache and the version saved, all on an RxJava io thread,
 * while the subscriber observes on the Android main thread. A network error, a parse failure or a
 * failed write each reset the last_check_cache_time preference to 0, and onCompleted, onError and
 * the network error listener all call finish(event).
 */
package com.dortefen.ralsavex.module;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.dao.AppInfo;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.event.GetLabDataEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.SharedPreferenceUtils;
import com.dortefen.ralsavex.utils.cache.AppInfoDaoUtil;
import com.dortefen.ralsavex.utils.cache.LabInfoUtil;
import com.dortefen.ralsavex.utils.cache.LoadLabInfoData;
import com.dortefen.ralsavex.vo.LabelWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.Subscriber;

public class GetLabInfoModule extends BaseModule {

    public void onEventBackgroundThread(GetLabDataEvent event) {
        if (Wormhole.check(-1572216918)) {
            Wormhole.hook("a32c3d94baef337e3183b4aff2c54520");
        }
        if (!isFree) {
            return;
        }
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.context);
        }
        startExecute(event);

        AppInfoDaoUtil appInfoUtil = AppInfoDaoUtil.getInstance();
        HashMap<String, String> params = new HashMap<>(1);
        String nowVersion = appInfoUtil.queryValue(LoadLabInfoData.DATA_VERSION_KEY_LOCAL);
        // A missing or empty stored version is sent as -1. For example, with no
        // DATA_VERSION_KEY_LOCAL entry yet, the request carries ver=-1.
        params.put("ver", (nowVersion == null || nowVersion.isEmpty() ? "-1" : nowVersion));
        mUrl = Config.SERVER_URL + "getalllabels";
        // A plain Response.Listener is used here instead of ZZStringResponse, so the body arrives
        // as a raw string and is parsed by hand below.
        requestQueue.add(ZZStringRequest.getRequest(mUrl, params, new Response.Listener<String>() {
            @Override
            public void onResponse(String net) {
                if (Wormhole.check(710907405)) {
                    Wormhole.hook("13b37a88e33ad62f520e23887a8fb5a1");
                }
                // Observable.just wraps the body so that parsing and the cache writes run on the
                // io scheduler set by subscribeOn, not on the thread that delivered the response.
                rx.Observable.just(net).map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return parseLabelWrapper((String) o);
                    }

                    public List<LabInfo> parseLabelWrapper(String result) {
                        if (Wormhole.check(443661651)) {
                            Wormhole.hook("1eca6dfbb6fce90e4c2ef609391bba9e");
                        }
                        // An empty body, a null wrapper or a respCode other than 0 all yield null.
                        // Malformed JSON makes Gson throw instead, which ends the chain in the
                        // subscriber's onError.
                        if (!TextUtils.isEmpty(result)) {
                            Gson gson = new Gson();
                            LabelWrapper labelWrapper = gson.fromJson(result, LabelWrapper.class);
                            if (labelWrapper != null && labelWrapper.respCode == 0) {
                                return labelWrapper.respData;
                            }
                        }
                        return null;
                    }
                }).map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return saveLabelsToCache((List) o);
                    }

                    public Boolean saveLabelsToCache(List<LabInfo> infos) {
                        if (Wormhole.check(793644416)) {
                            Wormhole.hook("305d1cc9537a9bbfde134a4a7ac57863");
                        }
                        boolean writeToCacheOk = false;
                        try {
                            // The list is copied before insert. A null list from the parse step
                            // makes the ArrayList constructor throw NullPointerException, which
                            // the catch below turns into a false result.
                            LabInfoUtil.getInstance().insert(new ArrayList<>(infos));
                            //存储当前数据版本
                            String nowVersion = event.getNowVersion();
                            if (nowVersion.length() > 0) {
                                //本地缓存记录
                                AppInfo labelServerInfo = new AppInfo();
                                labelServerInfo.setKey(LoadLabInfoData.DATA_VERSION_KEY_LOCAL);
                                labelServerInfo.setValue(nowVersion);
                                AppInfoDaoUtil appInfoUtil = AppInfoDaoUtil.getInstance();
                                appInfoUtil.insertOrReplace(labelServerInfo);
                                //网络缓存记录
                                labelServerInfo.setKey(LoadLabInfoData.DATA_VERSION_KEY_NET);
                                appInfoUtil.insertOrReplace(labelServerInfo);
                            }
                            writeToCacheOk = true;
                        } catch (Throwable e) {
                            // Any exception during the write, including the null cases above,
                            // resets last_check_cache_time and leaves the result false.
                            SharedPreferenceUtils.getInstance().setLong("last_check_cache_time", 0L);
                        }
                        return writeToCacheOk;
                    }
                }).subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber() {
                            @Override
                            public void onCompleted() {
                                if (Wormhole.check(-1640734230)) {
                                    Wormhole.hook("344c018afc737012c693c5dce77a2cc5");
                                }
                                // onNext has already run for the single value by this point, so
                                // finish comes after any preference reset done there.
                                finish(event);
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (Wormhole.check(-690108030)) {
                                    Wormhole.hook("11831fb98156af3f6c36cbd754057318");
                                }
                                SharedPreferenceUtils.getInstance().setLong("last_check_cache_time", 0L);
                                finish(event);

                            }

                            @Override
                            public void onNext(Object o) {
                                handleWriteResult((Boolean) o);
                            }

                            public void handleWriteResult(Boolean aBoolean) {
                                if (Wormhole.check(-1635957263)) {
                                    Wormhole.hook("c2efc860cd65f57bcb678c9edb9d9ad4");
                                }
                                // A false result only comes from the catch block, which has
                                // already reset the preference, so on that path the reset happens
                                // twice.
                                if (!aBoolean) {
                                    SharedPreferenceUtils.getInstance().setLong("last_check_cache_time", 0L);
                                }
                            }
                        });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (Wormhole.check(1526218812)) {
                    Wormhole.hook("fe9a48c856949a0c7ce2a8f7b72c5872");
                }
                // A network error leaves the label cache and the stored versions untouched. Only
                // the preference is reset before finishing.
                SharedPreferenceUtils.getInstance().setLong("last_check_cache_time", 0L);
                finish(event);
            }
        }));
    }
}
