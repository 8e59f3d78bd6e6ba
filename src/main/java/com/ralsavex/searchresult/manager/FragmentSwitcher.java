package com.ralsavex.searchresult.manager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Shows one fragment at a time in a container: the shown fragment is added on first use and
 * later only shown again, the previous one is hidden and keeps its state.
 */
public class FragmentSwitcher {

    @Nullable
    private FragmentManager fragmentManager;
    private final int containerId;
    @Nullable
    private Fragment currentFragment;

    public FragmentSwitcher(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    /**
     * Hides the current fragment and shows this one. Showing the current fragment again, a null
     * fragment, or any call after release does nothing.
     */
    public void showFragment(@Nullable Fragment fragment) {
        if (fragmentManager == null || fragment == null || fragment == currentFragment) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (currentFragment != null && currentFragment.isAdded()) {
            transaction.hide(currentFragment);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(containerId, fragment);
        }
        transaction.commitAllowingStateLoss();
        currentFragment = fragment;
    }

    @Nullable
    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    /** Drops the manager and the current fragment; the fragments themselves are not removed. */
    public void release() {
        fragmentManager = null;
        currentFragment = null;
    }
}
