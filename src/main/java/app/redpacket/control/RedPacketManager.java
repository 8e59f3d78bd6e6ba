/*
 * Keeps process-wide red packet state in static fields and drives that state from network
 * responses. requestActivityInfo stores the latest activity response, moves state and the
 * countdown timer according to the activity status, and pushes the result to every registered
 * RedPackage64Layout through notifyLayouts. Layouts are held by weak reference: registerLayout
 * adds them and removeClearedLayouts drops them once they are collected. requestRedPacket and
 * requestRedPacketByType send further requests whose callbacks edit the stored info or schedule a
 * follow-up fetch, and reset returns everything to its starting values. The layout list is walked
 * under the RedPacketManager and RedPackage64Layout class monitors, taken in that order.
 */
package app.redpacket.control;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.shortvideo.redpackage64.RedPackage64CountDownTimer;
import com.ralsavex.shortvideo.redpackage64.RedPackage64Layout;
import com.ralsavex.shortvideo.redpackage64.api.RespGetActivityInfo;
import com.ralsavex.shortvideo.redpackage64.api.RespGetRedPackage;
import com.ralsavex.shortvideo.redpackage64.api.RespGetVideoCredit;
import com.ralsavex.shortvideo.utils.ApiRouterUtil;

import app.log.ZLog;
import app.redpacket.control.api.ActivityInfoRequest;
import app.redpacket.control.api.RedPackageRequest;
import app.redpacket.control.api.VideoCreditRequest;
import app.shortvideo.log.ShortVideoLog;
import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestNode;
import app.net.callback2.RequestTask;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;

public class RedPacketManager {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Weak references let a registered layout be collected without unregistering. A cleared entry
     * stays in the list until removeClearedLayouts runs, which each notify pass calls afterwards.
     */
    public static LinkedList<WeakReference<RedPackage64Layout>> layouts = new LinkedList<>();
    public static Map<String, Boolean> flagCache = new HashMap<>();
    /**
     * Latest response from requestActivityInfo, null until the first success and again after
     * reset. getActivityInfo hands out clones, while the callback in requestRedPacket edits this
     * stored object in place.
     */
    public static RespGetActivityInfo activityInfo;
    /**
     * True while an activity info request is in flight. requestActivityInfo skips sending while it
     * is set, and each of the three callbacks clears it.
     */
    public static AtomicBoolean requesting = new AtomicBoolean(false);
    /**
     * Values written in this class: 0 by reset, 2 when a countdown starts, and, for activity types
     * 1 and 2, 4 on status 1 and 1 on status 2.
     */
    public static AtomicInteger state = new AtomicInteger(0);
    /**
     * Whether the countdown may run. startCountDown pauses a new timer at once when this is false,
     * and onCountingPause clears it.
     */
    public static AtomicBoolean counting = new AtomicBoolean(false);
    public static RedPackage64CountDownTimer countDownTimer;
    public static float progress;

    /**
     * Cached result of the once-per-day check in playImageAnimation. null means not decided yet,
     * and reset sets it back to null.
     */
    public static Boolean showAnimation = null;
    /** Whether the red packet image animation is running now (set by ImageAnimationListener). */
    public static Boolean playing = null;

    public static RespGetVideoCredit videoCredit;

