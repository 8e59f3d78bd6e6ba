/*
 * Caches label rows in greenDAO under a composite key made of the label id and the show style
 * joined by "|", with "0" used when no style is given. insert rewrites each incoming label id into
 * that form before storing and then empties the in-memory cache, and queryUniqueOrigin builds the
 * same key to look a row up, first in a ten-entry LRU cache and then in the database.
 */
package com.dortefen.ralsavex.utils.cache;

import android.support.v4.util.LruCache;
import android.text.TextUtils;

import com.dortefen.ralsavex.dao.DaoSession;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.dao.LabInfoDao;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DaoSessionUtil;
import com.dortefen.ralsavex.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class LabInfoUtil extends BaseDaoUtil<LabInfo> {
    private static WeakReference<LabInfoUtil> mWeakReference = new WeakReference<>(new LabInfoUtil());
    /**
     * Static, so it is shared by every instance the weak singleton creates; it holds up to 10
     * lookups.
     */
    private static LruCache<String, LabInfo> mLruCache = new LruCache<>(10);

    private DaoSession daoSession;
    /**
     * 获取实例
     */
    public static synchronized LabInfoUtil getInstance() {
        LabInfoUtil labInfoUtil = mWeakReference.get();
        if (labInfoUtil == null) {
            labInfoUtil = new LabInfoUtil();
            mWeakReference = new WeakReference<>(labInfoUtil);
        }
        return labInfoUtil;
    }

    private LabInfoUtil() {
        daoSession = DaoSessionUtil.getDaoSessionUtil(AppUtils.getApplicationContent());
    }

    @Override
    public void insert(List<LabInfo> list) {
        if (list != null && list.size() > 0) {
        	// The suffix is appended to the caller's own objects, so storing the same object twice
        	// appends it twice. For example, id "7" with style "2" becomes "7|2", and with no
        	// style becomes "7|0".
        	for (int i = 0; i < list.size(); i++){
        		LabInfo info = list.get(i);
        		if (info != null && info.getLabelId() != null){
        			if (!StringUtils.isNullOrEmpty(info.getShowStyle())) {
	        			info.setLabelId(info.getLabelId() + "|" + info.getShowStyle());
        			}else{
        				info.setLabelId(info.getLabelId() + "|0");
        			}
        		}
        	}
            daoSession.getLabInfoDao().insertOrReplaceInTx(list);
            // Emptied after each write so that a lookup does not return a row that was cached
            // before it was replaced.
            mLruCache.evictAll();
        }
    }

    @Override
    @Deprecated
    public List<LabInfo> query(String id) {
        // Always returns null; lookups go through queryUniqueOrigin.
        return null;
    }

    public LabInfo queryUniqueOrigin(String id, String showStyle) {
        if (TextUtils.isEmpty(id))
            return null;
        // A missing style maps to "0", matching the suffix insert uses, so the key built here
        // matches what insert stored.
        if (StringUtils.isNullOrEmpty(showStyle)) {
        	showStyle = "0";
        }
        id = id + "|" + showStyle;
        LabInfo result = mLruCache.get(id);
        if (result == null) {
            try {
                // Lookups by the composite key are made on the LabelShowId column. If the query
                // throws, for example when unique() finds more than one row, the trace is printed
                // and null is returned.
                result = daoSession.getLabInfoDao().queryBuilder()
                        .where(LabInfoDao.Properties.LabelShowId.eq(id)).unique();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only hits are cached, so a key with no row is queried again on every call.
            if (result != null) {
            	result.setShowStyle(showStyle);
                mLruCache.put(id, result);
            }
        }
        return result;
    }
}
