/*
 * A singleton set of fragment lifecycle callbacks that keeps the host window's status bar in step
 * with whichever CheckBaseFragment is showing; it acts only once registered with a
 * FragmentManager. Creation may initialise the status bar for a fragment that opts in. Resume,
 * detach and updateStatusBar all feed applyStatusBarTheme, which switches the window between dark
 * and light status-bar content. Every path first checks StatusBarHelper.isSupported(), so on
 * unsupported devices nothing changes.
 */
package com.ralsavex.check.base.page;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.view.View;

import com.dortefen.ralsavex.lib.util.log.Logger;
import com.ralsavex.check.base.util.statusbar.StatusBarHelper;
import com.ralsavex.check.base.util.statusbar.StatusBarTheme;

import java.util.List;

public class FragmentStatusBarController extends FragmentManager.FragmentLifecycleCallbacks {

    private FragmentStatusBarController() {
    }

    /**
     * Lazy holder idiom: InstanceHolder is loaded, and INSTANCE built, on the first call, and the
     * JVM's class initialisation makes that thread-safe without locking.
     */
    public static FragmentStatusBarController getInstance() {
        return FragmentStatusBarController.InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static FragmentStatusBarController INSTANCE = new FragmentStatusBarController();
    }

    @Override
    public void onFragmentPreAttached(FragmentManager fragmentManager, Fragment fragment, Context context) {

    }

    @Override
    public void onFragmentAttached(FragmentManager fragmentManager, Fragment fragment, Context context) {

    }

    @Override
    public void onFragmentPreCreated(FragmentManager fragmentManager, Fragment fragment, Bundle savedInstanceState) {

    }

    @Override
    public void onFragmentCreated(FragmentManager fragmentManager, Fragment fragment, Bundle savedInstanceState) {
        // All four checks must pass: the fragment type, an attached activity (so getWindow()
        // cannot be reached through null), device support and the fragment's own opt-in.
        if (fragment instanceof CheckBaseFragment && fragment.getActivity() != null && StatusBarHelper.isSupported() && ((CheckBaseFragment) fragment).canShowStatusBar()) {
            StatusBarHelper.initStatusBar(fragment.getActivity().getWindow());
        }
    }

    @Override
    public void onFragmentActivityCreated(FragmentManager fragmentManager, Fragment fragment, Bundle savedInstanceState) {

    }

    @Override
    public void onFragmentViewCreated(FragmentManager fragmentManager, Fragment fragment, View view, Bundle savedInstanceState) {

    }

    @Override
    public void onFragmentStarted(FragmentManager fragmentManager, Fragment fragment) {

    }

    @Override
    public void onFragmentResumed(FragmentManager fragmentManager, Fragment fragment) {
        // Resume fires whenever the fragment comes back to the foreground, such as popping back to
        // it, so the theme is re-applied each time.
        applyStatusBarTheme(fragment);
    }

    @Override
    public void onFragmentPaused(FragmentManager fragmentManager, Fragment fragment) {

    }

    @Override
    public void onFragmentStopped(FragmentManager fragmentManager, Fragment fragment) {

    }

    @Override
    public void onFragmentSaveInstanceState(FragmentManager fragmentManager, Fragment fragment, Bundle outState) {

    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fragmentManager, Fragment fragment) {

    }

    @Override
    public void onFragmentDestroyed(FragmentManager fragmentManager, Fragment fragment) {

    }

    @Override
    public void onFragmentDetached(FragmentManager fragmentManager, Fragment fragment) {
        if (!StatusBarHelper.isSupported()) {
            return;
        }

        // Re-apply the theme of the fragments that are still visible
        List<Fragment> fragments = fragmentManager.getFragments();
        // Each call overwrites the window setting, so the last visible CheckBaseFragment in list
        // order wins. With DARK then LIGHT visible, the bar ends light.
        for (Fragment f : fragments) {
            if (f instanceof CheckBaseFragment && f.isVisible()) {
                applyStatusBarTheme(f);
            }
        }
    }

    /**
     * Show and hide transactions do not resume fragments, so visibility changes come through here.
     * Hiding does nothing and leaves the current theme in place.
     */
    public void updateStatusBar(Fragment fragment, boolean hidden) {
        if (!hidden) {
            applyStatusBarTheme(fragment);
        }
    }

    private void applyStatusBarTheme(Fragment fragment) {
        if (!StatusBarHelper.isSupported()) {
            return;
        }

        // Only CheckBaseFragment supplies a theme, and the window is needed to apply one, so any
        // other case is skipped silently.
        if (!(fragment instanceof CheckBaseFragment) || fragment.getActivity() == null || fragment.getActivity().getWindow() == null) {
            return;
        }
        StatusBarTheme statusBarTheme = ((CheckBaseFragment) fragment).getStatusBarTheme();
        // IGNORE leaves the window exactly as the previous fragment set it.
        if(statusBarTheme == StatusBarTheme.IGNORE){
            return;
        }
        Logger.d("FragmentLifecycleCallbacks -> setStatusBarTheme:%s theme:%s", fragment.getClass().getSimpleName(), statusBarTheme.name());
        // Only DARK passes true; any other theme passes false.
        StatusBarHelper.setStatusBarDark(fragment.getActivity().getWindow(), statusBarTheme == StatusBarTheme.DARK);
    }

}
