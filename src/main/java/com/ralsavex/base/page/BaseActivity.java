/*
 * Base activity that reports the lifecycle callbacks it overrides, plus new intents, activity
 * results and permission results, to ActivityAspect as dispatch events before calling the
 * superclass. It also lets ActivityAspect intercept finish, startActivityForResult, back presses
 * and key events, returning early when the aspect claims them. Each instance keeps a tag and a
 * unique id built from its simple class name and hashCode, and carries both through saved state
 * across recreation. It owns a lazily built busy dialog, a LoadingDialogHelper for delayed
 * display, and a RequestNode that onDestroy cancels. Most methods first call PatchProxy.proxy and,
 * when the result reports isSupported, return that result instead of running their own body.
 */
package com.ralsavex.base.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.aspect.ActivityAspect;
import com.ralsavex.base.page.aspect.DispatchActivityCreated;
import com.ralsavex.base.page.aspect.DispatchActivityDestroyed;
import com.ralsavex.base.page.aspect.DispatchActivityPaused;
import com.ralsavex.base.page.aspect.DispatchActivityRestarted;
import com.ralsavex.base.page.aspect.DispatchActivityResumed;
import com.ralsavex.base.page.aspect.DispatchActivitySaveInstanceState;
import com.ralsavex.base.page.aspect.DispatchActivityStarted;
import com.ralsavex.base.page.aspect.DispatchActivityStopped;
import com.ralsavex.base.page.aspect.DispatchOnActivityResult;
import com.ralsavex.base.page.aspect.DispatchOnNewIntent;
import com.ralsavex.base.page.aspect.DispatchOnRequestPermissionsResult;
import com.ralsavex.base.page.aspect.InterceptFinish;
import com.ralsavex.base.page.aspect.InterceptOnKeyDown;
import com.ralsavex.base.page.aspect.InterceptOnKeyLongPress;
import com.ralsavex.base.page.aspect.InterceptOnKeyMultiple;
import com.ralsavex.base.page.aspect.InterceptOnKeyUp;
import com.ralsavex.base.page.aspect.InterceptStartActivityForResult;
import com.ralsavex.lib.slideback.ZZSlideBackActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.OSUtil;
import com.ralsavex.pagepathlibrary.interf.IPageCode;

import app.reach.AnimResIds;
import app.ui.loading.StringResIds;
import app.ui.loading.LoadingDialogHelper;
import app.net.callback2.RequestNode;
import app.activity.registry.ActivityCodes;
import app.log.ZLog;

import java.util.Objects;

/**
 * Activity基类
 * <p>
 * <p>
 * 1、封装预置的通用操作，减少重复代码。
 */
public class BaseActivity extends ZZSlideBackActivity implements View.OnClickListener, IPageCode {
    /**
     * getActivityUniqueTag joins with this separator and getClassNameFromTag splits on it, so both
     * sides must keep using the same value.
     */
    private static final String ACTIVITY_TAG_SEPARATOR = "_";
    /**
     * onSaveInstanceState writes mActivityUniqueId under this key and onCreate reads it back, so
     * the id survives recreation of the activity.
     */
    private static final String BUNDLE_KEY_ACTIVITY_UNIQUE_ID = "activityUniqueId";
    /**
     * TAG is stored under this key in onSaveInstanceState and read back in onCreate.
     */
    private static final String BUNDLE_KEY_TAG = "UNIQUE_TAG";
    /**
     * Static redirect handed to every PatchProxy.proxy call made on behalf of this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private String commandInfo;
    /**
     * Null until onCreate runs; after that it is either restored from the saved bundle or freshly
     * built by getActivityUniqueTag.
     */
    private String mActivityUniqueId;
    /**
     * Built lazily by setOnBusy or setOnBusyWithString and set back to null whenever it is hidden.
     * The builder options, such as cancelable, therefore only take effect when a new dialog is
     * created.
     */
    private ZZLoadingDialog mBusyDialog;
    /**
     * Created at construction with false and the class name. onCreate replaces it if it is already
     * cancelled, and onDestroy cancels it.
     */
    private RequestNode cancellable = new RequestNode.Factory().create(false, this.getClass().getName());
    /**
     * Holds this activity and handles the delayed display used by setOnBusyDelay. That method also
     * synchronizes on it.
     */
    private final LoadingDialogHelper showBusyDelayManager = new LoadingDialogHelper(this);

    /**
     * 页面创建时间时间戳
     */
    public long createTimestamp = System.currentTimeMillis();

