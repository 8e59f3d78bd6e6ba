/*
 * Looks up ServiceInfo rows by serviceId, keeping up to 12 recent results in an LruCache in front
 * of the DAO query.
 */
package com.dortefen.ralsavex.utils.cache;

import com.dortefen.ralsavex.dao.DaoSession;
import com.dortefen.ralsavex.dao.ServiceInfo;
import com.dortefen.ralsavex.dao.ServiceInfoDao;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DatabaseSessionManager;

import java.lang.ref.WeakReference;

public class ServiceInfoCache {
    /**
     * The instance is held weakly, so it and its cached entries can be collected; getInstance then
     * builds a fresh, empty one.
     */
    private static WeakReference<ServiceInfoCache> instanceRef = new WeakReference<ServiceInfoCache>(new ServiceInfoCache());
    private DaoSession daoSession = DatabaseSessionManager.getSession(AppUtils.getContext());
    private android.support.v4.util.LruCache<String, ServiceInfo> cache = new android.support.v4.util.LruCache<>(12);

    public static ServiceInfoCache getInstance() {
        ServiceInfoCache instance = instanceRef.get();
        if (instance == null) {
            instance = new ServiceInfoCache();
            instanceRef = new WeakReference<ServiceInfoCache>(instance);
        }

        return instance;
    }

    public ServiceInfo getServiceInfo(String serviceId) {
        ServiceInfo info = null;
        // A null or empty id returns null without a query.
        if (serviceId == null || serviceId.isEmpty()) {
            return info;
        }

        info = cache.get(serviceId);
        if (info == null) {
            info = daoSession.getServiceInfoDao().queryBuilder().where(ServiceInfoDao.Properties.ServiceId.eq(serviceId)).unique();
            // Only found rows are cached, so an unknown serviceId queries the database on every
            // call.
            if (info != null) {
                cache.put(serviceId, info);
            }
        }
        return info;
    }
}
