/*
 * Keeps one chat draft per target user id in an in-memory LongSparseArray. The same drafts are
 * stored as AppInfo rows tagged with Reserve2 = "CHAT_DRAFT_VO". In each row, Key holds the uid,
 * Value the text, Reserve1 the save time and Reserve3 the post id. loadDrafts fills the map from
 * those rows; saveDraft writes to both stores, and removeDraft and clearAllDrafts delete from
 * both. All map access is synchronized on the manager, so reads and writes from different threads
 * do not interleave.
 */
package com.dortefen.ralsavex.utils;

import android.support.v4.util.LongSparseArray;

import com.dortefen.ralsavex.dao.AppInfo;
import com.dortefen.ralsavex.dao.AppInfoDao;
import com.dortefen.ralsavex.event.query.QueryPlainEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.cache.CacheManager;
import com.dortefen.ralsavex.vo.message.ChatDraftVo;

import de.greenrobot.dao.query.DeleteQuery;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

public class ChatDraftManager {
    private final String tag = getClass().getSimpleName();

    private static volatile ChatDraftManager instance;

    /**
     * Uses double-checked locking on the volatile field, so concurrent first calls share one
     * instance. The constructor is public, so instances created elsewhere are separate from this
     * one.
     */
    public static ChatDraftManager getInstance() {
        if (instance == null) {
            synchronized (ChatDraftManager.class) {
                if (instance == null) {
                    instance = new ChatDraftManager();
                }
            }
        }
        return instance;
    }

    // 草稿Map
    private LongSparseArray<ChatDraftVo> drafts;

    public ChatDraftManager() {
        drafts = new LongSparseArray<>();
    }

    /**
     * 存储草稿
     *
     * @param targetUid 目标用户ID
     * @param draft     草稿内容
     * @param infoId    帖子ID
     */
    public synchronized void saveDraft(long targetUid, String draft, long infoId) {
        // 判断当前草稿是否是在存在，取之前的帖子ID
        ChatDraftVo vo = drafts.get(targetUid);
        // A missing draft yields 0 here, so a first save without a post id stores 0.
        long lastInfoId = vo == null ? 0 : vo.getInfoId();
        // 内存缓存
        vo = new ChatDraftVo(targetUid, draft, System.currentTimeMillis(), infoId > 0 ? infoId : lastInfoId, null);
        drafts.put(targetUid, vo);
        // 数据库缓存
        CacheManager.getInstance().save(toAppInfo(vo));
    }

    /**
     * 根据目标用户ID，获取草稿
     *
     * @param targetUid
     * @return
     */
    public synchronized String getDraft2(long targetUid) {
        try {
            // A uid with no entry makes get return null, and the caught NullPointerException turns
            // that into a null result.
            return drafts.get(targetUid).getDraft();
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * 根据目标用户ID，获取草稿VO
     *
     * @param targetUid
     * @return
     */
    public synchronized ChatDraftVo getDraftVo(long targetUid) {
        return drafts.get(targetUid);
    }

    public synchronized LongSparseArray<ChatDraftVo> getAllDrafts() {
        // Returns a copy of the map, so later saves and removals don't change what the caller
        // holds. The ChatDraftVo values themselves are the same objects.
        return drafts.clone();
    }

    /**
     * 移除草稿
     *
     * @param targetUid
     */
    public synchronized void removeDraft(long targetUid) {
        // The memory entry is removed first, so it is gone even if the database delete below
        // fails. That failure is only printed.
        drafts.remove(targetUid);
        try {
            // Rows are keyed by the uid as a decimal string, matching toAppInfo.
            DatabaseSessionManager.getSession(AppUtils.appContext).getAppInfoDao()
                .deleteByKey(String.valueOf(targetUid));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清空草稿
     */
    public synchronized void clearAllDrafts() {
        // The map is replaced before the rows are deleted. If no query builder can be obtained,
        // the stored rows stay and come back on the next loadDrafts.
        drafts = new LongSparseArray<>();
        QueryBuilder<AppInfo> qb = createQueryBuilder();
        DeleteQuery<AppInfo> bd = null;
        if (qb != null) {
            bd = qb.where(AppInfoDao.Properties.Reserve2.eq("CHAT_DRAFT_VO")).buildDelete();
        }
        if (bd != null) {
            bd.executeDeleteWithoutDetachingEntities();
        }
    }

    public void init() {
        Logger.log(tag, "init");
        // Only dispatches a QueryPlainEvent. It does not call loadDrafts itself.
        EventManager.dispatchEvent(new QueryPlainEvent());
    }

    /**
     * Adds stored drafts into the current map without clearing it first. A stored uid overwrites
     * any entry already held for that uid.
     */
    public synchronized void loadDrafts() {
        Logger.log(tag, "initData");
        List<AppInfo> appInfos = null;
        QueryBuilder<AppInfo> builder = createQueryBuilder();
        if (builder != null) {
            // Reserve1 holds the time as a string, so this sort is on text rather than on numbers.
            appInfos = builder.where(AppInfoDao.Properties.Reserve2.eq("CHAT_DRAFT_VO"))
                    .orderDesc(AppInfoDao.Properties.Reserve1)
                    .list();
        }
        if (!ListUtils.isEmpty(appInfos)) {
            for (AppInfo appInfo : appInfos) {
                ChatDraftVo vo = toDraftVo(appInfo);
                if (vo != null) {
                    drafts.put(vo.getUid(), vo);
                }
            }
        }
    }

    /**
     * Returns null when getting the session or DAO throws a NullPointerException. Every caller
     * checks for null before building a query.
     */
    private QueryBuilder<AppInfo> createQueryBuilder() {
        QueryBuilder<AppInfo> builder = null;
        try {
            builder = DatabaseSessionManager.getSession(AppUtils.appContext).getAppInfoDao().queryBuilder();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return builder;
    }

    private ChatDraftVo toDraftVo(AppInfo appInfo) {
        if (appInfo == null)
            return null;
        // Key, Reserve1 and Reserve3 go through parseId, so a missing or malformed value becomes 0
        // instead of failing the whole load.
        ChatDraftVo vo = new ChatDraftVo(
            parseId(appInfo.getKey()),
            appInfo.getValue(),
            parseId(appInfo.getReserve1()),
            parseId(appInfo.getReserve3()),
            null);
        return vo;
    }

    private AppInfo toAppInfo(ChatDraftVo vo) {
        AppInfo appInfo = new AppInfo();
        // A null vo gives an AppInfo with no fields set.
        if (vo != null) {
            appInfo.setKey(String.valueOf(vo.getUid()));
            appInfo.setValue(vo.getDraft());
            appInfo.setReserve1(String.valueOf(vo.getTime()));
            appInfo.setReserve2("CHAT_DRAFT_VO");
            appInfo.setReserve3(String.valueOf(vo.getInfoId()));
        }
        return appInfo;
    }

    private long parseId(String str) {
        long id = 0;
        try {
            // Long.parseLong throws NumberFormatException for null as well as for non-numeric
            // text, so both cases fall back to 0.
            id = Long.parseLong(str);
        } catch (NumberFormatException e) {
        }
        return id;
    }
}
