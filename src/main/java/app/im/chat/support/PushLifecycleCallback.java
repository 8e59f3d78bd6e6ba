/*
 * Ties push messages and the IM socket to the activity lifecycle. Activity start and stop report
 * each BaseActivity to PushMessageUtils.setAppForeground under a per-instance tag; start also
 * shows a waiting push and records the activity in the shared ActivityTracker, while resume only
 * refreshes that record. App foreground and background first mark AppLifecycleOwner, then, once
 * the tracker is initialized, flip SdkManager.defaultFlag, notify the default socket and refresh
 * the push state; foreground also runs queued tasks and syncs contacts. Most steps sit behind
 * PatchProxy.proxy checks that end the handling when their result is supported.
 */
package app.im.chat.support;

import com.dortefen.ralsavex.utils.PushMessageUtils;
import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import app.lifecycle2.ActivityLifecycleCallback;
import app.log.ZLog;
import app.util.text.StringUtils2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.im.module.interf.IKeepAliveStrategy;
import com.ralsavex.im.module.interf.IMSocket;
import com.ralsavex.im.module.interf.IReconnectStrategy;
import com.ralsavex.module.im.business.chat.ChatActivity;
import com.ralsavex.module.im.business.contacts.candy.manager.CandyHttpContactsManager;
import com.ralsavex.module.im.common.utils.AppLifecycleOwner;
import im.sdk.SdkManager;
import im.socket.ImLog;
import im.socket.NetworkSpeedMonitor;
import app.core.im.socket.SocketImpl;

import java.lang.ref.WeakReference;

/**
 * 根据Activity及应用前后台切换，通知推送消息与IM长连接
 */
public class PushLifecycleCallback extends ActivityLifecycleCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shared with whoever builds this callback; its initialized flag gates the push and socket
     * work, and its activityRef holds the latest BaseActivity weakly so a finished screen can
     * still be collected.
     */
    public final ActivityTracker tracker;

    public PushLifecycleCallback(ActivityTracker tracker) {
        this.tracker = tracker;
    }

    /**
     * The tag the push state keeps per activity: its class name and identity, so two instances of
     * one screen have two tags.
     */
    private static String getActivityTag(Activity activity) {
        // Start and stop build it the same way, so one instance reports under one tag in both
        // calls.
        return activity.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(activity));
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity, boolean isFirst) {
        // Screens that are not a BaseActivity are ignored entirely, including the tracker update.
        if (PatchProxy.proxy(new Object[]{activity, new Byte(isFirst ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 60683, new Class[]{Activity.class, Boolean.TYPE}, Void.TYPE).isSupported || activity == null || !(activity instanceof BaseActivity)) {
            return;
        }
        final BaseActivity baseActivity = ((BaseActivity) activity);
        tracker.activityRef = new WeakReference<>(baseActivity);
        final String activityTag = getActivityTag(activity);
        if (PatchProxy.proxy(new Object[]{tracker, activity, activityTag}, null, ActivityTracker.changeQuickRedirect, true, 60679, new Class[]{ActivityTracker.class, Activity.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Nothing below runs until the tracker is initialized, though the activity is already
        // recorded in activityRef above.
        if (PatchProxy.proxy(new Object[]{activity, activityTag}, tracker, ActivityTracker.changeQuickRedirect, false, 60673, new Class[]{Activity.class, String.class}, Void.TYPE).isSupported || !tracker.initialized) {
            return;
        }
        // 有待展示的推送时，在没有取消回调的页面上展示
        if (!PatchProxy.proxy(new Object[]{activity}, null, PushMessageUtils.changeQuickRedirect, true, 60569, new Class[]{Activity.class}, Void.TYPE).isSupported
                && PushMessageUtils.hasPendingPush && !baseActivity.hasCancelCallback()) {
            // The pending push is cleared right after showing, so it appears on only one screen; a
            // screen with a cancel callback leaves it waiting for a later start.
            PendingPushPresenter.show(baseActivity, PushMessageUtils.pendingPush);
            PushMessageUtils.hasPendingPush = false;
            PushMessageUtils.pendingPush = null;
        }
        // A ChatActivity reports false and every other screen true.
        PushMessageUtils.setAppForeground(!(activity instanceof ChatActivity), activityTag);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 60684, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (activity instanceof BaseActivity) {
            // Unlike the start path this runs without the initialized check, keeping activityRef
            // on the resumed screen.
            tracker.activityRef = new WeakReference<>((BaseActivity) activity);
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity, boolean isLast) {
        if (PatchProxy.proxy(new Object[]{activity, new Byte(isLast ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 60685, new Class[]{Activity.class, Boolean.TYPE}, Void.TYPE).isSupported || activity == null || !(activity instanceof BaseActivity)) {
            return;
        }
        final String activityTag = getActivityTag(activity);
        if (PatchProxy.proxy(new Object[]{tracker, activity, activityTag}, null, ActivityTracker.changeQuickRedirect, true, 60680, new Class[]{ActivityTracker.class, Activity.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[]{activity, activityTag}, tracker, ActivityTracker.changeQuickRedirect, false, 60674, new Class[]{Activity.class, String.class}, Void.TYPE).isSupported || !tracker.initialized) {
            return;
        }
        // Every stopped BaseActivity reports false under its own tag.
        PushMessageUtils.setAppForeground(false, activityTag);
    }

    /**
     * Pause and state saving need no work here.
     */
    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onAppBackground(@NonNull Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 60682, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Marked before the initialized check, so the lifecycle owner follows the app state even
        // before the tracker is ready.
        AppLifecycleOwner.INSTANCE.markStateBackground();
        if (!tracker.initialized) {
            return;
        }
        if (PatchProxy.proxy(new Object[0], null, PushMessageUtils.changeQuickRedirect, true, 60568, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ZLog.traceMessage("PushMessage onBackground");
        // When this hook intercepts, the flag and socket are left as they were, but
        // refreshPushState below still runs.
        if (!PatchProxy.proxy(new Object[0], null, SdkManager.changeQuickRedirect, true, 48108, new Class[0], Void.TYPE).isSupported) {
            SdkManager.defaultFlag = false;
            SocketImpl socket = IMSocket.IMSocketDefaults.defaultSocket;
            // The socket records the time and tells the reconnect and keep-alive strategies.
            socket.onAppBg();
        }
        PushMessageUtils.refreshPushState();
    }

    @Override
    public void onAppForeground(@NonNull Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 60681, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        AppLifecycleOwner.INSTANCE.markStateForeground();
        if (!tracker.initialized) {
            return;
        }
        if (PatchProxy.proxy(new Object[0], null, PushMessageUtils.changeQuickRedirect, true, 60565, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ZLog.traceMessage("PushMessage onForeground");
        if (!PatchProxy.proxy(new Object[0], null, SdkManager.changeQuickRedirect, true, 48107, new Class[0], Void.TYPE).isSupported) {
            SdkManager.defaultFlag = true;
            SocketImpl socket = IMSocket.IMSocketDefaults.defaultSocket;
            // The socket logs the background duration and tells the strategies.
            socket.onAppFore();
        }
        // Queued work runs first, then the push state is refreshed and contacts are synced with
        // the reason "APP_FOREGROUND".
        ForegroundTasks.run();
        PushMessageUtils.refreshPushState();
        CandyHttpContactsManager.Companion.getInstance().syncWithRemote("APP_FOREGROUND");
    }
}