    /**
     * Stays empty until onCreate assigns it, so getTag returns "" before then.
     */
    public String TAG = "";

    /**
     * Set to true only by finish(), and only when ActivityAspect does not intercept the call.
     */
    private boolean isPageFinishByHand = false;

    /**
     * 当前页面页面编码
     */
    @Deprecated
    public int getPageID() {
        // Always returns 0.
        return 0;
    }

    public String getTag() {
        return TAG;
    }

    public RequestNode getCancellable() {
        return cancellable;
    }

    /** The text the app itself last copied while this page was shown (the command check skips it). */
    private String lastClipboardText;

    public String getLastClipboardText() {
        return lastClipboardText;
    }

    public void setLastClipboardText(String lastClipboardText) {
        this.lastClipboardText = lastClipboardText;
    }

    @Deprecated
    public boolean shouldRememberTop() {
        return true;
    }


    /**
     * Builds simpleName + "_" + hashCode, for example "MainActivity_12345", and returns null for a
     * null activity. onCreate uses it for both TAG and mActivityUniqueId on a fresh start, so the
     * two begin with the same value.
     */
    public static String getActivityUniqueTag(final Activity activity) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 37089, new Class[]{Activity.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (activity == null) {
            return null;
        }
        return new StringBuilder().append(activity.getClass().getSimpleName()).append(ACTIVITY_TAG_SEPARATOR).append(activity.hashCode()).toString();
    }

