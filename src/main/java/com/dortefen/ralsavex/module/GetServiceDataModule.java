/*
 * Downloads the full list of services and replaces the local ServiceInfo table with it. The
 * request sends the data version stored locally, and the Volley success callback passes the body
 * into an RxJava chain. The chain's parsing and database work run on the io scheduler, while its
 * results come back on the Android main thread. parseServiceDate deletes every stored row, inserts
 * the new ones in one transaction and records the event's version under both the local and network
 * version keys. A network error, an error in the chain or a false result resets the stored
 * last_check_cache_time to 0, and every outcome ends in finish with the event.
 */
package com.dortefen.ralsavex.module;

import android.util.Log;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.dao.AppInfo;
import com.dortefen.ralsavex.dao.DaoSession;
import com.dortefen.ralsavex.dao.ServiceInfo;
import com.dortefen.ralsavex.dao.ServiceInfoDao;
import com.dortefen.ralsavex.event.GetServiceDataEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DaoSessionUtil;
import com.dortefen.ralsavex.utils.SharedPreferenceUtils;
import com.dortefen.ralsavex.utils.cache.AppInfoDaoUtil;
import com.dortefen.ralsavex.utils.cache.LoadServiceData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.Subscriber;

public class GetServiceDataModule extends BaseModule {

