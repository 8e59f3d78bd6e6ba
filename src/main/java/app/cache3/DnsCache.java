/*
 * Keeps one process-wide map from lowercased host names to lists of IP strings, guarded by a
 * read/write lock. Callers reach the shared instance through getInstance and read entries with
 * getIps.
 */
package app.cache3;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class DnsCache {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final ReentrantReadWriteLock.WriteLock writeLock;
    public final ReentrantReadWriteLock.ReadLock readLock;
    public final Map<String, List<String>> entries = new HashMap<>();

    public DnsCache() {
        ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();
        this.writeLock = rwLock.writeLock();
        this.readLock = rwLock.readLock();
    }

    /**
     * The holder class is initialized on the first call, and JVM class initialization creates the
     * single instance exactly once.
     */
    public static DnsCache getInstance() {
        return DnsCacheHolder.instance;
    }

    public static class DnsCacheHolder {
        public static final DnsCache instance = new DnsCache();
    }

    @Nullable
    public List<String> getIps(String host) {
        if (host == null) return null;
        readLock.lock();
        // The host is lowercased with Locale.CHINA, so "Api.Example.COM" and "api.example.com" hit
        // the same key. Stored keys must be lowercase to be found.
        List<String> ips = entries.get(host.toLowerCase(Locale.CHINA));
        readLock.unlock();
        return ips;
    }


}
