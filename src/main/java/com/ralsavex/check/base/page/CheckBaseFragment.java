/*
 * Base fragment that logs each lifecycle step. In onCreate it injects router values and restores
 * page state, it saves that state again in onSaveInstanceState, and it cancels its request node in
 * onDestroy. Resume, pause and hidden changes become onFragmentVisibleChanged calls for
 * subclasses, so the fragment counts as visible only while it is resumed and not hidden, and each
 * hidden change also updates the status bar. Every startActivity and startActivityForResult
 * variant goes through PermissionChecker and, once started, applies a slide-in-from-right
 * transition; startActivityWithoutCheck skips the check.
 */
package com.ralsavex.check.base.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.google.gson.ExclusionStrategy;
import com.dortefen.ralsavex.lib.log.core.Logger;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.permission.PermissionChecker;
import com.ralsavex.check.base.AppResources;
import com.ralsavex.check.base.lifecycle.CancellablePage;
import com.ralsavex.check.base.lifecycle.PageStateHelper;
import com.ralsavex.check.base.util.statusbar.StatusBarTheme;
import com.ralsavex.netcontroller.interfaces.Cancellable;
import com.ralsavex.zzrouter.core.RouterBuilder;

public class CheckBaseFragment extends BaseFragment implements CancellablePage, com.dortefen.ralsavex.dnka.ExclusionProvider {

    /**
     * The runtime class's canonical name, used in the lifecycle log lines; getCanonicalName
     * returns null for anonymous and local subclasses.
     */
    protected String TAG = getClass().getCanonicalName();
    protected Activity mActivity;
    private boolean attachDone = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachDone = false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * One request node per fragment: getCancellable returns it and onDestroy cancels it. Its
     * onCancel only logs the page class name.
     */
    private final app.net.callback2.RequestNode cancellable = new app.net.callback2.RequestNode() {
        @Override
        public void onCancel() {
            Logger.d("netlib", "cancelCurrentPageRequest:" + CheckBaseFragment.this.getClass().getName());
        }
    };

    @Override
    public app.net.callback2.RequestNode getCancellable() {
        return cancellable;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
        RouterBuilder.inject(this);
        PageStateHelper.restoreState(this, savedInstanceState);
        Logger.printf("FragmentLifeCycle: %s onCreate", TAG);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subclasses turn this off by overriding isFitsSystemWindows.
        view.setFitsSystemWindows(isFitsSystemWindows());
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        PageStateHelper.saveState(this, outState);
    }

    /**
     * 状态栏主题，默认DARK
     *
     * @return StatusBarTheme
     */
    public StatusBarTheme getStatusBarTheme() {
        return StatusBarTheme.DARK;
    }

    public boolean canShowStatusBar() {
        return true;
    }

    /**
     * 根view是否FitsSystemWindows
     * 默认：true
     */
    public boolean isFitsSystemWindows() {
        return true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The user-visible hint follows the hidden flag, and the status bar controller hears of
        // the change before any visibility event.
        this.setUserVisibleHint(!hidden);
        FragmentStatusBarController.getInstance().updateStatusBar(this, hidden);

        // Only a resumed fragment reports here; a change made while paused is reported later by
        // onResume. Example: hiding a resumed fragment gives false at once, while showing a paused
        // one gives nothing until onResume gives true.
        if (isResumed()) {
            onFragmentVisibleChanged(!hidden);
        }
    }

    @Override
    public void onStart() {
        Logger.printf("FragmentLifeCycle: %s onStart", TAG);
        super.onStart();
    }

    @Override
    public void onResume() {
        Logger.printf("FragmentLifeCycle: %s onResume", TAG);
        super.onResume();

        if (!isHidden()) {
            if (getView() != null) {
                // requestApplyInsets exists from KITKAT_WATCH (API 20); older versions fall back
                // to requestFitSystemWindows.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                    getView().requestApplyInsets();
                } else {
                    getView().requestFitSystemWindows();
                }
            }
            onFragmentVisibleChanged(true);
        }
    }

    @Override
    public void onPause() {
        Logger.printf("FragmentLifeCycle: %s onPause", TAG);
        super.onPause();

        if (!isHidden()) {
            onFragmentVisibleChanged(false);
        }
    }

    @Override
    public void onStop() {
        Logger.printf("FragmentLifeCycle: %s onStop", TAG);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        Logger.printf("FragmentLifeCycle: %s onDestroy", TAG);
        super.onDestroy();
        cancellable.cancel();
        mActivity = null;
    }

    @Override
    public boolean hasCancelCallback() {
        // True once the fragment has no host activity; ParentFragment.refreshChild uses this to
        // drop late refreshes.
        return getActivity() == null;
    }

    @Override
    public void showFragment() {

    }

    public void onFragmentVisibleChanged(boolean isVisible) {
        Logger.printf("FragmentLifeCycle: %s onFragmentVisibleChanged visible:%b", TAG, isVisible);
    }

    @Override
    public void startActivity(Intent intent) {
        // When the check fails, nothing starts and no transition runs. The plain variants check
        // from the host activity with request code -1, and the for-result variants check from this
        // fragment with the caller's code.
        if (PermissionChecker.getInstance().checkFromActivity(getActivity(), PermissionChecker.getInstance().buildRequest(intent, true, -1))) {
            super.startActivity(intent);
            if (getActivity() != null) {
                getActivity().overridePendingTransition(AppResources.anim.slide_in_from_right, AppResources.anim.slide_out_to_left);
            }
        }
    }

    @Override
    public void startActivity(Intent intent, Bundle options) {
        if (PermissionChecker.getInstance().checkFromActivity(getActivity(), PermissionChecker.getInstance().buildRequest(intent, true, -1))) {
            super.startActivity(intent, options);
            if (getActivity() != null) {
                getActivity().overridePendingTransition(AppResources.anim.slide_in_from_right, AppResources.anim.slide_out_to_left);
            }
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        if (PermissionChecker.getInstance().checkFromFragment(this, PermissionChecker.getInstance().buildRequest(intent, true, requestCode))) {
            super.startActivityForResult(intent, requestCode);
            if (getActivity() != null) {
                getActivity().overridePendingTransition(AppResources.anim.slide_in_from_right, AppResources.anim.slide_out_to_left);
            }
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        if (PermissionChecker.getInstance().checkFromFragment(this, PermissionChecker.getInstance().buildRequest(intent, true, requestCode))) {
            super.startActivityForResult(intent, requestCode, options);
            if (getActivity() != null) {
                getActivity().overridePendingTransition(AppResources.anim.slide_in_from_right, AppResources.anim.slide_out_to_left);
            }
        }
    }

    @Override
    public void startActivityWithoutCheck(Intent intent, int requestCode) {
        // Same transition as the checked variants, but without PermissionChecker; it always starts
        // for a result with the given code.
        super.startActivityForResult(intent, requestCode);
        if (getActivity() != null) {
            getActivity().overridePendingTransition(AppResources.anim.slide_in_from_right, AppResources.anim.slide_out_to_left);
        }
    }

    @Override
    public ExclusionStrategy getExclusionStrategy() {
        return null;
    }

    public void finish() {
        // Does nothing when the fragment is detached.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

}
