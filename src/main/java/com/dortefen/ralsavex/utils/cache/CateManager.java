/*
 * Answers tree queries on the CateInfo table, where each row names its parent through
 * CateParentId. It is a weakly held singleton that keeps its session in the field inherited from
 * BaseDaoManager. getCatePath walks from a category up to the parent id "0", collecting at each
 * level the sibling list and the position of the current category. getCatePathLimited then trims
 * that result to a level count.
 */
package com.dortefen.ralsavex.utils.cache;

import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.dao.CateInfoDao;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DatabaseSessionManager;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 描述：分类数据管理器
 */
public class CateManager extends BaseDaoManager<CateInfo> {

	private static WeakReference<CateManager>instanceRef = new WeakReference<>(new CateManager());

	public static CateManager getInstance(){
		CateManager cateManager = instanceRef.get();
		if(cateManager == null){
			cateManager = new CateManager();
			instanceRef = new WeakReference<>(cateManager);
		}
		return cateManager;
	}

	private CateManager() {
		session = DatabaseSessionManager.getSession(AppUtils.getContext());
	}

	/**
	 * Counts the children in the database rather than loading them.
	 */
	public boolean hasChildren(String cateId) {
		CateInfoDao cateInfoDao = session.getCateInfoDao();
		long count = cateInfoDao.queryBuilder().where(
				CateInfoDao.Properties.CateParentId.eq(cateId)).count();
		return count > 0;
	}
	public List<CateInfo> getChildren(String cateId) {
		// A null or empty id returns null, not an empty list; getCateInfo does the same.
		if(cateId==null||cateId.length()==0)
		return null;
		CateInfoDao cateInfoDao = session.getCateInfoDao();
		return cateInfoDao.queryBuilder().where(
				CateInfoDao.Properties.CateParentId.eq(cateId)).list();
	}
	public CateInfo getCateInfo(String cateId) {
		if(cateId==null||cateId.length()==0)return null;
		return session.getCateInfoDao().queryBuilder().where(
				CateInfoDao.Properties.CateId.eq(cateId)).unique();
	}
	/**
	 * 获取分类，分层放到一个KeyValueList里
	 * @param cateId 当前cateId
	 * @return 键-1为子级列表；其余键为所在项在上级列表中的下标
	 */
	public KeyValueList<Integer, List<CateInfo>> getCatePath(String cateId) {
		CateInfoDao cateInfoDao = session.getCateInfoDao();//分类表
		KeyValueList<Integer, List<CateInfo>> keyValueList = new KeyValueList<>();//结果
		String id = cateId;
		List<CateInfo> cateInfoList = cateInfoDao.queryBuilder().where
				(CateInfoDao.Properties.CateParentId.eq(id)).list();//子级列表
		if (cateInfoList != null && cateInfoList.size() > 0) {
			keyValueList.put(-1, cateInfoList);
		}
		// Example: C with parent B, and B with parent "0", gives in put order: -1 for C's children
		// (only if there are any), C's index among B's children, then B's index among the children
		// of "0". An id that matches no row ends the walk at once, leaving only the children
		// entry.
		for (; ; ) {
			CateInfo cateInfo = cateInfoDao.queryBuilder().where(
					CateInfoDao.Properties.CateId.eq(id)).unique();
			if (cateInfo == null) {
				id = "0";
				break;
			} else {
				id = cateInfo.getCateParentId();
				cateInfoList = cateInfoDao.queryBuilder().where(
						CateInfoDao.Properties.CateParentId.eq(id)).list();
				keyValueList.put(findIndex(cateInfoList, cateInfo), cateInfoList);
				if ("0".equals(id)) {
					break;
				}
			}
		}
		return keyValueList;
	}

	/**
	 * 获取受限制的cate级别数量的路径
	 * @param cateId	分类Id
	 * @param maxLevel  最大级别数量
	 * @return KeyValueList<Integer, List<CateInfo>>
	 */
	public KeyValueList<Integer, List<CateInfo>> getCatePathLimited(String cateId, int maxLevel) {
		KeyValueList<Integer, List<CateInfo>> cateInfos = getCatePath(cateId);
		// Calls removeAt(0) while more than maxLevel entries remain, and stops early when it
		// returns 0.
		while(cateInfos.count() > maxLevel) {
			int i = cateInfos.removeAt(0);
			if(i == 0)
				break;
		}
		return cateInfos;
	}

	/**
	 * Matches with CateInfo.equals; returns -1 for a null or empty list, a null item, or no match.
	 */
	private int findIndex(List<CateInfo> cateInfoList, CateInfo cateInfo) {
		if (cateInfoList == null || cateInfoList.size() == 0 || cateInfo == null)
			return -1;
		int total = cateInfoList.size();
		for (int i = 0; i < total; i++) {
			if (cateInfo.equals(cateInfoList.get(i)))
				return i;
		}
		return -1;
	}
}
