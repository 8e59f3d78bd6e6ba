package com.ralsavex.storagelibrary.dao;

import android.database.sqlite.SQLiteFullException;
import android.text.TextUtils;

import de.greenrobot.dao.query.QueryBuilder;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * App 键值信息（APP_INFO 表）的读写工具。
 * 实例只被弱引用持有，不用时可被回收，getInstance 会重新创建；会话取自 {@link DaoSessionUtil}，
 * 数据库打不开时为 null，此时读操作返回空值、写操作什么也不做。
 */
public class AppInfoDaoUtil {

    private static WeakReference<AppInfoDaoUtil> sInstanceRef = new WeakReference<>(null);

    private final DaoSession mDaoSession;

    private AppInfoDaoUtil() {
        mDaoSession = DaoSessionUtil.getDaoSessionUtil();
    }

    public static synchronized AppInfoDaoUtil getInstance() {
        AppInfoDaoUtil util = sInstanceRef.get();
        if (util == null) {
            util = new AppInfoDaoUtil();
            sInstanceRef = new WeakReference<>(util);
        }
        return util;
    }

    /**
     * APP_INFO 表的查询构造器；数据库不可用时为 null。
     */
    public QueryBuilder<AppInfo> query() {
        return mDaoSession == null ? null : mDaoSession.getAppInfoDao().queryBuilder();
    }

    /**
     * 插入新的 appInfo 或者替换已经存在的 appInfo
     */
    public void insertOrReplace(AppInfo info) {
        if (info == null || mDaoSession == null) {
            return;
        }
        try {
            mDaoSession.getAppInfoDao().insertOrReplace(info);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 以 key、value 插入或替换一条记录；key 为空时忽略。
     */
    public void insertOrReplace(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        AppInfo info = new AppInfo();
        info.setKey(key);
        info.setValue(value);
        insertOrReplace(info);
    }

    /**
     * 在一个事务里插入或替换多条记录
     */
    public void insertOrReplaceInTx(List<AppInfo> infos) {
        if (infos == null || infos.isEmpty() || mDaoSession == null) {
            return;
        }
        try {
            mDaoSession.getAppInfoDao().insertOrReplaceInTx(infos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询 key 对应的单条记录，没有时为 null
     */
    public AppInfo queryUnique(String key) {
        if (mDaoSession == null) {
            return null;
        }
        try {
            return mDaoSession.getAppInfoDao().queryBuilder().where(AppInfoDao.Properties.Key.eq(key)).unique();
        } catch (SQLiteFullException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 查询 key 对应的值，没有时为 ""
     */
    public String queryValue(String key) {
        AppInfo info = null;
        if (mDaoSession != null) {
            try {
                info = mDaoSession.getAppInfoDao().queryBuilder().where(AppInfoDao.Properties.Key.eq(key)).unique();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return info == null ? "" : info.getValue();
    }
}
