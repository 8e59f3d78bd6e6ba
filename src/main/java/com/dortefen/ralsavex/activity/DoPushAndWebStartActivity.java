/*
 * Receives push, widget and deep-link intents, records where the launch came from, and routes the
 * intent based on app state. If appViewIsShow is true and MainActivity is alive, this activity
 * handles the push or web-start payload itself. If appViewIsShow is true but MainActivity is gone,
 * the intent goes to MainActivity. Otherwise the activity either posts a delayed privacy check or
 * forwards to LaunchActivity. onResume finishes the activity unless that check was posted. finish
 * stamps finishStartTime, which later lifecycle logs subtract to report elapsed time.
 */
package com.dortefen.ralsavex.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.lifecycle.LiveData;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.presentation.view.activity.LaunchActivity;
import com.dortefen.ralsavex.utils.CoroutineCallback;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.ralsavex.base.bean.PushVoV2;
import com.ralsavex.extensions.LiveDataKt;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.privacy.zzpolicy.ZZPrivacyPolicyExt;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.zpm.appstart.ActivityLaunchViewModel;

import app.apm.log.ApmLog;
import app.lib.module.base.log.AppLog;
import app.news.url.ImSdkConfig;
import app.util.impl.UtilRegistry;
import app.cache2.PrivacyCheckRunnable;
import app.cache2.WebStartCallback;
import app.log.ZLog;
import app.util.LegoUtils2;
import app.util.PushClickHandler;
import app.util.PushVoConverter;
import app.util.WebStartUtils;

import java.util.HashMap;

import kotlinx.coroutines.Dispatchers;

@NBSInstrumented
public class DoPushAndWebStartActivity extends BaseTarget28ScreenOrientationActivity {
    /**
     * Extra key set to true on the forwarded intent when the static config asks to skip the ad.
     */
    public static final String KEY_FOR_AUTO_SKIP_AD = "autoSkipAd";
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = AppLog.logPrefix + "[DoPushAndWebStart]";
    /**
     * The launching intent, captured in onCreate. doPushAndWebStart and zpmLaunchTrace both read
     * it later.
     */
    public Intent intent;
    /**
     * Zero until finish runs. onPause, onStop and onDestroy subtract it from the current time, so
     * their useTime is a duration only once finish has run.
     */
    private long finishStartTime;
    /**
     * Set only when the delayed PrivacyCheckRunnable has been posted. onResume reads it to decide
     * whether to stay open.
     */
    private boolean privacyCheckPosted;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 473, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        intent = getIntent();
        // The app state is read once here, and the routing below depends on this snapshot.
        boolean isRunning = ZZApplication.appViewIsShow;
        if (intent != null && intent.getExtras() != null) {
            String intentLog = "[ZZPushLog] intent has extras, ";
            Bundle bundle = intent.getExtras();
            intentLog = intentLog + bundle;
        }
        // Without an intent there is nothing to route. privacyCheckPosted stays false, so onResume
        // will finish the activity.
        if (intent == null) {
            NBSAppInstrumentation.activityCreateEndIns();
            return;
        }
        // Local push clicks are traced with their type, and the type may be null.
        boolean isLocalPush = UtilRegistry.getIntentUtil().getBooleanExtra(intent, "isLocalPush", false);
        String type = UtilRegistry.getIntentUtil().getStringExtra(intent, "localPushType");
        if (isLocalPush) {
            LegoUtils2.sendTraceWithParam("pageLocalPush", "localPushClick", "type", type);
        }
        String fromSource = UtilRegistry.getIntentUtil().getStringExtra(intent, "fromSource");
        if (!TextUtils.isEmpty(fromSource)) {
            LegoUtils2.sendTraceWithParam("launchOperationPage", "operationFormSourceCount", "source", fromSource);
        }
        // Launch attribution is recorded only after the privacy policy is agreed.
        if (ZZPrivacyPolicyExt.isPrivacyAgreed()) {
            zpmLaunchTrace();
        }
        if (isRunning) {
            // The intent is handled here only while MainActivity is alive. Otherwise the component
            // is replaced so the same intent, extras included, opens MainActivity.
            if (MainActivity.isMainActivityAlive) {
                doPushAndWebStart();
            } else {
                intent.setComponent(new ComponentName(this, MainActivity.class));
                startActivity(intent);
            }
        } else {
            // On this path the static config decides whether the forwarded intent carries
            // autoSkipAd set to true.
            boolean isAutoKipAd = StaticConfigDataUtils.INSTANCE.loadStaticConfig().isAutoKipAd();
            if (isAutoKipAd) {
                intent.putExtra(KEY_FOR_AUTO_SKIP_AD, true);
            }
            ZLog.info("[ZZPushLog] DeepLink --- set autoSkipAd is " + isAutoKipAd);
            // A PrivacyCheckRunnable holding this activity runs 400 ms later on the current
            // thread's looper. Returning early skips the LaunchActivity forward, and the flag
            // keeps onResume from finishing the activity.
            if (ImSdkConfig.initialized) {
                Handler handler = new Handler();
                handler.postDelayed(new PrivacyCheckRunnable(this), 400);
                privacyCheckPosted = true;
                NBSAppInstrumentation.activityCreateEndIns();
                return;
            } else {
                // Without the IM SDK initialized, the intent is forwarded to LaunchActivity with
                // any autoSkipAd extra set above.
                intent.setComponent(new ComponentName(this, LaunchActivity.class));
                startActivity(intent);
            }
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void doPushAndWebStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 475, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A parcelable under PUSH_VO_KEY that converts to a PushVoV2 is handled as a push click
        // and given whole to PushClickHandler. Any other intent is handled as a web start.
        PushVoV2 pushVo = PushVoConverter.toPushVo(UtilRegistry.getIntentUtil().getParcelableExtra(intent, "PUSH_VO_KEY"));
        if (pushVo != null) {
            PushClickHandler.handlePushIntent(DoPushAndWebStartActivity.this, intent);
        } else {
            // The web-start LiveData is awaited for at most 30 * 1000 = 30000 ms. The result
            // reaches WebStartCallback through a continuation built on the main dispatcher.
            LiveData webStartData = WebStartUtils.getWebStartVoByIntent(intent);
            CoroutineCallback.Companion companion = CoroutineCallback.Companion;
            WebStartCallback callback = new WebStartCallback(this);
            kotlinx.coroutines.CoroutineDispatcher dispatchers = Dispatchers.getDefault();
            LiveDataKt.awaitWithTimeout(webStartData, 30 * 1000L, companion.createContinuation(callback, Dispatchers.getMain()));
        }
    }

