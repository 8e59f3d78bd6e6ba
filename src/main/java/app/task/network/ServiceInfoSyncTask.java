/*
 * Synchronises the service-information table. An event triggers a request that carries the locally
 * stored data version. The string response is mapped on the RxJava io scheduler by
 * RespDataParseFunc and delivered on the Android main thread to BattleUsersCollector, and both
 * share one ServiceInfoParams holder with this task and the event. saveServiceInfo replaces every
 * row of the service table with the parsed JSON, then records the version under both the local and
 * the network key. A transport error finishes the event straight away.
 */
package app.task.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.dao.ServiceInfo;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.ralsavex.storagelibrary.dao.AppInfo;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.greendao.AbstractDao;
import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observable;
import rx.internal.util.ScalarSynchronousObservable;

import app.category.db.DaoSession2;
import app.event.HintModel;
import app.event2.EventTask;
import app.util.AppHelper;
import app.util.DaoSessions;
import app.abtest.AppInfoCache;

/**
 * 获取服务信息表数据
 *
 */
public class ServiceInfoSyncTask extends EventTask {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 解析服务信息写入本地数据库，并保存数据版本号
     */
    public static void saveServiceInfo(ServiceInfoSyncTask task, String json, String version) throws Exception {
        // Two hooks are checked, a static one and an instance one on task, and either can take
        // over the whole method.
        if (PatchProxy.proxy(new Object[]{task, json, version}, null, changeQuickRedirect, true, 24766, new Class[]{ServiceInfoSyncTask.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[]{json, version}, task, changeQuickRedirect, false, 24763, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // getJSONArray throws when the "service" key is missing or not an array, and the exception
        // reaches the caller; an empty array leaves both the table and the stored versions
        // untouched.
        JSONArray services = new JSONObject(json).getJSONArray("service");
        if (services != null && services.length() > 0) {
            // Without a DAO session nothing is written, not even the version, so the next request
            // still sends the old local version.
            DaoSession2 daoSession = DaoSessions.getMassDaoSession();
            if (daoSession != null) {
                AbstractDao dao = daoSession.serviceInfoDao;
                // All rows are deleted before any new row is built, so if no entry has a serviceId
                // the table ends up empty while the version is still saved.
                dao.deleteAll();
                int length = services.length();
                ArrayList<ServiceInfo> list = new ArrayList<>(length);
                for (int i = 0; i < length; i++) {
                    JSONObject item = services.optJSONObject(i);
                    String serviceId = item.optString("serviceId");
                    // optString returns an empty string for a missing key, so entries without
                    // serviceId are skipped; three entries, one lacking it, insert two rows.
                    if (serviceId.length() > 0) {
                        ServiceInfo info = new ServiceInfo();
                        info.setServiceId(serviceId);
                        info.setServiceFilterName(item.optString("serviceFilterName"));
                        info.setBuyerServiceName(item.optString("buyerServiceName"));
                        info.setServiceIcon(item.optString("serviceIcon"));
                        info.setSellerEnableServiceDesc(item.optString("sellerEnableServiceDesc"));
                        info.setSellerDisableServiceDesc(item.optString("sellerDisableServiceDesc"));
                        info.setDetailEntryText(item.optString("detailEntryText"));
                        // The nested detail objects are stored as JSON text and left unset when
                        // they are absent or are not objects.
                        JSONObject sellerDetail = item.optJSONObject("sellerServiceDetail");
                        if (sellerDetail != null) {
                            info.setSellerServiceDetail(sellerDetail.toString());
                        }
                        JSONObject buyerDetail = item.optJSONObject("buyerServiceDetail");
                        if (buyerDetail != null) {
                            info.setBuyerServiceDetail(buyerDetail.toString());
                        }
                        info.setTitle(item.optString("title"));
                        info.setLittleIcon(item.optString("littleIcon"));
                        list.add(info);
                    }
                }
                if (list.size() > 0) {
                    // insertInTx writes the whole batch in one greenDAO transaction.
                    dao.insertInTx(list);
                    list.clear();
                }
            }
            // An empty version skips saving. The same AppInfo object is saved twice with its key
            // switched, so both keys end up holding the same version.
            if (daoSession != null && version.length() > 0) {
                AppInfo info = new AppInfo();
                info.setKey("MASS_SERVICES_DATA_VERSION_KEY_LOCAL");
                info.setValue(version);
                AppInfoCache appInfoCache = AppInfoCache.getInstance();
                appInfoCache.save(info);
                info.setKey("MASS_SERVICES_DATA_VERSION_KEY_NET");
                appInfoCache.save(info);
            }
        }
    }

    /**
     * The task and the model one response belongs to, as the parse and finish steps read them.
     */
    public static class ServiceInfoParams {
        public final ServiceInfoSyncTask outer;
        public final HintModel hintModel;

        public ServiceInfoParams(ServiceInfoSyncTask outer, HintModel hintModel) {
            this.outer = outer;
            this.hintModel = hintModel;
        }
    }

    /**
     * Requests the service list on the background thread; the stored local version is sent as ver,
     * or -1 when it is absent or empty.
     */
    public void onEventBackgroundThread(final HintModel hintModel) {
        if (PatchProxy.proxy(new Object[]{hintModel}, this, changeQuickRedirect, false, 24762, new Class[]{HintModel.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!isFree) {
            return;
        }
        RequestQueue mRequestQueue = hintModel.getRequestQueue();
        if (null == mRequestQueue) {
            mRequestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        startExecute(hintModel);
        AppInfoCache appInfoCache = AppInfoCache.getInstance();
        HashMap<String, String> params = new HashMap<>(1);
        String ver = appInfoCache.lookupValue("MASS_SERVICES_DATA_VERSION_KEY_LOCAL");
        if (ver == null || ver.isEmpty()) {
            ver = "-1";
        }
        params.put("ver", ver);
        mUrl = "https://app.market.example/api/transfer/" + "getAllServiceInfo";
        mRequestQueue.add(ZZStringRequest.getRequest(0, mUrl, params, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 24768, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // This listener does not call finish itself; it wraps the response in a
                // single-value Observable and passes the task and the event on through the holder.
                Observable observable = ScalarSynchronousObservable.create(response);
                ServiceInfoParams holder = new ServiceInfoParams(ServiceInfoSyncTask.this, hintModel);
                observable.map(new RespDataParseFunc(holder)).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new BattleUsersCollector(holder));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 24775, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // On a transport error the event is finished with nothing set on it.
                finish(hintModel);
            }
        }));
    }
}
