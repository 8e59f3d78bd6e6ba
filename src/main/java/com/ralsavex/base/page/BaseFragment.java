/*
 * A base Fragment that reports every lifecycle callback it overrides to FragmentEventDispatcher
 * before running the framework's own handling. Most methods first ask PatchProxy whether a patch
 * on changeQuickRedirect takes over, and if so they return at once (with the patch's result when
 * they have one). The host activity is cached in mActivity from onAttach until onDestroy, and the
 * busy-indicator methods forward to it only when it is a BaseActivity. Each instance owns a
 * RequestNode, which onDestroy cancels and onCreate replaces when it has been cancelled.
 * startActivity and startActivityForResult let the dispatcher veto a launch;
 * startActivityWithoutCheck skips that veto.
 */
package com.ralsavex.base.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.base.page.aspect.DispatchOnAttachKt;
import com.ralsavex.base.page.aspect.DispatchOnCreateKt;
import com.ralsavex.base.page.aspect.DispatchOnDestroyKt;
import com.ralsavex.base.page.aspect.DispatchOnDestroyViewKt;
import com.ralsavex.base.page.aspect.DispatchOnDetachKt;
import com.ralsavex.base.page.aspect.DispatchOnHiddenChangedKt;
import com.ralsavex.base.page.aspect.DispatchOnPauseKt;
import com.ralsavex.base.page.aspect.DispatchOnResumeKt;
import com.ralsavex.base.page.aspect.DispatchOnStartKt;
import com.ralsavex.base.page.aspect.DispatchOnStopKt;
import com.ralsavex.base.page.aspect.DispatchOnViewCreatedKt;
import com.ralsavex.base.page.aspect.DispatchSetUserVisibleHintKt;
import com.ralsavex.base.page.aspect.InterceptStartActivityKt;
import com.ralsavex.base.page.aspect.InterceptStartActivityForResultKt;

import app.aspect.lifecycle.FragmentEventDispatcher;
import app.net.callback2.RequestNode;
import app.log.ZLog;

/**
 * A subclass that overrides a lifecycle method must call super, or that callback's dispatcher
 * event, log line and tracking calls are skipped.
 */
@NBSInstrumented
public class BaseFragment extends Fragment {

    /**
     * Static, so one redirect value governs the patch checks of every instance of this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set from getCanonicalName, which is null for anonymous and local classes; it is used in the
     * lifecycle log lines and as the key of the first RequestNode.
     */
    public String TAG;
    /**
     * Written in onAttach and cleared in onDestroy; the busy forwarders and getPageNameCode read
     * it, so they do nothing (or return the fallback) outside that window.
     */
    public FragmentActivity mActivity;

    /**
     * Raised by commitingAddEvent and lowered again in onAttach, so it is true only between a
     * caller announcing an add and the attach that follows.
     */
    private boolean mIsCommitingAddEvent;

    /**
     * Owned by this fragment; onDestroy cancels it and onCreate swaps in a new one if it was
     * cancelled or missing.
     */
    private RequestNode cancellable;

    public BaseFragment() {
        super();
        TAG = getClass().getCanonicalName();
        mIsCommitingAddEvent = false;
        RequestNode.Factory factory = new RequestNode.Factory();
        // The node exists from construction, so getCancellable never returns null before onCreate
        // runs.
        cancellable = factory.create(false, TAG);
    }

    public void commitingAddEvent() {
        mIsCommitingAddEvent = true;
    }

    public RequestNode getCancellable() {
        return cancellable;
    }

