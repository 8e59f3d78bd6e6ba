/*
 * Shows a React Native module reached through the router. onCreate records the activity in a
 * shared static tag map, copies the intent extras, and shows a loading fragment. It then checks
 * safe mode, the bundle manager, its instance manager, the named module and that module's resolved
 * paths in turn, and switches to a web page at downgradeUrl if any check fails. Otherwise it loads
 * the bundle files asynchronously, starts the React application when loading completes, and hides
 * the loading view 500 ms later. Lifecycle, back, new-intent and activity-result events go to the
 * shared ReactInstanceManager, with errors swallowed and superclass handling used as the backup.
 */
package com.dortefen.ralsavex.rn.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.RetryFragment;
import com.dortefen.ralsavex.log.api.core.Logger;
import com.dortefen.ralsavex.rn.RNConfig;
import com.dortefen.ralsavex.rn.bundle.LoadedBundle;
import com.dortefen.ralsavex.rn.bundle.ReactBundleManager;
import com.ralsavex.login.vo.UserLoginInfo;
import com.dortefen.ralsavex.utils.AppContextProvider;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.webview.WebviewActivity;
import com.dortefen.ralsavex.webview.WebviewFragment;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import rx.Subscriber;

@Route(action = "jump", pageType = "rn", tradeLine = "core")
@RouteParam
public class RNActivity extends WebviewActivity implements DefaultHardwareBackBtnHandler {

    private ReactRootView mReactRootView;
    private ReactInstanceManager reactInstanceManager;
    @RouteParam(name = "moduleName")
    public String moduleName;
    @RouteParam(name = "downgradeUrl")
    public String downgradeUrl;
    /**
     * Once set, back presses go straight to the superclass and showFallback is allowed to add the
     * web page.
     */
    private boolean useFallback = false;
    /**
     * Static, so it applies to every instance: when true, no React Native loading is attempted,
     * and the last tracked activity to be destroyed also destroys the instance manager.
     */
    public static volatile boolean safeMode = false;
    private Map<String, String> params;
    private RetryFragment retryFragment;

    /**
     * Keys are per-instance tags and values are always null; the map only counts live instances.
     * It is created lazily and reset to null once empty, so null means no instance is registered.
     */
    private static volatile HashMap<String, RNActivity> activityStack;

    private RNConfig.Module module;
    private String tag;
    private Subscriber bundleSubscriber;

    /**
     * The tag is taken from elapsed time in nanoseconds on API 17 and up, or in milliseconds below
     * that, so two instances get distinct keys only if the clock reading differs.
     */
    public RNActivity() {
        if (activityStack == null) {
            activityStack = new HashMap<>();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            tag = "rn-stack-" + SystemClock.elapsedRealtimeNanos();
        } else {
            tag = "rn-stack-" + SystemClock.elapsedRealtime();
        }
    }

    private void registerInStack() {
        if (activityStack != null) {
            activityStack.put(tag, null);
        }
    }

