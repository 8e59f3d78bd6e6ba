/*
 * Fetches the mapping from categories to services from the getCateService endpoint, sending the
 * stored net version as ver, and replaces the local CateService table with it. The respData of the
 * response is read as a map from a key to an array of strings. It is flattened into one
 * CateService row per key and value, then written inside a single DAO transaction that first
 * deletes all existing rows. The request is tagged with BannerEvent's canonical name, and any
 * queued request with that tag is cancelled before each new one is sent. Every callback path,
 * including early returns and exceptions, finishes the event.
 */
package com.dortefen.ralsavex.module;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.dao.CateService;
import com.dortefen.ralsavex.dao.CateServiceDao;
import com.dortefen.ralsavex.dao.DaoSession;
import com.dortefen.ralsavex.event.BannerEvent;
import com.dortefen.ralsavex.event.GetCateServiceDataEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DaoSessionUtil;
import com.dortefen.ralsavex.utils.XLog;
import com.dortefen.ralsavex.utils.cache.AppInfoDaoUtil;
import com.dortefen.ralsavex.utils.cache.LoadCateServiceData;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 获取分类的服务信息
 */
@Deprecated
public class GetCateServiceDataModule extends BaseModule {

    public void onEventBackgroundThread(final GetCateServiceDataEvent event) {
        if (Wormhole.check(752541452)) {
            Wormhole.hook("f0169aaa627a4bf52c1052bbe3aea664");
        }
        // While the module is not free nothing happens, and the event is never finished.
        if (isFree) {
            RequestQueue requestQueue = event.getRequestQueue();
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.context);
            }
            // Cancelling by tag before sending drops any still pending request with the same tag,
            // so only the newest request delivers a response.
            requestQueue.cancelAll(BannerEvent.class.getCanonicalName());

            startExecute(event);

            {
                AppInfoDaoUtil appInfoDaoUtil = AppInfoDaoUtil.getInstance();
                HashMap<String, String> map = new HashMap<>(1);
                String version = appInfoDaoUtil.queryValue(LoadCateServiceData.DATA_VERSION_KEY_NET);
                // A null or empty stored version is sent as "-1".
                map.put("ver", version == null || version.isEmpty() ? "-1" : version);
                mUrl = Config.SERVER_URL + "getCateService";
                ZZStringRequest zzStringRequest = ZZStringRequest.getRequest(mUrl, map, new ZZStringResponse<String>(String.class) {

                    @Override
                    public void onError(VolleyError error) {
                        if (Wormhole.check(1334007981)) {
                            Wormhole.hook("7e9e0af61d48eb904043be457991998f");
                        }
                        finish(event);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        if (Wormhole.check(-253617862)) {
                            Wormhole.hook("793d081d8c405e9e002cb4b5da3e2e1b");
                        }
                        finish(event);
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (Wormhole.check(31661015)) {
                            Wormhole.hook("bb846c1f5acbff10a071bdaeb1bdeaa4");
                        }
                        try {
                            JSONObject obj = new JSONObject(s);
                            // A missing respCode reads as -1 and the table is left unchanged. The
                            // return still passes through finally, so the event is finished.
                            int respCode = obj.optInt("respCode", -1);
                            if (respCode != 0) {
                                return;
                            }

                            String respData = obj.optString("respData", "{}");
                            Type t = new TypeToken<Map<String, String[]>>() {
                            }.getType();
                            Gson g = new Gson();
                            // Gson turns, for example, {"a":["x","y"],"b":["z"]} into two entries,
                            // which the loop below expands to three rows: (a,x), (a,y) and (b,z).
                            final Map<String, String[]> map = g.fromJson(respData, t);
                            // An empty map keeps the existing rows instead of clearing the table.
                            if (map.size() <= 0) {
                                return;
                            }

                            final DaoSession daoSession = DaoSessionUtil.getDaoSessionUtil(AppUtils.context);
                            if (daoSession == null) {
                                return;
                            }
                            final List<CateService> cateServices = new ArrayList<>();
                            for (Map.Entry<String, String[]> entry : map.entrySet()) {
                                String key = entry.getKey();
                                String[] values = entry.getValue();
                                for (String value : values) {
                                    XLog.i("key = [" + key + "] , value = [" + value + "]");
                                    CateService cs = new CateService(key, value, null);
                                    cateServices.add(cs);
                                }
                            }
                            // deleteAll and the insert share one transaction, so the table moves
                            // from the old set of rows to the new set as a whole.
                            daoSession.runInTx(new Runnable() {
                                @Override
                                public void run() {
                                    if (Wormhole.check(1345102112)) {
                                        Wormhole.hook("0d6241f2fa0690f65fa5199680e7cae2");
                                    }
                                    final CateServiceDao cateServiceDao = daoSession.getCateServiceDao();
                                    cateServiceDao.deleteAll();
                                    cateServiceDao.insertOrReplaceInTx(cateServices);
                                }
                            });
                        } catch (Exception e) {
                            // Parsing and database errors are only logged; the finally block still
                            // finishes the event.
                            e.printStackTrace();
                        } finally {
                            finish(event);
                        }
                    }
                }, requestQueue, null);
                // This is the same tag that cancelAll targets at the top, so a later call can
                // cancel this request while it is still pending.
                zzStringRequest.setTag(BannerEvent.class.getCanonicalName());

                requestQueue.add(zzStringRequest);
            }
        }
    }

}