    public boolean isCommitingAddEvent() {
        return mIsCommitingAddEvent;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // When the patch proxy reports isSupported, the patched code has handled the call and none
        // of the body below runs, not even super.onAttach.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 37091, new Class[]{Context.class}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        // The dispatcher has its own redirect check; only when no patch claims it is the attach
        // event built and sent, and this happens before the framework attaches the fragment.
        if (!PatchProxy.proxy(new Object[]{this, context}, null, FragmentEventDispatcher.changeQuickRedirect, true, 37312, new Class[]{Fragment.class, Context.class}, void.class).isSupported) {
            FragmentEventDispatcher.INSTANCE.dispatchFragmentEvent(DispatchOnAttachKt.dispatchOnAttach(this, context));
        }
        super.onAttach(context);
        // The context must be a FragmentActivity, or this cast throws ClassCastException.
        this.mActivity = (FragmentActivity) context;
        // Attaching completes any add announced through commitingAddEvent.
        mIsCommitingAddEvent = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 37093, new Class[]{Bundle.class}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        if (!PatchProxy.proxy(new Object[]{this, savedInstanceState}, null, FragmentEventDispatcher.changeQuickRedirect, true, 37314, new Class[]{Fragment.class, Bundle.class}, void.class).isSupported) {
            FragmentEventDispatcher.INSTANCE.dispatchFragmentEvent(DispatchOnCreateKt.dispatchOnCreate(this, savedInstanceState));
        }
        super.onCreate(savedInstanceState);

        // onDestroy cancels the node, so if the same instance is created again a fresh node keyed
        // by getClass().getName() replaces it; without this, requests tied to the old node would
        // start out already cancelled.
        if (cancellable == null || cancellable.isCancelled()) {
            cancellable = new RequestNode.Factory().create(false, getClass().getName());
        }

        ZLog.debugFormat("FragmentLifeCycle: %s onCreate", TAG);
    }

