/*
 * Hosts a Flutter page inside an Android activity. In onCreate the routed url is rewritten through
 * ZPMManager and then, with the unique id, used to build a FlutterWrapperFragment that fills the
 * content view. Most later activity callbacks are passed on to that fragment, so they depend on
 * onCreate having set it. Status bar styling is reapplied after each resume and whenever a media
 * preview fragment detaches. The activity also keeps a list of share holders that callers add and
 * remove.
 */
package com.ralsavex.flutter.zzbuzkit.container;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.aspect.ActivityAspect;
import com.ralsavex.base.preview.LocalMediaView;
import com.ralsavex.base.preview.LocalMediaViewV2;
import com.ralsavex.flutter.wrapper.container.FlutterWrapperFragment;
import com.ralsavex.flutter.zzbuzkit.nativeapi.ShareApi;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.StatusBarUtil;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.log.ZLog;
import app.flutter.boost.FlutterInitializer;
import flutter.container.support.FlutterFragmentFactory;
import flutter.container.support.SplashScreenFactory;

import io.flutter.embedding.android.SplashScreen;
import io.flutter.embedding.android.SplashScreenProvider;

import java.util.ArrayList;
import java.util.List;

@Route(action = "jump", pageType = "flutter", tradeLine = "core")
@RouteParam
public class ZZFlutterActivity extends BaseActivity implements SplashScreenProvider {

    private FlutterWrapperFragment flutterFragment;

    @RouteParam(name = "unique_id")
    private String mUniqueId;

    @RouteParam(name = "url")
    private String mUrl;

    private List<ShareApi.ShareUniqueCodeHolder> mShareUniqueCodeWithCallbackList;

    /**
     * Makes the status bar translucent where supported; where dark mode is unsupported, falls back
     * to an opaque black bar.
     */
    private void updateStatusBar() {
        StatusBarUtil util = UtilExport.STATUS_BAR;
        if (util.isStatusBarSupportTranslucent()) {
            util.initStatusBarTranslated(this, true);
        }
        if (!util.isSupportStatusBarDarkMode()) {
            Window window = getWindow();
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // The status bar color only takes effect with the system bar background flag set
                // and the translucent flag cleared.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.BLACK);
            }
        }
    }

    /**
     * Returns an empty string before onCreate has created the fragment.
     */
    public String getUrl() {
        if (flutterFragment != null) {
            return flutterFragment.getUrl();
        }
        return "";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after super, and relies on the fragment created in onCreate.
        flutterFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Entries on the support fragment back stack are popped by the default handling before
        // Flutter sees the press.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
            return;
        }
        // If the aspect consumes the press, Flutter never receives it; otherwise the fragment
        // handles back navigation.
        if (ActivityAspect.interceptOnBackPressed(this)) {
            return;
        }
        flutterFragment.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered recursively, so fragments nested in child managers also report detaches; this
        // happens before any fragment is added.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, true);
        // mUrl is overwritten here, so the fragment and the debug trace both see the rewritten
        // url.
        mUrl = ZPMManager.INSTANCE.insertZPMToUrl(this, mUrl);
        flutterFragment = FlutterFragmentFactory.createFlutterFragment(mUrl, mUniqueId);
        // Allowing state loss avoids an exception if state was already saved, at the cost of
        // possibly losing this transaction.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, flutterFragment).commitAllowingStateLoss();
        if (FlutterInitializer.Holder.INSTANCE.isDebug()) {
            ZLog.traceFormat("Flutter Container Arguments, url:%s, uniqueId:%s", mUrl, mUniqueId);
        }
    }

    @Override
    public void onNewIntent(@NonNull Intent intent) {
        // The fragment receives the intent before the activity's own handling.
        flutterFragment.onNewIntent(intent);
        super.onNewIntent(intent);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        flutterFragment.onPostResume();
        // Runs after the fragment's post-resume handling, so the styling is applied last on every
        // resume.
        updateStatusBar();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        flutterFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        flutterFragment.onTrimMemory(level);
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        flutterFragment.onUserLeaveHint();
    }

    @Nullable
    @Override
    public SplashScreen provideSplashScreen() {
        return SplashScreenFactory.createSplashScreen(this);
    }

    /**
     * The list is created on the first registration; adding the same holder twice stores it twice.
     */
    public void registerShareUniqueCodeWithCallback(ShareApi.ShareUniqueCodeHolder shareUniqueCodeHolder) {
        if (null == mShareUniqueCodeWithCallbackList) {
            mShareUniqueCodeWithCallbackList = new ArrayList<>();
        }
        mShareUniqueCodeWithCallbackList.add(shareUniqueCodeHolder);
    }

    /**
     * Does nothing when no holder was ever registered; otherwise removes only the first equal
     * entry.
     */
    public void removeShareUniqueCodeWithCallback(ShareApi.ShareUniqueCodeHolder shareUniqueCodeHolder) {
        if (null == mShareUniqueCodeWithCallbackList) {
            return;
        }
        mShareUniqueCodeWithCallbackList.remove(shareUniqueCodeHolder);
    }


    // Restores the status bar once a media preview fragment is detached
    public FragmentManager.FragmentLifecycleCallbacks fragmentLifecycleCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
            super.onFragmentDetached(fm, f);
            // Detaches of any other fragment type leave the status bar untouched.
            if (f instanceof LocalMediaView || f instanceof LocalMediaViewV2) {
                updateStatusBar();
            }
        }
    };
}
