package com.ralsavex.check.base.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Puts the one fragment of a check page into its container.
 */
public final class FragmentHelper {

    private FragmentHelper() {
    }

    /**
     * After a restart (savedInstanceState not null) the fragment of fragmentClass the manager
     * already holds in containerId is returned. Otherwise a new one is made with arguments and
     * added to containerId. Null when the class cannot be made (it needs a public no-argument
     * constructor).
     */
    public static <T extends Fragment> T addFragment(FragmentManager fm, int containerId, Class<T> fragmentClass,
                                                     Bundle savedInstanceState, Bundle arguments) {
        if (savedInstanceState != null) {
            T existing = findFragment(fm, containerId, fragmentClass);
            if (existing != null) {
                return existing;
            }
        }
        T fragment;
        try {
            fragment = fragmentClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            return null;
        }
        if (arguments != null) {
            fragment.setArguments(arguments);
        }
        fm.beginTransaction().add(containerId, fragment).commitAllowingStateLoss();
        return fragment;
    }

    private static <T extends Fragment> T findFragment(FragmentManager fm, int containerId, Class<T> fragmentClass) {
        List<Fragment> fragments = fm.getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.getId() == containerId && fragment.getClass() == fragmentClass) {
                return fragmentClass.cast(fragment);
            }
        }
        return null;
    }
}
