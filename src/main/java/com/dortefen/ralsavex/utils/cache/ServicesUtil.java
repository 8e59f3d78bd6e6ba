/*
 * Looks up ServiceInfo rows by serviceId and keeps up to 12 recently found entries in memory, so
 * repeated lookups skip the database. Both query methods read the cache first and store only hits,
 * so an id absent from the database is queried again on every call. The instance is weakly held
 * and rebuilt by getInstance, and a rebuilt instance starts with an empty cache.
 */
package com.dortefen.ralsavex.utils.cache;

import android.support.v4.util.LruCache;

import com.dortefen.ralsavex.dao.DaoSession;
import com.dortefen.ralsavex.dao.ServiceInfo;
import com.dortefen.ralsavex.dao.ServiceInfoDao;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DaoSessionUtil;

import de.greenrobot.dao.query.Query;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ServicesUtil {
    private DaoSession daoSession;
    private LruCache<String, ServiceInfo> mCache;
    private static WeakReference<ServicesUtil> mWeakReference = new WeakReference<>(new ServicesUtil());

    /**
     * 初始化
     */
    public ServicesUtil() {
        daoSession = DaoSessionUtil.getDaoSessionUtil(AppUtils.getApplicationContent());
        // The limit of 12 counts entries, since sizeOf is not overridden.
        mCache = new LruCache<>(12);
    }

    /**
     * 实例化
     */
    public static ServicesUtil getInstance() {
        ServicesUtil instance = mWeakReference.get();
        if (instance == null) {
            instance = new ServicesUtil();
            mWeakReference = new WeakReference<>(instance);
        }
        return instance;
    }

    public ServiceInfo query(String serviceId) {
        if (serviceId == null || serviceId.isEmpty()) {
            return null;
        }
        ServiceInfo serviceData = mCache.get(serviceId);
        if (serviceData == null) {
            serviceData = daoSession.getServiceInfoDao()
                    .queryBuilder()
                    .where(ServiceInfoDao.Properties.ServiceId.eq(serviceId))
                    .unique();

            if (serviceData != null) {
                mCache.put(serviceId, serviceData);
            }
        }
        return serviceData;
    }

    public List<ServiceInfo> query(String... serviceIds) {
        // One query is built with a placeholder value and reused; setParameter replaces that value
        // for each uncached id.
        Query query = daoSession.getServiceInfoDao()
                .queryBuilder()
                .where(ServiceInfoDao.Properties.ServiceId.eq(null))
                .build();
        ArrayList<ServiceInfo> serviceInfos = new ArrayList<>();

        // Result order follows the arguments. Null, empty and unknown ids are left out, and a
        // repeated id appears once per occurrence.
        for (String id : serviceIds) {
            if (id == null || id.isEmpty()) {
                continue;
            }
            ServiceInfo serviceData = mCache.get(id);
            if (serviceData == null) {
                query.setParameter(0, id);
                serviceData = (ServiceInfo) query.unique();
                if (serviceData != null) {
                    mCache.put(id, serviceData);
                    serviceInfos.add(serviceData);
                }
            } else {
                serviceInfos.add(serviceData);
            }
        }
        return serviceInfos;
    }
}
