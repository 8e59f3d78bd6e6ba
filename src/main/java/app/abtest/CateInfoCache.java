/*
 * Reads category rows (CateInfo) from the session that DaoSessions.getMassDaoSession supplies,
 * through a weakly held shared instance. Lookups by parent id and by id both pass through
 * addStatusFilters, which turns a bit mask into IsUse conditions on the query. Failures go to
 * AppUtil2.reportCatchException under the tag CATE_DAO and leave a null result. listChildren and
 * findById fix the mask at 2, so they only see rows whose IsUse is 0. Every method first lets a
 * Robust patch answer the call.
 */
package app.abtest;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.greendao.CateInfoDao;

import app.category.db.DaoSessionHolder;
import app.category.db.DaoSession2;
import app.util.DaoSessions;
import app.util.AppUtil2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class CateInfoCache extends DaoSessionHolder<CateInfo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Starts empty, so the first getInstance call builds the instance. Because the reference is
     * weak, a collected instance is rebuilt later with a fresh session lookup.
     */
    public static WeakReference<CateInfoCache> instanceRef = new WeakReference<>(null);

    public static CateInfoCache getInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 29052, new Class[0], CateInfoCache.class);
        if (proxy.isSupported) {
            return (CateInfoCache) proxy.result;
        }
        CateInfoCache cateInfoCache = instanceRef.get();
        if (cateInfoCache == null) {
            cateInfoCache = new CateInfoCache(DaoSessions.getMassDaoSession());
            instanceRef = new WeakReference<>(cateInfoCache);
        }
        return cateInfoCache;
    }

    public CateInfoCache(DaoSession2 daoSession2) {
        super(daoSession2);
    }

    /**
     * Linear search with CateInfo.equals that returns the first matching position. A null or empty
     * list, or no match, returns -1. For example, [a, b, b] searched for b gives 1.
     */
    public final int indexOfCate(List<CateInfo> list, CateInfo cateInfo) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{list, cateInfo}, this, changeQuickRedirect, false, 29074, new Class[]{List.class, CateInfo.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        if (list == null || list.size() == 0) {
            return -1;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (cateInfo.equals(list.get(i))) {
                return i;
            }
        }
        return -1;
    }

    // Flag bits 2 and 4 accept IsUse values 0 and 3; several accepted values are OR-ed together.
    public final void addStatusFilters(Property property, String str, int flags, QueryBuilder<CateInfo> queryBuilder) {
        if (PatchProxy.proxy(new Object[]{property, str, Integer.valueOf(flags), queryBuilder}, this, changeQuickRedirect, false, 29059, new Class[]{Property.class, String.class, Integer.TYPE, QueryBuilder.class}, Void.TYPE).isSupported) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        if ((flags & 2) != 0) {
            arrayList.add(CateInfoDao.Properties.IsUse.eq(0));
        }
        if ((flags & 4) != 0) {
            arrayList.add(CateInfoDao.Properties.IsUse.eq(3));
        }
        // With no conditions, the query gets only property = str. With one, it gets property = str
        // AND that condition. With two, it gets property = str AND (IsUse = 0 OR IsUse = 3). So
        // flags 6 keeps rows whose IsUse is 0 or 3, and flags 0 or 1 add no IsUse filter.
        int size = arrayList.size();
        if (size == 0) {
            queryBuilder.where(property.eq(str), new WhereCondition[0]);
        } else if (size != 1) {
            WhereCondition[] whereConditions = null;
            // Copies any conditions past the first two into the varargs of or(), which takes its
            // first two operands separately. With exactly two conditions the loop does not run,
            // and or() gets an empty array.
            for (int index = 2; index < size; index++) {
                if (whereConditions == null) {
                    whereConditions = new WhereCondition[size - 2];
                }
                whereConditions[index - 2] = (WhereCondition) arrayList.get(index);
            }
            queryBuilder.where(property.eq(str), whereConditions == null ? queryBuilder.or((WhereCondition) arrayList.get(0), (WhereCondition) arrayList.get(1), new WhereCondition[0]) : queryBuilder.or((WhereCondition) arrayList.get(0), (WhereCondition) arrayList.get(1), whereConditions));
        } else {
            queryBuilder.where(property.eq(str), (WhereCondition) arrayList.get(0));
        }
    }

    @Nullable
    public final List<CateInfo> queryChildren(String str, int flags) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str, Integer.valueOf(flags)}, this, changeQuickRedirect, false, 29058, new Class[]{String.class, Integer.TYPE}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        // A null or empty parent id returns null without a query.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        List<CateInfo> list = null;
        try {
            // Filters on CateParentId, then orders the children by ascending CateOrder.
            QueryBuilder<CateInfo> queryBuilder = this.session.cateInfoDao.queryBuilder();
            addStatusFilters(CateInfoDao.Properties.CateParentId, str, flags, queryBuilder);
            list = queryBuilder.orderAsc(CateInfoDao.Properties.CateOrder).list();
            return list;
        } catch (Exception e) {
            AppUtil2.reportCatchException("CATE_DAO", e);
            return list;
        }
    }

    @Nullable
    public List<CateInfo> listChildren(String str) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 29060, new Class[]{String.class}, List.class);
        // Mask 2 keeps only children whose IsUse is 0.
        return proxy.isSupported ? (List) proxy.result : queryChildren(str, 2);
    }

    @Nullable
    public CateInfo findById(String str) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 29067, new Class[]{String.class}, CateInfo.class);
        // Mask 2 means a row whose IsUse is not 0 comes back as null.
        return proxy.isSupported ? (CateInfo) proxy.result : findByIdWithFilter(str, 2);
    }

    @Nullable
    public CateInfo findByIdWithFilter(String str, int flags) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str, Integer.valueOf(flags)}, this, changeQuickRedirect, false, 29068, new Class[]{String.class, Integer.TYPE}, CateInfo.class);
        if (proxy.isSupported) {
            return (CateInfo) proxy.result;
        }
        CateInfo cateInfo = null;
        // A null or empty id skips the query and returns null.
        if (str != null && str.length() != 0) {
            AbstractDao abstractDao = this.session.cateInfoDao;
            if (abstractDao == null) {
                return null;
            }
            try {
                QueryBuilder<CateInfo> queryBuilder = abstractDao.queryBuilder();
                addStatusFilters(CateInfoDao.Properties.CateId, str, flags, queryBuilder);
                // greenDAO's unique() returns null when no row matches and throws when more than
                // one does. The catch reports that, and the result stays null.
                cateInfo = queryBuilder.unique();
            } catch (Exception e) {
                AppUtil2.reportCatchException("CATE_DAO", e);
            }
        }
        return cateInfo;
    }
}
