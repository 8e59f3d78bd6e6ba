/*
 * Loads the full city data set from the server's "getAllDispLocal" endpoint and caches it in a
 * local file. The request sends the locally stored data version ("-1" when none) and the app
 * version. The response then goes through an Rx chain on the IO scheduler: the first step pulls
 * out respData, and the second writes it to the cache file, stores the event's version under the
 * network version key and reloads category data. The result is observed on the main thread. On
 * each failure path "last_check_cache_time" is set to 0, so a later check fetches again, and
 * finish(event) ends every path.
 */
package com.dortefen.ralsavex.module;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.dao.AppInfo;
import com.dortefen.ralsavex.event.GetCityDataEvent;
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
import com.dortefen.ralsavex.utils.cache.LoadCateData;
import com.dortefen.ralsavex.utils.cache.LoadCityData;
import com.dortefen.ralsavex.utils.cache.LoadDate;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.Subscriber;

public class GetCityDataModule extends BaseModule {
	public void onEvent(final GetCityDataEvent event) {
		if (Wormhole.check(1246068165)) {
			Wormhole.hook("6f7c4a74468e7b6fe237b02da014ce1a");
		}
		if(isFree){
			RequestQueue requestQueue = event.getRequestQueue();
			if( requestQueue == null ){
				requestQueue = Volley.newRequestQueue();
			}
			mUrl = Config.SERVER_URL + "getAllDispLocal";

			Map<String,String> params = new HashMap<String,String>();
			String temp = AppInfoDaoUtil.getInstance().queryValue(LoadCityData.DATA_VERSION_KEY_LOCAL);
			// A null or empty stored version is sent as "-1"; for example, a first run with
			// nothing cached asks with ver=-1.
			params.put("ver",  temp == null || temp.length() == 0 ? "-1" : temp);
			params.put("version", AppUtils.getAppVersion());

			requestQueue.add(ZZStringRequest.getRequest(mUrl, params, new Response
					.Listener<String>() {
				@Override
				public void onResponse(String response) {
					if (Wormhole.check(-1360921228)) {
						Wormhole.hook("4b2af2f3abc60cd8abc04934255b0791");
					}
					// Both map steps run on the IO scheduler because of subscribeOn, so parsing
					// and file writing stay off the main thread; only the Subscriber runs on the
					// main thread.
					rx.Observable.just(response).map(new Func1<String, String>() {
						@Override
						public String call(String response) {
							if (Wormhole.check(2000404525)) {
								Wormhole.hook("59d0fa96a6be77a1848854cefc13ea38");
							}
							String result = null;
							if (!TextUtils.isEmpty(response)) {
								JsonObject jObject = new JsonParser().parse(response)
										.getAsJsonObject();
								// If respCode or respData is absent, get returns null and the call
								// throws; Rx then routes this to onError rather than onNext.
								int code = jObject.get("respCode").getAsInt();
								String data = jObject.get("respData").toString();
								// Data counts only when respCode is 0 and the JSON text is at
								// least 1024 characters. For example, respCode 0 with a
								// 500-character respData returns null, the next step returns
								// false, and onNext clears the check time.
								if (code == 0 && (data != null && data.length() >= 1024)) {
									result = data;
								}
							}
							return result;
						}
					}).map(new Func1<String, Boolean>() {
						@Override
						public Boolean call(String s) {
							if (Wormhole.check(-1075328040)) {
								Wormhole.hook("1a2918b0d24d9550f012d4da7f565dee");
							}
							// Null or empty text means there is nothing usable to cache, so the
							// step reports false without touching the file.
							if (TextUtils.isEmpty(s)) {
								return false;
							}
							FileWriter fileWriter = null;
							AppInfo appInfo = null;
							boolean result = true;
							boolean damaged = false;
							try {
								File file = new File(LoadDate.mCacheFileDir, LoadCityData
										.mCacheFileName);
								if (file.exists()) {
									file.delete();
								}

								fileWriter = new FileWriter(file);
								fileWriter.write(s);
								fileWriter.flush();
								// The version record is built only after the write and flush
								// succeed, so a failed write never advances the stored network
								// version.
								appInfo = new AppInfo();
								appInfo.setKey(LoadCityData.DATA_VERSION_KEY_NET);
								appInfo.setValue(event.getNowVersion());
							} catch (Exception e) {
								e.printStackTrace();
								damaged = true;
								// 置空缓存时间，下次重新拉取
                                SharedPreferenceUtils.getInstance().setLong("last_check_cache_time", 0L);
								result = false;
							} finally {
                                // The damage flag is written in every case: false after a clean
                                // write and true only when the try block threw.
                                SharedPreferenceUtils.getInstance().setBoolean(LoadCityData.FILE_IS_DAMAGE, damaged);
								// Closing, saving the version and reloading category data run only
								// if the writer was opened; a failing close leaves the result
								// false.
								if (fileWriter != null) {
									try {
										fileWriter.close();
										AppInfoDaoUtil.getInstance().insertOrReplace(appInfo);
										LoadCateData.getInstance().loadData(null);
									} catch (IOException e) {
										e.printStackTrace();
										result = false;
									}
								}
							}
							return result;
						}
					}).subscribeOn(rx.schedulers.Schedulers.io()).observeOn
							(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Boolean>() {
                        @Override
                        public void onCompleted() {
                            if (Wormhole.check(1655956781)) {
                                Wormhole.hook("71ea65f4dcb35cb779f41c1a3964c5b1");
                            }
                            finish(event);
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (Wormhole.check(1495115009)) {
                                Wormhole.hook("b3790f9281c84193de662eca40f6390f");
                            }
                            finish(event);
                            SharedPreferenceUtils.getInstance().setLong("last_check_cache_time", 0L);
                        }

                        @Override
                        public void onNext(Boolean aBoolean) {
							if (Wormhole.check(1523018779)) {
								Wormhole.hook("5504399758a6944f7e4b9d736a51de36");
							}
                            // A false result covers both a response with no usable data and a
                            // failed write; either one clears the check time.
                            if (!aBoolean) {
                                SharedPreferenceUtils.getInstance().setLong("last_check_cache_time", 0L);
                            }
						}
					});
				}
			}, new Response
					.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					if (Wormhole.check(-1615289999)) {
						Wormhole.hook("7adbc6ee0cc553fb37d196f0a6b52e26");
					}
					// A network-level failure skips the Rx chain entirely, so it must clear the
					// check time and finish the event itself.
					SharedPreferenceUtils.getInstance().setLong("last_check_cache_time", 0L);
					finish(event);
				}
			}));
		}
	}
}
