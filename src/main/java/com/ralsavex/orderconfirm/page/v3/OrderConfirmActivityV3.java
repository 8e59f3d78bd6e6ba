/*
 * Shows the order-confirmation screen as a sheet that hosts an OrderConfirmFragmentV3. onCreate
 * runs these steps in order: it tags page tracking with the INFO_ID extra, picks the orientation,
 * starts a device-fingerprint upload when one is required, and sizes the container to the screen
 * height minus a bottom offset. It then adds the fragment. Back presses go to that fragment first,
 * and a PayExtVo event that needs no confirmation closes the page; onCreate registers for events
 * and onDestroy unregisters. Each override except onDestroy first offers the call to the patch
 * proxy and skips its own body when a patch handles it.
 */
package com.ralsavex.orderconfirm.page.v3;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.device.fingerprint.DeviceFingerprintManager;
import com.ralsavex.module.device.fingerprint.model.ClientScene;
import com.ralsavex.uilib.view.RoundConstraintLayout;
import com.ralsavex.zpm.ZPMManager;

import app.event.PayExtVo;
import app.event2.EventProxy;
import app.boot.plugins.DeviceFingerprintChecker;
import app.util.LegoUtils2;
import i.p0.m0.p.result.FingerprintRequest;
import app.track2.PageCommonParams;
import app.track2.PageTrack;
import app.util.text.StringUtils2;

@NBSInstrumented
@PageTrack(id = "P1096", level = 10)
public class OrderConfirmActivityV3 extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only in onCreate, so it is null before that; onBackPressed checks for null.
     */
    private OrderConfirmFragmentV3 fragment;

    @Override
    public void finish() {
        // When a patch registered on changeQuickRedirect handles this call, isSupported is true
        // and the normal body is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78927, new Class[0], void.class).isSupported) {
            return;
        }
        super.finish();
        // Plays the exit animation after finishing, with no enter animation for the screen
        // underneath.
        overridePendingTransition(0, R.anim.cz);
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78928, new Class[0], void.class).isSupported) {
            return;
        }
        // The fragment returns true when it has consumed the back press. The default back action
        // runs only when the fragment exists and returns false.
        if (fragment != null) {
            if (fragment.onBackPressedDispatch()) {

            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        if (PatchProxy.proxy(new Object[]{newConfig}, this, changeQuickRedirect, false, 78929,
                new Class[]{Configuration.class}, void.class).isSupported) {
            return;
        }
        super.onConfigurationChanged(newConfig);
        // Logs the configuration-change mask as a string so that config-driven changes can be told
        // apart in traces.
        LegoUtils2.trace("pageCreateOrderDialog",
                "onDestroy",
                "changingConfig",
                String.valueOf(getChangingConfigurations()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 78925,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);

        // Page tracking gets a query such as "infoId=123" for an INFO_ID of "123"; a missing, null
        // or empty id adds no page parameters.
        if (getIntent() != null && getIntent().getExtras() != null) {
            final String infoId = getIntent().getExtras().getString("INFO_ID");
            if (!TextUtils.isEmpty(infoId)) {
                PageCommonParams.Builder builder = new PageCommonParams.Builder();
                builder.pageQuery = StringUtils2.concatTwo("infoId=", infoId);
                ZPMManager.instance.putPageCommonParams(this, builder.build());
            }
        }

        // Android 8.0 (API 26) gets no fixed orientation
        if (Build.VERSION.SDK_INT == 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        super.onCreate(savedInstanceState);

        //获取设备指纹
        if (DeviceFingerprintChecker.INSTANCE.isFingerprintRequired(ClientScene.ORDER)) {
            // The request carries the current time in milliseconds as a string and the logged-in
            // uid; no callback is passed.
            DeviceFingerprintManager.INSTANCE.collectAndUpload(FingerprintRequest.create(ClientScene.ORDER, String.valueOf(System.currentTimeMillis()), LoginInfo.getInstance().getUid()), null);
        }

        setContentView(R.layout.b_);
        // Subscribes this activity so that onEvent receives PayExtVo events; the matching
        // unregister is in onDestroy.
        EventProxy.register2(this);

        RoundConstraintLayout rcl = findViewById(R.id.df8);
        int navBarHigh = 0;
        //兼容小米设备
        if (("xiaomi".equalsIgnoreCase(UtilExport.DEVICE.getBrand()) || "redmi".equalsIgnoreCase(UtilExport.DEVICE.getBrand()))
                && Settings.Global.getInt(UtilExport.APP.getApplicationContext().getContentResolver(), "force_fsg_nav_bar", 0) != 0) {

            // The system navigation-bar height is added only when the brand matches and the global
            // setting force_fsg_nav_bar is non-zero (a missing setting reads as 0). For example,
            // with a display height of 2340, a dimension of 100 and a bar of 130, the container
            // gets 2110; otherwise it gets 2240.
            navBarHigh = (int) UtilExport.APP.getDimension(R.dimen.a3k) + UtilExport.DEVICE.getNavigationBarHeight();

        } else {
            navBarHigh = (int) UtilExport.APP.getDimension(R.dimen.a3k);
        }

        int height = UtilExport.DEVICE.getDisplayHeight() - navBarHigh;
        // Writes the height straight into the container's existing layout params before the
        // fragment is added to it.
        rcl.getLayoutParams().height = height;

        overridePendingTransition(R.anim.cr, 0);

        fragment = new OrderConfirmFragmentV3();
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.df8, fragment)
                .commitAllowingStateLoss();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * 收到事件且无需确认时关闭页面
     */
    public void onEvent(PayExtVo payExtVo) {
        if (PatchProxy.proxy(new Object[]{payExtVo}, this, changeQuickRedirect, false, 78926,
                new Class[]{PayExtVo.class}, void.class).isSupported) {
            return;
        }
        // An event that needs confirmation leaves the page open; only events without needConfirm
        // close it.
        if (payExtVo.needConfirm) {
            return;
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventProxy.unregister2(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78923, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * 更换碎片
     */
    public void replaceFragment(BaseFragment fragment) {
        if (PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 78930,
                new Class[]{BaseFragment.class}, void.class).isSupported) {
            return;
        }
        // Replaces in android.R.id.content, not in the container that onCreate fills. The fragment
        // field is not updated, so back presses still go to the fragment added in onCreate.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitAllowingStateLoss();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 78920,
                new Class[]{MotionEvent.class}, boolean.class);
        if (result.isSupported) {
            // Returns the patch's boolean instead of dispatching the event.
            return (Boolean) result.result;
        }
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(keyCode), event}, this, changeQuickRedirect,
                false, 78922, new Class[]{int.class, KeyEvent.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78924, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78921, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78919, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
