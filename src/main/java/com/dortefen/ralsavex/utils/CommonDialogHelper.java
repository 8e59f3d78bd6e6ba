package com.dortefen.ralsavex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;

import com.dortefen.ralsavex.vo.home.HomeDialogConfigVo;
import com.dortefen.ralsavex.vo.home.HomePopupConfigVo;
import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.log.ZLog;

/**
 * Shows the popup windows that the server hands to the home page (HomeDialogConfigVo).
 * <ul>
 * <li>A window with a countdown (countDown.stayTime, in seconds) waits until the user has stayed that
 * long on the page, then opens its jumpUrl (or the window itself). ActivityLifecycleHandler pauses the
 * timer when the page pauses and restarts it from remainingTimes when the page resumes.</li>
 * <li>A window with target pages waits in the page list until one of those pages resumes
 * (showTargetPopup).</li>
 * <li>A delayed window (delayShow) is kept for the current page and shown when the user closes that
 * page by hand (ActivityLifecycleHandler.onActivityDestroyed).</li>
 * <li>Any other window shows at once, within its frequency limits (perDayTimes, perTimeDays), unless
 * alwaysShow is set.</li>
 * </ul>
 * Windows open through the router: their own jumpUrl when they have one, else core/showAlert/invoke
 * (DialogController) with the window as "popupWindow".
 */
public class CommonDialogHelper {
    /**
     * Read by the callers' PatchProxy calls; no patch is ever set here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final String TAG = "CommonDialogHelper";
    private static final String PREFS_NAME = "common_dialog_helper";

    private static final CommonDialogHelper INSTANCE = new CommonDialogHelper();

    /**
     * Delayed windows by page key, shown when that page is closed by hand.
     */
    public static final Map<String, HomeDialogConfigVo> delayedDialogConfigs = new HashMap<>();
    /**
     * The window of each page's running countdown.
     */
    public static final Map<String, HomeDialogConfigVo> countDownConfigs = new HashMap<>();
    public static final Map<String, CountDownTimer> countDownTimers = new HashMap<>();
    /**
     * Milliseconds left of each page's countdown, kept while the page is paused.
     */
    public static final Map<String, Long> remainingTimes = new HashMap<>();
    public static final Map<String, String> jumpUrls = new HashMap<>();

    /**
     * Windows that wait for one of their target pages.
     */
    private static final List<HomeDialogConfigVo> pageVoList = new ArrayList<>();

    public static CommonDialogHelper getInstance() {
        return INSTANCE;
    }

    /**
     * The key under which a page's countdown and delayed window are kept, for example
     * "MainActivity_12345678"; null for a null activity.
     */
    public static String getActivityKey(Activity activity) {
        return BaseActivity.getActivityUniqueTag(activity);
    }

    /**
     * Keeps a window that names target pages until one of them resumes; a window with the same id
     * replaces the one kept before. Windows without target pages are not kept.
     */
    public static void addToPageVoList(HomeDialogConfigVo vo) {
        if (vo == null || vo.getTargetPageList() == null || vo.getTargetPageList().isEmpty()) {
            return;
        }
        synchronized (pageVoList) {
            Iterator<HomeDialogConfigVo> it = pageVoList.iterator();
            while (it.hasNext()) {
                HomeDialogConfigVo kept = it.next();
                if (kept == vo || (vo.getWindowId() != null && vo.getWindowId().equals(kept.getWindowId()))) {
                    it.remove();
                }
            }
            pageVoList.add(vo);
        }
    }

    /**
     * Called when a page resumes: shows the first kept window that targets this page, and drops it from
     * the list.
     */
    public static void showTargetPopup(Activity activity) {
        if (activity == null) {
            return;
        }
        HomeDialogConfigVo target = null;
        synchronized (pageVoList) {
            for (HomeDialogConfigVo vo : pageVoList) {
                if (isTargetPage(vo.getTargetPageList(), activity)) {
                    target = vo;
                    break;
                }
            }
            if (target != null) {
                pageVoList.remove(target);
            }
        }
        if (target != null && !shouldSkipShow(target)) {
            ZLog.traceFormat("%s，目标页弹窗 page=%s", TAG, activity.getClass().getSimpleName());
            openPopup(target);
            recordShow(target);
        }
    }

    /**
     * Handles a window that the server sent (fromRequest true) or that a page kept for later.
     */
    public void handleDialogConfig(HomeDialogConfigVo vo, boolean fromRequest) {
        if (vo == null) {
            return;
        }
        long stayMillis = vo.getCountDown() == null ? 0L
                : UtilExport.PARSE.parseInt(vo.getCountDown().getStayTime()) * 1000L;
        if (stayMillis > 0) {
            startCountDown(vo.getAllowPopupAllPage(), stayMillis, vo.getJumpUrl(), vo);
            return;
        }
        Activity top = UtilExport.APP.getTopActivity();
        if (fromRequest && vo.isDelayShow() && top != null) {
            delayedDialogConfigs.put(getActivityKey(top), vo);
            return;
        }
        List<String> targets = vo.getTargetPageList();
        if (targets != null && !targets.isEmpty() && !isTargetPage(targets, top)) {
            addToPageVoList(vo);
            return;
        }
        if (shouldSkipShow(vo)) {
            return;
        }
        openPopup(vo);
        recordShow(vo);
    }

