/*
 * Key-value storage of application strings in the greenDAO AppInfo table. Each instance looks up
 * its DaoSession once, through DaoSessionUtil and AppUtils.context. getInstance shares one
 * instance through a WeakReference and builds a new one after the old one has been collected.
 * Failures in most reads and writes are printed and swallowed, so callers see null, an empty
 * string or no effect instead of an exception.
 */
package com.dortefen.ralsavex.utils.cache;

import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteFullException;

import com.dortefen.ralsavex.dao.AppInfo;
import com.dortefen.ralsavex.dao.AppInfoDao;
import com.dortefen.ralsavex.dao.DaoSession;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DaoSessionUtil;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.chat.ChatDraftUtils;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * App信息数据处理类
 */
public class AppInfoDaoUtil {
    private final DaoSession mDaoSession;
    /**
     * Created eagerly at class load, but only weakly held, so it can be collected whenever no
     * caller keeps it.
     */
    private static WeakReference<AppInfoDaoUtil> mWeakReference = new WeakReference<AppInfoDaoUtil>(new AppInfoDaoUtil());
    /** KEY 已读系统消息条数 */
    public static final String KEY_SYSTEM_HAS_READ_COUNT = "KEY_SYSTEM_HAS_READ_COUNT";

    private AppInfoDaoUtil() {
        mDaoSession = DaoSessionUtil.getDaoSessionUtil(AppUtils.context);
    }

    public static AppInfoDaoUtil getInstance() {
        // Returns the cached instance while the reference still holds it; otherwise it constructs
        // a new one and swaps in a fresh reference.
        AppInfoDaoUtil util = mWeakReference.get();
        if (util == null) {
            util = new AppInfoDaoUtil();
            mWeakReference = new WeakReference<AppInfoDaoUtil>(util);
        }
        return util;
    }

    /**
     * 清空聊天草稿
     */
    public void clear() {
        // Only chat drafts are cleared through ChatDraftUtils; the AppInfo table is not touched.
        try {
            ChatDraftUtils.getInstance().clearAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据键来删除键值对
     *
     * @param key 删除的key
     */
    public void delete(final String key) {
        if (mDaoSession != null) {
            // Only SQLiteDiskIOException is caught here; other runtime exceptions reach the
            // caller.
            try {
                mDaoSession.getAppInfoDao().deleteByKey(key);
            } catch (SQLiteDiskIOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 插入新的appinfo或者替换已经存在的appinfo
     *
     * @param info 存储的对象
     */
    public void insertOrReplace(AppInfo info) {
        if (info != null) {
            // There is no session check, unlike delete, so a null session ends in an exception
            // that the catch block prints.
            try {
                mDaoSession.getAppInfoDao().insertOrReplace(info);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 插入新的appinfo或者替换已经存在的appinfo
     *
     * @param key   存储的键
     * @param value 存储的值
     */
    public void insertOrReplace(String key, String value) {
        // Keys that StringUtils.isEmpty reports as empty are ignored; the value is stored as
        // given.
        if (!StringUtils.isEmpty(key)) {
            try {
                mDaoSession.getAppInfoDao().insertOrReplace(new AppInfo(key, value));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 查询key对应的列表值
     *
     * @param key 待查询的key
     * @return 列表值
     */
    public List<AppInfo> query(String key) {
        // Returns null without a session, otherwise a possibly empty list, and does not catch
        // query errors.
        return mDaoSession == null ? null : mDaoSession.getAppInfoDao().queryBuilder().where(AppInfoDao.Properties.Key.eq(key)).list();
    }

    /**
     * 查询key对应的单一值
     *
     * @param key 待查询的key
     * @return 单一值
     */
    public AppInfo queryUnique(String key) {
        AppInfo value = null;
        if (mDaoSession != null) {
            try {
                // greenDAO's unique throws when more than one row matches; only
                // SQLiteFullException is caught, so that error reaches the caller.
                value = mDaoSession.getAppInfoDao().queryBuilder().where(AppInfoDao.Properties.Key.eq(key)).unique();
            } catch (SQLiteFullException e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    /**
     * 查询key对应的字符串值
     *
     * @param key 待查询的key
     * @return 字符串值
     */
    public String queryValue(String key) {
        // Starting from "" means a missing session, a missing row or a failed query all return "";
        // a row whose stored value is null returns null.
        String value = "";
        if (mDaoSession != null) {
            AppInfo unique = null;
            try {
                unique = mDaoSession.getAppInfoDao().queryBuilder().where(AppInfoDao.Properties.Key.eq(key)).unique();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (unique != null) {
                value = unique.getValue();
            }
        }
        return value;
    }
}
