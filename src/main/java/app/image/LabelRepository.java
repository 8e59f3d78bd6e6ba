/*
 * Looks up LabInfo records by label name through the LabInfoLoader database access it extends. A
 * static LruCache sits in front of the database lookup. getInstance keeps one repository behind a
 * weak reference and rebuilds it on demand from DaoSessionUtil's session. loadLabel resolves one
 * name, and it can drop records that fail LabelFilter.isValidLabel. loadLabels removes duplicate
 * names from the caller's list, resolves each one, and collects the hits.
 */
package app.image;

import android.util.LruCache;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.dao.LabInfo;
import com.ralsavex.storagelibrary.dao.DaoSessionUtil;

import app.category.db.DaoSession2;
import app.category.db.LabInfoLoader;
import app.util.impl.UtilRegistry;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LabelRepository extends LabInfoLoader {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds at most 15 entries, since LruCache counts each entry as size 1 by default. It is
     * static, so every repository instance shares it, and it survives when the weakly held
     * instance is collected.
     */
    public static LruCache<String, LabInfo> cache = new LruCache<>(15);
    /**
     * Weak, so the repository can be garbage collected once no caller holds it; getInstance then
     * builds a new one.
     */
    public static WeakReference<LabelRepository> instance = new WeakReference<>(null);

    public LabelRepository(DaoSession2 daoSession) {
        super(daoSession);
    }

    /**
     * Uses double-checked locking. The fast path reads the weak reference without locking, and
     * creation happens only inside the class lock.
     */
    public static LabelRepository getInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 91758, new Class[0], LabelRepository.class);
        if (proxy.isSupported) {
            return (LabelRepository) proxy.result;
        }
        LabelRepository labelRepository = instance.get();
        if (labelRepository == null) {
            synchronized (LabelRepository.class) {
                // Read again under the lock so that two threads racing past the first check don't
                // both build a repository.
                labelRepository = instance.get();
                if (labelRepository == null) {
                    labelRepository = new LabelRepository(DaoSessionUtil.getMassDaoSession());
                    instance = new WeakReference<>(labelRepository);
                }
            }
        }
        return labelRepository;
    }

    /**
     * Halves before converting, using integer division, so an odd value loses its remainder: 5
     * becomes dp2px(2).
     */
    public static int toHalfDp(int i) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i)}, null, changeQuickRedirect, true, 91763, new Class[]{Integer.TYPE}, Integer.TYPE);
        return proxy.isSupported ? ((Integer) proxy.result).intValue() : UtilRegistry.getMathUtil().dp2px(i / 2);
    }

    /**
     * Returns null for an empty name. Otherwise it checks the cache first, then the database. With
     * z true, a record that fails isValidLabel is returned as null, but it still stays cached.
     */
    public LabInfo loadLabel(String str, boolean z) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str, new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 91760, new Class[]{String.class, Boolean.TYPE}, LabInfo.class);
        if (proxy.isSupported) {
            return (LabInfo) proxy.result;
        }
        boolean isEmpty = UtilRegistry.getStringUtil().isEmpty(str, true);
        if (isEmpty) {
            return null;
        }
        // On a hit, get already marks the entry as recently used.
        LabInfo labInfo = cache.get(str);
        if (labInfo == null) {
            try {
                labInfo = findLabInfo(str);
            } catch (Exception e) {
                // a failed lookup is treated as a missing label
            }
        }
        // Runs on cache hits too. Re-putting the same record refreshes its place in the LRU order.
        if (labInfo != null) {
            cache.put(str, labInfo);
        }
        // With z false, any record found is returned unfiltered, including an invalid one.
        if (!z || LabelFilter.isValidLabel(labInfo)) {
            return labInfo;
        }
        return null;
    }

    /**
     * Returns null, not an empty list, when the name list is null or no name resolves. The
     * caller's list is rewritten without duplicates before loading.
     */
    public List<LabInfo> loadLabels(List<String> list, boolean z) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{list, new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 91761, new Class[]{List.class, Boolean.TYPE}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        // drop duplicate label names in place, keeping the first occurrence
        if (!PatchProxy.proxy(new Object[]{list}, null, LabelFilter.changeQuickRedirect, true, 91738, new Class[]{List.class}, Void.TYPE).isSupported && !UtilRegistry.getCollectionUtil().isEmpty(list)) {
            // contains() makes the pass quadratic; that is acceptable only because label name
            // lists are short. For example, ["a","b","a"] becomes ["a","b"].
            ArrayList<String> distinctNames = new ArrayList<>(list.size());
            for (String str : list) {
                if (!distinctNames.contains(str)) {
                    distinctNames.add(str);
                }
            }
            list.clear();
            list.addAll(distinctNames);
        }
        // Checked after the dedupe because that step does nothing for a null list.
        if (list == null) {
            return null;
        }
        // Created lazily, so a call where no name resolves allocates no list and returns null.
        ArrayList arrayList = null;
        for (String str : list) {
            LabInfo loadLabel = loadLabel(str, z);
            if (loadLabel != null) {
                if (arrayList == null) {
                    arrayList = new ArrayList();
                }
                arrayList.add(loadLabel);
            }
        }
        return arrayList;
    }
}
