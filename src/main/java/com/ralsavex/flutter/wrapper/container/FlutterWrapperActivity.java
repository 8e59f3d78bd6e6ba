/*
 * Hosts a single Flutter page in a FragmentActivity: onCreate reads the url and unique_id extras,
 * creates the fragment through FlutterFragmentFactory, puts it in as the whole content view and
 * makes the status bar transparent. Back presses, activity results, new intents, post-resume,
 * permission results, memory trims and leave hints are forwarded to that fragment. The remaining
 * lifecycle and input callbacks only wrap their super call in NBS instrumentation. Each method
 * first asks PatchProxy whether a patch handles it, and if so returns that result and skips its
 * own body.
 */
package com.ralsavex.flutter.wrapper.container;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import flutter.container.support.FlutterFragmentFactory;
import flutter.container.support.SplashScreenFactory;

import io.flutter.embedding.android.SplashScreen;
import io.flutter.embedding.android.SplashScreenProvider;

/**
 * Description： WrapperFlutter Activity
 */
@NBSInstrumented
public class FlutterWrapperActivity extends FragmentActivity implements SplashScreenProvider {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set in onCreate; the forwarding methods use it without a null check, so they depend on
     * onCreate's body having run.
     */
    private FlutterWrapperFragment flutterFragment;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Arguments are boxed and their types listed so PatchProxy can match this signature; a
        // supported patch replaces both the super call and the forward to the fragment.
        Object[] arrayOfObject = new Object[3];
        arrayOfObject[0] = Integer.valueOf(requestCode);
        arrayOfObject[1] = Integer.valueOf(resultCode);
        arrayOfObject[2] = data;
        ChangeQuickRedirect changeQuickRedirect = FlutterWrapperActivity.changeQuickRedirect;
        Class[] arrayOfClass = new Class[3];
        arrayOfClass[0] = Integer.TYPE;
        arrayOfClass[1] = Integer.TYPE;
        arrayOfClass[2] = Intent.class;
        PatchProxyResult proxyResult = PatchProxy.proxy(arrayOfObject, this, changeQuickRedirect, false, 39972, arrayOfClass, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment receives the result explicitly, in addition to whatever super dispatches.
        flutterFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39968, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // super.onBackPressed is not called, so closing the activity on back is left to the
        // fragment.
        flutterFragment.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 39965, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }

        // The begin and end instrumentation calls bracket super.onCreate and the fragment setup,
        // so the measured span covers the whole creation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);


        String url = null;
        String uniqueId = null;
        Intent intent = getIntent();
        // Without an intent, url and uniqueId both stay null and are passed to the factory that
        // way.
        if (intent != null) {
            url = intent.getStringExtra("url");
            uniqueId = intent.getStringExtra("unique_id");
        }

        flutterFragment = FlutterFragmentFactory.createFlutterFragment(url, uniqueId);

        // Replacing android.R.id.content makes the Flutter fragment fill the window;
        // commitAllowingStateLoss lets the commit go ahead even after state was saved, at the cost
        // of it possibly being lost on restore.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(android.R.id.content, flutterFragment)
                .commitAllowingStateLoss();

        // Runs after the fragment is added; its boolean result is not used here.
        setStatusBarTranslucent(getWindow());

        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onNewIntent(@NonNull Intent intent) {

        if (PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 39967, new Class[]{Intent.class}, Void.TYPE).isSupported) {
            return;
        }

        // The fragment sees the new intent before super does; setIntent is not called here, so
        // getIntent keeps returning the launching intent.
        flutterFragment.onNewIntent(intent);
        super.onNewIntent(intent);
    }

    @Override
    public void onPostResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39966, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        super.onPostResume();

        flutterFragment.onPostResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(requestCode), permissions, grantResults}, this, changeQuickRedirect, false, 39969, new Class[]{Integer.TYPE, String[].class, int[].class}, Void.TYPE).isSupported) {
            return;
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        flutterFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onTrimMemory(int level) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(level)}, this, changeQuickRedirect, false, 39971, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        super.onTrimMemory(level);
        flutterFragment.onTrimMemory(level);
    }

    @Override
    public void onUserLeaveHint() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39970, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        super.onUserLeaveHint();
        flutterFragment.onUserLeaveHint();
    }

    @Nullable
    @Override
    public SplashScreen provideSplashScreen() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39973, new Class[0], SplashScreen.class);
        if (proxyResult.isSupported) {
            return (SplashScreen) proxyResult.result;
        }

        // The factory supplies the splash shown before Flutter draws its first frame; a null
        // result means no splash.
        return SplashScreenFactory.createSplashScreen(this);
    }

    /**
     * Returns false only for a null window and true otherwise, after making content lay out under
     * a transparent status bar.
     */
    public boolean setStatusBarTranslucent(Window window) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{window}, this, changeQuickRedirect, false, 39974, new Class[]{Window.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }

        if (window == null) {
            return false;
        }

        // Translucent status must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set for
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // LAYOUT_STABLE with LAYOUT_FULLSCREEN lays content out beneath the status bar while
        // keeping the insets stable.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        return true;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{motionEvent}, this, changeQuickRedirect, false, 39960, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }

        // Gesture instrumentation sees the event first, but the dispatch result comes from super
        // alone.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{keyCode, keyEvent}, this, changeQuickRedirect, false, 39962, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }

        // Only the key code is recorded; the key event itself still goes to super unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39964, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39963, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39961, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39959, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Stop records a single instrumentation call before super, with no end marker, unlike
        // start, restart and resume.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