    public void onEventBackgroundThread(final GetServiceDataEvent event) {
		if (Wormhole.check(-647176912)) {
			Wormhole.hook("9658ce0224ca21d806179b72854185d6");
		}
        // Nothing runs unless isFree is set; a missing queue on the event is replaced by a new
        // Volley queue built on the app context.
        if (!isFree) return;

        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.context);
        }

        startExecute(event);

        final AppInfoDaoUtil appInfoDaoUtil = AppInfoDaoUtil.getInstance();
        final Map<String, String> params = new HashMap<>(1);
        String version = appInfoDaoUtil.queryValue(LoadServiceData.DATA_VERSION_KEY_LOCAL);
        if (version == null || version.isEmpty()) {
            // With no stored local version the server is sent -1.
            version = "-1";
        }
        params.put("ver", version);
        // mUrl is not declared in this class; it is set to the service-list endpoint just before
        // the request is queued.
        mUrl = Config.SERVER_URL + "getAllServiceInfo";

        requestQueue.add(ZZStringRequest.getRequest(mUrl, params,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
						if (Wormhole.check(498385834)) {
							Wormhole.hook("07b220c585dd50a8b9aa6c364aef2cb0");
						}

                        // The map step runs on the io scheduler because of subscribeOn, which
                        // keeps JSON parsing and database writes off the thread that delivered the
                        // response; observeOn then delivers onNext, onError and onCompleted on the
                        // main thread.
                        rx.Observable.just(response)
                                .map(new Func1<String, Boolean>() {
                                    @Override
                                    public Boolean call(String result) {
										if (Wormhole.check(331666542)) {
											Wormhole.hook("66b697a4dea2865e873bac6dd520ca42");
										}

                                        // The flag becomes true whenever parsing and saving throw
                                        // nothing. That includes a respCode other than 0 or an
                                        // empty respData, where nothing is written. Any exception,
                                        // for example a missing service array, leaves it false.
                                        boolean saveSuccess = false;
                                        try {
                                            JSONObject rootObj = new JSONObject(result);
                                            if (rootObj.optInt("respCode", -1) == 0) {
                                                String dataObj = rootObj.optString("respData", "");
                                                if (dataObj != null && dataObj.length() > 0) {
                                                    // The version recorded comes from the event, not
                                                    // from the reply.
                                                    parseServiceDate(dataObj, event.getNowVersion());
                                                }
                                            }
                                            saveSuccess = true;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        return saveSuccess;
                                    }
                                })
                                .subscribeOn(rx.schedulers.Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
                            @Override
                            public void onCompleted() {
								if (Wormhole.check(1523384408)) {
									Wormhole.hook("a78ba080eda682f3b8fa5632972fafc1");
								}

                                // Runs after onNext, so a false result has already reset the cache
                                // time before the event is finished.
                                GetServiceDataModule.this.finish(event);
                            }

                            @Override
                            public void onError(Throwable e) {
								if (Wormhole.check(-1634361895)) {
									Wormhole.hook("eefd0e49cec2ea3f4841051628b96384");
								}

                                // Resets the cache check time to 0 and still finishes the event,
                                // so an error does not leave it pending.
                                SharedPreferenceUtils.getInstance().setLong("last_check_cache_time", 0L);
                                GetServiceDataModule.this.finish(event);
                            }

                            @Override
                            public void onNext(Object aBoolean) {
                                handleSaveResult((Boolean) aBoolean);
                            }

                            public void handleSaveResult(Boolean aBoolean) {
								if (Wormhole.check(421771773)) {
									Wormhole.hook("f0a554b9b0f6a3b2a60974c751378871");
								}

                                // False means parsing or saving threw; the cache time is set back
                                // to 0, and onCompleted still follows to finish the event.
                                if (!aBoolean) {
                                    SharedPreferenceUtils.getInstance().setLong("last_check_cache_time", 0L);
                                }
                            }
                        });
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
						if (Wormhole.check(-1700539460)) {
							Wormhole.hook("9aad4f69c8b6c63f35ed363f712603c8");
						}
                        // On a network failure the cache time is reset and the event finished, and
                        // the stored service table is left as it was.
                        SharedPreferenceUtils.getInstance().setLong("last_check_cache_time", 0L);
                        GetServiceDataModule.this.finish(event);

                        Log.i("Service", "save file fail");
                    }

                }));
    }

    /**
     * 解析数据
     *
     * @param strData
     */
    private void parseServiceDate(String strData, String strVersion) throws Exception {
		if (Wormhole.check(-506816129)) {
			Wormhole.hook("7bd51e5fc17f8d53d25f28080f617c5b");
		}

        // getJSONArray throws when the service key is missing, and the caller's catch turns that
        // into a false result.
        JSONObject dataObj = new JSONObject(strData);
        JSONArray arrayResults = dataObj.getJSONArray("service");
        // An empty array leaves both the table and the stored versions untouched.
        if (arrayResults != null && arrayResults.length() > 0) {
            DaoSession daoSessionUtil = DaoSessionUtil.getDaoSessionUtil(AppUtils.context);
            if (daoSessionUtil != null) {
                ServiceInfoDao serviceInfoDao = daoSessionUtil.getServiceInfoDao();
                // All old rows are deleted before any entry is read. If every entry lacks a
                // serviceId, or something in the loop throws, nothing is inserted and the table is
                // left empty.
                serviceInfoDao.deleteAll();

                int lengthArray = arrayResults.length();
                List<ServiceInfo> listInfos = new ArrayList<>(lengthArray);
                ServiceInfo serviceInfo = null;
                JSONObject jsonObject = null;
                JSONObject subJsonObject = null;
                for (int i = 0; i < lengthArray; i++) {
                    jsonObject = arrayResults.optJSONObject(i);
                    String serviceId = jsonObject.optString("serviceId");
                    // Entries whose serviceId is missing or empty are skipped; optString returns
                    // an empty string for a missing key.
                    if (serviceId.length() > 0) {
                        serviceInfo = new ServiceInfo(serviceId);
                        serviceInfo.setServiceFilterName(jsonObject.optString("serviceFilterName"));
                        serviceInfo.setBuyerServiceName(jsonObject.optString("buyerServiceName"));
                        serviceInfo.setServiceIcon(jsonObject.optString("serviceIcon"));
                        serviceInfo.setSellerEnableServiceDesc(jsonObject.optString("sellerEnableServiceDesc"));
                        serviceInfo.setSellerDisableServiceDesc(jsonObject.optString("sellerDisableServiceDesc"));
                        serviceInfo.setDetailEntryText(jsonObject.optString("detailEntryText"));

                        subJsonObject = jsonObject.optJSONObject("sellerServiceDetail");
                        if (subJsonObject != null) {
                            // Nested detail objects are stored as their JSON text; when absent,
                            // the field is simply not set.
                            serviceInfo.setSellerServiceDetail(subJsonObject.toString());
                        }


                        subJsonObject = jsonObject.optJSONObject("buyerServiceDetail");
                        if (subJsonObject != null) {
                            serviceInfo.setBuyerServiceDetail(subJsonObject.toString());
                        }
                        serviceInfo.setTitle(jsonObject.optString("title"));
                        serviceInfo.setLittleIcon(jsonObject.optString("littleIcon"));


                        listInfos.add(serviceInfo);
                    }
                }
                if (listInfos.size() > 0) {
                    // One transaction inserts every parsed row.
                    serviceInfoDao.insertInTx(listInfos);
                    listInfos.clear();
                }
            }
            // This runs even when no DaoSession was available. The same AppInfo object is written
            // twice, first under the local key and then, after its key is changed, under the
            // network key, both times with the event's version.
            if (strVersion.length() > 0) {
                AppInfo appInfo = new AppInfo();
                appInfo.setKey(LoadServiceData.DATA_VERSION_KEY_LOCAL);
                appInfo.setValue(strVersion);

                AppInfoDaoUtil appInfoDaoUtil = AppInfoDaoUtil.getInstance();
                appInfoDaoUtil.insertOrReplace(appInfo);
                appInfo.setKey(LoadServiceData.DATA_VERSION_KEY_NET);
                appInfoDaoUtil.insertOrReplace(appInfo);
            }
        }


    }
}
