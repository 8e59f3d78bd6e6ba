/*
 * Hosts a single web fragment in the activity's content view and forwards activity-level events to
 * it. onCreate reuses a fragment the fragment manager already holds under the tag
 * "WebViewFragmentTag", or else creates one through the overridable createWebviewFragment and
 * hands it the intent extras. Results, back presses and the slide-back decision are then routed
 * through that fragment, and onDestroy drops the reference. Most lifecycle methods wrap the
 * superclass call with NBS tracing calls, and every method first lets PatchProxy replace its body.
 */
package com.dortefen.ralsavex.webview;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.ralsavex.base.bean.VillageVo;

/**
 * @description
 * h5容器Activity
 */
@NBSInstrumented
public class WebviewActivity extends TempBaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null before onCreate, after onDestroy, and whenever createWebviewFragment returns null, so
     * each use below checks it first.
     */
    @Nullable
    protected WebviewFragment webviewFragment;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 24731, new Class[]{Bundle.class},
                void.class).isSupported) {
            return;
        }
        NBSTraceEngine.startTracing(this.getClass().getName());
        //必须先调用
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad);
        // Looking the fragment up by tag first avoids adding a second copy when the activity is
        // recreated and the fragment manager has already restored the earlier one; in that case
        // the intent extras are not applied again.
        webviewFragment = (WebviewFragment) getSupportFragmentManager().findFragmentByTag("WebViewFragmentTag");
        if (webviewFragment == null) {
            webviewFragment = createWebviewFragment();
            if (webviewFragment != null) {
                if (getIntent().getExtras() != null) {
                    // Extras are passed only when present, so a fragment started without extras
                    // gets no arguments set.
                    webviewFragment.setArguments(getIntent().getExtras());
                }
                // commitAllowingStateLoss lets the add go through even after state has been saved,
                // at the cost that the transaction may be lost if the activity is later restored.
                getSupportFragmentManager().beginTransaction().add(android.R.id.content, webviewFragment, "WebViewFragmentTag").commitAllowingStateLoss();
            }
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false,
                24732, new Class[]{int.class, int.class, Intent.class}, void.class).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // 6: 选择小区的请求
        if(requestCode == 6){
            // All three conditions must hold; a cancelled pick or a result without locationInfo is
            // ignored silently, and request code 6 never reaches the file chooser or dispatcher
            // below.
            if(data != null && data.hasExtra("locationInfo") && resultCode == RESULT_OK){
                VillageVo villageVo = data.getParcelableExtra("locationInfo");
                WebviewAPI api = webviewFragment != null && webviewFragment.getAPI() != null ? webviewFragment.getAPI() : null;
                if(api != null && !TextUtils.isEmpty(api.getMapLocationCallback)) {
                    // Status "0" goes both as the callback status and into the map built by
                    // getJSMap, with the chosen village under villageInfo; nothing is sent when no
                    // callback name was stored.
                    api.callbackJsObj(api.getMapLocationCallback, "0", WebviewAPI.getJSMap("0", null, "villageInfo", villageVo));
                }
            }
        }else if (webviewFragment != null && webviewFragment.getWebview() != null) {
            // The WebView's file chooser sees the result before ActivityResultDispatcher does, and
            // neither runs if the fragment or its WebView is missing.
            webviewFragment.getWebview().closeFileChooser(requestCode, resultCode, data);
            ActivityResultDispatcher.getInstance().dispatch(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24733, new Class[0], void.class).isSupported) {
            return;
        }
        // With no fragment back-stack entries, the fragment's back() handles the key; otherwise
        // the default handling pops the back stack.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 0 && webviewFragment != null) {
            webviewFragment.back();
        } else {
            try {
                super.onBackPressed();
            }catch (Exception e){
                e.printStackTrace();
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24734, new Class[0], void.class).isSupported) {
            return;
        }
        super.onDestroy();
        // Clearing the reference after super.onDestroy makes any later callback see null instead
        // of a destroyed fragment.
        webviewFragment = null;
    }

    @Override
    public boolean needSlideBack() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24735, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Slide-back needs all three: an attached fragment, the fragment allowing it, and the
        // superclass agreeing; a missing fragment gives false.
        return webviewFragment != null && webviewFragment.isCanSlideBack() &&
                super.needSlideBack();
    }

    /**
     * 用于创建Fragment，子类Fragment需要继承WebviewFragment，并重写此方法创建Fragment实例
     * @return
     */
    public WebviewFragment createWebviewFragment(){
       // Returning null from an override makes onCreate add nothing and leaves webviewFragment
       // null for the rest of the activity's life.
       PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24736, new Class[0],
               WebviewFragment.class);
       if (result.isSupported) {
           return (WebviewFragment) result.result;
       }
       return new WebviewFragment();
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24737, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect,
                false, 24738, new Class[]{int.class, KeyEvent.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24739, new Class[0], void.class).isSupported) {
            return;
        }
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24740, new Class[0], void.class).isSupported) {
            return;
        }
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());

        super.onStop();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24741, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
}
