/*
 * Drives the launch screen by choosing which launch view to inflate and deciding when to move on
 * to the main activity. Construction prepares a cache folder and starts background init.
 * onCreateView checks the saved guide version and a cached guide-selection file: on a first launch
 * with no cache it starts a countdown that waits for new-user guide data, and with a cached
 * selection it resends that selection. Guide data and the result of sending a selection arrive in
 * eventCallBackMainThread, which sets the flags the countdown reads and navigates. Once isJumpMain
 * is set from outside, later event callbacks do nothing.
 */
package com.dortefen.ralsavex.presentation.presenter;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.reflect.TypeToken;
import com.dortefen.ralsavex.domain.launch.LaunchInteractor;
import com.dortefen.ralsavex.event.home.AddNewUserPropertyEvent;
import com.dortefen.ralsavex.event.home.GetNewUserGuideEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.presentation.mode.LaunchView;
import com.dortefen.ralsavex.presentation.view.fragment.LaunchFragment;
import com.dortefen.ralsavex.presentation.view.fragment.LaunchNewUserGuideFragment;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.AndroidUtil;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ConfigInfoUtils;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.GsonUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.SharedPreferenceUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.vo.home.LaunchGuideItemVo;
import com.dortefen.ralsavex.vo.home.LaunchGuideVo;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LaunchPresenter implements IEventCallBack, BasePresenter {

    /**
     * Set when a non-empty cached selection was read in onCreateView; cleared when sending it
     * fails.
     */
    private boolean isNeedWaitRequest = false;
    /**
     * Blocks a second selection request while one is in flight; cleared when the
     * AddNewUserPropertyEvent result arrives.
     */
    private boolean isAddRequestLoad = false;
    private boolean isJumpMain = false;
    /**
     * Becomes true when guide data arrives; the countdown polls it to stop waiting.
     */
    private boolean isGetNewUserGuideLoad;
    private final LaunchInteractor mInteractor;
    private final LaunchView mLaunchView;
    private final String TAG = "LaunchFragment";

    public LaunchPresenter(LaunchView mLaunchView) {
        this.mLaunchView = mLaunchView;
        mInteractor = new LaunchInteractor();
        // With no subscribeOn this runs on the constructing thread. Only when external storage is
        // mounted, it ensures the app's external "ZZCache" directory exists, deleting a plain file
        // of that name first.
        Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(final Subscriber<? super Object> subscriber) {
                if ("mounted".equals(Environment.getExternalStorageState())) {
                    File sdcardZBuy = AppUtils.context.getExternalFilesDir("ZZCache");
                    if (sdcardZBuy != null) {
                        if (sdcardZBuy.exists() && sdcardZBuy.isFile()) {
                            boolean flag = sdcardZBuy.delete();
                            ZLog.d("delete file(" + sdcardZBuy.getAbsolutePath() + ") " + flag);
                        }
                        if (!sdcardZBuy.exists()) {
                            boolean flag = sdcardZBuy.mkdirs();
                            ZLog.d("mkdirs file(" + sdcardZBuy.getAbsolutePath() + ") " + flag);
                        }
                    }
                }
            }
        }).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Object tag) {

            }
        });
        // Runs mInteractor.postInit once on the io scheduler, so the constructor does not wait for
        // it.
        Observable.empty().doOnCompleted(new Action0() {
            @Override
            public void call() {
                mInteractor.postInit();
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStart() {
        mInteractor.startLogin();
        mInteractor.createBaseDB();
    }

    @Override
    public void onStop() {

    }

    @Override
    public void eventCallBack(BaseEvent event) {

    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        // Once navigation to main has been flagged, late results are dropped.
        if (isJumpMain)
            return;
        if (event instanceof GetNewUserGuideEvent) {
            // Set before the null check so the countdown stops whether or not data came back.
            isGetNewUserGuideLoad = true;
            LaunchGuideVo getUserGuideVo = ((GetNewUserGuideEvent) event).getLaunchGuideVo();
            ZLog.d(TAG, "eventCallBackMainThread  GetNewUserGuideEvent : " + (getUserGuideVo == null) + "---" + System.currentTimeMillis());
            if (getUserGuideVo != null) {
                mLaunchView.inflateNewUserGuide(getUserGuideVo);
                // The abtest value only picks which trace is logged: "3" as not shown, "1" or "2"
                // as shown; other values log nothing.
                if ("3".equals(getUserGuideVo.getAbtest())) {
                    LegoUtils.trace("homePage", "launchGuideUnShow", "eMsg", getUserGuideVo.getErrorMsg() == null ? "" : getUserGuideVo.getErrorMsg());
                } else if ("2".equals(getUserGuideVo.getAbtest())
                        || "1".equals(getUserGuideVo.getAbtest())) {
                    LegoUtils.trace("homePage", "launchGuideShow", "isSkipShow", getUserGuideVo.getAbtest());
                }
            } else {
                // No guide data: the failure is reported with network state and the main screen
                // opens at once.
                AndroidUtil.postCatchException("Request", "data fail " + event.getData());
                LegoUtils.trace("homePage", "launchGuideTimeOut", "net", "" + SystemUtil.isNetworkAvailable(), "msg", event.getData() == null ? "" : "" + event.getData());
                jumpMainActivity();
            }
        } else if (event instanceof AddNewUserPropertyEvent) {
            isAddRequestLoad = false;
            // A positive error code deletes the cached selection file so it is not resent on the
            // next launch.
            if (event.getErrCode() > 0) {
                FileUtil.deleteFile(new File(AppUtils.getAppCacheDir(), LaunchNewUserGuideFragment.mCacheFileName));
                isNeedWaitRequest = false;
            }
            // Targets other than GUIDE_SKIP and GUIDE_ENTER cause no navigation here.
            if (((AddNewUserPropertyEvent) event).getTo() == LaunchFragment.GUIDE_SKIP) {
                jumpMainActivity();
            } else if (((AddNewUserPropertyEvent) event).getTo() == LaunchFragment.GUIDE_ENTER) {
                String jumpUrl = ((AddNewUserPropertyEvent) event).getJumpUrl();
                if (!TextUtils.isEmpty(jumpUrl)) {
                    mLaunchView.jumpMainActivity(jumpUrl);
                } else {
                    jumpMainActivity();
                }
            }
        }
    }

    public boolean isJumpMain() {
        return isJumpMain;
    }

    public void jumpMainActivity() {
        // Null means no deep-link target.
        mLaunchView.jumpMainActivity(null);
    }

    private long timeStamp;
    /**
     * 6000 ms; onCreateView passes half of it, and the full value is reported in the timeout
     * trace.
     */
    int timeOut = 3000 * 2;

    /**
     * Polls every 200 ms until guide data has arrived or more than timeOut ms have passed since
     * timeStamp, takes the first such tick, and errors if none comes within timeOut + 1000 ms.
     * Completion and error run the same check: if data is still missing, the first round restarts
     * once with isFinalCheck true and the final round navigates to main. With 3000 and no
     * response, the first round ends near 3200 ms, the second near 6400 ms, then jumpMainActivity
     * runs.
     */
    private void startCountDown(final int timeOut, final boolean isFinalCheck) {
        // Shared field reset at each start so a restarted round measures from its own start.
        timeStamp = System.currentTimeMillis();
        Observable.interval(200, TimeUnit.MILLISECONDS)
                .filter(new Func1<Object, Boolean>() {
                    @Override
                    public Boolean call(Object o) {
                        long timeDiff = System.currentTimeMillis() - timeStamp;
                        ZLog.d(TAG, "call: " + timeDiff + "<---->" + isGetNewUserGuideLoad);
                        return isGetNewUserGuideLoad || timeDiff > timeOut;
                    }
                }).first().timeout(timeOut + 1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {

                    @Override
                    public void onCompleted() {
                        ZLog.d(TAG, "onCompleted: " + isGetNewUserGuideLoad);
                        if (!isGetNewUserGuideLoad) {
                            if (isFinalCheck) {
                                jumpMainActivity();
                                LegoUtils.trace("homePage", "launchGuideTimeOut", "self", LaunchPresenter.this.timeOut + "");
                                AndroidUtil.postCatchException("Request", "timeOut");
                            } else {
                                startCountDown(timeOut, true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ZLog.d(TAG, "onError: " + isGetNewUserGuideLoad);
                        if (!isGetNewUserGuideLoad) {
                            if (isFinalCheck) {
                                LegoUtils.trace("homePage", "launchGuideTimeOut", "self", LaunchPresenter.this.timeOut + "");
                                AndroidUtil.postCatchException("Request", "timeOut");
                                jumpMainActivity();
                            } else {
                                startCountDown(timeOut, true);
                            }
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        ZLog.d(TAG, "onNext: " + isGetNewUserGuideLoad);
                    }
                });
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        boolean isNeedShowGuide = false;
        boolean isNeedCountDown = false;
        // First launch means the preference key was never written. The guide is shown whenever
        // AppUtils.isVersionEquals() is false, and the countdown starts only on a first launch.
        boolean isFirst = !SharedPreferenceUtils.getInstance().containKey("start_guide_version");
        if (AppUtils.isVersionEquals()) {
            isNeedShowGuide = false;
        } else {
            isNeedShowGuide = true;
        }
        if (isFirst) {
            isNeedCountDown = true;
        } else {
            isNeedCountDown = false;
        }

        File cacheZip = new File(AppUtils.getAppCacheDir(), LaunchNewUserGuideFragment.mCacheFileName);
        Map<String, String> dataMap = null;
        // Any readable cache file turns off the countdown, even when it cannot be parsed; a parsed
        // non-empty string map is replayed below with toPage -1.
        if (cacheZip.exists() && cacheZip.canRead()) {
            byte[] bs = FileUtil.readFileToBytes(cacheZip);
            if (bs != null) {
                try {
                    String jsonData = new String(bs, "UTF-8");
                    Type type = new TypeToken<Map<String, String>>() {
                    }.getType();
                    dataMap = GsonUtils.getGson().fromJson(jsonData, type);
                    if (dataMap != null && dataMap.size() > 0) {
                        isNeedWaitRequest = true;
                    }
                    isNeedCountDown = false;

                } catch (Exception e) {
                    e.printStackTrace();
                    isNeedCountDown = false;
                }
            } else {
                isNeedCountDown = false;
            }
        }
        if (isNeedCountDown) {
            startCountDown(timeOut / 2, false);
        }
        View view = null;
        if (!isNeedShowGuide) {
            // An available video ad URL picks the video layout; otherwise the common layout is
            // used.
            String imgUrl = ConfigInfoUtils.getAvailableVideoAd();
            if (TextUtils.isEmpty(imgUrl))
                view = mLaunchView.inflateCommon(inflater, container, savedInstanceState);
            else
                view = mLaunchView.inflateVideo(inflater, container, savedInstanceState, imgUrl);
        } else {
            view = mLaunchView.inflateGuide(inflater, container, savedInstanceState);
        }

        if (isNeedWaitRequest) {
            startRequestAddUserGuideProperty(-1, dataMap, null);
        }
        return view;
    }

    public void setJumpMain(boolean jumpMain) {
        isJumpMain = jumpMain;
    }

    public void startRequestAddUserGuideProperty(int toPage, String hobbys, String jumpUrl) {
        // An empty selection goes straight to main without a request.
        if (TextUtils.isEmpty(hobbys)) {
            jumpMainActivity();
            return;
        }
        // While a request is pending, further calls are ignored; the result reaching
        // eventCallBackMainThread clears the flag.
        if (!isAddRequestLoad) {
            isAddRequestLoad = true;
            AddNewUserPropertyEvent addNewUserPropertyEvent = new AddNewUserPropertyEvent();
            addNewUserPropertyEvent.setHobbys(hobbys);
            addNewUserPropertyEvent.setTo(toPage);
            addNewUserPropertyEvent.setJumpUrl(jumpUrl);
            addNewUserPropertyEvent.setCallBack(LaunchPresenter.this);
            EventProxy.postEventToModule(addNewUserPropertyEvent);
        }
    }

    public void startRequestNewUserGuideInfo() {
        ZLog.d(TAG, "startRequestNewUserGuideInfo: " + System.currentTimeMillis());
        // Cleared so the countdown waits for this new response rather than an earlier one.
        isGetNewUserGuideLoad = false;
        GetNewUserGuideEvent getNewUserGuideEvent = new GetNewUserGuideEvent();
        getNewUserGuideEvent.setCallBack(LaunchPresenter.this);
        EventProxy.postEventToModule(getNewUserGuideEvent);
    }

    public void startRequestAddUserGuideProperty(int toPage, List<LaunchGuideItemVo> selected, LaunchGuideVo launchGuideVo, String jumpUrl) {
        // Without guide data this returns without requesting or navigating.
        if (launchGuideVo == null)
            return;
        StringBuilder selectId = new StringBuilder();
        // Joins the selected ids with "|" and builds a trace map holding "isSkip" plus each id
        // mapped to itself; ids 12 and 30 give "12|30". With no selection, the empty string makes
        // the String overload jump to main.
        int size = ListUtils.getSize(selected);
        Map<String, String> sComponentMap = new HashMap<>();
        if (!TextUtils.isEmpty(launchGuideVo.getAbtest()))
            sComponentMap.put("isSkip", launchGuideVo.getAbtest());
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                LaunchGuideItemVo itemVo = selected.get(i);
                if (selectId.length() != 0)
                    selectId.append("|");
                selectId.append(itemVo.getHobbysId());
                sComponentMap.put(itemVo.getHobbysId(), itemVo.getHobbysId());
            }
            LegoUtils.trace("homePage", "launchGuideOpts", sComponentMap);
        }
        startRequestAddUserGuideProperty(toPage, selectId.toString(), jumpUrl);
    }

    public void startRequestAddUserGuideProperty(int toPage, Map<String, String> sComponentMap, String jumpUrl) {
        // A null or empty map does nothing. The "isSkip" key is left out of the id string and
        // HashMap order decides the rest, so {isSkip=1, 12=12, 30=30} yields "12|30" or "30|12". A
        // map holding only "isSkip" gives an empty string and so a jump to main.
        if (sComponentMap != null && !sComponentMap.isEmpty()) {
            StringBuilder selectId = new StringBuilder();
            for (String id : sComponentMap.keySet()) {
                if ("isSkip".equals(id)) continue;
                if (selectId.length() != 0)
                    selectId.append("|");
                selectId.append(id);
            }
            LegoUtils.trace("homePage", "launchGuideOpts", sComponentMap);
            startRequestAddUserGuideProperty(toPage, selectId.toString(), jumpUrl);
        }
    }

}
