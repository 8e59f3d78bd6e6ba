/*
 * Reads and writes the city table through a greenDAO session, shared via a weakly held instance.
 * Every query starts from newQueryBuilder, filters on Type, ParentCode or Code, and orders by
 * CityOrder. The list queries catch exceptions and return null, and countCities returns -1 on
 * failure. getCityHierarchy combines these queries with indexOfCity to build, for one code, the
 * ordered levels from the top-level list down to the row's children, with the selected position at
 * each level. importCities runs the parser superclass inside one database transaction, and most
 * methods first ask PatchProxy whether a redirect handles the call.
 */
package app.abtest;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.stream.JsonReader;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.dao.CityInfo;
import com.dortefen.ralsavex.greendao.CityInfoDao;

import app.category.db.DaoSession2;
import app.log.ZLog;
import app.util.AppUtil2;
import app.util.DaoSessions;
import app.util.DebugLog;
import app.category.db.CityJsonParser;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 获取城市数据操作的DAO
 */

public class CityDataDao extends CityJsonParser<CityInfo> {
    /**
     * Redirect holder passed to each PatchProxy.proxy guard; when the proxy reports isSupported,
     * the guarded method returns the proxy's result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Held weakly, so the shared DAO can be collected once nothing else references it, after which
     * getInstance builds a new one against the mass DAO session; starts as an empty reference.
     */
    public static WeakReference<CityDataDao> instanceRef = new WeakReference<>(null);
    /**
     * Keeps the session in the superclass, where importCities and the queries read it as session.
     */
    public CityDataDao(DaoSession2 daoSession) {
        super(daoSession);
    }

