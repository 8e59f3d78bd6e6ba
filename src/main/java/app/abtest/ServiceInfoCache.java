/*
 * Holds a database session from DaoSessions.getMassDaoSession and an LRU cache of ServiceInfo
 * keyed by string. The shared instance is held only through a WeakReference.
 */
package app.abtest;

import androidx.collection.LruCache;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.dao.ServiceInfo;

import app.category.db.DaoSession2;
import app.util.DaoSessions;

import java.lang.ref.WeakReference;

/**
 * DESC:   ServiceInfo 缓存
 */
public class ServiceInfoCache {
    public static WeakReference<ServiceInfoCache> instance = new WeakReference<>(new ServiceInfoCache());
    public DaoSession2 store;
    public LruCache<String, ServiceInfo> serviceInfos;

    public ServiceInfoCache() {
        store = DaoSessions.getMassDaoSession();
        // Under the default size of one per entry, the cache keeps at most 12 ServiceInfo objects
        // and evicts the least recently used first.
        serviceInfos = new LruCache<>(12);
    }
    public static ChangeQuickRedirect changeQuickRedirect;
}
