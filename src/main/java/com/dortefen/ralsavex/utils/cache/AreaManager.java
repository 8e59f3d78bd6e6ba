/*
 * Reads the area table through greenDAO, where rows of Type 1 are cities, 2 districts and 3
 * business areas, each linked to its parent by ParentCode. The single instance is held only
 * through a WeakReference, so after garbage collection getInstance builds a fresh one, whose
 * constructor fetches the database session again. Simple list queries feed getSupervisorPath,
 * which rebuilds the sibling lists from a chosen area up to its city and pairs each list with the
 * chosen item's index, or -1 for a list with no selection.
 */
package com.dortefen.ralsavex.utils.cache;

import com.dortefen.ralsavex.dao.AreaInfo;
import com.dortefen.ralsavex.dao.AreaInfoDao;
import com.dortefen.ralsavex.dao.DaoSession;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DatabaseSessionManager;
import com.dortefen.ralsavex.utils.DebugLog;

import de.greenrobot.dao.query.QueryBuilder;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 描述：区域表的管理类
 */
public class AreaManager {
	/**
	 * Created eagerly at class load; the weak reference does not keep the instance alive, which is
	 * why getInstance checks for null.
	 */
	private static WeakReference<AreaManager>instanceRef = new WeakReference<>(new AreaManager());

	/**
	 * Synchronized so that two threads that both see a cleared reference do not each build and
	 * store a separate instance.
	 */
	public synchronized static AreaManager getInstance(){
		AreaManager areaManager = instanceRef.get();
		if(areaManager == null){
			areaManager = new AreaManager();
			instanceRef = new WeakReference<>(areaManager);
		}
		return areaManager;
	}

	private DaoSession session;

	private AreaManager() {
		session = DatabaseSessionManager.getSession(AppUtils.getContext());
	}

	/**
	 * Each query starts from a new builder, because where() adds conditions to the builder it is
	 * called on and a reused one would keep the earlier filter.
	 */
	private QueryBuilder<AreaInfo> getQueryBuilder() {
		AreaInfoDao areaInfoDao = session.getAreaInfoDao();
		return areaInfoDao.queryBuilder();
	}

	/**
	 * 获取城市列表
	 */
	public List<AreaInfo> getCities() {
		DebugLog.log("Dao_Area_City_query：0");
		QueryBuilder<AreaInfo> queryBuilder = getQueryBuilder();
		queryBuilder.where(AreaInfoDao.Properties.Type.eq(1));
		return queryBuilder.list();
	}

	/**
	 * 获取某城市的区列表
	 */
	public List<AreaInfo> getDistricts(long parentCode) {
		DebugLog.log("Dao_Area_District_query：" + parentCode);
		QueryBuilder<AreaInfo> queryBuilder = getQueryBuilder();
		queryBuilder.where(queryBuilder.and(
				AreaInfoDao.Properties.Type.eq(2),
				AreaInfoDao.Properties.ParentCode.eq(parentCode))
		);
		return queryBuilder.list();
	}

	/**
	 * 获取某地区的商圈列表
	 */
	public List<AreaInfo> getBusinesses(long parentCode) {
		DebugLog.log("Dao_Area_Business_query：" + parentCode);
		QueryBuilder<AreaInfo> queryBuilder = getQueryBuilder();
		queryBuilder.where(queryBuilder.and(
				AreaInfoDao.Properties.Type.eq(3),
				AreaInfoDao.Properties.ParentCode.eq(parentCode))
		);
		return queryBuilder.list();
	}