    @Override
    public void onDestroy() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37101, new Class[]{}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        // The destroy event goes out before super.onDestroy, while the fragment still has its
        // activity.
        if (!PatchProxy.proxy(new Object[]{this}, null, FragmentEventDispatcher.changeQuickRedirect, true, 37323, new Class[]{Fragment.class}, void.class).isSupported) {
            FragmentEventDispatcher.INSTANCE.dispatchFragmentEvent(DispatchOnDestroyKt.dispatchOnDestroy(this));
        }
        ZLog.debugFormat("FragmentLifeCycle: %s onDestroy", TAG);
        super.onDestroy();
        // Cancelling after super lets requests tied to this fragment's node stop once the fragment
        // is destroyed.
        getCancellable().cancel();
        // This must run before mActivity is cleared, because setOnBusy forwards only while
        // mActivity is a BaseActivity; swapping the two lines would leave a busy indicator shown.
        this.setOnBusy(false);
        mActivity = null;
    }

    /**
     * When {@link #mActivity} is a {@link BaseActivity}, returns
     * {@link BaseActivity#getPageNameCode()}; returns {"0", "0"} otherwise.
     */
    @NonNull
    public Pair<String, String> getPageNameCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37103, new Class[]{}, Pair.class);
        if (proxyResult.isSupported) {
            return (Pair<String, String>) proxyResult.result;
        }

        // mActivity is null before onAttach and after onDestroy, so in those windows the {"0",
        // "0"} pair is returned.
        return mActivity instanceof BaseActivity ? ((BaseActivity) mActivity).getPageNameCode() : new Pair<>("0", "0");
    }

    /**
     * 获取Activity，若没有被add，将获取缓存的Activity
     *
     * @return Activity or null
     */
    @Deprecated
    @Nullable
    public FragmentActivity getZZActivity() {
        // Before onAttach and after onDestroy mActivity is null, so when not added this returns
        // null in those windows.
        if (isAdded()) {
            return getActivity();
        } else {
            return this.mActivity;
        }
    }

    /**
     * @return true 表示Activity不可用
     */
    public boolean hasCancelCallback() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37104, new Class[]{}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // True whenever the fragment has no host activity, for example after it is detached.
        return getActivity() == null;
    }

    public final void setOnBusy(boolean onBusy) {
        // Boolean arguments are passed to the proxy boxed as a Byte of 1 or 0; the other busy
        // forwarders do the same.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(onBusy ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37105, new Class[]{boolean.class}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        // Any other activity type, or a null mActivity, makes this a no-op; the five methods below
        // share this rule.
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity) mActivity).setOnBusy(onBusy);
        }
    }

    /**
     * Empty hook for subclasses; nothing in this class calls it.
     */
    public void showFragment() {
    }

    /**
     * Same forwarding as setOnBusy but calls the activity's delayed variant.
     */
    public final void setOnBusyDelay(boolean onBusy) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(onBusy ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37106, new Class[]{boolean.class}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity) mActivity).setOnBusyDelay(onBusy);
        }
    }

    /**
     * Adds canCloseContext, passed through unchanged to the activity's two-argument setOnBusy.
     */
    public final void setOnBusy(boolean onBusy, boolean canCloseContext) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(onBusy ? (byte) 1 : (byte) 0), new Byte(canCloseContext ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37109, new Class[]{boolean.class, boolean.class}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity) mActivity).setOnBusy(onBusy, canCloseContext);
        }
    }

    /**
     * Carries a message string to the activity along with the busy state; msg is passed as given,
     * null included.
     */
    public final void setOnBusyWithString(boolean onBusy, String msg) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(onBusy ? (byte) 1 : (byte) 0), msg}, this, changeQuickRedirect, false, 37108, new Class[]{boolean.class, String.class}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity) mActivity).setOnBusyWithString(onBusy, msg);
        }
    }

    public final void setOnBusyWithString(boolean onBusy, String msg, boolean canCloseContext) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(onBusy ? (byte) 1 : (byte) 0), msg, new Byte(canCloseContext ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37110, new Class[]{boolean.class, String.class, boolean.class}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity) mActivity).setOnBusyWithString(onBusy, msg, canCloseContext);
        }
    }

    /**
     * Only forwards the two flags; it does not change the busy state itself.
     */
    public final void setCanCloseContextOnBusy(boolean canCloseOnBusy, boolean canCloseMsg) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(canCloseOnBusy ? (byte) 1 : (byte) 0), new Byte(canCloseMsg ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37107, new Class[]{boolean.class, boolean.class}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity) mActivity).setCanCloseContextOnBusy(canCloseOnBusy, canCloseMsg);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37098, new Class[]{boolean.class}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        if (!PatchProxy.proxy(new Object[]{this, new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, null, FragmentEventDispatcher.changeQuickRedirect, true, 37319, new Class[]{Fragment.class, boolean.class}, void.class).isSupported) {
            // The event carries the new hint value and is sent before super stores it.
            FragmentEventDispatcher.INSTANCE.dispatchFragmentEvent(DispatchSetUserVisibleHintKt.dispatchSetUserVisibleHint(this, isVisibleToUser));
        }
        super.setUserVisibleHint(isVisibleToUser);
        // Tracking runs after super, so it observes the updated hint.
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onResume() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37097, new Class[]{}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        if (!PatchProxy.proxy(new Object[]{this}, null, FragmentEventDispatcher.changeQuickRedirect, true, 37318, new Class[]{Fragment.class}, void.class).isSupported) {
            FragmentEventDispatcher.INSTANCE.dispatchFragmentEvent(DispatchOnResumeKt.dispatchOnResume(this));
        }
        // Dispatch and logging come before super.onResume, so listeners see the event while
        // isResumed is still false.
        ZLog.debugFormat("FragmentLifeCycle: %s onResume", TAG);
        super.onResume();
    }

    @Override
    public void onStart() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37096, new Class[]{}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        if (!PatchProxy.proxy(new Object[]{this}, null, FragmentEventDispatcher.changeQuickRedirect, true, 37317, new Class[]{Fragment.class}, void.class).isSupported) {
            FragmentEventDispatcher.INSTANCE.dispatchFragmentEvent(DispatchOnStartKt.dispatchOnStart(this));
        }
        ZLog.debugFormat("FragmentLifeCycle: %s onStart", TAG);
        super.onStart();
    }

    @Override
    public void onPause() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37099, new Class[]{}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        if (!PatchProxy.proxy(new Object[]{this}, null, FragmentEventDispatcher.changeQuickRedirect, true, 37320, new Class[]{Fragment.class}, void.class).isSupported) {
            FragmentEventDispatcher.INSTANCE.dispatchFragmentEvent(DispatchOnPauseKt.dispatchOnPause(this));
        }
        ZLog.debugFormat("FragmentLifeCycle: %s onPause", TAG);
        super.onPause();
        // Pause tracking happens after the framework has paused the fragment.
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onStop() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37100, new Class[]{}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        if (!PatchProxy.proxy(new Object[]{this}, null, FragmentEventDispatcher.changeQuickRedirect, true, 37321, new Class[]{Fragment.class}, void.class).isSupported) {
            FragmentEventDispatcher.INSTANCE.dispatchFragmentEvent(DispatchOnStopKt.dispatchOnStop(this));
        }
        ZLog.debugFormat("FragmentLifeCycle: %s onStop", TAG);
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 37094, new Class[]{View.class, Bundle.class}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        if (!PatchProxy.proxy(new Object[]{this, view, savedInstanceState}, null, FragmentEventDispatcher.changeQuickRedirect, true, 37315, new Class[]{Fragment.class, View.class, Bundle.class}, void.class).isSupported) {
            FragmentEventDispatcher.INSTANCE.dispatchFragmentEvent(DispatchOnViewCreatedKt.dispatchOnViewCreated(this, view, savedInstanceState));
        }
        super.onViewCreated(view, savedInstanceState);
        // View tracking receives the same view and state after super has run.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37102, new Class[]{}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        if (!PatchProxy.proxy(new Object[]{this}, null, FragmentEventDispatcher.changeQuickRedirect, true, 37322, new Class[]{Fragment.class}, void.class).isSupported) {
            FragmentEventDispatcher.INSTANCE.dispatchFragmentEvent(DispatchOnDestroyViewKt.dispatchOnDestroyView(this));
        }
        // No log line is written for this callback, unlike onStart and onStop.
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37092, new Class[]{}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        if (!PatchProxy.proxy(new Object[]{this}, null, FragmentEventDispatcher.changeQuickRedirect, true, 37313, new Class[]{Fragment.class}, void.class).isSupported) {
            FragmentEventDispatcher.INSTANCE.dispatchFragmentEvent(DispatchOnDetachKt.dispatchOnDetach(this));
        }
        super.onDetach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(hidden ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37095, new Class[]{boolean.class}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        if (!PatchProxy.proxy(new Object[]{this, new Byte(hidden ? (byte) 1 : (byte) 0)}, null, FragmentEventDispatcher.changeQuickRedirect, true, 37316, new Class[]{Fragment.class, boolean.class}, void.class).isSupported) {
            FragmentEventDispatcher.INSTANCE.dispatchFragmentEvent(DispatchOnHiddenChangedKt.dispatchOnHiddenChanged(this, hidden));
        }
        super.onHiddenChanged(hidden);
        // Mirrors visibility into the hint, so hidden=true leads to setUserVisibleHint(false),
        // which goes through the override above and dispatches a second event and a second
        // tracking call.
        this.setUserVisibleHint(!hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    /**
     * 是否处于有效的显示中
     */
    public final boolean isFragmentVisible() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37111, new Class[]{}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Both conditions are needed: a resumed but hidden fragment gives false, and so does a
        // shown fragment that is only started.
        return !isHidden() && isResumed();
    }

    @Override
    public void startActivity(Intent intent, @Nullable Bundle options) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{intent, options}, this, changeQuickRedirect, false, 37112, new Class[]{Intent.class, Bundle.class}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        // The patch check returns a boolean, so a patch can decide the veto on its own.
        PatchProxyResult interceptResult = PatchProxy.proxy(new Object[]{this, intent, options}, null, FragmentEventDispatcher.changeQuickRedirect, true, 37324, new Class[]{Fragment.class, Intent.class, Bundle.class}, boolean.class);
        // True means the dispatcher or a patch has taken the launch, and the activity is not
        // started here.
        boolean result = interceptResult.isSupported
                ? (boolean) interceptResult.result
                : FragmentEventDispatcher.INSTANCE.interceptFragmentEvent(InterceptStartActivityKt.interceptStartActivity(this, intent, options));
        if (result) {
            return;
        }
        super.startActivity(intent, options);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{intent, requestCode, options}, this, changeQuickRedirect, false, 37113, new Class[]{Intent.class, int.class, Bundle.class}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        // The request code is passed to both the patch check and the dispatcher, so a veto can
        // depend on it.
        PatchProxyResult interceptResult = PatchProxy.proxy(new Object[]{this, intent, requestCode, options}, null, FragmentEventDispatcher.changeQuickRedirect, true, 37325, new Class[]{Fragment.class, Intent.class, int.class, Bundle.class}, boolean.class);
        boolean result = interceptResult.isSupported
                ? (boolean) interceptResult.result
                : FragmentEventDispatcher.INSTANCE.interceptFragmentEvent(InterceptStartActivityForResultKt.interceptStartActivityForResult(this, intent, requestCode, options));
        if (result) {
            return;
        }
        super.startActivityForResult(intent, requestCode, options);
    }

    public void startActivityWithoutCheck(Intent intent, int requestCode) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{intent, requestCode}, this, changeQuickRedirect, false, 37114, new Class[]{Intent.class, int.class}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        // Calls the Fragment implementation directly, bypassing this class's override, so neither
        // the patch check of startActivityForResult nor the dispatcher veto runs, and no options
        // bundle is passed.
        super.startActivityForResult(intent, requestCode, null);
    }

    /**
     * The default reports the back press as not handled; subclasses override it to return true
     * when they handle it.
     */
    public boolean onBackPressedDispatch() {
        return false;
    }
}
