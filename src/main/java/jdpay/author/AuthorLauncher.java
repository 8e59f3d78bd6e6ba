/*
 * Starts AuthorActivity for a result, with a one-second throttle, and tracks each open. A call
 * that is not throttled records an open event, keeps the application context in SdkState and
 * builds the intent extras. If DeferredTracker is not yet initialized, it also starts PayThreads
 * and binds the trackers queued in pendingInstances. It then fills a scene parameter map, passes
 * it to an event builder when the session tracker has a delegate, and starts the activity with
 * request code 100. The throttle and currentPage are static, so every AuthorLauncher instance
 * shares them.
 */
package jdpay.author;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.quanotor.author.AuthorActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.UUID;

import app.tracking.ContactsListPatchHolder;
import app.tracking.DeferredTracker;
import app.tracking.EventBuilder;
import app.tracking.SdkTracker;
import app.tracking.SuggestKeywordItem;
import quanotor.PayThreads;

/**
 * Entry point for launching the JDPay author page.
 */
public class AuthorLauncher {
    /**
     * Process-wide throttle state: its handler's pending message tagged with token marks an open
     * within the last second.
     */
    public static final SuggestKeywordItem launchThrottle = new SuggestKeywordItem();
    /**
     * Stays "none" until the first call that is not throttled sets "author"; nothing here resets
     * it.
     */
    public static String currentPage = "none";

    public void openAuthor(Activity context, String orderId, String merchant, String appKey, String signData, String extraInfo) {
        // A call within one second of the previous one only restarts the throttle window
        SuggestKeywordItem throttle = launchThrottle;
        // A pending what-0 message with this token means an earlier call queued it less than 1000
        // ms ago.
        boolean throttled = throttle.handler.hasMessages(0, throttle.token);
        if (throttled) {
            throttle.handler.removeMessages(0, throttle.token);
            throttle.handler.sendMessageDelayed(throttle.handler.obtainMessage(0, throttle.token), 1000);
        } else {
            // Starts the window, so calls in the next second are dropped.
            throttle.handler.sendMessageDelayed(throttle.handler.obtainMessage(0, throttle.token), 1000);
        }

        if (throttled) {
            return;
        }

        // The open event is sent before the intent is built, so throttled calls send no event.
        ContactsListPatchHolder.Session session = ContactsListPatchHolder.Holder.instance.session;
        session.tracker.sendEvent("JDPAYAUTH_PAGE_OPEN", "");
        currentPage = "author";
        Application app = context.getApplication();
        // Only the first context stored is kept; later calls leave it as is.
        if (SdkState.appContext == null) {
            SdkState.appContext = app.getApplicationContext();
        }

        Intent intent = new Intent();
        intent.putExtra("orderId", orderId);
        intent.putExtra("merchant", merchant);
        intent.putExtra("appkey", appKey);
        intent.putExtra("signData", signData);
        // TextUtils.isEmpty covers both null and "", so extraInfo is attached only when it has
        // text.
        if (!TextUtils.isEmpty(extraInfo)) {
            intent.putExtra("extraInfo", extraInfo);
        }
        intent.setClass(context, AuthorActivity.class);

        // The lock makes this setup run at most once even with concurrent calls. PayThreads gets a
        // weak reference to the application context, not the activity, before its threads start.
        synchronized (DeferredTracker.lock) {
            if (!DeferredTracker.initialized) {
                WeakReference<Context> previous = PayThreads.contextRef;
                PayThreads.contextRef = new WeakReference<>(context.getApplicationContext());
                PayThreads.startThreads();
                DeferredTracker.initialized = true;

                ArrayList<WeakReference<DeferredTracker>> pendingWrapped = DeferredTracker.pendingInstances;
                synchronized (pendingWrapped) {
                    for (WeakReference<DeferredTracker> ref : pendingWrapped) {
                        // Null references and trackers already garbage-collected are skipped; the
                        // list is cleared after, so this path binds each queued tracker once.
                        if (ref == null) continue;
                        DeferredTracker tracker = ref.get();
                        if (tracker == null) continue;
                        tracker.bindContext(context);
                    }
                    DeferredTracker.pendingInstances.clear();
                }
            }
        }

        ContactsListPatchHolder.Session currentSession = ContactsListPatchHolder.Holder.instance.session;
        DeferredTracker tracker = currentSession.tracker;
        // Throws NullPointerException before the activity starts if the session has no tracker.
        Objects.requireNonNull(tracker);

        HashMap<String, String> sceneParams = new HashMap<>();
        UUID.randomUUID().toString();
        String merchantNo = "";
        String orderNo = "";
        String ptKey = "";
        String bizName = "";
        sceneParams.put("merchantNo", merchantNo);
        sceneParams.put("orderId", orderNo);
        sceneParams.put("ptKey", ptKey);
        sceneParams.put("bizName", bizName);
        // Replaces the empty orderId put above. For orderId "A1" and merchant "M" the map is
        // merchantNo "", orderId "A1", ptKey "", bizName "", merchant "M".
        sceneParams.put("orderId", orderId);
        sceneParams.put("merchant", merchant);

        tracker = currentSession.tracker;
        Objects.requireNonNull(tracker);
        if ("H5".equals(sceneParams.get("mode"))) {
            String sessionKey = sceneParams.get("sessionKey");
            if (!TextUtils.isEmpty(sessionKey)) {
                sceneParams.remove("mode");
                sceneParams.remove("sessionKey");
                sceneParams.put("ptKey", sessionKey);
            }
        }

        // Without a delegate no event is built and sceneId is left unchanged.
        SdkTracker sdk = tracker.delegate;
        if (sdk != null) {
            EventBuilder builder = sdk.newEvent(-1, null);
            builder.addParams(sceneParams);
            tracker.sceneId = builder.count;
        }

        // The result comes back to this activity's onActivityResult with request code 100.
        context.startActivityForResult(intent, 100);
    }
}
