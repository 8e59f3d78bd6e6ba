/*
 * Shows the privacy agreement that FaceVerifySdkManager opens before real-person verification. It
 * returns RESULT_OK only after the user ticks the agreement toggle and taps the begin button.
 * onCreate inflates the layout, finds the toggle, then wires five clickable views to onClick,
 * which routes by view id. Leaving any other way keeps the default RESULT_CANCELED. The lifecycle
 * and input overrides only bracket the superclass calls with NBS instrumentation.
 */
package com.dortefen.ralsavex.fragment.person;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.zzrouter.annotation.Route;

import app.router.RouteHelper;
import app.toast.ToastStyle;
import app.toast.Toaster;

/**
 * Privacy agreement page shown before real-person verification
 */
@NBSInstrumented
@Route(action = "jump", pageType = "realPersonAuthPrivacy", tradeLine = "core")
public class PersonVerifyPrivacyActivity extends BaseActivity implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Agreement toggle; its selected state is the consent flag that performBegin checks, and each
     * tap flips it.
     */
    private ImageButton mImageButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The patch check runs before activityCreateBeginIns, so a patched onCreate skips the
        // instrumentation as well as super.onCreate.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 21481, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bb);
        // initView must run before setListener, which dereferences mImageButton.
        initView();
        setListener();

        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21482, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mImageButton = findViewById(R.id.ba5);
    }

    private void setListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21483, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mImageButton.setOnClickListener(this);
        // Besides the toggle: fby and fc2 open the two agreement web pages, ro closes this page,
        // and px is the begin button.
        findViewById(R.id.fby).setOnClickListener(this);
        findViewById(R.id.ro).setOnClickListener(this);
        findViewById(R.id.px).setOnClickListener(this);
        findViewById(R.id.fc2).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 21484, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Instrumentation and click tracking run for every click, including ids the switch does
        // not handle; onClickEventExit closes the bracket after it.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        switch (v.getId()) {
            case R.id.px:
                performBegin();
                break;
            case R.id.ro:
                // Finishing without setResult yields RESULT_CANCELED, which FaceVerifySdkManager
                // reports as code 41000.
                finish();
                break;
            case R.id.ba5:
                onImgBtnClicked();
                break;
            case R.id.fby:
                goPrivacyPage();
                break;
            case R.id.fc2:
                goPrivacyPageTwo();
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void goPrivacyPage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21485, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Parses a fixed web address into a RouteBus and starts it from this activity with jump3.
        RouteHelper.parseRouteBusFromString("https://m.shop.example/activity/magic/60efa0e22ceb6c4655e2a209/index.html?pageid=1342271560").jump3(this);
    }

    private void goPrivacyPageTwo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21486, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RouteHelper.parseRouteBusFromString("https://m.shop.example/activity/magic/6101009d06831f5a86906c85/index.html?pageid=1342272144").jump3(this);
    }

    private void onImgBtnClicked() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21487, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Flips the toggle; no other code in this class changes its state.
        mImageButton.setSelected(!mImageButton.isSelected());
    }

    private void performBegin() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21488, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Unticked gives a warning toast and keeps the page open. Ticked sets RESULT_OK and
        // finishes, which leads FaceVerifySdkManager.onPrivacyResult to send the sign request.
        if (!mImageButton.isSelected()) {
            Toaster.makeWithStyle("请阅读并勾选协议", ToastStyle.WARNING).show();
        } else {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // When a patch handles the event, its Boolean result is returned and gesture recording is
        // skipped; otherwise the event is recorded before normal dispatch.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 21476, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 21478, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The key code is recorded before the superclass handles the key.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21480, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Restart, resume and start each wrap the superclass call between begin and end
        // instrumentation marks.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21479, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21477, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21475, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stop has a single instrumentation call placed before super.onStop, with no end mark.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
