/*
 * Stores and reads the user's footprint records, which are pairs of infoId and timestamp, through
 * the greenDAO session. Most operations run synchronously and catch exceptions, printing or
 * logging them and returning null, "" or nothing. insertOrReplace(String, String) and deleteList
 * instead run on the RxJava io scheduler and report errors on the main thread.
 * queryLastHundredInfo feeds splitLastHundredInfo, which flattens the newest hundred records into
 * one delimited string. One instance is held through a weak reference and rebuilt by getInstance
 * after collection.
 */
package com.dortefen.ralsavex.utils.cache;

import com.dortefen.ralsavex.dao.DaoSession;
import com.dortefen.ralsavex.dao.MyFootPrintsInfo;
import com.dortefen.ralsavex.dao.MyFootPrintsInfoDao;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.AndroidUtil;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DaoSessionUtil;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.Subscriber;

public class MyFootPrintsDaoUtil {
    private static WeakReference<MyFootPrintsDaoUtil> mWeakReference = new WeakReference<>(new MyFootPrintsDaoUtil());
    /**
     * Obtained once at construction and may be null, which most methods check before use.
     */
    private final DaoSession mDaoSession;

    private MyFootPrintsDaoUtil() {
        mDaoSession = DaoSessionUtil.getDaoSessionUtil(AppUtils.context);
    }

    /**
     * 实例化
     */
    public static MyFootPrintsDaoUtil getInstance() {
        MyFootPrintsDaoUtil instance = mWeakReference.get();
        if (instance == null) {
            instance = new MyFootPrintsDaoUtil();
            mWeakReference = new WeakReference<>(instance);
        }
        return instance;
    }

