/*
 * Fetches the descriptions of all service items and saves them locally. onEventBackgroundThread
 * sends the locally cached version as the ver parameter. ServiceInfoListener parses the raw reply
 * and calls saveServiceInfo, which rewrites the service table through ServiceInfoSaveTask and
 * stores the new version. ServiceInfoErrorListener handles request errors, and both listeners call
 * finish, closing the startExecute made here.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.dao.AppInfo;
import com.dortefen.ralsavex.dao.DaoSession;
import com.dortefen.ralsavex.event.ServiceInfoEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DatabaseSessionManager;
import com.dortefen.ralsavex.utils.cache.CacheManager;
import com.dortefen.ralsavex.utils.cache.ServiceDataLoader;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceInfoHandler extends EventModule {

    /**
     * 获取所有服务项的描述
     *
     * @param serviceInfoEvent
     */
    public void onEventBackgroundThread(ServiceInfoEvent serviceInfoEvent) {
        if (!isFree) {
            return;
        }
        RequestQueue requestQueue = serviceInfoEvent.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.appContext);
        }
        startExecute(serviceInfoEvent);


        CacheManager cache = CacheManager.getInstance();
        HashMap<String, String> params = new HashMap<>(1);
        String ver = cache.getValue(ServiceDataLoader.servicesLocalVersionKey);
        // When no version is cached, or the cached one is empty, ver is sent as -1.
        if (ver == null || ver.isEmpty()) {
            ver = "-1";
        }
        params.put("ver", ver);
        mUrl = NetworkConfig.transferUrl + "getAllServiceInfo";

        // The raw string goes to ServiceInfoListener, which parses it itself; network errors go to
        // ServiceInfoErrorListener.
        // The listeners use the app's own Volley types; the error is wrapped as the app's VolleyError.
        ServiceInfoListener responseListener = new ServiceInfoListener(this, serviceInfoEvent);
        ServiceInfoErrorListener errorListener = new ServiceInfoErrorListener(this, serviceInfoEvent);
        requestQueue.add(ZZStringRequest.getRequest(mUrl, params, responseListener::onResponse,
                error -> errorListener.onErrorResponse(new com.dortefen.ralsavex.framework.network.volley.VolleyError(error))));
    }

    /**
     * 将服务项写入数据库，并记录新的版本号
     */
    final void saveServiceInfo(final String data, final String newVer) throws JSONException {
        // data is the respData text, and its service array is required: getJSONArray throws a
        // JSONException when it is missing, and ServiceInfoListener catches it.
        JSONObject serJson = new JSONObject(data);
        JSONArray serArray = serJson.getJSONArray("service");
        // An empty array returns before anything is written, so neither the table nor the stored
        // version changes.
        if (serArray == null || serArray.length() <= 0) {
            return;
        }
        final DaoSession session = DatabaseSessionManager.getSession(AppUtils.appContext);
        // Without a session the table is not rewritten, but the version below is still stored.
        if (session != null) {
            session.runInTx(new ServiceInfoSaveTask(this, session, serArray));
        }
        // An empty newVer skips the version update. Otherwise the same AppInfo, with its key
        // changed, is saved under the local version key and then the net version key.
        if (newVer.length() > 0) {
            AppInfo appInfo = new AppInfo();
            appInfo.setKey(ServiceDataLoader.servicesLocalVersionKey);
            appInfo.setValue(newVer);
            CacheManager cache = CacheManager.getInstance();
            cache.save(appInfo);
            appInfo.setKey(ServiceDataLoader.servicesNetVersionKey);
            cache.save(appInfo);
        }
    }
}
