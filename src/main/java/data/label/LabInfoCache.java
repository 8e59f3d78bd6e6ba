/*
 * Keeps one weakly held instance that owns a database session and writes label records through it.
 * getInstance hands back the weakly referenced instance, building and re-wrapping a fresh one once
 * the reference is cleared, so callers may get different objects over time. saveLabels appends
 * each record's show style to its id after a | separator, stores the whole list in one
 * transaction, then empties the shared LRU cache.
 */
package data.label;

import androidx.collection.LruCache;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.storagelibrary.dao.DaoSession;
import com.ralsavex.storagelibrary.dao.DaoSessionUtil;
import com.dortefen.ralsavex.dao.LabInfo;

import app.util.impl.UtilRegistry;

import java.lang.ref.WeakReference;
import java.util.List;

@Deprecated
public class LabInfoCache {

    /**
     * Patch hook passed to each PatchProxy.proxy call in this class; when the proxy reports
     * isSupported, the method returns the proxy's result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Shared by all instances and capped at 10 entries; saveLabels evicts every entry after each
     * nonempty save.
     */
    public static LruCache<String, LabInfo> labelCache = new LruCache<>(10); // 用于存放已经被缓存的标签
    /**
     * Seeded with an instance at class load that has no strong owner, so the garbage collector may
     * clear it before the first getInstance call.
     */
    public static WeakReference<LabInfoCache> instanceRef = new WeakReference<>(new LabInfoCache());

    public DaoSession daoSession;

    public LabInfoCache() {
        daoSession = DaoSessionUtil.getDaoSessionUtil(); // 创建获取 Dao 对象
    }

    public static synchronized LabInfoCache getInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 91696, new Class[0], LabInfoCache.class);
        if (proxy.isSupported) {
            return (LabInfoCache) proxy.result;
        }
        // The referent is read once into a local so the null check and the return act on the same
        // strong reference; synchronized stops two threads from each building and publishing a
        // replacement.
        LabInfoCache labInfoCache = instanceRef.get();
        if (labInfoCache == null) {
            labInfoCache = new LabInfoCache();
            instanceRef = new WeakReference<>(labInfoCache);
        }
        return labInfoCache;
    }

    /**
     * 保存标签信息
     * @param list 标签列表
     */
    public void saveLabels(List<LabInfo> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 91697, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // An empty list does nothing, with no write and no eviction, while a null list throws
        // NullPointerException here.
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                LabInfo labInfo = list.get(i);
                // Null entries and entries with a null id are not rewritten but stay in the list
                // passed to insertOrReplaceInTx.
                if (labInfo != null && labInfo.getLabelId() != null) {
                    // Example: id 12 with show style 3 becomes 12|3, and with a null or empty
                    // style it becomes 12|0; ids change in place on the caller's objects, so
                    // saving the same objects again adds a second suffix.
                    if (!UtilRegistry.getStringUtil().isNullOrEmpty(labInfo.getShowStyle(), false)) {
                        labInfo.setLabelId(labInfo.getLabelId() + "|" + labInfo.getShowStyle());
                    } else {
                        labInfo.setLabelId(labInfo.getLabelId() + "|0");
                    }
                }
            }
            // One transaction covers the whole list, and a row whose key already exists is
            // replaced rather than duplicated.
            daoSession.getLabInfoDao().insertOrReplaceInTx(list);
            labelCache.evictAll();
        }
    }
}