    /**
     * 批量 插入、更新方法
     */
    public void insertList(List<MyFootPrintsInfo> list) {
        // Nothing is written when the session is missing or the list is empty; insertOrReplaceInTx
        // overwrites rows with the same key.
        if (mDaoSession != null && !ListUtils.isEmpty(list)) {
            try {
                mDaoSession.getMyFootPrintsInfoDao().insertOrReplaceInTx(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 插入单个 插入、更新方法
     */
    public void insertOrReplace(MyFootPrintsInfo data) {
        if (data != null) {
            try {
                // A row with the same key is overwritten; exceptions are printed and dropped.
                mDaoSession.getMyFootPrintsInfoDao().insertOrReplace(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 插入足迹信息
     *
     * @param infoId
     * @param timestamp
     */
    public void insertOrReplace(String infoId, String timestamp) {
        // An empty infoId is rejected with a warning before any background work starts.
        if (StringUtils.isEmpty(infoId)) {
            ZLog.w("足迹信息插入失败：", "infoId为空");
            return;
        }
        // The write runs on an io thread and the outcome is delivered on the main thread, so this
        // method returns before the write finishes.
        rx.Observable.create(new rx.Observable.OnSubscribe<Boolean>() {

            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                try {
                    mDaoSession.getMyFootPrintsInfoDao().insertOrReplace(new MyFootPrintsInfo(infoId, timestamp));
                } catch (Exception e) {
                    e.printStackTrace();
                    // On failure onError is sent so the main-thread subscriber logs the message.
                    subscriber.onError(e);
                    subscriber.onCompleted();
                    return;
                }

                subscriber.onCompleted();
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {

            public void onResult(Boolean bo) {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ZLog.w("足迹信息插入失败：", e.getMessage());
                unsubscribe();
            }

            @Override
            public void onNext(Object o) {
                onResult((Boolean) o);
            }
        });
    }

    /**
     * Numeric overload: the id and time are stored as decimal strings, e.g. 42 and 1700 become
     * "42" and "1700".
     */
    public void insertOrReplace(long targetId, long timestamp) {
        insertOrReplace(String.valueOf(targetId), String.valueOf(timestamp));
    }

    /**
     * 加载所有足迹信息
     */
    public List<MyFootPrintsInfo> loadAll() {
        // Returns null both when no session exists and when loading fails.
        List<MyFootPrintsInfo> list = null;
        if (mDaoSession != null) {
            try {
                list = mDaoSession.getMyFootPrintsInfoDao().loadAll();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * 查询单个信息
     *
     * @param infoId
     */
    public List<MyFootPrintsInfo> query(String infoId) {
        if (mDaoSession == null) {
            return null;
        }

        // Not wrapped in try, so database exceptions reach the caller.
        return mDaoSession.getMyFootPrintsInfoDao()
                .queryBuilder()
                .where(MyFootPrintsInfoDao.Properties.InfoId.eq(infoId))
                .list();
    }

    /**
     * 按时间倒序查询最近一百条信息
     */
    public List<MyFootPrintsInfo> queryLastHundredInfo() {
        if (mDaoSession == null) {
            ZLog.w("足迹信息查询失败：", "mDaoSession为空");
            return null;
        } else {
            try {
                // Newest first by Timestamp, at most 100 rows.
                return mDaoSession.getMyFootPrintsInfoDao()
                        .queryBuilder()
                        .orderDesc(MyFootPrintsInfoDao.Properties.Timestamp)
                        .limit(100)
                        .list();
            } catch (Exception e) {
                e.printStackTrace();
                ZLog.w("足迹信息查询失败：", e.getMessage());
                // Failures are also reported through postCatchException under the tag
                // "footPrintsInfoQueryFail" before null is returned.
                AndroidUtil.postCatchException("footPrintsInfoQueryFail", e.toString());
            }

        }

        return null;
    }

    /**
     * 根据Key 查出对应 信息的时间戳
     *
     * @param infoId
     */
    public String queryValue(String infoId) {
        if (mDaoSession == null) {
            return "";
        }

        MyFootPrintsInfo js = null;
        try {
            // unique throws when more than one row matches; that exception is caught, so
            // duplicates also give "".
            js = mDaoSession.getMyFootPrintsInfoDao()
                    .queryBuilder()
                    .where(MyFootPrintsInfoDao.Properties.InfoId.eq(infoId))
                    .unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty string covers no session, no match and a failed query alike.
        return js == null ? "" : js.getTimestamp();
    }

    /**
     * 删除-单个数据
     *
     * @param infoId
     */
    public void delete(String infoId) {
        if (mDaoSession != null) {
            try {
                // Deletes by primary key, passing infoId as the key.
                mDaoSession.getMyFootPrintsInfoDao().deleteByKey(infoId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 删除所有
     */
    public void deleteAll() {
        if (mDaoSession != null) {
            try {
                mDaoSession.getMyFootPrintsInfoDao().deleteAll();
            } catch (Exception e) {
                e.printStackTrace();
                ZLog.w("删除所有足迹信息失败：", e.getMessage());
            }

        }
    }

    /**
     * 批量删除
     *
     * @param ids
     */
    public void deleteList(final List<String> ids) {
        // All given keys are deleted in one transaction on an io thread, and a failure is logged
        // on the main thread.
        rx.Observable.create(new rx.Observable.OnSubscribe<Boolean>() {

            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                try {
                    mDaoSession.getMyFootPrintsInfoDao().deleteByKeyInTx(ids);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                    subscriber.onCompleted();
                    return;
                }

                subscriber.onCompleted();
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {

            public void onResult(Boolean bo) {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ZLog.w("足迹信息删除失败：", e.getMessage());
                unsubscribe();
            }

            @Override
            public void onNext(Object o) {
                onResult((Boolean) o);
            }
        });
    }

    /**
     * Builds "timestamp:infoId" pairs joined by "|", newest first; e.g. records (t2, a) and (t1,
     * b) give "t2:a|t1:b". Returns "" when nothing is found.
     */
    public String splitLastHundredInfo() {
        String temp = "";
        List<MyFootPrintsInfo> list = queryLastHundredInfo();
        if (ListUtils.isEmpty(list)) {
            return temp;
        }

        for (int i = 0; i < list.size(); i++) {
            MyFootPrintsInfo footPrintsInfo = list.get(i);
            // Every entry but the last gets a trailing "|"; a null entry before the end is
            // skipped, and the last entry closes the string without a separator.
            if (footPrintsInfo != null && i < list.size() - 1) {
                temp = temp + footPrintsInfo.getTimestamp() + ":" + footPrintsInfo.getInfoId() + "|";
            } else if (i == list.size() - 1) {
                temp = temp + footPrintsInfo.getTimestamp() + ":" + footPrintsInfo.getInfoId();
            }
        }
        return temp;
    }
}
