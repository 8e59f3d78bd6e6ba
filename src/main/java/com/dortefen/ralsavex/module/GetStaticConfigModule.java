/*
 * Fetches the static configuration from the server and saves it through StaticConfigDataUtils. The
 * request sends the locally stored static-config version, or -1 when none is stored. The reply
 * passes through two RxJava map steps on the io scheduler. First Gson turns it into a wrapper
 * whose respData is kept only when respCode is 0. Then the config is saved together with the raw
 * reply, and when saving reports success the event's version becomes the new local version.
 * Results arrive on the main thread, where a false result or any error resets
 * last_check_cache_time to 0, and every outcome ends in finish with the event.
 */
package com.dortefen.ralsavex.module;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.dao.AppInfo;
import com.dortefen.ralsavex.event.GetStaticConfigEvent;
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
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.dortefen.ralsavex.vo.StaticConfigVo;
import com.dortefen.ralsavex.vo.StaticConfigVoWrapper;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.Subscriber;

/**
 * 描述：获取静态数据
 */
public class GetStaticConfigModule extends BaseModule {

    public void onEventBackgroundThread(final GetStaticConfigEvent event) {
		if (Wormhole.check(332026403)) {
			Wormhole.hook("1be524bd6d5b80fecc2c2d4d66623ac2");
		}

        if (!isFree)
            return;

        // Uses the event's queue, or builds one on the app context when there is none.
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.context);
        }

        startExecute(event);
        final AppInfoDaoUtil appInfoDaoUtil = AppInfoDaoUtil.getInstance();
        final Map<String, String> params = new HashMap<>(1);
        String version = appInfoDaoUtil.queryValue(StaticConfigDataUtils.DATA_VERSION_KEY_LOCAL);
        if (version == null || version.isEmpty()) {
            version = "-1";
        }
        params.put("ver", version);
        // mUrl is not declared in this class; it is set to the static-config endpoint before the
        // request is queued.
        mUrl = Config.SERVER_URL + "getstaticconfig";
        requestQueue.add(ZZStringRequest.getRequest(mUrl, params, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
				if (Wormhole.check(661613041)) {
					Wormhole.hook("92e026e92784c1984088eee56bcd5c88");
				}

                rx.Observable.just(response).map(new Func1<String, StaticConfigVo>() {
                    @Override
                    public StaticConfigVo call(String strData) {
						if (Wormhole.check(-631125900)) {
							Wormhole.hook("724dd17dcfa0ec189cbb4986f7ebe5f3");
						}

                        // An empty body or a respCode other than 0 gives null, which the next step
                        // turns into false; a body Gson cannot parse throws here and goes to
                        // onError instead.
                        if (!TextUtils.isEmpty(strData)) {
                            StaticConfigVoWrapper wrapper = new Gson().fromJson(strData, StaticConfigVoWrapper.class);
                            if (wrapper != null && wrapper.respCode == 0) {
                                return wrapper.respData;
                            }
                        }
                        return null;
                    }
                }).map(new Func1<StaticConfigVo, Boolean>() {
                    @Override
                    public Boolean call(StaticConfigVo staticConfigVo) {
						if (Wormhole.check(1714220102)) {
							Wormhole.hook("7786070db51bb21aa2d5b69074aa22ba");
						}

                        boolean result = false;
                        if (staticConfigVo != null) {
                            try {
                                // The parsed config and the raw response text are both handed to
                                // saveStaticConfig, and its boolean decides whether the stored
                                // version moves forward.
                                result = StaticConfigDataUtils.getInstance().saveStaticConfig(staticConfigVo, response);
                                if (result) {
                                    String versionStrs = event.getNowVersion();
                                    // Only a non-empty version from the event replaces the stored
                                    // local one; an empty one keeps the old version.
                                    if (versionStrs.length() > 0) {
                                        AppInfo appInfo = new AppInfo();
                                        appInfo.setKey(StaticConfigDataUtils.DATA_VERSION_KEY_LOCAL);
                                        appInfo.setValue(versionStrs);

                                        AppInfoDaoUtil appInfoDaoLocalUtil = AppInfoDaoUtil.getInstance();
                                        appInfoDaoLocalUtil.insertOrReplace(appInfo);
                                    }
                                }
                            } catch (Exception e) {
                                // A save that throws resets the cache time here and leaves result
                                // false, so handleSaveResult resets it once more.
                                SharedPreferenceUtils.getInstance().setLong("last_check_cache_time", 0L);
                                e.printStackTrace();
                            }
                        }
                        return result;
                    }
                }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
						if (Wormhole.check(1146942546)) {
							Wormhole.hook("8e94308f76c9824910a737af1b9d0ffa");
						}

                        // Called after onNext, so the save result has been handled before the
                        // event is finished.
                        GetStaticConfigModule.this.finish(event);
                    }

                    @Override
                    public void onError(Throwable e) {
						if (Wormhole.check(681423758)) {
							Wormhole.hook("6094c41bcf547860acdf748b0a710f6d");
						}

                        // Errors not caught inside the map steps, such as a Gson parse failure,
                        // end here.
                        SharedPreferenceUtils.getInstance().setLong("last_check_cache_time", 0L);
                        GetStaticConfigModule.this.finish(event);
                    }

                    @Override
                    public void onNext(Object aBoolean) {
                        handleSaveResult((Boolean) aBoolean);
                    }

                    public void handleSaveResult(Boolean aBoolean) {
						if (Wormhole.check(494115004)) {
							Wormhole.hook("6ebcf0581c387b42fe89529eb4046cc6");
						}

                        if (!aBoolean) {
                            SharedPreferenceUtils.getInstance().setLong("last_check_cache_time", 0L);
                        }
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
				if (Wormhole.check(1314195932)) {
					Wormhole.hook("daa64c848b8f3c810f4e0301e9a1f2be");
				}

                // A network error resets the cache time and finishes the event without touching
                // the saved config.
                SharedPreferenceUtils.getInstance().setLong("last_check_cache_time", 0L);
                GetStaticConfigModule.this.finish(event);
            }
        }));
    }

}