    /**
     * Class-level synchronization makes the check-and-create atomic, so two threads never build
     * separate instances while the reference is empty; a collected instance is still replaced
     * later, so identity is not stable across calls.
     */
    public synchronized static CityDataDao getInstance() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 29080, new Class[0], CityDataDao.class);
        if (proxyResult.isSupported) {
            return (CityDataDao) proxyResult.result;
        }
        // Read into a local strong reference so the object cannot be collected between the null
        // check and the return.
        CityDataDao instance = instanceRef.get();
        if (instance == null) {
            instance = new CityDataDao(DaoSessions.getMassDaoSession());
            instanceRef = new WeakReference<>(instance);
        }
        return instance;
    }

    /**
     * Marks the transaction successful only if super.importCities returns normally, and
     * endTransaction in finally then commits. If the parser throws, the transaction ends unmarked,
     * the whole batch is rolled back, and the exception reaches the caller.
     */
    @Override
    public void importCities(@NonNull JsonReader reader) throws IOException {
        if (PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 29081, new Class[]{JsonReader.class}, Void.TYPE).isSupported) {
            return;
        }
        ZLog.traceMessage("LoadCityData CityDataUtil.inser beginTransaction");
        session.getDatabase().beginTransaction();
        try {
            super.importCities(reader);
            session.getDatabase().setTransactionSuccessful();
            ZLog.traceMessage("LoadCityData CityDataUtil.inser setTransactionSuccessful");
        } finally {
            session.getDatabase().endTransaction();
            ZLog.traceMessage("LoadCityData CityDataUtil.inser endTransaction");
        }
    }

    /**
     * Each call yields a new builder from the session's CityInfoDao; builders accumulate
     * conditions, so every query method takes its own instead of sharing one.
     */
    public final QueryBuilder<CityInfo> newQueryBuilder() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29082, new Class[0], QueryBuilder.class);
        if (proxyResult.isSupported) {
            return (QueryBuilder) proxyResult.result;
        }
        return session.cityInfoDao.queryBuilder();
    }

    /**
     * Returns all Type 1 rows across every parent, ordered by CityOrder; a query exception is
     * printed and null is returned, so callers must handle null as well as an empty list.
     */
    @Nullable
    public List<CityInfo> listCities() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29083, new Class[0], List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        List<CityInfo> result = null;
        DebugLog.log("Dao_Area_City_query：" + 1);
        try {
            QueryBuilder<CityInfo> qb = newQueryBuilder();
            qb.where(CityInfoDao.Properties.Type.eq(1));
            result = qb.orderAsc(CityInfoDao.Properties.CityOrder).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Top-level list: Type 0 rows plus Type 1 rows whose Municipality equals 1, merged and ordered
     * by CityOrder, so a municipality-flagged city appears beside the provinces; null on query
     * failure.
     */
    @Nullable
    public List<CityInfo> listProvinces() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29084, new Class[0], List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        List<CityInfo> result = null;
        try {
            QueryBuilder<CityInfo> qb = newQueryBuilder();
            result = qb.whereOr(CityInfoDao.Properties.Type.eq(0), qb.and(CityInfoDao.Properties.Type.eq(1), CityInfoDao.Properties.Municipality.eq(1))).orderAsc(CityInfoDao.Properties.CityOrder).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Counts every row regardless of type. On failure the exception is reported under "cityEx" and
     * -1 is returned, which EmbeddedCityDataLoader treats like any count below its threshold.
     */
    public long countCities() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29086, new Class[0], Long.TYPE);
        if (proxyResult.isSupported) {
            return ((Long) proxyResult.result).longValue();
        }
        try {
            return session.cityInfoDao.count();
        } catch (Exception e) {
            AppUtil2.reportCatchException("cityEx", e);
            return -1;
        }
    }

    /**
     * Type 2 children of parentCode, ordered by CityOrder, or null on failure; unlike most methods
     * here it has no PatchProxy guard.
     */
    @Deprecated
    @Nullable
    public List<CityInfo> listDistricts(long parentCode) {
        List<CityInfo> result = null;
        DebugLog.log("Dao_Area_District_query：" + parentCode);
        try {
            QueryBuilder<CityInfo> qb = newQueryBuilder();
            qb.where(qb.and(CityInfoDao.Properties.Type.eq(2),
                    CityInfoDao.Properties.ParentCode.eq(parentCode))
            );
            result = qb.orderAsc(CityInfoDao.Properties.CityOrder).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same shape as listDistricts, but selects Type 3 children of parentCode.
     */
    @Deprecated
    @Nullable
    public List<CityInfo> listBusinessByParent(long parentCode) {
        List<CityInfo> result = null;
        // type=3的值为商圈
        DebugLog.log("Dao_Area_Business_query：" + parentCode);
        try {
            QueryBuilder<CityInfo> qb = newQueryBuilder();
            qb.where(qb.and(CityInfoDao.Properties.Type.eq(3),
                    CityInfoDao.Properties.ParentCode.eq(parentCode))
            );
            result = qb.orderAsc(CityInfoDao.Properties.CityOrder).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Looks up one row by Code and returns null when nothing matches. There is no try/catch here,
     * so query errors propagate to the caller, including greenDAO unique() rejecting more than one
     * row with the same code.
     */
    @Nullable
    public CityInfo getCityByCode(long code) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Long(code)}, this, changeQuickRedirect, false, 29090, new Class[]{Long.TYPE}, CityInfo.class);
        if (proxyResult.isSupported) {
            return (CityInfo) proxyResult.result;
        }
        QueryBuilder<CityInfo> qb = newQueryBuilder();
        qb.where(CityInfoDao.Properties.Code.eq(code));
        return qb.unique();
    }

    /**
     * All direct children of parentCode, of any type, ordered by CityOrder, or null on failure;
     * getCityHierarchy uses it both for a row's siblings (by the row's parent code) and for its
     * children (by its own code).
     */
    @Nullable
    public List<CityInfo> listChildren(long parentCode) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Long(parentCode)}, this, changeQuickRedirect, false, 29089, new Class[]{Long.TYPE}, List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        List<CityInfo> result = null;
        try {
            QueryBuilder<CityInfo> qb = newQueryBuilder();
            qb.where(CityInfoDao.Properties.ParentCode.eq(parentCode));
            result = qb.orderAsc(CityInfoDao.Properties.CityOrder).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取城市的层级
     *
     * @return KeyValueList对象.每一层依次加入:key=当前选中项在该层列表中的索引(-1表示无选中项),value=该层的列表.
     */
    @Nullable
    public KeyValueList<Integer, List<CityInfo>> getCityHierarchy(long code) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Long(code)}, this, changeQuickRedirect, false, 29088, new Class[]{Long.TYPE}, KeyValueList.class);
        if (proxyResult.isSupported) {
            return (KeyValueList) proxyResult.result;
        }
        DebugLog.log("Dao_Area_Supervisor_query：" + code);
        QueryBuilder<CityInfo> qb = newQueryBuilder();
        qb.where(CityInfoDao.Properties.Code.eq(code));
        // An unknown code leaves current null and the method returns null, while a known code
        // always gets a non-null, possibly empty, list.
        CityInfo current = qb.unique();
        KeyValueList<Integer, List<CityInfo>> result = null;
        if (current != null) {
            result = new KeyValueList<>();
            // A Type 3 selection leaves the result empty, and so does any Type outside 0 to 3.
            if (current.getType() == 3) {  //选中区信息时,类型为商圈,不加入任何层级
            } else if (current.getType() == 2) {  //选中区信息时,类型为地区
                // Example: for a district D whose city C sits under province P and has a null
                // Municipality, the levels become [index of P in provinces], [index of C among P's
                // children], [index of D among C's children], three entries in all; a non-null
                // Municipality on C drops the province level.
                List<CityInfo> provinces = listProvinces();
                List<CityInfo> districts = listChildren(current.getParentCode());
                CityInfo parent = getCityByCode(current.getParentCode());
                if (parent != null) {  //当前地区对应的城市存在,加入当前城市的所有同级城市和其对应的省份
                    List<CityInfo> cities = listChildren(parent.getParentCode());
                    // The check is for null, not for 1, so any non-null Municipality value skips
                    // the province level.
                    if (parent.getMunicipality() == null) {
                        //not municipality
                        result.append(indexOfCity(provinces, getCityByCode(parent.getParentCode())), provinces);
                    }
                    result.append(indexOfCity(cities, parent), cities);
                    result.append(indexOfCity(districts, current), districts);
                } else {//对应的城市数据不存在，加入所有省份的数据
                    // Without the city row, only the province list is returned, with no selection.
                    result.append(-1, provinces);
                }
            } else if (current.getType() == 1) {  //选中区信息时,类型为城市
                List<CityInfo> provinces = listProvinces();
                CityInfo parent = getCityByCode(current.getParentCode());
                // If the parent code matches no row, the city itself is looked up in the province
                // list, where municipality-flagged cities also appear; otherwise the parent's
                // position is used.
                if (parent == null) {
                    result.append(indexOfCity(provinces, current), provinces);
                } else {
                    result.append(indexOfCity(provinces, parent), provinces);
                }

                // As in the Type 2 branch, only a null Municipality adds the sibling-city level.
                if (current.getMunicipality() == null) {
                    List<CityInfo> cities = listChildren(current.getParentCode());
                    result.append(indexOfCity(cities, current), cities);
                }
                // The city's children are appended unselected and only when non-empty; they may be
                // of any type because listChildren does not filter by Type.
                List<CityInfo> districts = listChildren(current.getCode());
                if (districts != null && districts.size() > 0) {
                    result.append(-1, districts);
                }
            } else if (current.getType() == 0) {  //选中区信息时,类型为省份
                // For a province, the second level is listCities(), meaning every Type 1 row and
                // not only this province's children, with no selection marked.
                List<CityInfo> provinces = listProvinces();
                //当前省份
                result.append(indexOfCity(provinces, current), provinces);
                //全部城市
                result.append(-1, listCities());
            }
        }
        return result;
    }

    /**
     * True when at least one row of any type has this parent code; counts rows instead of loading
     * them.
     */
    public boolean hasSubset(long cityCode) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Long(cityCode)}, this, changeQuickRedirect, false, 29093, new Class[]{Long.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        DebugLog.log("DAO_区域_hasSubset：" + cityCode);
        QueryBuilder<CityInfo> qb = newQueryBuilder();
        return qb.where(CityInfoDao.Properties.ParentCode.eq(cityCode)).count() > 0;
    }

    /**
     * Like hasSubset, but the two where conditions are ANDed and only children with Type below 3
     * are counted, so a parent whose only children are Type 3 rows yields false.
     */
    public boolean hasSubCities(long cityCode) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Long(cityCode)}, this, changeQuickRedirect, false, 29094, new Class[]{Long.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        QueryBuilder<CityInfo> qb = newQueryBuilder();
        return qb.where(CityInfoDao.Properties.ParentCode.eq(cityCode), CityInfoDao.Properties.Type.lt(3)).count() > 0;
    }

    //根据code获取item在列表中的索引位置
    public final int indexOfCity(@Nullable List<CityInfo> data, @Nullable CityInfo city) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{data, city}, this, changeQuickRedirect, false, 29091, new Class[]{List.class, CityInfo.class}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        // A null list, a null city or an empty list gives -1 without scanning.
        if (city == null || data == null || data.isEmpty()) {
            return -1;
        }
        // Linear scan comparing Code with equals that returns the first match. For example, a city
        // whose code sits at position 2 yields 2, while an absent code gives -1, which
        // getCityHierarchy stores as no selection.
        for (int i = 0; i < data.size(); i++) {
            CityInfo info = data.get(i);
            if (info.getCode().equals(city.getCode())) {
                return i;
            }
        }
        return -1;
    }
}
