/*
 * Reads the administrative-area table (provinces, cities, districts and business circles, told
 * apart by a numeric type 0 to 3 and linked by parent code) through greenDAO and returns the rows
 * sorted for display. The basic queries return one level or the children of one code, and each
 * list goes through compareCollections so that it is ordered by Reserve2. The two supervisor
 * methods start from one area code, walk up its parents and build, level by level, the list shown
 * at each level keyed by the position of the selected entry, with the next level down under key
 * -1. justQueryCityByID walks upward in the same way to find the enclosing city.
 */
package com.dortefen.ralsavex.utils.cache;

import android.text.TextUtils;

import com.dortefen.ralsavex.dao.AreaInfo;
import com.dortefen.ralsavex.dao.AreaInfoDao;
import com.dortefen.ralsavex.dao.DaoSession;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DaoSessionUtil;
import com.dortefen.ralsavex.utils.XLog;

import de.greenrobot.dao.query.QueryBuilder;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CityDataUtil {

    /**
     * The only strong reference to this first instance is the weak one, so it may be collected at
     * any time; getInstance then builds a fresh instance with its own DaoSession lookup.
     */
    private static WeakReference<CityDataUtil> mWeakReference = new WeakReference<>(new CityDataUtil());
    private DaoSession daoSession;

    /**
     * Synchronized so that two threads seeing a collected reference do not each build and publish
     * a separate instance.
     */
    public static synchronized CityDataUtil getInstance(){
        CityDataUtil SingletonPattern = mWeakReference.get();
        if (SingletonPattern == null) {
            SingletonPattern = new CityDataUtil();
            mWeakReference = new WeakReference<CityDataUtil>(SingletonPattern);
        }
        return SingletonPattern;
    }

    private CityDataUtil() {
        daoSession = DaoSessionUtil.getDaoSessionUtil(AppUtils.getApplicationContent());
    }

    /**
     * 省数据查询
     *
     * @return 省的集合
     */
    public List<AreaInfo> getProvinceData() {
        // The top level is every type-0 row plus every type-1 row with a non-null Reserve1, so
        // cities marked that way are listed beside the provinces.
        QueryBuilder<AreaInfo> queryBuilder = getQueryBuilder();
        queryBuilder.whereOr(AreaInfoDao.Properties.Type.eq(0),
                queryBuilder.and(AreaInfoDao.Properties.Type.eq(1), AreaInfoDao.Properties.Reserve1.isNotNull()));
        List<AreaInfo> areaInfoList = queryBuilder.list();
        compareCollections(areaInfoList);
        return areaInfoList;
    }

    /**
     * 城市数据查询
     *
     * @return 城市集合
     */
    public List<AreaInfo> getCityData() {
        XLog.i("Dao_Area_City_query：" + 1);
        QueryBuilder<AreaInfo> queryBuilder = getQueryBuilder();
        // Only type-1 rows are returned, whatever their parent.
        queryBuilder.where(AreaInfoDao.Properties.Type.eq(1));
        List<AreaInfo> areaInfoList = queryBuilder.list();
        compareCollections(areaInfoList);
        return areaInfoList;
    }

    /**
     * 行政区域数据查询
     *
     * @param mParendCode 特定的 parent Code
     * @return 行政区域集合
     */
    @Deprecated
    public List<AreaInfo> getDistrictData(long mParendCode) {
        XLog.i("Dao_Area_District_query：" + mParendCode);
        QueryBuilder<AreaInfo> queryBuilder = getQueryBuilder();
        // Type-2 rows are matched on both type and parent code, so rows of other types under the
        // same parent are left out.
        List<AreaInfo> areaInfoList = queryBuilder.where(queryBuilder.and(AreaInfoDao.Properties.Type.eq(2), AreaInfoDao.Properties.ParentCode.eq(mParendCode))).list();
        compareCollections(areaInfoList);
        return areaInfoList;
    }

    /**
     * 商业区域数据查询
     *
     * @param mParendCode 特定的 parent Code
     * @return 商业区域集合
     */
    @Deprecated
    public List<AreaInfo> getBusinessData(long mParendCode) {
        XLog.i("Dao_Area_Business_query：" + mParendCode);
        QueryBuilder<AreaInfo> queryBuilder = getQueryBuilder();
        // Same query as getDistrictData, but for type 3.
        List<AreaInfo> areaInfoList = queryBuilder.where(queryBuilder.and(AreaInfoDao.Properties.Type.eq(3), AreaInfoDao.Properties.ParentCode.eq(mParendCode))).list();
        compareCollections(areaInfoList);
        return areaInfoList;
    }

    /**
     * 特定code下 直属的sub的查询 parent code
     *
     * @param mParendCode 特定的 parent Code
     * @return 下级区域集合
     */
    public List<AreaInfo> getSub(long mParendCode) {
        QueryBuilder<AreaInfo> queryBuilder = getQueryBuilder();
        // The type is not filtered, so every direct child of any level is returned.
        List<AreaInfo> areaInfoList = queryBuilder.where(AreaInfoDao.Properties.ParentCode.eq(mParendCode)).list();
        compareCollections(areaInfoList);
        return areaInfoList;
    }

    /**
     * Returns null when no row has this code; a type-3 row, or an unknown type, gives an empty
     * map.
     */
    public SparseArrayMap<Integer, List<AreaInfo>> getSupervisorData(long code) {
        XLog.i("Dao_Area_Supervisor_query：" + code);
        QueryBuilder<AreaInfo> supervisorQueryBuilder = getQueryBuilder();
        supervisorQueryBuilder.where(AreaInfoDao.Properties.Code.eq(code));
        // unique() expects at most one row per code.
        AreaInfo areaSelf = supervisorQueryBuilder.unique();
        SparseArrayMap<Integer, List<AreaInfo>> sparseArrayMap = null;
        if (areaSelf != null) {
            sparseArrayMap = new SparseArrayMap<>();
            if (areaSelf.getType() == 3) {
                //商圈

            } else if (areaSelf.getType() == 2) {
                //查询到的是区县
                List<AreaInfo> provinceList = getProvinceData();
                // For a district this holds its siblings, meaning every child of its city.
                List<AreaInfo> cityList = getSub(areaSelf.getParentCode());
                //查询市的上级
                AreaInfo areaParent = getAreaInfo(areaSelf.getParentCode());
                if (areaParent != null) {
                    // This holds the siblings of the city, meaning every child of the city's
                    // parent.
                    List<AreaInfo> districtList = getSub(areaParent.getParentCode());
                    // When the city's Reserve1 is empty, the province level is added too, keyed by
                    // the grandparent's index; otherwise the city already sits in the top-level
                    // list.
                    if (TextUtils.isEmpty(areaParent.getReserve1())) {
                        //如果当前不是州级市，说明省级也是要展示的
                        AreaInfo areaGranParent = getAreaInfo(areaParent.getParentCode());
                        sparseArrayMap.put(indexOfList(provinceList, areaGranParent), provinceList);
                    }
                    // The key of each list is the index of the selected entry in it. For example,
                    // with siblings coded [101, 102, 103] and the city coded 102, the key is 1.
                    sparseArrayMap.put(indexOfList(districtList, areaParent), districtList);
                    sparseArrayMap.put(indexOfList(cityList, areaSelf), cityList);
                    //查询商圈
                    List<AreaInfo> districtNextList = getSub(areaSelf.getCode());
                    if (districtNextList != null && districtNextList.size() > 0) {
                        sparseArrayMap.put(-1, districtNextList);
                    }
                } else {
                    // With no parent row found, only the top-level list is offered, as the next
                    // level to choose from.
                    sparseArrayMap.put(-1, provinceList);
                }
            } else if (areaSelf.getType() == 1) {
                //查询的是城市
                List<AreaInfo> provinceList = getProvinceData();
                List<AreaInfo> cityList = getSub(areaSelf.getParentCode());
                //查询上级
                AreaInfo areaParent = getAreaInfo(areaSelf.getParentCode());
                // A city whose Reserve1 is empty needs the province level above its own list.
                if (TextUtils.isEmpty(areaSelf.getReserve1())) {
                    sparseArrayMap.put(indexOfList(provinceList, areaParent), provinceList);
                }
                sparseArrayMap.put(indexOfList(cityList, areaSelf), cityList);
                //查询行政区域
                sparseArrayMap.put(-1, getDistrictData(areaSelf.getCode()));
            } else if (areaSelf.getType() == 0) {
                //省级
                List<AreaInfo> provinceList = getProvinceData();
                // For a province, the next level holds every child whatever its type.
                sparseArrayMap.put(indexOfList(provinceList, areaSelf), provinceList);
                sparseArrayMap.put(-1, getSub(areaSelf.getCode()));
            }
        }
        return sparseArrayMap;
    }

    /**
     * 没有商圈上级
     */
    public SparseArrayMap<Integer, List<AreaInfo>> getSupervisorDataNoBus(long code) {
        XLog.i("Dao_Area_Supervisor_query：" + code);
        QueryBuilder<AreaInfo> supervisorQueryBuilder = getQueryBuilder();
        supervisorQueryBuilder.where(AreaInfoDao.Properties.Code.eq(code));
        AreaInfo areaSelf = supervisorQueryBuilder.unique();
        SparseArrayMap<Integer, List<AreaInfo>> sparseArrayMap = null;
        if (areaSelf != null) {
            sparseArrayMap = new SparseArrayMap<>();
            // Same result shape as getSupervisorData, except that business circles are never
            // appended below a district and the city branch is built differently.
            if (areaSelf.getType() == 3) {
                //商圈

            } else if (areaSelf.getType() == 2) {
                //查询到的是区县
                List<AreaInfo> provinceList = getProvinceData();
                List<AreaInfo> cityList = getSub(areaSelf.getParentCode());
                //查询市的上级
                AreaInfo areaParent = getAreaInfo(areaSelf.getParentCode());
                if (areaParent != null) {
                    List<AreaInfo> districtList = getSub(areaParent.getParentCode());
                    if (TextUtils.isEmpty(areaParent.getReserve1())) {
                        //如果当前不是州级市，说明省级也是要展示的
                        AreaInfo areaGranParent = getAreaInfo(areaParent.getParentCode());
                        sparseArrayMap.put(indexOfList(provinceList, areaGranParent), provinceList);
                    }
                    sparseArrayMap.put(indexOfList(districtList, areaParent), districtList);
                    sparseArrayMap.put(indexOfList(cityList, areaSelf), cityList);
                } else {
                    sparseArrayMap.put(-1, provinceList);
                }
            } else if (areaSelf.getType() == 1) {
                //查询的是城市
                List<AreaInfo> provinceList = getProvinceData();
                // For a city the top-level list is always included: it is keyed by the city itself
                // when it has no parent row, and by its parent otherwise.
                AreaInfo parent = getAreaInfo(areaSelf.getParentCode());
                if (parent == null) {
                    // 直辖市没有上级城市
                    sparseArrayMap.put(indexOfList(provinceList, areaSelf), provinceList);
                } else {
                    // 该城市的服务范围包含上级，所以传入上级id,让该城市数据也被选中
                    sparseArrayMap.put(indexOfList(provinceList, parent), provinceList);
                }
                // 如果该城市的服务范围不包含上级，则再多加一级列表
                if (TextUtils.isEmpty(areaSelf.getReserve1())) {
                    List<AreaInfo> cityList = getSub(areaSelf.getParentCode());
                    sparseArrayMap.put(indexOfList(cityList, areaSelf), cityList);
                }

                //查询行政区域
                List<AreaInfo> nextList = getSub(areaSelf.getCode());
                if (nextList != null && nextList.size() > 0) {
                    sparseArrayMap.put(-1, nextList);
                }
            } else if (areaSelf.getType() == 0) {
                //省级
                List<AreaInfo> provinceList = getProvinceData();
                sparseArrayMap.put(indexOfList(provinceList, areaSelf), provinceList);
                sparseArrayMap.put(-1, getSub(areaSelf.getCode()));
            }
        }
        return sparseArrayMap;
    }

    /**
     * Returns -1 when either argument is null, when the list is empty, or when no entry shares the
     * code.
     */
    private int indexOfList(List<AreaInfo> areaInfoList, AreaInfo areaInfo) {
        int index = -1;
        if (areaInfo != null && areaInfoList != null && !areaInfoList.isEmpty()) {
            for (int i = 0; i < areaInfoList.size(); i++) {
                // Codes are compared with equals rather than ==, so boxed values with the same
                // number match.
                if (areaInfoList.get(i).getCode().equals(areaInfo.getCode())) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    public boolean hasSubset(long mParendCode) {
        XLog.i("DAO_区域_hasSubset：" + mParendCode);
        QueryBuilder<AreaInfo> queryBuilder = getQueryBuilder();
        // Counts children of every type, business circles included.
        long count = queryBuilder.where(AreaInfoDao.Properties.ParentCode.eq(mParendCode)).count();
        return count > 0;
    }

    /**
     * 是否含有子集，不含商圈
     */
    public boolean hasSubsetWithoutBusiness(long mParendCode) {
        QueryBuilder<AreaInfo> queryBuilder = getQueryBuilder();
        // Both conditions must hold, so type-3 children are not counted.
        queryBuilder.where(AreaInfoDao.Properties.ParentCode.eq(mParendCode), AreaInfoDao.Properties.Type.lt(3));
        long count = queryBuilder.count();
        return count > 0;
    }

    public void deleteAll() {
        daoSession.getAreaInfoDao().deleteAll();
    }

    /**
     * Walks up the parent chain until it reaches a city. For example, a business circle (3) leads
     * to its district (2), which leads to a city (1), and that city is returned. A province, or a
     * missing row anywhere on the chain, gives null.
     */
    public AreaInfo justQueryCityByID(long areaId) {
        AreaInfo areaInfo = null;
        AreaInfo temp = getAreaInfo(areaId);
        if (temp != null) {
            // Unknown types are returned unchanged, as cities are.
            switch (temp.getType()) {
                case 0:
                    areaInfo = null;
                    break;
                case 1:
                    areaInfo = temp;
                    break;
                case 2:
                    areaInfo = justQueryCityByID(temp.getParentCode());
                    break;
                case 3:
                    areaInfo = justQueryCityByID(temp.getParentCode());
                    break;
                default:
                    areaInfo = temp;
                    break;
            }
        }
        return areaInfo;
    }

    private AreaInfo getAreaInfo(long areaId) {
        return getQueryBuilder().where(AreaInfoDao.Properties.Code.eq(areaId)).unique();
    }

    private QueryBuilder<AreaInfo> getQueryBuilder() {
        return daoSession.getAreaInfoDao().queryBuilder();
    }

    /**
     * Sorts the list in place; lists that are null or empty are left as they are.
     */
    private void compareCollections(List<AreaInfo> collections) {
        if (collections != null && collections.size() > 0) {
            Collections.sort(collections, new Comparator<AreaInfo>() {
                @Override
                public int compare(AreaInfo o1, AreaInfo o2) {
                    return compareByReserve2(o1, o2);
                }

                private int compareByReserve2(AreaInfo one, AreaInfo other) {
                    // Null elements compare as equal to everything.
                    if (one == null || other == null) {
                        return 0;
                    }
                    int result = 0;
                    final String oneReserve2 = one.getReserve2(), otherReserve2 = other.getReserve2();
                    // Entries with a null or empty Reserve2 sort ahead of entries with a value.
                    if (oneReserve2 != null && !oneReserve2.isEmpty()) {
                        if (otherReserve2 != null && !otherReserve2.isEmpty()) {
                            int o1First = 0, o2First = 0;
                            // Values are compared as numbers, not as text: "3" against "10" gives
                            // -7, so "3" comes first. If a value fails to parse, its variable
                            // stays 0 and the stack trace is printed.
                            try {
                                o1First = Integer.parseInt(oneReserve2);
                                o2First = Integer.parseInt(otherReserve2);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            result = o1First - o2First;
                        } else {
                            result = 1;
                        }
                    } else if (otherReserve2 != null && !otherReserve2.isEmpty()) {
                        result = -1;
                    }
                    return result;
                }
            });
        }
    }
}