    /**
     * Drops layout entries whose referents have been collected, by delegating to
     * removeClearedLayouts behind its own PatchProxy guard.
     */
    public static void pruneLayouts() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 88827, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        removeClearedLayouts();
    }

    /**
     * Sends a VideoCreditRequest for one red packet type, and the response goes to a
     * RedPackageCreditCallback built with the same type. For example, type 3 is sent as the string
     * parameter type=3.
     */
    public static void requestRedPacketByType(int type) {
        if (PatchProxy.proxy(new Object[]{new Integer(type)}, null, changeQuickRedirect, true, 88828, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[]{new Integer(type)}, null, changeQuickRedirect, true, 88811, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        VideoCreditRequest request = HttpRequestBuilder.create().createEntity(VideoCreditRequest.class);
        String typeValue = String.valueOf(type);
        // Sets the "type" parameter on the request entity
        PatchProxyResult result = PatchProxy.proxy(new Object[]{typeValue}, request, VideoCreditRequest.changeQuickRedirect, false, 88857, new Class[]{String.class}, VideoCreditRequest.class);
        if (result.isSupported) {
            request = (VideoCreditRequest) result.result;
        } else {
            // With no redirect, the parameter is added straight to the request's builder. If the
            // entity has no builder, the request is sent without a type.
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("type", typeValue);
            }
        }
        request.send(null, new RedPackageCreditCallback(type));
    }

    /**
     * Starts a fresh countdown and repaints every live layout. The seconds are multiplied in long
     * arithmetic, so 30 seconds gives 30000 ms and large limits do not overflow an int.
     */
    public static void startCountDown(long timeLimitInSeconds) {
        if (PatchProxy.proxy(new Object[]{new Long(timeLimitInSeconds)}, null, changeQuickRedirect, true, 88824, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[]{new Long(timeLimitInSeconds)}, null, changeQuickRedirect, true, 88817, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        long duration = 1000 * timeLimitInSeconds;
        // Cancelling the previous timer leaves a single timer active. Without this step, the old
        // timer would keep ticking alongside the new one.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        progress = 0.0f;
        countDownTimer = new RedPackage64CountDownTimer(duration, new RedPackageTimerListener());
        // The timer is started and state is set to 2 even when counting is off. In that case the
        // timer is stopped straight away, so it waits paused instead of running.
        countDownTimer.start3();
        state.set(2);
        if (!counting.get()) {
            countDownTimer.stopTimer();
        }
        // Layouts are refreshed under the manager lock. removeClearedLayouts then also takes the
        // RedPackage64Layout lock, which matches the manager-then-layout lock order used by the
        // other methods.
        synchronized (RedPacketManager.class) {
            Iterator<WeakReference<RedPackage64Layout>> iterator = layouts.iterator();
            while (iterator.hasNext()) {
                WeakReference<RedPackage64Layout> reference = iterator.next();
                RedPackage64Layout redPackage64Layout = reference == null ? null : reference.get();
                if (redPackage64Layout != null) {
                    redPackage64Layout.refresh();
                }
            }
            removeClearedLayouts();
        }
    }

    /**
     * Decides once per process whether the image animation should play today. If it should, this
     * runs a 2000 ms RedPackage64CountDownTimer with an ImageAnimationListener; otherwise it does
     * nothing.
     */
    public static void playImageAnimation() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 88825, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 88823, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (showAnimation == null) {
            // Plays at most once per day: compares today's midnight with the last shown time
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            SharePreferenceStore prefs = (SharePreferenceStore) UtilRegistry.preferences;
            final long lastTime = prefs.getLong("red_package_64_image_show_timestamp", 0L);
            // Worked case: a stored value of 0 (never shown) is below today's midnight, so the
            // animation plays. If today's midnight is already stored, the two values are equal and
            // it does not play.
            final boolean animate = calendar.getTimeInMillis() > lastTime;
            // Caching the decision means later calls in this process reuse it without reading
            // preferences, until reset clears it. Storing midnight rather than the current time
            // keeps every later check on the same day equal.
            showAnimation = animate;
            ZLog.traceFormat("RedPackage64Image shouldShowAnimation playing=%s lastTime=%s", showAnimation, lastTime);
            if (showAnimation) {
                prefs.setLong("red_package_64_image_show_timestamp", calendar.getTimeInMillis());
            }
        }
        if (showAnimation) {
            new RedPackage64CountDownTimer(2000L, new ImageAnimationListener()).start3();
        }
    }

    public static void refreshLayouts() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 88826, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        notifyLayouts();
    }

    /**
     * Adds a layout and, when no activity info has been fetched yet, starts the INIT request so
     * the new layout gets data. Repeat registrations made while that request is pending are
     * absorbed by the requesting flag. The nested lock in removeClearedLayouts is reentrant.
     */
    public static void registerLayout(RedPackage64Layout layout) {
        if (PatchProxy.proxy(new Object[]{layout}, null, changeQuickRedirect, true, 88805, new Class[]{RedPackage64Layout.class}, Void.TYPE).isSupported) {
            return;
        }
        synchronized (RedPacketManager.class) {
            synchronized (RedPackage64Layout.class) {
                layouts.add(new WeakReference<>(layout));
                removeClearedLayouts();
                if (activityInfo == null) {
                    requestActivityInfo(null, "INIT");
                }
            }
        }
    }

    /**
     * Walks the list and removes each entry whose layout has been collected. Callers that already
     * hold the RedPackage64Layout monitor re-enter it here.
     */
    public static void removeClearedLayouts() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 88806, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (RedPackage64Layout.class) {
            Iterator<WeakReference<RedPackage64Layout>> iterator = layouts.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().get() == null) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Returns a clone of the stored activity info, taken under the manager lock, so callers read a
     * snapshot instead of the shared instance. Returns null when nothing is stored or when clone
     * throws CloneNotSupportedException.
     */
    @Nullable
    public static RespGetActivityInfo getActivityInfo() {
        RespGetActivityInfo clone;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 88812, new Class[0], RespGetActivityInfo.class);
        if (result.isSupported) {
            return (RespGetActivityInfo) result.result;
        }
        synchronized (RedPacketManager.class) {
            if (activityInfo != null) {
                try {
                    clone = (RespGetActivityInfo) activityInfo.clone();
                } catch (CloneNotSupportedException e) {
                    clone = null;
                    e.printStackTrace();
                }
            } else {
                clone = null;
            }
        }
        return clone;
    }

    /**
     * Pauses the countdown. getAndSet lets only the call that flips counting from true to false
     * log and stop the timer, so repeated pauses do nothing.
     */
    public static void onCountingPause() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 88814, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (counting.getAndSet(false)) {
            ZLog.traceMessage("redPackage onCountingPause");
            if (countDownTimer != null) {
                countDownTimer.stopTimer();
            }
        }
    }

    /**
     * Fetches activity info, then updates activityInfo, state and the countdown from the response
     * and repaints the layouts. The reason string is used only for logging.
     */
    public static void requestActivityInfo(@Nullable RequestNode requestNode, String reason) {
        if (PatchProxy.proxy(new Object[]{null, reason}, null, changeQuickRedirect, true, 88807, new Class[]{RequestNode.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        ZLog.debugFormat("RedPackage64 requestActivityInfo tag=%s", reason);
        // A second call while the first is pending returns here, and the response to the first
        // request updates everything.
        if (requesting.get()) {
            return;
        }
        requesting.set(true);
        HttpRequestBuilder.create().createEntity(ActivityInfoRequest.class).send(null, new IReqWithEntityCaller<RespGetActivityInfo>() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(@Nullable RespGetActivityInfo response, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 88832, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 88829, new Class[]{RespGetActivityInfo.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                ZLog.traceMessage("RedPackage64 requestActivityInfo finish");
                // The flag is cleared before the null check, so a null response still lets the
                // next request go out.
                requesting.set(false);
                synchronized (RedPacketManager.class) {
                    if (response == null) {
                        return;
                    }
                    if (response.getActivityInfoRaw() != null) {
                        ZLog.traceFormat("RedPackage64 requestActivityInfo finish type=%s status=%s", response.getActivityType(), response.getActivityInfoRaw().getStatus());
                    }
                    // firstTime is captured before activityInfo is overwritten, so it is true only
                    // for the first response after startup or reset. It gates setFirstShaking and
                    // the image animation.
                    boolean firstTime = activityInfo == null;
                    RedPacketManager.activityInfo = response;
                    int status;
                    int status2;
                    // Types 1 and 2 share the same status handling. Status 0 starts a countdown
                    // from getTimeLimit, status 1 sets state 4, status 2 sets state 1 and clears
                    // progress, and any other status leaves state alone. Unknown types only store
                    // the response.
                    switch (response.getActivityType()) {
                        case 0:
                            if (activityInfo.getActivityInfo0() != null) {
                                activityInfo.getActivityInfo0().setFirstShaking(firstTime);
                                break;
                            }
                            break;
                        case 1:
                            if (activityInfo.getActivityInfo1() != null) {
                                RespGetActivityInfo.ActivityInfo1 info1 = activityInfo.getActivityInfo1();
                                status = info1.getStatus();
                                if (status != 0) {
                                    if (status != 1) {
                                        if (status == 2) {
                                            state.set(1);
                                            progress = 0.0f;
                                        }
                                    } else {
                                        state.set(4);
                                    }
                                } else if (countDownTimer == null || !countDownTimer.isRunning()) {
                                    startCountDown(info1.getTimeLimit());
                                }
                                if (firstTime) {
                                    playImageAnimation();
                                    break;
                                }
                            }
                            break;
                        case 2:
                            if (activityInfo.getActivityInfo2() != null) {
                                RespGetActivityInfo.ActivityInfo2 info2 = activityInfo.getActivityInfo2();
                                status2 = info2.getStatus();
                                if (status2 != 0) {
                                    if (status2 != 1) {
                                        if (status2 == 2) {
                                            state.set(1);
                                            progress = 0.0f;
                                        }
                                    } else {
                                        state.set(4);
                                    }
                                } else if (countDownTimer == null || !countDownTimer.isRunning()) {
                                    startCountDown(info2.getTimeLimit());
                                }
                                if (firstTime) {
                                    playImageAnimation();
                                    break;
                                }
                            }
                            break;
                        default:
                            break;
                    }
                    // This runs for every non-null response, including unknown types, and pushes
                    // the new activityInfo to each layout. notifyLayouts re-enters the manager
                    // lock already held here.
                    refreshLayouts();
                }
            }

            @Override
            public void onError(ReqError reqError, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{reqError, task}, this, changeQuickRedirect, false, 88831, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Only the in-flight flag is cleared. The stored activity info stays as it was,
                // and nothing retries the request.
                requesting.set(false);
            }

            @Override
            public void onFail(HttpResponse2 errorResponse, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{errorResponse, task}, this, changeQuickRedirect, false, 88830, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                requesting.set(false);
            }
        });
    }

    /**
     * Sends a RedPackageRequest and marks the activity busy until one of the callbacks clears it.
     * The activity is held weakly, so a closed activity is skipped rather than kept alive by the
     * pending request.
     */
    public static void requestRedPacket(boolean fromSyncTime, @Nullable WeakReference<BaseActivity> activity) {
        if (PatchProxy.proxy(new Object[]{new Byte(fromSyncTime ? (byte) 1 : (byte) 0), activity}, null, changeQuickRedirect, true, 88810, new Class[]{Boolean.TYPE, WeakReference.class}, Void.TYPE).isSupported) {
            return;
        }
        if (activity != null) {
            BaseActivity baseActivity = activity.get();
            if (baseActivity != null) {
                baseActivity.setOnBusy(true);
            }
        }
        HttpRequestBuilder.create().createEntity(RedPackageRequest.class).send(null, new IReqWithEntityCaller<RespGetRedPackage>() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(@Nullable RespGetRedPackage response, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 88836, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 88833, new Class[]{RespGetRedPackage.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (activity != null) {
                    BaseActivity baseActivity = activity.get();
                    if (baseActivity != null) {
                        baseActivity.setOnBusy(false);
                    }
                }
                // The result is applied only when a type-0 activity is already stored. The entry
                // is unhidden and, for response status 0 or 1, takes that status and tip; any
                // other status only unhides it.
                if (response != null && activityInfo != null && activityInfo.getActivityInfo0() != null) {
                    activityInfo.getActivityInfo0().setHidden(false);
                    if (response.status == 0) {
                        activityInfo.getActivityInfo0().setStatus(0);
                        activityInfo.getActivityInfo0().setTip(response.tip);
                    } else if (response.status == 1) {
                        activityInfo.getActivityInfo0().setStatus(1);
                        activityInfo.getActivityInfo0().setTip(response.tip);
                    }
                    refreshLayouts();
                }
                // Whether or not anything was applied, a five-second timer emits on the main
                // thread and ActivityFinishAction then requests activity info again.
                Observable.timer(5L, TimeUnit.SECONDS).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ActivityFinishAction(this));
            }

            @Override
            public void onError(ReqError reqError, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{reqError, task}, this, changeQuickRedirect, false, 88835, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Failures only clear the busy mark. The stored activity info is left untouched
                // and no follow-up fetch is scheduled.
                if (activity != null) {
                    BaseActivity baseActivity = activity.get();
                    if (baseActivity != null) {
                        baseActivity.setOnBusy(false);
                    }
                }
            }

            @Override
            public void onFail(HttpResponse2 errorResponse, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{errorResponse, task}, this, changeQuickRedirect, false, 88834, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (activity != null) {
                    BaseActivity baseActivity = activity.get();
                    if (baseActivity != null) {
                        baseActivity.setOnBusy(false);
                    }
                }
            }
        });
    }

    /**
     * Returns all state to its starting values: the timer is cancelled, counting is off, state and
     * progress are 0, and the daily animation check is undone. Every live layout is then handed
     * null activity info.
     */
    public static void reset() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 88821, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        videoCredit = null;
        counting.set(false);
        state.set(0);
        progress = 0.0f;
        ((SharePreferenceStore) UtilRegistry.preferences).remove("red_package_64_image_show_timestamp");
        showAnimation = null;
        synchronized (RedPackage64Layout.class) {
            activityInfo = null;
            Iterator<WeakReference<RedPackage64Layout>> iterator = layouts.iterator();
            while (iterator.hasNext()) {
                WeakReference<RedPackage64Layout> reference = iterator.next();
                RedPackage64Layout redPackage64Layout = reference == null ? null : reference.get();
                if (redPackage64Layout != null) {
                    // activityInfo was just set to null, so each layout is told that there is no
                    // activity.
                    redPackage64Layout.updateActivity(activityInfo);
                }
            }
            removeClearedLayouts();
        }
    }

    /**
     * Logs a show event for the current activity and returns whether one was logged or requested.
     * For types 1 and 2 the event is written later, once the login result arrives, so true means
     * only that the request was made.
     */
    public static boolean reportShowStat(final boolean fromLoginEvent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(fromLoginEvent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 88820, new Class[]{Boolean.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        RespGetActivityInfo info;
        // The reference is read under the lock and the switch works on the local copy, so a
        // response that replaces activityInfo meanwhile does not change it mid-switch.
        synchronized (RedPacketManager.class) {
            info = activityInfo;
        }
        if (info == null) {
            return false;
        }
        switch (info.getActivityType()) {
            case 0:
                if (info.getActivityInfo0() != null) {
                    // Example: a dialog-style type-0 activity reported after a login event logs
                    // source=1 and type=1, while a non-dialog one reported otherwise logs source=0
                    // and type=0.
                    if (info.getActivityInfo0().isDialog()) {
                        ShortVideoLog.logEventWithParams("pageLVRedpacketActivity", "pageLVRedpacketCashShow", "source", fromLoginEvent ? "1" : "0", "type", "1");
                    } else {
                        ShortVideoLog.logEventWithParams("pageLVRedpacketActivity", "pageLVRedpacketCashShow", "source", fromLoginEvent ? "1" : "0", "type", "0");
                    }
                    return true;
                }
                return false;
            case 1:
                if (info.getActivityInfo1() == null) {
                    return false;
                }
                // The status is converted to a string here, so the callback logs the value as it
                // was at call time even if the activity info changes before the login result
                // arrives.
                final String status1 = String.valueOf(info.getActivityInfo1().getStatus());
                ApiRouterUtil.requestLoginResult(new ApiRouterUtil.ILoginResultByApiRouterListener() {

                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onLoginResultCompleteNotify(boolean loggedIn) {
                        if (PatchProxy.proxy(new Object[]{new Byte(loggedIn ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 88851, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        ShortVideoLog.logEventWithParams("pageLVRedpacketActivity", "pageLVRedpacketSignInShow", "source", fromLoginEvent ? "1" : "0", "status", status1, "activityType", "1", "login", loggedIn ? "1" : "0");
                    }
                });
                return true;
            case 2:
                if (info.getActivityInfo2() == null) {
                    return false;
                }
                final String status2 = String.valueOf(info.getActivityInfo2().getStatus());
                ApiRouterUtil.requestLoginResult(new ApiRouterUtil.ILoginResultByApiRouterListener() {

                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onLoginResultCompleteNotify(boolean loggedIn) {
                        if (PatchProxy.proxy(new Object[]{new Byte(loggedIn ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 88852, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        ShortVideoLog.logEventWithParams("pageLVRedpacketActivity", "pageLVRedpacketSignInShow", "source", fromLoginEvent ? "1" : "0", "status", status2, "activityType", "2", "login", loggedIn ? "1" : "0");
                    }
                });
                return true;
            default:
                return false;
        }
    }

    /**
     * Pushes the current activityInfo reference, not a clone, to each live layout under the
     * manager lock, then prunes collected entries.
     */
    public static void notifyLayouts() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 88809, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (RedPacketManager.class) {
            Iterator<WeakReference<RedPackage64Layout>> iterator = layouts.iterator();
            while (iterator.hasNext()) {
                WeakReference<RedPackage64Layout> reference = iterator.next();
                RedPackage64Layout redPackage64Layout = reference == null ? null : reference.get();
                if (redPackage64Layout != null) {
                    redPackage64Layout.updateActivity(activityInfo);
                }
            }
            removeClearedLayouts();
        }
    }
}