    private void unregisterFromStack() {
        if (activityStack != null) {
            activityStack.remove(tag);
            if (activityStack.isEmpty()) {
                activityStack = null;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registered before anything else, so onDestroy's unregister always has a matching entry.
        registerInStack();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.az);
        mReactRootView = (ReactRootView) findViewById(R.id.n9);

        // Extras other than the two route fields are kept as strings for later merging into the
        // launch bundle; params stays null if there are none.
        initDate();

        // The loading fragment is added before initReactNative, so the fallback paths and
        // stopLoading have it to remove.
        startLoading();

        initReactNative();
    }

    private void initDate() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            Set<String> keys = bundle.keySet();
            for (String k : keys) {
                if (!TextUtils.isEmpty(k) && !"moduleName".equals(k) && !"downgradeUrl".equals(k)) {
                    Object v = bundle.get(k);
                    if (v != null) {
                        if (params == null) {
                            params = new HashMap<>();
                        }
                        params.put(k, v.toString());
                        Logger.d("k = " + k + " , v = " + v);
                    }
                }
            }
        }
    }

    private void initReactNative() {

        // Each failure branch sets useFallback before calling showFallback, because showFallback
        // does nothing unless the flag is set.
        if (safeMode) {
            useFallback = true;
            showFallback();

            LegoUtils.trace("rn", "safe", "result", "1" , "error", "rn safe mode enable");
            return;
        }

        ReactBundleManager reactBundleManager = ReactBundleManager.getInstance();
        if(reactBundleManager == null){
            useFallback = true;
            showFallback();

            if(AppContextProvider.isReportEnabled()){
                LegoUtils.trace("rn", "buz", "result", "1" , "error", "rn init fail");
            }
            return ;
        }

        reactInstanceManager = reactBundleManager.getReactInstanceManager();
        if(reactInstanceManager == null){
            useFallback = true;
            showFallback();

            if(AppContextProvider.isReportEnabled()){
                LegoUtils.trace("rn", "buz", "result", "1" , "error", "rn init fail");
            }
            return ;
        }

        module = reactBundleManager.getModule(moduleName);
        if(module == null){
            useFallback = true;
            showFallback();

            if(AppContextProvider.isReportEnabled()){
                LegoUtils.trace("rn", "buz", "result", "1" , "error", "module is null");
            }
            return ;
        }
        // Null when the module has no base directory or dependency; an empty array cannot load
        // anything either.
        String[] absPath = module.getAbsPaths();
        if(absPath == null || absPath.length == 0){
            useFallback = true;
            showFallback();

            if(AppContextProvider.isReportEnabled()){
                LegoUtils.trace("rn", "buz", "result", "1" , "error", "absPath is null or zero , module = " + moduleName);
            }
            return ;
        }

        // The subscriber is stored so onDestroy can unsubscribe it and load callbacks stop
        // reaching a destroyed activity.
        reactBundleManager.loadBundles(absPath)
                .b(bundleSubscriber = new Subscriber(){

                    @Override
                    public void onNext(Object o) {
                        // Every emitted item is cast to LoadedBundle; the per-bundle hook is
                        // empty, so only completion and error have effects.
                        onBundleReady((LoadedBundle) o);
                    }

                    @Override
                    public void onCompleted() {
                        // Starts the app only after all bundles have been emitted, then reports
                        // success.
                        RNActivity.this.startReactApplication();

                        if(AppContextProvider.isReportEnabled()){
                            LegoUtils.trace("rn", "buz", "result", "0");
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        useFallback = true;

                        if(AppContextProvider.isReportEnabled()){
                            LegoUtils.trace("rn", "buz", "result", "1" , "error", e.toString());
                        }
                        // The root view is hidden so the fallback web page is not drawn behind an
                        // empty React view.
                        mReactRootView.setVisibility(View.GONE);
                        RNActivity.this.showFallback();
                    }

                    public void onBundleReady(LoadedBundle bundle){

                    }
                });


    }

    /**
     * The module id must parse as an int. For id "12" the bundle gets jsFileName 12 plus every
     * stored extra. For "home" parsing fails, jsFileName becomes null, neither value is added, and
     * the bundle may stay null.
     */
    public void startReactApplication() {
        Bundle bundle = getRouteParams();
        String jsFileName = module.getModuleId();
        int jsModule = 0;
        try{
            jsModule = Integer.parseInt(jsFileName);
        }catch (Exception e){
            jsFileName = null;
            e.printStackTrace();
        }

        if(!TextUtils.isEmpty(jsFileName)){
            if(bundle == null){
                bundle = new Bundle();
            }
            bundle.putInt("jsFileName",  jsModule);

            if(params != null){
                Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
                Map.Entry<String, String> entry;
                while (iterator.hasNext()){
                    entry = iterator.next();
                    bundle.putString(entry.getKey(), entry.getValue());
                }
            }
        }

        // moduleName is passed as the component name to run in the shared instance manager.
        mReactRootView.startReactApplication(reactInstanceManager, moduleName, bundle);
        // Hide the loading view after a fixed delay
        mReactRootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                stopLoading();
            }
        }, 500);
    }

    /**
     * Returns null when there is no intent, no RouteBus, or no params; the current uid is added
     * only when a params bundle exists.
     */
    private Bundle getRouteParams(){
        Bundle bundle = null;
        if(getIntent() != null){
            RouteBus routeBus = RouterBuilder.getRouteBus(getIntent());
            if (routeBus != null){
                bundle = routeBus.getParams();
                if(bundle != null){
                    bundle.putString("uid", UserLoginInfo.getInstance().getUid());
                }
            }
        }
        return bundle;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (reactInstanceManager != null) {
            try {
                // Errors from the host callbacks are swallowed so a React Native failure cannot
                // crash the activity lifecycle.
                reactInstanceManager.onHostPause(this);
            } catch (Throwable e) {
                // ignored
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (reactInstanceManager != null) {
            try {
                reactInstanceManager.onHostResume(this, this);
            } catch (Throwable e) {
                // ignored
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bundleSubscriber != null) {
            bundleSubscriber.unsubscribe();
        }
        // Unregistering before the check below means activityStack is null here only if this was
        // the last tracked instance.
        unregisterFromStack();
        if (reactInstanceManager != null) {
            try {
                reactInstanceManager.onHostDestroy(this);
                // The shared manager is torn down only in safe mode and only when no other tracked
                // instance still uses it.
                if (safeMode && activityStack == null) {
                    reactInstanceManager.destroy();
                    reactInstanceManager = null;
                }
            } catch (Throwable e) {
                // ignored
            }
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // With the fallback in use, safe mode on, or fragments on the back stack, normal back
            // handling applies; if this check throws, the activity just finishes.
            if(useFallback || safeMode || getSupportFragmentManager().getBackStackEntryCount() > 0){
                super.onBackPressed();
                return ;
            }
        }catch (Exception e){
            e.printStackTrace();
            finish();
            return ;
        }

        if (reactInstanceManager != null) {
            try {
                // React Native gets the press first and calls invokeDefaultOnBackPressed when
                // JavaScript does not consume it.
                reactInstanceManager.onBackPressed();
            } catch (Throwable e) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Called back by React Native when JavaScript does not handle the back press, giving the
     * normal activity back behavior.
     */
    @Override
    public void invokeDefaultOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (reactInstanceManager != null) {
            try {
                reactInstanceManager.onNewIntent(intent);
            } catch (Throwable e) {
                // The superclass sees the new intent only when there is no manager or forwarding
                // fails.
                super.onNewIntent(intent);
            }
        } else {
            super.onNewIntent(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (reactInstanceManager != null) {
            try {
                // Both the instance manager and the superclass receive the result, so fragments
                // and React Native modules can each handle it.
                reactInstanceManager.onActivityResult(this, requestCode, resultCode, data);
                super.onActivityResult(requestCode, resultCode, data);
            } catch (Throwable e) {
                super.onActivityResult(requestCode, resultCode, data);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void startLoading() {
        // isDestroyed exists only from API 17, hence the version check; the fragment manager check
        // avoids committing to a destroyed host.
        if (!isFinishing() && !(Build.VERSION.SDK_INT > 16 && isDestroyed()) && !getSupportFragmentManager().isDestroyed()) {
            if (retryFragment == null) {
                retryFragment = new RetryFragment();
                retryFragment.setRetryListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
            // The commiting flag stops a second add while a commit is still pending;
            // commitAllowingStateLoss lets the add run even after state was saved.
            if (!retryFragment.isCommitingAddEvent() && !retryFragment.isAdded()) {
                retryFragment.commitingAddEvent();
                getSupportFragmentManager().beginTransaction().add(R.id.n8, retryFragment, "rn").commitAllowingStateLoss();
            }
        }
    }

    private void stopLoading() {
        if (!isFinishing() && !(Build.VERSION.SDK_INT > 16 && isDestroyed())) {
            if (retryFragment != null && retryFragment.isAdded()) {
                getSupportFragmentManager().beginTransaction().remove(retryFragment).commitAllowingStateLoss();
            }
            // The reference is dropped even if the fragment was never added, so the next
            // startLoading creates a new one.
            retryFragment = null;
        }
    }

    @Override
    protected void showFallback() {
        if(useFallback){
            // Adds the web fragment only once and only when downgradeUrl is non-empty; otherwise
            // the loading view stays up. It fills the whole content area over the React view.
            if(webviewFragment == null && !TextUtils.isEmpty(downgradeUrl)){
                webviewFragment = new WebviewFragment();
                Bundle b = new Bundle();
                b.putString("url", downgradeUrl);
                webviewFragment.setArguments(b);
                getSupportFragmentManager().beginTransaction()
                        .add(android.R.id.content, webviewFragment).commitAllowingStateLoss();

                stopLoading();
            }
        }
    }
}
