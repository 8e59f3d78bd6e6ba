/*
 * Keeps chat drafts per uid in an in-memory map and mirrors each change to database rows, using
 * the mapping described on the class. A lazily created singleton owns the map. initData loads the
 * tagged rows into it, while setDraft and the clear methods update memory first and then the
 * database. Every method that reads or writes the map is synchronized on the instance.
 */
package com.dortefen.ralsavex.utils.chat;

import android.database.sqlite.SQLiteFullException;
import android.support.v4.util.LongSparseArray;

import com.dortefen.ralsavex.dao.AppInfo;
import com.dortefen.ralsavex.dao.AppInfoDao;
import com.dortefen.ralsavex.event.message.InitDraftBoxEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DaoSessionUtil;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.cache.AppInfoDaoUtil;
import com.dortefen.ralsavex.vo.message.ChatDraftVo;

import de.greenrobot.dao.query.DeleteQuery;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/**
 * Drafts live in memory keyed by uid and are mirrored as AppInfo rows with DB_STORE_TAG in
 * Reserve2. Key holds the uid, Value the text, Reserve1 the time, Reserve3 the infoId and Reserve4
 * the lanrotixId.
 */
public class ChatDraftUtils {
    private final String TAG = getClass().getSimpleName();
    public static final String DB_STORE_TAG = "CHAT_DRAFT_VO";
    private LongSparseArray<ChatDraftVo> mDraftMap = new LongSparseArray<>();

    /**
     * Marked volatile so the double-checked creation in getInstance publishes a fully built
     * instance to other threads.
     */
    private static volatile ChatDraftUtils sInstance;

    public static ChatDraftUtils getInstance() {
        if(sInstance == null) {
            synchronized(ChatDraftUtils.class) {
                if(sInstance == null) {
                    sInstance = new ChatDraftUtils();
                }
            }
        }
        return sInstance;
    }

    public void init() {
        Logger.d(TAG, "init");
        // Only posts an event. Loading from the database is done by initData, on whatever thread
        // calls it.
        EventProxy.postEventToModule(new InitDraftBoxEvent());
    }

    public synchronized void initData() {
        Logger.d(TAG, "initData");
        QueryBuilder<AppInfo> queryBuilder = getAllQueryBuilder();
        List<AppInfo> appInfos = null;
        if(queryBuilder != null) {
            // Rows come newest time first. Loaded entries are added to whatever is already in
            // memory, and a row whose uid, time or infoId text does not parse loads with 0 in that
            // field.
            queryBuilder.orderDesc(AppInfoDao.Properties.Reserve1);
            appInfos = queryBuilder.list();
        }
        if(!ListUtils.isEmpty(appInfos)) {
            for(AppInfo appInfo : appInfos){
                ChatDraftVo vo = parseFromDb(appInfo);
                if(vo != null) {
                    mDraftMap.put(vo.getUid(), vo);
                }
            }
        }
    }

    private QueryBuilder<AppInfo> getAllQueryBuilder() {
        QueryBuilder<AppInfo> queryBuilder = null;
        try {
            // Returns null when the DAO lookup throws a NullPointerException or the database is
            // full. Each caller checks for null and then skips the database step.
            queryBuilder = DaoSessionUtil.getDaoSessionUtil(AppUtils.context).getAppInfoDao().queryBuilder()
                    .where(AppInfoDao.Properties.Reserve2.eq(DB_STORE_TAG));
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (SQLiteFullException sqle) {
            sqle.printStackTrace();
        }
        return queryBuilder;
    }

    public synchronized LongSparseArray<ChatDraftVo> getAllDraftMap() {
        // Returns a copy so callers can iterate it without holding the lock while drafts change.
        return mDraftMap.clone();
    }

    public synchronized ChatDraftVo getDraft(long uid) {
        return mDraftMap.get(uid);
    }

    public synchronized long getDraftInfoId(long uid) {
        long infoId = 0;
        try {
            // A missing draft makes get return null, and the caught NullPointerException leaves
            // the result at 0.
            infoId = mDraftMap.get(uid).getInfoId();
        } catch (NullPointerException e) {
        }
        return infoId;
    }

    public synchronized String getDraftText(long uid) {
        String content = null;
        try {
            // Same pattern: no draft gives null.
            content = mDraftMap.get(uid).getDraft();
        } catch (NullPointerException e) {
        }
        return content;
    }

    public synchronized void clearDraft(long uid) {
        mDraftMap.delete(uid);
        try {
            // Deletes by primary key, passing the uid as text. Errors are printed, and the
            // in-memory removal above still stands.
            DaoSessionUtil.getDaoSessionUtil(AppUtils.context).getAppInfoDao().deleteByKey(String.valueOf(uid));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void clearAll() {
        // Swaps in a fresh map first, then bulk-deletes every row tagged DB_STORE_TAG while
        // leaving DAO-cached entities attached.
        mDraftMap = new LongSparseArray<>();
        QueryBuilder<AppInfo> builder = getAllQueryBuilder();
        DeleteQuery<AppInfo> deleteQuery = null;
        if(builder != null) {
            deleteQuery = builder.buildDelete();
        }
        if(deleteQuery != null) {
            deleteQuery.executeDeleteWithoutDetachingEntities();
        }
    }

    /**
     * An infoId of 0 or less, or an empty lanrotixId, keeps the previous value, which is 0 or "" if
     * there was no earlier draft. For example, an old infoId of 42 and a call with 0 keep 42. The
     * time is always reset to now.
     */
    public synchronized void setDraft(long uid, String content, long infoId, String lanrotixId) {
        ChatDraftVo oldVo = mDraftMap.get(uid);
        long newInfoId = oldVo == null? 0 : oldVo.getInfoId();
        String newLanrotixId = oldVo == null? "" : oldVo.getLanrotixId();
        if(infoId > 0) {
            newInfoId = infoId;
        }
        if(!StringUtils.isEmpty(lanrotixId)) {
            newLanrotixId = lanrotixId;
        }
        ChatDraftVo vo = new ChatDraftVo(uid, content, System.currentTimeMillis(), newInfoId, newLanrotixId);
        mDraftMap.put(uid, vo);
        // The row is written after the map has been updated, so the in-memory draft is already
        // replaced when the write runs.
        AppInfoDaoUtil.getInstance().insertOrReplace(parseToDb(vo));
    }

    private ChatDraftVo parseFromDb(AppInfo appInfo) {
        return appInfo == null? null : new ChatDraftVo(
                parseLong(appInfo.getKey()),
                appInfo.getValue(),
                parseLong(appInfo.getReserve1()),
                parseLong(appInfo.getReserve3()),
                appInfo.getReserve4());
    }

    private long parseLong(String secStr) {
        long sec = 0;
        try {
            // Long.parseLong throws NumberFormatException for null as well as for bad text, so
            // both give 0.
            sec = Long.parseLong(secStr);
        } catch (NumberFormatException e) {

        }
        return sec;
    }

    private AppInfo parseToDb(ChatDraftVo vo) {
        AppInfo appInfo = new AppInfo();
        // A null draft gives an empty AppInfo with no fields set.
        if(vo != null) {
            appInfo.setKey(String.valueOf(vo.getUid()));
            appInfo.setValue(vo.getDraft());
            appInfo.setReserve1(String.valueOf(vo.getTime()));
            appInfo.setReserve2(DB_STORE_TAG);
            appInfo.setReserve3(String.valueOf(vo.getInfoId()));
            appInfo.setReserve4(vo.getLanrotixId());
        }
        return appInfo;
    }
}