    /**
     * activityTag的格式：activityName_hashCode
     */
    public static String getClassNameFromTag(final String activityTag) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{activityTag}, null, changeQuickRedirect, true, 37090, new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (activityTag == null) {
            return null;
        }
        // Using lastIndexOf keeps any underscores inside the class name, so "My_Activity_99" gives
        // "My_Activity".
        int underlineIndex = activityTag.lastIndexOf(ACTIVITY_TAG_SEPARATOR);
        // This cuts at the last separator: "MainActivity_12345" gives "MainActivity". A tag
        // without the separator, or one starting with it, is returned whole.
        return underlineIndex > 0 ? activityTag.substring(0, underlineIndex) : activityTag;
    }

    /**
     * 兼容方案，该方法已废弃
     */
    @Deprecated
    @Nullable
    public static FragmentActivity getTopActivity() {
        // The top activity returned by UtilExport.APP must be a FragmentActivity or null, because
        // this cast requires it.
        return (FragmentActivity) UtilExport.APP.getTopActivity();
    }

    @Deprecated
    public void onDialogDismiss(int dialogId) {

    }

    @Deprecated
    public void setPageID(int pageID) {

    }

    /**
     * 是否弹出{@link #mBusyDialog}，不操作{@link #showBusyDelayManager}
     *
     * @param isOnBusy
     */
    public void setOnBusy(boolean isOnBusy) {
        // Delegates with canCancelOnClick set to true.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(isOnBusy ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37082, new Class[]{boolean.class}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        setOnBusy(isOnBusy, true);
    }

    /**
     * 将要弹出的{@link #mBusyDialog}交给{@link #showBusyDelayManager}管理，延迟弹出。
     * - 不要与{@link #setOnBusy(boolean)}混淆使用。
     *
     * @param isOnBusy
     */
    public void setOnBusyDelay(boolean isOnBusy) {
        // Delegates to the two-argument form with canCancelOnClick set to true.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(isOnBusy ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37080, new Class[]{boolean.class}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        setOnBusyDelay(isOnBusy, true);
    }

    /**
     * 是否弹出{@link #mBusyDialog}。不操作{@link #showBusyDelayManager}
     *
     * @param showBusyDialog
     * @param canCancelOnClick
     */
    public void setOnBusy(boolean showBusyDialog, boolean canCancelOnClick) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(showBusyDialog ? (byte) 1 : (byte) 0), new Byte(canCancelOnClick ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37084, new Class[]{boolean.class, boolean.class}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        // Once the activity is destroyed, neither showing nor hiding happens, and mBusyDialog
        // keeps whatever value it had.
        if (isDestroyed()) {
            return;
        }
        if (showBusyDialog) {
            // A dialog that already exists is reused as it is, so a later call with a different
            // canCancelOnClick does not change its cancelable setting.
            if (mBusyDialog == null) {
                ZZLoadingDialog.Builder builder = new ZZLoadingDialog.Builder(this);
                builder.cancelable = canCancelOnClick;
                builder.text = getText(StringResIds.lib_basepage_loading_tip).toString();
                builder.busy = true;
                mBusyDialog = builder.build();
            }
            try {
                // No show is attempted while the activity is finishing. Any exception thrown by
                // show() is logged with TAG and swallowed rather than passed to the caller.
                if (!isFinishing()) {
                    mBusyDialog.show();
                }
            } catch (Exception e) {
                ZLog.traceError(TAG + " -> mBusyDialog.show() error", e);
            }
        } else {
            if (mBusyDialog != null) {
                if (mBusyDialog.isShowing()) {
                    mBusyDialog.dismiss();
                }
                // Dropping the reference makes the next show build a new dialog that picks up the
                // caller's cancel flag at that time.
                mBusyDialog = null;
            }
        }
    }

    /**
     * 将要弹出的{@link #mBusyDialog}交给{@link #showBusyDelayManager}管理，延迟弹出。
     * - 不要与{@link #setOnBusy(boolean, boolean)}混淆使用。
     *
     * @param showBusyDialog
     * @param canCancelOnClick
     */
    public void setOnBusyDelay(boolean showBusyDialog, boolean canCancelOnClick) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(showBusyDialog ? (byte) 1 : (byte) 0), new Byte(canCancelOnClick ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37081, new Class[]{boolean.class, boolean.class}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        // Calls run under the helper's lock. The two nested PatchProxy checks use the helper's own
        // redirect, and when either reports isSupported, that branch does nothing more. Showing
        // schedules a delayed display with the cancel flag. Hiding first cancels any pending
        // display and then dismisses through the helper's activity.setOnBusy(false), which drops
        // mBusyDialog.
        synchronized (showBusyDelayManager) {
            if (!PatchProxy.proxy(new Object[]{new Byte(showBusyDialog ? (byte) 1 : (byte) 0), new Byte(canCancelOnClick ? (byte) 1 : (byte) 0)}, showBusyDelayManager, LoadingDialogHelper.changeQuickRedirect, false, 37202, new Class[]{boolean.class, boolean.class}, void.class).isSupported) {
                if (showBusyDialog) {
                    showBusyDelayManager.showDelayed(canCancelOnClick);
                } else if (!PatchProxy.proxy(new Object[0], showBusyDelayManager, LoadingDialogHelper.changeQuickRedirect, false, 37205, new Class[0], void.class).isSupported) {
                    showBusyDelayManager.cancelShow();
                    showBusyDelayManager.activity.setOnBusy(false);
                }
            }
        }
    }

    public boolean isShowBusyLoading() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37087, new Class[0], boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // True only while a dialog exists and is visible. A delayed show that is still pending
        // counts as false.
        return mBusyDialog != null && mBusyDialog.isShowing();
    }

    @Deprecated
    public void startActivity(final Intent intent, final boolean hasAnim) {
        // When hasAnim is false, the transition is overridden right after launch with -1 for both
        // animation resources.
        startActivity(intent);
        if (!hasAnim) {
            overridePendingTransition(-1, -1);
        }
    }

    @Override
    public void startActivityForResult(final Intent intent, final int requestCode, @Nullable final Bundle options) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{intent, requestCode, options}, this, changeQuickRedirect, false, 37076, new Class[]{Intent.class, int.class, Bundle.class}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        // If the aspect returns true, the launch is dropped and super is never called.
        if (ActivityAspect.INSTANCE.interceptEvent(new InterceptStartActivityForResult(this, intent, requestCode, options))) {
            return;
        }
        super.startActivityForResult(intent, requestCode, options);
    }

    /**
     * 不带切换动画播放的startActivity，请尽量避免使用
     */
    @Deprecated
    public void startActivityNoAnim(final Intent intent) {
        startActivity(intent);
        overridePendingTransition(-1, -1);
    }

    public void startActivityWithoutCheck(final Intent intent, final boolean hasAnim, final int requestCode) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{intent, new Byte(hasAnim ? (byte) 1 : (byte) 0), requestCode}, this, changeQuickRedirect, false, 37077, new Class[]{Intent.class, boolean.class, int.class}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        // Calls super directly, so ActivityAspect gets no chance to intercept this launch; it
        // always passes null options.
        super.startActivityForResult(intent, requestCode, null);
        if (!hasAnim) {
            overridePendingTransition(-1, -1);
        }
    }

    @Deprecated
    public void startActivityForResult(final Intent intent, final int requestCode, final boolean hasAnim) {
        // Goes through the overridden three-argument method, so interception still applies before
        // the optional transition override.
        startActivityForResult(intent, requestCode, (Bundle) null);
        if (!hasAnim) {
            overridePendingTransition(-1, -1);
        }
    }

    /**
     * 让activity finish，并根据参数{@code isHorizontalAnim}进行相应的动画播放
     */
    @Deprecated
    public void finish(boolean isHorizontalAnim) {
        finish();
        if (isHorizontalAnim) {
            // The slide transition is requested after finish() returns, whether or not the aspect
            // intercepted the finish.
            overridePendingTransition(AnimResIds.lib_basepage_slide_in_from_left, AnimResIds.lib_basepage_slide_out_to_right);
        }
    }

    @Override
    public void finish() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37075, new Class[0], void.class);
        if (proxyResult.isSupported) {
            return;
        }
        // When the finish is intercepted, isPageFinishByHand keeps its value and super.finish is
        // not called.
        if (ActivityAspect.INSTANCE.interceptEvent(new InterceptFinish(this))) {
            return;
        }
        // Set before super.finish so that code running during finishing already sees the flag as
        // true.
        isPageFinishByHand = true;
        super.finish();
    }

    /**
     * 是否沉浸状态栏
     *
     * @return 是否沉浸状态栏
     */
    public boolean isNeedImmersionStatusBar() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37056, new Class[]{}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // 6.0以下只有MIUI6、Flyme4以上的系统支持沉浸
        if (Build.VERSION.SDK_INT < 23) {
            OSUtil osUtil = UtilExport.OS;
            if (!osUtil.isMIUI6Later() && !osUtil.isFlymeOS4Later()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 状态栏是否透明显示
     */
    public boolean isTranslucentStatus() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37057, new Class[]{}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        final WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // True when FLAG_TRANSLUCENT_STATUS is set on the current window attributes.
        return (attributes.flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
    }

    @Override
    public void onNewIntent(final Intent intent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 37059, new Class[]{Intent.class}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        // Listeners receive the new intent before the superclass handles it.
        ActivityAspect.INSTANCE.dispatchEvent(new DispatchOnNewIntent(this, intent));
        super.onNewIntent(intent);
    }

    /**
     * 表明这次关闭页面是否是通过调用{@link #finish()}进行的
     *
     * @return 通过{@link #finish()}关闭时返回true
     */
    public boolean isPageFinishByHand() {
        return isPageFinishByHand;
    }

    /**
     * 页面是否已经结束并返回上个页面,
     * 如果已经结束，收到接口请求回掉的时候，就不应该再使用当前Context
     *
     * @return 已结束返回true，否则false
     */
    public boolean hasCancelCallback() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37058, new Class[]{}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // True from the moment finishing starts through destruction. Callback code should check
        // this before touching the activity.
        return isFinishing() || isDestroyed();
    }

    /**
     * 显示忙碌状态时是否可以关闭当前界面
     *
     * @param canCloseContextOnBusy 在界面显示忙碌状态时，是否可以点击back或者"x"按钮
     * @param canCancelLoadingOnBusy 在界面显示忙碌状态时，是否可以点击loading弹窗关闭按钮
     */
    public void setCanCloseContextOnBusy(boolean canCloseContextOnBusy, boolean canCancelLoadingOnBusy) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(canCloseContextOnBusy ? (byte) 1 : (byte) 0), new Byte(canCancelLoadingOnBusy ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37083, new Class[]{boolean.class, boolean.class}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        // The first flag both shows and hides the dialog, and a dialog built here is not
        // cancelable by click. Example: (true, true) shows the dialog and sets
        // finishActivityOnBack to true; (false, x) dismisses the dialog and sets it to null, so
        // the second flag is ignored.
        setOnBusy(canCloseContextOnBusy, false);
        if (canCloseContextOnBusy && mBusyDialog != null) {
            mBusyDialog.finishActivityOnBack = canCancelLoadingOnBusy;
        }
    }

    public void setOnBusyWithString(boolean isOnBusy, String text) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(isOnBusy ? (byte) 1 : (byte) 0), text}, this, changeQuickRedirect, false, 37086, new Class[]{boolean.class, String.class}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        // Delegates with canCancelOnClick set to true.
        setOnBusyWithString(isOnBusy, text, true);
    }

    public void setOnBusyWithString(boolean isOnBusy, String text, boolean canCancelOnClick) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(isOnBusy ? (byte) 1 : (byte) 0), text, new Byte(canCancelOnClick ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37085, new Class[]{boolean.class, String.class, boolean.class}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        // Unlike setOnBusy, this path skips the destroyed and finishing checks and the exception
        // catch. It calls setText2 on every show, so a reused dialog also displays the new text.
        if (isOnBusy) {
            if (mBusyDialog == null) {
                ZZLoadingDialog.Builder builder = new ZZLoadingDialog.Builder(this);
                builder.cancelable = canCancelOnClick;
                builder.text = text;
                builder.busy = true;
                mBusyDialog = builder.build();
            }
            mBusyDialog.setText2(text);
            mBusyDialog.show();
        } else {
            if (mBusyDialog != null && mBusyDialog.isShowing()) {
                mBusyDialog.dismiss();
            }
            mBusyDialog = null;
        }
    }

    @Override
    public boolean autoAddLegoPageCode() {
        // Always true.
        return true;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 37060, new Class[]{Bundle.class}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        // The event is dispatched before TAG and mActivityUniqueId are assigned, so a handler
        // reading getTag here gets the previous value, which is "" on a fresh instance.
        ActivityAspect.INSTANCE.dispatchEvent(new DispatchActivityCreated(this, savedInstanceState));
        // After recreation the new instance has a different hashCode. Restoring from the bundle
        // keeps the tag and id the same as the previous instance, while a missing key gets a fresh
        // value.
        if (savedInstanceState != null && savedInstanceState.getString(BUNDLE_KEY_TAG) != null) {
            TAG = savedInstanceState.getString(BUNDLE_KEY_TAG);
        } else {
            TAG = getActivityUniqueTag(this);
        }
        if (savedInstanceState != null && savedInstanceState.getString(BUNDLE_KEY_ACTIVITY_UNIQUE_ID) != null) {
            mActivityUniqueId = savedInstanceState.getString(BUNDLE_KEY_ACTIVITY_UNIQUE_ID);
        } else {
            mActivityUniqueId = getActivityUniqueTag(this);
        }
        // The node is replaced only when it is missing or already cancelled, so a live node from
        // construction is kept.
        if (cancellable == null || cancellable.isCancelled()) {
            cancellable = new RequestNode.Factory().create(false, this.getClass().getName());
        }
        ZLog.debugFormat("ActivityLifeCycle: %s onCreate", getTag());
        // super.onCreate runs last, after the tag, id and request node are ready for the
        // superclass and subclasses.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37062, new Class[]{}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        ActivityAspect.INSTANCE.dispatchEvent(new DispatchActivityStarted(this));
        ZLog.debugFormat("ActivityLifeCycle: %s onStart", getTag());
        super.onStart();
    }

    @Override
    public void onResume() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37063, new Class[]{}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        ActivityAspect.INSTANCE.dispatchEvent(new DispatchActivityResumed(this));
        ZLog.debugFormat("ActivityLifeCycle: %s onResume", getTag());
        super.onResume();
    }

    @Override
    public void onPause() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37064, new Class[]{}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        ActivityAspect.INSTANCE.dispatchEvent(new DispatchActivityPaused(this));
        ZLog.debugFormat("ActivityLifeCycle: %s onPause", getTag());
        super.onPause();
    }

    @Override
    public void onStop() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37065, new Class[]{}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        ActivityAspect.INSTANCE.dispatchEvent(new DispatchActivityStopped(this));
        ZLog.debugFormat("ActivityLifeCycle: %s onStop", getTag());
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 37066, new Class[]{Bundle.class}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        // The keys are written after super.onSaveInstanceState, and null values or a null bundle
        // are skipped.
        ActivityAspect.INSTANCE.dispatchEvent(new DispatchActivitySaveInstanceState(this, outState));
        super.onSaveInstanceState(outState);
        if (outState != null && TAG != null) {
            outState.putString(BUNDLE_KEY_TAG, TAG);
        }

        if (outState != null && mActivityUniqueId != null) {
            outState.putString(BUNDLE_KEY_ACTIVITY_UNIQUE_ID, mActivityUniqueId);
        }
    }

    @Override
    public void onDestroy() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37067, new Class[]{}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        ActivityAspect.INSTANCE.dispatchEvent(new DispatchActivityDestroyed(this));
        ZLog.debugFormat("ActivityLifeCycle: %s onDestroy", getTag());
        // Order of teardown: the superclass is destroyed first, then pending requests are
        // cancelled, then any delayed dialog is cancelled, and finally a visible dialog is
        // dismissed.
        super.onDestroy();
        cancellable.cancel();

        // The delayed dialog is cancelled only when the helper-level redirect does not report
        // isSupported.
        if (!PatchProxy.proxy(new Object[0], showBusyDelayManager, LoadingDialogHelper.changeQuickRedirect, false, 37203, new Class[0], void.class).isSupported) {
            showBusyDelayManager.cancelShow();
        }
        if (mBusyDialog != null && mBusyDialog.isShowing()) {
            mBusyDialog.dismiss();
        }
        // Cleared so that no reference to the dialog outlives the activity.
        mBusyDialog = null;
    }


    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 37068, new Class[]{int.class, int.class, Intent.class}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        ActivityAspect.INSTANCE.dispatchEvent(new DispatchOnActivityResult(this, requestCode, resultCode, data));
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{requestCode, permissions, grantResults}, this, changeQuickRedirect, false, 37069, new Class[]{int.class, String[].class, int[].class}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        ActivityAspect.INSTANCE.dispatchEvent(new DispatchOnRequestPermissionsResult(this, requestCode, permissions, grantResults));
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onRestart() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37061, new Class[]{}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        ActivityAspect.INSTANCE.dispatchEvent(new DispatchActivityRestarted(this));
        // Resetting the timestamp gives the page code pair a new second value after each restart.
        createTimestamp = System.currentTimeMillis();
        ZLog.debugFormat("ActivityLifeCycle: %s onRestart", getTag());
        super.onRestart();
    }

    @Override
    public void onBackPressed() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37074, new Class[]{}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        // A true result from the aspect consumes the back press. Exceptions from
        // super.onBackPressed are printed and swallowed.
        if (ActivityAspect.interceptOnBackPressed(this)) {
            return;
        }
        try {
            super.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyUp(final int keyCode, final KeyEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{keyCode, event}, this, changeQuickRedirect, false, 37072, new Class[]{int.class, KeyEvent.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // A true result from the aspect reports the key as consumed to the framework, and super is
        // skipped. The other three key handlers follow the same pattern.
        if (ActivityAspect.INSTANCE.interceptEvent(new InterceptOnKeyUp(this, keyCode, event))) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{keyCode, event}, this, changeQuickRedirect, false, 37070, new Class[]{int.class, KeyEvent.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        if (ActivityAspect.INSTANCE.interceptEvent(new InterceptOnKeyDown(this, keyCode, event))) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyLongPress(final int keyCode, final KeyEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{keyCode, event}, this, changeQuickRedirect, false, 37071, new Class[]{int.class, KeyEvent.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        if (ActivityAspect.INSTANCE.interceptEvent(new InterceptOnKeyLongPress(this, keyCode, event))) {
            return true;
        }
        return super.onKeyLongPress(keyCode, event);
    }

    @Override
    public boolean onKeyMultiple(final int keyCode, final int repeatCount, final KeyEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{keyCode, repeatCount, event}, this, changeQuickRedirect, false, 37073, new Class[]{int.class, int.class, KeyEvent.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        if (ActivityAspect.INSTANCE.interceptEvent(new InterceptOnKeyMultiple(this, keyCode, repeatCount, event))) {
            return true;
        }
        return super.onKeyMultiple(keyCode, repeatCount, event);
    }

    @Override
    public void onClick(View v) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 37078, new Class[]{View.class}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        // Every click is tracked. The soft keyboard is hidden only when the clicked view has the
        // android.R.id.content id.
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (v.getId() == android.R.id.content) {
            hideZZSoftKeyboard();
        }
    }

    private void hideZZSoftKeyboard() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37079, new Class[]{}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        // Nothing happens unless the input method is active and some view has focus, because the
        // window token comes from that view.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            View currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }
    }

    @NonNull
    @Override
    public Pair getPageNameCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37088, new Class[]{}, Pair.class);
        if (proxyResult.isSupported) {
            return (Pair) proxyResult.result;
        }
        // An empty or null code gives ("0", "0"). Otherwise the pair is (code, createTimestamp %
        // 1000000000); for example, 12345678901234 gives "678901234".
        String pageCode = ActivityCodes.getActivityId(this.getClass().getName());
        return TextUtils.isEmpty(pageCode) ? new Pair("0", "0") : new Pair(pageCode, Long.toString(createTimestamp % 1000000000));
    }

    /**
     * Returns null before onCreate. After onCreate it stays stable across recreation through the
     * saved bundle.
     */
    public final String getActivityUniqueId() {
        return mActivityUniqueId;
    }

    public String getCommandInfo() {
        return commandInfo;
    }

    public void setCommandInfo(String commandInfo) {
        this.commandInfo = commandInfo;
    }
}