    /**
     * Starts (or restarts) the countdown of the current page. When it ends the page's jumpUrl opens,
     * or the window itself when there is no jumpUrl. tags is the window's allowPopupAllPage flag; it is
     * only logged.
     */
    public static void startCountDown(String tags, long millis, final String jumpUrl, final HomeDialogConfigVo config) {
        Activity top = UtilExport.APP.getTopActivity();
        if (top == null || millis <= 0) {
            return;
        }
        final String key = getActivityKey(top);
        CountDownTimer running = countDownTimers.remove(key);
        if (running != null) {
            running.cancel();
        }
        jumpUrls.put(key, jumpUrl);
        countDownConfigs.put(key, config);
        remainingTimes.put(key, millis);
        ZLog.d("倒计时开始 %s , time = %s , tags = %s", key, millis, tags);
        CountDownTimer timer = new CountDownTimer(millis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingTimes.put(key, millisUntilFinished);
            }

            @Override
            public void onFinish() {
                countDownTimers.remove(key);
                remainingTimes.remove(key);
                jumpUrls.remove(key);
                countDownConfigs.remove(key);
                if (!UtilExport.STRING.isEmpty(jumpUrl)) {
                    navigate(RouterBuilder.from(jumpUrl), config);
                } else if (config != null && !shouldSkipShow(config)) {
                    openPopup(config);
                    recordShow(config);
                }
            }
        };
        countDownTimers.put(key, timer);
        timer.start();
    }

    /**
     * True when the window has reached its limits: more than perDayTimes shows today, or fewer than
     * perTimeDays days since its last show. A window with alwaysShow set, or without an id, is never
     * skipped; a limit of 0 or a missing one is no limit.
     */
    public static boolean shouldSkipShow(HomePopupConfigVo vo) {
        if (vo == null) {
            return true;
        }
        String id = vo.getWindowId();
        if (vo.isAlwaysShow() || UtilExport.STRING.isEmpty(id)) {
            return false;
        }
        SharedPreferences prefs = prefs();
        if (prefs == null) {
            return false;
        }
        String today = today();
        int perDayTimes = UtilExport.PARSE.parseInt(vo.getPerDayTimes());
        if (perDayTimes > 0 && today.equals(prefs.getString(id + "_day", null))
                && prefs.getInt(id + "_count", 0) >= perDayTimes) {
            return true;
        }
        int perTimeDays = UtilExport.PARSE.parseInt(vo.getPerTimeDays());
        long last = prefs.getLong(id + "_last", 0L);
        return perTimeDays > 0 && last > 0 && System.currentTimeMillis() - last < perTimeDays * 24L * 3600_000L;
    }

    /**
     * Counts one show of the window for its frequency limits.
     */
    public static void recordShow(HomePopupConfigVo vo) {
        SharedPreferences prefs = prefs();
        if (vo == null || prefs == null || UtilExport.STRING.isEmpty(vo.getWindowId())) {
            return;
        }
        String id = vo.getWindowId();
        String today = today();
        int count = today.equals(prefs.getString(id + "_day", null)) ? prefs.getInt(id + "_count", 0) : 0;
        prefs.edit().putString(id + "_day", today).putInt(id + "_count", count + 1)
                .putLong(id + "_last", System.currentTimeMillis()).apply();
    }

    /**
     * Opens the window on the top page: through its own jumpUrl when it has one, else through the
     * dialog route.
     */
    public static void openPopup(HomePopupConfigVo vo) {
        if (vo == null) {
            return;
        }
        ZLog.traceFormat("%s，调起弹窗 windowId=%s", TAG, vo.getWindowId());
        if (!UtilExport.STRING.isEmpty(vo.getJumpUrl())) {
            navigate(RouterBuilder.from(vo.getJumpUrl()), vo);
        } else {
            navigate(RouterBuilder.create().setModule("core").setPage("showAlert").setAction("invoke"), vo);
        }
    }

    private static void navigate(RouteBus route, HomePopupConfigVo vo) {
        Context context = UtilExport.APP.getTopActivity();
        if (context == null) {
            context = UtilExport.APP.getApplicationContext();
        }
        if (route == null || context == null) {
            return;
        }
        if (vo != null) {
            route.putParcelable("popupWindow", vo);
        }
        route.navigate(context);
    }

    /**
     * Whether the page is one of the targets: a target names the page by its page id (the
     * "setWebViewPageId_pageId" extra of its intent) or by its simple class name.
     */
    private static boolean isTargetPage(List<String> targets, Activity activity) {
        if (targets == null || activity == null) {
            return false;
        }
        String pageId = activity.getIntent() == null ? null : activity.getIntent().getStringExtra("setWebViewPageId_pageId");
        return (pageId != null && targets.contains(pageId)) || targets.contains(activity.getClass().getSimpleName());
    }

    private static SharedPreferences prefs() {
        Context context = UtilExport.APP.getApplicationContext();
        return context == null ? null : context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }
}