    private void zpmLaunchTrace() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 474, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The source is chosen by precedence: a widget click first, then a push payload, then an
        // ACTION_VIEW intent. If none of these match, no source is set.
        ActivityLaunchViewModel activityLaunchViewModel = ZPMManager.INSTANCE.getAppStartTracker().obtainViewModel(this);
        PushVoV2 pushVoV2 = PushVoConverter.toPushVo(UtilRegistry.getIntentUtil().getParcelableExtra(intent, "PUSH_VO_KEY"));

        String widgetClickRef = UtilExport.INTENT.getStringExtra(intent, "com.ralsavex.widget.extra.WIDGET_CLICK");
        if (!UtilExport.STRING.isEmpty(widgetClickRef)) {
            // A widget type of -1 means the extra is absent, and then no widgetTypeId parameter is
            // added.
            int widgetType = UtilExport.INTENT.getIntExtra(intent, "com.ralsavex.widget.extra.WIDGET_TYPE", -1);
            if (widgetType != -1) {
                HashMap<String, String> map = new HashMap<>();
                map.put("widgetTypeId", String.valueOf(widgetType));
                activityLaunchViewModel.setParams(map);
            }
            activityLaunchViewModel.setRefcontent(widgetClickRef);
            activityLaunchViewModel.setFrom(3);
        } else if (pushVoV2 != null) {
            // The push payload is serialized to JSON as the reference content.
            activityLaunchViewModel.setRefcontent(com.ralsavex.module.gsonutil.impl.UtilExport.GSON.toJson(pushVoV2));
            activityLaunchViewModel.setFrom(1);
        } else if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            // A view intent without data still records source 2, with an empty reference content.
            if (intent.getData() != null) {
                activityLaunchViewModel.setRefcontent(String.valueOf(intent.getData()));
            } else {
                activityLaunchViewModel.setRefcontent("");
            }
            activityLaunchViewModel.setFrom(2);
        }
    }

    @Override
    public void finish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 477, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The timestamp is taken after super.finish and becomes the baseline for useTime in
        // onPause, onStop and onDestroy.
        super.finish();
        long finishTime = System.currentTimeMillis();
        finishStartTime = finishTime;
        // Logging errors are swallowed so the transition override below still runs.
        try {
            ApmLog.logInfoArgs("DoPushAndWebStartActivity", "finish", "finishTime", String.valueOf(finishTime));
        } catch (Exception e) {
        }
        // Custom enter and exit animations replace the default transition.
        overridePendingTransition(R.anim.cv, R.anim.d1);
    }

    @Override
    public int getScreenOrientation() {
        // Fixes the screen orientation to portrait.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 469, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 470, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{keyCode, event}, this, changeQuickRedirect, false, 471, new Class[]{int.class, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 472, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 478, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        try {
            // Elapsed time since finish, in milliseconds.
            ApmLog.logInfoArgs("DoPushAndWebStartActivity", "onPause", "useTime", String.valueOf(System.currentTimeMillis() - finishStartTime));
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 476, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        try {
            // Logs the absolute resume time, not a duration.
            ApmLog.logInfoArgs("DoPushAndWebStartActivity", "onResume", "resumeTime", String.valueOf(System.currentTimeMillis()));
        } catch (Exception e) {
        }
        // Without the IM SDK initialized, or without a posted delayed privacy check, the activity
        // finishes as soon as it resumes. Otherwise it stays open for the delayed privacy check.
        // Either branch ends the resume instrumentation exactly once.
        if (ImSdkConfig.initialized && privacyCheckPosted) {
            NBSAppInstrumentation.activityResumeEndIns();
            return;
        } else {
            finish();
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 480, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        try {
            // Elapsed time from finish to destruction, in milliseconds.
            ApmLog.logInfoArgs("DoPushAndWebStartActivity", "onDestroy", "useTime", String.valueOf(System.currentTimeMillis() - finishStartTime));
        } catch (Exception e) {
        }
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 479, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stop is reported to instrumentation before the parent's onStop. The elapsed-time log
        // follows the parent call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
        try {
            ApmLog.logInfoArgs("DoPushAndWebStartActivity", "onStop", "useTime", String.valueOf(System.currentTimeMillis() - finishStartTime));
        } catch (Exception e) {
        }
    }
}
