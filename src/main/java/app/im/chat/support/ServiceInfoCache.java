package app.im.chat.support;

import android.util.LruCache;

import com.dortefen.ralsavex.dao.ServiceInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.storagelibrary.dao.DaoSessionUtil;

import java.lang.ref.WeakReference;

import app.category.db.DaoSession2;

/**
 * The goods services (by service id) shown on the chat's goods card: a small memory cache in front
 * of the category database's SERVICE_INFO table. The chat keeps one instance through instanceRef,
 * held weakly: once collected, the next user makes a new one with an empty cache. Only found rows
 * are cached.
 */
public class ServiceInfoCache {

    /** Read by the callers' patch checks. */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static WeakReference<ServiceInfoCache> instanceRef = new WeakReference<>(null);

    public final LruCache<String, ServiceInfo> serviceCache = new LruCache<>(12);
    public final DaoSession2 daoSession = DaoSessionUtil.getMassDaoSession();
}
