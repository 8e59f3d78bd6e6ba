/*
 * Hosts a Flutter page in an activity by creating a FlutterFragmentDelegate with itself as the
 * ContainerHost and forwarding its lifecycle, result, intent, permission, back-press, leave-hint
 * and memory callbacks to that delegate. The delegate asks the host for the page url and params,
 * which are read from the starting intent's extras through BundleBuilder's getters, so the intent
 * should carry a bundle made by BundleBuilder.build(). The status bar style is reapplied after
 * each resume and whenever a media preview fragment detaches.
 */
package com.ralsavex.flutter.zzbuzkit.container.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import app.log.ZLog;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.preview.LocalMediaView;
import com.ralsavex.base.preview.LocalMediaViewV2;
import com.ralsavex.flutter.wrapper.container.BundleBuilder;
import com.ralsavex.flutter.wrapper.container.FlutterFragmentDelegate;
import com.ralsavex.uilib.common2.StatusBarUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The delegate is created in onCreate, so each forwarding method below assumes onCreate has
 * already run.
 */
public class BaseFlutterActivity extends BaseActivity implements FlutterFragmentDelegate.ContainerHost {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Runtime class name, so subclasses get their own tag.
     */
    private final String TAG = getClass().getSimpleName();
    private FlutterFragmentDelegate fragmentDelegate;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 27743, new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);

        // Attach comes before onCreateView so the delegate has its host activity before it builds
        // the view.
        fragmentDelegate = new FlutterFragmentDelegate(this);
        fragmentDelegate.onAttach(this);
        // The delegate builds the whole content view, with no container, inflater or saved state
        // passed in.
        setContentView(fragmentDelegate.onCreateView(null, null, null));
        // The true flag also reports fragments nested inside other fragments, so a media preview
        // shown inside a child fragment still reapplies the status bar style when it goes away.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, true);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27744, new Class[0], void.class).isSupported) {
            return;
        }
        super.onStart();
        fragmentDelegate.onStart();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27745, new Class[0], void.class).isSupported) {
            return;
        }
        super.onResume();
        fragmentDelegate.onResume();
    }

    public void onPostResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27746, new Class[0], void.class).isSupported) {
            return;
        }
        super.onPostResume();
        fragmentDelegate.onPostResume();

        // Reapplied on every resume, since a screen opened on top may have changed the status bar.
        applyStatusBarStyle();
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27747, new Class[0], void.class).isSupported) {
            return;
        }
        super.onPause();
        fragmentDelegate.onPause();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27748, new Class[0], void.class).isSupported) {
            return;
        }
        super.onStop();
        fragmentDelegate.onStop();
    }

    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27749, new Class[0], void.class).isSupported) {
            return;
        }
        // The view is torn down before the detach, mirroring the attach-then-create order in
        // onCreate.
        super.onDestroy();
        fragmentDelegate.onDestroyView();
        fragmentDelegate.onDetach();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 27750, new Class[]{int.class, int.class, Intent.class}, void.class).isSupported) {
            return;
        }
        // The logged tag comes from getTag(), not from the TAG field.
        ZLog.i("ActivityLifeCycle: %s onActivityResult requestCode:%d resultCode:%d", getTag(), requestCode, resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        fragmentDelegate.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onNewIntent(@NonNull Intent intent) {
        if (PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 27751, new Class[]{Intent.class}, void.class).isSupported) {
            return;
        }
        super.onNewIntent(intent);
        fragmentDelegate.onNewIntent(intent);
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27752, new Class[0], void.class).isSupported) {
            return;
        }
        // With no fragment back stack entries, the Flutter side decides what back does; otherwise
        // the activity pops the top fragment. For example, with one preview fragment on the stack,
        // back closes the preview rather than the Flutter page.
        if (getSupportFragmentManager() == null || getSupportFragmentManager().getBackStackEntryCount() == 0) {
            fragmentDelegate.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (PatchProxy.proxy(new Object[]{requestCode, permissions, grantResults}, this, changeQuickRedirect, false, 27753, new Class[]{int.class, String[].class, int[].class}, void.class).isSupported) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        fragmentDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onUserLeaveHint() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27754, new Class[0], void.class).isSupported) {
            return;
        }
        super.onUserLeaveHint();
        fragmentDelegate.onUserLeaveHint();
    }

    public void onTrimMemory(int level) {
        if (PatchProxy.proxy(new Object[]{level}, this, changeQuickRedirect, false, 27755, new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        super.onTrimMemory(level);
        fragmentDelegate.onTrimMemory(level);
    }

    @Nullable
    @Override
    public Activity getContainerActivity() {
        // The activity is its own container, so the delegate gets this instance.
        return this;
    }

    @Override
    public String getUrl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27756, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // A null intent yields an empty url, matching BundleBuilder.getUrl for a missing bundle.
        if (getIntent() == null) {
            return "";
        }
        // Null extras are handled inside BundleBuilder.getUrl, which returns an empty string.
        return BundleBuilder.getUrl(getIntent().getExtras());
    }

    @Override
    public Map getUrlParams() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27757, new Class[0], Map.class);
        if (result.isSupported) {
            return (Map) result.result;
        }
        // A new empty map keeps callers from seeing null when the intent is missing.
        if (getIntent() == null) {
            return new HashMap();
        }
        // Returns the map stored by BundleBuilder, or an empty one when the extras hold no params.
        return BundleBuilder.getParams(getIntent().getExtras());
    }

    // Restores the status bar style after a media preview fragment is closed.
    FragmentManager.FragmentLifecycleCallbacks fragmentLifecycleCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onFragmentDetached(FragmentManager fm, Fragment f) {
            if (PatchProxy.proxy(new Object[]{fm, f}, this, changeQuickRedirect, false, 27761, new Class[]{FragmentManager.class, Fragment.class}, void.class).isSupported) {
                return;
            }
            super.onFragmentDetached(fm, f);
            // Only the two media preview types trigger the style reset; other fragments detach
            // without touching the status bar.
            if (f instanceof LocalMediaView || f instanceof LocalMediaViewV2) {
                applyStatusBarStyle();
            }
        }
    };

    private void setWindowStatusBarColor(Window window, int color) {
        if (PatchProxy.proxy(new Object[]{window, color}, this, changeQuickRedirect, false, 27758, new Class[]{Window.class, int.class}, void.class).isSupported) {
            return;
        }
        // The window status bar color only exists from API 21, so older devices leave the window
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (window == null) {
                return;
            }
            // The window must draw system bar backgrounds, and translucent status must be off, for
            // setStatusBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(color);
        }
    }

    private void applyStatusBarStyle() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27759, new Class[0], void.class).isSupported) {
            return;
        }
        // Calls setStatusBarMode with true only where StatusBarUtils reports the mode as
        // supported.
        if (StatusBarUtils.isStatusBarModeSupported()) {
            StatusBarUtils.setStatusBarMode(this, true);
        }
        // When no mode could be applied, including unsupported devices, the status bar falls back
        // to solid black so it stays visible.
        if (!StatusBarUtils.isStatusBarModeApplied()) {
            setWindowStatusBarColor(getWindow(), Color.BLACK);
        }
    }
}
