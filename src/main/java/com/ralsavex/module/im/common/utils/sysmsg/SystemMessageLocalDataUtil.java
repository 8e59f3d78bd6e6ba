/*
 * Stores system-message values in the local AppInfo table as JSON strings, keyed by a main key and
 * a user id, with a synchronous write and an asynchronous wrapper around it. A lazily created
 * singleton holds a DAO that is fetched on first use. putValue builds the row key, deletes the row
 * for a null value and otherwise serialises the value with Gson and inserts or replaces it.
 * setValueAsync runs putValue on the RxJava io scheduler and hands the boolean result to the
 * listener on the Android main thread. Each method first asks PatchProxy, and when the proxy
 * reports the call as supported, its result is used instead of the method body.
 */
package com.ralsavex.module.im.common.utils.sysmsg;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.gsonutil.impl.UtilExport;
import com.ralsavex.storagelibrary.dao.AppInfo;
import com.ralsavex.storagelibrary.dao.AppInfoDao;
import com.ralsavex.storagelibrary.dao.DaoSession;
import com.ralsavex.storagelibrary.dao.DaoSessionUtil;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import rx.Observable;

/**
 * 系统消息本地保存数据的统一工具
 */
public class SystemMessageLocalDataUtil {
    /**
     * Volatile is needed for the double-checked locking in getInstance, so that a thread skipping
     * the lock sees a fully constructed object.
     */
    public static volatile SystemMessageLocalDataUtil instance;
    public static ChangeQuickRedirect changeQuickRedirect;
    public AppInfoDao appInfoDao;

    public static SystemMessageLocalDataUtil getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 61048, new Class[0], SystemMessageLocalDataUtil.class);
        if (result.isSupported) {
            return (SystemMessageLocalDataUtil) result.result;
        }
        // The unlocked check avoids taking the lock once the instance exists. The second check
        // inside the lock stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (SystemMessageLocalDataUtil.class) {
                if (instance == null) {
                    instance = new SystemMessageLocalDataUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Synchronized, so only one thread fetches and caches the DAO. If DaoSessionUtil yields no
     * session, nothing is cached and null is returned, so the next call tries again.
     */
    public final synchronized AppInfoDao getAppInfoDao() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61052, new Class[0], AppInfoDao.class);
        if (result.isSupported) {
            return (AppInfoDao) result.result;
        }
        if (appInfoDao == null) {
            DaoSession daoSession = DaoSessionUtil.getDaoSessionUtil();
            if (daoSession != null) {
                appInfoDao = daoSession.getAppInfoDao();
            }
        }
        return appInfoDao;
    }

    public interface OnSetValueListener {
        void onSetValueFinished(boolean result);
    }

    /**
     * 保存数据到本地
     *
     * @param mainKey 主key
     * @param uid     uid
     * @param value   保存的数据Bean，置空则相当于清楚该数据
     * @return 是否成功
     */
    public boolean putValue(String mainKey, long uid, Object value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{mainKey, new Long(uid), value}, this, changeQuickRedirect, false, 61049, new Class[]{String.class, Long.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // A null main key or a uid of 0 is rejected with false before storage is touched.
        if (mainKey == null || uid == 0) {
            return false;
        }
        try {
            AppInfoDao dao = getAppInfoDao();
            if (dao == null) {
                return false;
            }
            // For example, mainKey "notice" and uid 42 give the key "SM-notice-42", so the same
            // main key is kept separately for each user.
            String key = "SM-" + mainKey + "-" + uid;
            if (value == null) {
                // A null value removes the stored entry instead of writing anything.
                dao.deleteByKey(key);
                return true;
            } else {
                String jsonValue = UtilExport.GSON.toJson(value);
                // insertOrReplace overwrites any earlier value stored under the same key.
                dao.insertOrReplace(new AppInfo(key, jsonValue));
                return true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 异步保存数据到本地
     *
     * @param mainKey  主key
     * @param uid      uid
     * @param value    保存的数据Bean，置空则相当于清楚该数据
     * @param listener 保存完毕后的回调
     */
    public void setValueAsync(final String mainKey, final long uid, final Object value, final OnSetValueListener listener) {
        if (PatchProxy.proxy(new Object[]{mainKey, new Long(uid), value, listener}, this, changeQuickRedirect, false, 61050, new Class[]{String.class, Long.TYPE, Object.class, OnSetValueListener.class}, Void.TYPE).isSupported) {
            return;
        }
        Observable.create(new Observable.OnSubscribe<Boolean>() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void call(Subscriber subscriber) {
                if (PatchProxy.proxy(new Object[]{subscriber}, this, changeQuickRedirect, false, 61056, new Class[]{Subscriber.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                // putValue catches its own storage failures, so on that path this emits a single
                // boolean and then completes.
                subscriber.onNext(putValue(mainKey, uid, value));
                subscriber.onCompleted();
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Boolean>() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 61053, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Errors are only printed here, and the listener is not called on this path.
                e.printStackTrace();
                unsubscribe();
            }
            @Override
            public void onNext(Boolean b) {
                if (PatchProxy.proxy(new Object[]{b}, this, changeQuickRedirect, false, 61054, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (listener != null) {
                    // A null result is treated as false rather than being unboxed.
                    listener.onSetValueFinished(b != null && b);
                }
            }
        });
    }
}
