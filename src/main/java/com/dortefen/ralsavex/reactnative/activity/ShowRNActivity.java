/*
 * Hosts a React Native page in an Android activity opened through the router, with moduleName and
 * bundleName filled from route parameters. onCreate builds a ShowRNActivityPresenter, handing it
 * this activity both as context and as the IViewShower, and then forwards lifecycle,
 * activity-result, back and new-intent events to it. showRNPage is the callback given to that
 * presenter: it drops any attached ReactRootView and mounts a new one for moduleName, with launch
 * options taken from the route bus plus the current uid. Back presses and new intents fall through
 * to default activity handling only when the presenter returns false.
 */
package com.dortefen.ralsavex.reactnative.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.reactnative.config.ZZReactNativeConfig;
import com.dortefen.ralsavex.reactnative.inter.IViewShower;
import com.dortefen.ralsavex.reactnative.presenter.ShowRNActivityPresenter;
import com.dortefen.ralsavex.utils.LoginInfo;
import app.router.RouteHelper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

@Route(action = "jump", pageType = "rn", tradeLine = "core")
@RouteParam
public class ShowRNActivity extends BaseActivity implements DefaultHardwareBackBtnHandler, IViewShower {
    public static final String KEY_FOR_MODULE_NAME = "moduleName";
    public static final String KEY_FOR_BUNDLE_NAME = "bundleName";
    
    /**
     * Component name handed to startReactApplication in showRNPage.
     */
    @RouteParam(name = KEY_FOR_MODULE_NAME)
    private String moduleName;
    //bundle名字
    @RouteParam(name = KEY_FOR_BUNDLE_NAME)
    private String bundleName;
    //rn渲染容器
    private ReactRootView mReactRootView;
    //代理
    private ShowRNActivityPresenter mDelegate;
    
    /**
     * Returns the route bus params with the logged-in uid added under ZZReactNativeConfig.UID; if
     * the intent, route bus or params is null it returns null and the page starts with no initial
     * props.
     */
    private Bundle getLaunchOptions() {
        if (Wormhole.check(975115737)) {
            Wormhole.hook("7a7e7662d28f0b54fff5fb5c46a581b3");
        }
        Intent intent = getIntent();
        Bundle params = null;
        if (intent != null) {
            RouteBus routeBus = RouteHelper.getRouteBusFromIntent(intent);
            if (routeBus != null) {
                params = routeBus.getParams();
                if (params != null) {
                    params.putString(ZZReactNativeConfig.UID, LoginInfo.getInstance().getUid());
                }
            }
        }
        return params;
    }
    
    /**
     * Reads bundleName at this moment, so the presenter sees whatever value the field holds when
     * onCreate first runs.
     */
    protected ShowRNActivityPresenter createReactActivityDelegate() {
        if (Wormhole.check(-670630637)) {
            Wormhole.hook("6dc7848fff9dbba0df656c67df872692");
        }
        return new ShowRNActivityPresenter(this, bundleName, this);
    }
    
    /**
     * React Native calls this when JavaScript does not handle back; it goes straight to
     * super.onBackPressed so it does not pass through the presenter again.
     */
    @Override
    public void invokeDefaultOnBackPressed() {
        if (Wormhole.check(1761426979)) {
            Wormhole.hook("ea9b35506170c7983cb0f1436135e7cf");
        }
        super.onBackPressed();
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (Wormhole.check(676858174)) {
            Wormhole.hook("ce2365c9c472b093e68cb312cd2dc334");
        }
        // Results are delivered to the presenter.
        mDelegate.onActivityResult(requestCode, resultCode, data);
    }
    
    @Override
    public void onBackPressed() {
        if (Wormhole.check(1487503684)) {
            Wormhole.hook("f34c5a0793cad094bbd8efe62cdab78e");
        }
        // The presenter returns true when it consumed the press; only otherwise does the activity
        // perform its default back behaviour.
        if (!mDelegate.onBackPressed()) {
            super.onBackPressed();
            
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Wormhole.check(-500663866)) {
            Wormhole.hook("a2389228095c7969e0a30a6e384a2c1f");
        }
        super.onCreate(savedInstanceState);
        // The presenter is created only when none exists, and it must exist before
        // mDelegate.onCreate; onDestroy, onPause, onResume and the other handlers dereference
        // mDelegate without a null check.
        if (null == mDelegate) {
            mDelegate = createReactActivityDelegate();
        }
        mDelegate.onCreate(savedInstanceState);
        
    }
    
    @Override
    public void onDestroy() {
        if (Wormhole.check(121714297)) {
            Wormhole.hook("90f7e6543f0c46f06f5237b67e121370");
        }
        // The React app is unmounted from the root view before the presenter is told to destroy.
        super.onDestroy();
        if (mReactRootView != null) {
            mReactRootView.unmountReactApplication();
        }
        mDelegate.onDestroy();
    }
    
    @Override
    public void onNewIntent(Intent intent) {
        if (Wormhole.check(1337304152)) {
            Wormhole.hook("aecb0dc7cda58fd983690e69dd899029");
        }
        // Same rule as back: default handling only when the presenter returns false.
        if (!mDelegate.onNewIntent(intent)) {
            super.onNewIntent(intent);
        }
    }
    
    @Override
    protected void onPause() {
        if (Wormhole.check(-528150813)) {
            Wormhole.hook("c4e6de7d758cebfa4e5a1543fe0f7279");
        }
        super.onPause();
        mDelegate.onPause();
    }
    
    @Override
    public void onResume() {
        if (Wormhole.check(1295247298)) {
            Wormhole.hook("37d5f939c7e00f0216a0e6b7788b4c8a");
        }
        super.onResume();
        mDelegate.onResume();
    }
    
    @Override
    public void showRNPage(ReactInstanceManager reactInstanceManager) {
        if (Wormhole.check(-1610505636)) {
            Wormhole.hook("8016ed3bc61e6692ce5025be3ba5f892");
        }
        // Without a window, a decor view or a manager there is nothing to render into, so the call
        // does nothing.
        if (getWindow() == null || getWindow().getDecorView() == null || reactInstanceManager == null) {
            return;
        }
        ViewGroup rootLayout = (ViewGroup) getWindow().getDecorView();
        
        // A root view from an earlier call that is still attached is unmounted first, so its React
        // app stops before the new view replaces it.
        if (mReactRootView != null && mReactRootView.getParent() != null) {
            mReactRootView.unmountReactApplication();
            rootLayout.removeView(mReactRootView);
        }
        mReactRootView = new ReactRootView(this);
        
        // The app is started on the new view before it becomes the content view.
        mReactRootView.startReactApplication(reactInstanceManager, moduleName, getLaunchOptions());
        setContentView(mReactRootView);
    }
}