	/**
	 * 根据区域，查询上级路径
	 */
	public KeyValueList<Integer, List<AreaInfo>> getSupervisorPath(long supervisorCode) {
		DebugLog.log("Dao_Area_Supervisor_query：" + supervisorCode);
		AreaInfo supervisor;
		QueryBuilder<AreaInfo> queryBuilder = getQueryBuilder();
		queryBuilder.where(AreaInfoDao.Properties.Code.eq(supervisorCode));
		List<AreaInfo> areaInfos = queryBuilder.list();
		// Only the first row with this code is used; when none exists the method returns null
		// rather than an empty result.
		if (areaInfos.size() > 0) {
			supervisor = areaInfos.get(0);
		} else {
			supervisor = null;
		}
		KeyValueList<Integer, List<AreaInfo>> map = null;
		if (supervisor != null) {
			map = new KeyValueList<>();
			// Business area: entries are put city list first, then districts, then businesses.
			// Example: business 301 under district 21 under city 1 gives keys [index of city 1
			// among cities, index of 21 among city 1's children, index of 301 among 21's
			// children]. If the district row is missing, only the cities are added, under -1; if
			// the city row is missing, findIndex puts the cities under -1 and nothing else is
			// added.
			if (supervisor.getType() == 3) {//商圈
				List<AreaInfo> cities = getCities();
				AreaInfo district = getAreaByCode(supervisor.getParentCode());//区
				if (district != null) {
					AreaInfo city = getAreaByCode(district.getParentCode());//城市
					map.put(findIndex(cities, city), cities);
					if (city != null) {
						List<AreaInfo> districts = queryChildrenByParent(city.getCode());
						List<AreaInfo> businesses = queryChildren(supervisor.getParentCode());
						map.put(findIndex(districts, district), districts);
						map.put(findIndex(businesses, supervisor), businesses);
					}
				} else {
					map.put(-1, cities);
				}
			} else if (supervisor.getType() == 2) {//区
				AreaInfo city = getAreaByCode(supervisor.getParentCode());//城市
				List<AreaInfo> cities = getCities();
				List<AreaInfo> districts = queryChildrenByParent(supervisor.getParentCode());
				map.put(findIndex(cities, city), cities);
				map.put(findIndex(districts, supervisor), districts);
				List<AreaInfo> businesses = queryChildren(supervisor.getCode());
				if (businesses != null && businesses.size() > 0) {
					map.put(-1, businesses);
				}
			} else if (supervisor.getType() == 1) {//城市
				List<AreaInfo> cities = getCities();
				map.put(findIndex(cities, supervisor), cities);
				List<AreaInfo> districts = getDistricts(supervisor.getCode());
				map.put(-1, districts);
			}
		}
		return map;
	}

	private List<AreaInfo> queryChildren(long areaCode) {
		QueryBuilder<AreaInfo> queryBuilder = getQueryBuilder();
		queryBuilder.where(AreaInfoDao.Properties.ParentCode.eq(areaCode));
		return queryBuilder.list();
	}

	private List<AreaInfo> queryChildrenByParent(long areaCode) {
		QueryBuilder<AreaInfo> queryBuilder = getQueryBuilder();
		queryBuilder.where(AreaInfoDao.Properties.ParentCode.eq(areaCode));
		return queryBuilder.list();
	}


	/**
	 * unique() gives null when no row has the code; the callers above check for that before
	 * reading the parent code.
	 */
	private AreaInfo getAreaByCode(long areaCode) {
		return getQueryBuilder().where(
				AreaInfoDao.Properties.Code.eq(areaCode)
		).unique();
	}

	/**
	 * Matches by getCode().equals, so rows from separate queries compare by value; returns -1 for
	 * a null area, a null or empty list, or no match.
	 */
	private int findIndex(List<AreaInfo> areaInfos, AreaInfo areaInfo) {
		if (areaInfo == null  || areaInfos == null || areaInfos.isEmpty())
			return -1;
		for (int i = 0; i < areaInfos.size(); i++) {
			if (areaInfos.get(i).getCode().equals(areaInfo.getCode()))
				return i;
		}
		return -1;
	}

	/**
	 * True when at least one row of any type names parentCode as its parent; the database counts
	 * the rows without loading them.
	 */
	public boolean hasSubset(long parentCode) {
		DebugLog.log("DAO_区域_hasSubset：" + parentCode);
		QueryBuilder<AreaInfo> queryBuilder = getQueryBuilder();
		long count = queryBuilder.where(
				AreaInfoDao.Properties.ParentCode.eq(parentCode)).count();
		return count > 0;
	}
}
