/*
 * Coordinates app launch work. waitForInitSteps subscribes a stream that starts three local-data
 * loaders on the io scheduler and counts their completions on the main thread into doneCount,
 * which isInitComplete compares with 3. loadWxLoginInfos reads stored WXInfo rows and starts a
 * server login through WxInfoAction for each non-null row, with loginInProgress marking a request
 * in flight. shouldShowGuide compares the stored guide version with the running app version, and
 * postInit sets up push and dispatches a LogoutEvent.
 */
package com.dortefen.ralsavex.launch.init;

import android.util.Log;

import com.dortefen.ralsavex.dao.DaoSession;
import com.dortefen.ralsavex.dao.WXInfo;
import com.dortefen.ralsavex.event.LogoutEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.remote.WXLoginApi;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DatabaseSessionManager;
import com.dortefen.ralsavex.utils.PreferenceHelper;
import com.dortefen.ralsavex.utils.PushRegistrar;

import java.util.List;

import rx.Observable;

public class WxLoginStartup {
    /**
     * 正在调用微信后台登录
     */
    public static boolean loginInProgress;
    /**
     * init部分已经完成的步骤数
     */
    volatile int doneCount;
    /**
     * 缓存目录的准备已经结束（无论是否建成）
     */
    volatile boolean cacheDirReady;
    /**
     * Log tag also used by CountingObserver.
     */
    final String tag = getClass().getSimpleName();

    /**
     * Shared by every WxInfoAction created in loadWxLoginInfos.
     */
    final WXLoginApi loginApi = new WXLoginApi();

    public WxLoginStartup() {
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * @return 是否有需要显示入门指引
     */
    public boolean shouldShowGuide() {
        String guideVer = PreferenceHelper.getInstance().getString("start_guide_version",
                "");
        String newVer = AppUtils.getVersionName();

        // The running version is saved before the comparison, so a second call compares the
        // running version with itself.
        PreferenceHelper.getInstance().putString2("start_guide_version", newVer);

        return AppUtils.compareVersion(guideVer, newVer) < 0;
    }

    /**
     * 等待取本地数据的操作完成
     */
    public void waitForInitSteps() {

        Observable.create(new WxListenerSubscriber(this)).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CountingObserver(this));
    }

    /**
     * @return 取本地数据的操作是否已完成
     */
    public boolean isInitComplete() {
        // Uses >= so that a count pushed past 3 still reads as complete.
        return doneCount >= 3;
    }

    /**
     * 缓存目录准备结束时调用
     */
    public void onCacheDirReady() {
        cacheDirReady = true;
        Log.i(tag, "onCacheDirReady");
    }

    /**
     * 同步耗时IO后的操作
     */
    public void postInit() {

        Log.i(tag, "postInit");
        //{ Push
        PushRegistrar.initPushConfig();
        //}

        EventManager.dispatchEvent(new LogoutEvent());
    }

    public void loadWxLoginInfos() {
        DaoSession session = DatabaseSessionManager.getSession(AppUtils.appContext);
        // Without a session the stored logins are skipped and no login starts.
        if (session != null) {
            List<WXInfo> users = session.getWXInfoDao().queryBuilder().list();
            // An empty table starts nothing; otherwise each non-null row becomes a separate login
            // request.
            if (users != null && users.size() != 0) {
                Observable.from(users).filter(new WxInfoFilter(this))
                        .subscribe(new WxInfoAction(this));
            }
        }
    }
}
