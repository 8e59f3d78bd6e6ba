/*
 * Gives a host one fragment of a given class in a container. It first looks for a fragment the
 * FragmentManager restored after recreation and creates a new one only when none matches.
 */
package com.dortefen.ralsavex.dnka;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.ralsavex.wormhole.Wormhole;

import java.util.List;

public class FragmentHelper {
    public static <T extends Fragment> T findOrReplaceFragment(FragmentManager fm, int containerId,
                                                               Class<T> fragmentClass, Bundle savedInstanceState,
                                                               Bundle arguments) {
        if (Wormhole.check(-1638376290)) {
            Wormhole.hook("310e698134af5959e8891dbf0012b469", new Object[]{fm, containerId, fragmentClass, savedInstanceState, arguments});
        }
        Fragment fragment = null;

        // Only a recreated host, one with non-null saved state, searches, since only then can the
        // manager already hold the restored fragment; a first launch always creates a new one.
        if (savedInstanceState != null) {
            fragment = findFragment(fm, containerId, fragmentClass);
        }
        if (fragment == null) {
            try {
                // Needs an accessible no-argument constructor; if creation fails, the exception is
                // printed and null is returned.
                fragment = fragmentClass.newInstance();
                if (arguments != null) {
                    fragment.setArguments(arguments);
                }
                // commitAllowingStateLoss does not run the transaction at once, so the returned
                // fragment may not be attached yet; it also permits committing after state is
                // saved.
                fm.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        return (T) fragment;
    }

    public static <T extends Fragment> T findFragment(FragmentManager fm, int containerId, Class<T> fragmentClass) {
        if (Wormhole.check(-1105644905)) {
            Wormhole.hook("87920c0034c3a8b3f66995082e97a381", new Object[]{fm, containerId, fragmentClass});
        }
        List<Fragment> fragments = fm.getFragments();
        if (fragments == null) {
            return null;
        }

        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            // Matches on container id and exact class, so a subclass of fragmentClass in the same
            // container is not returned.
            if (fragment.getId() == containerId) {
                if (fragment.getClass() == fragmentClass) {
                    return (T) fragment;
                }
            }
        }

        return null;
    }
}
