package gson.bundle;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Places a fragment of a given class in a container of an activity, reusing the one the
 * fragment manager restored after a recreation instead of adding a second copy.
 */
public class FragmentUtils {

    private FragmentUtils() {
    }

    /**
     * Returns the fragment of {@code clazz} in {@code containerId}. On a recreation
     * ({@code savedInstanceState != null}) the restored fragment is returned; otherwise a new one is
     * created with {@code args} as its arguments and added to the container.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T findOrCreateFragment(FragmentManager fragmentManager, int containerId,
                                                             Class<T> clazz, Bundle savedInstanceState, Bundle args) {
        if (fragmentManager == null || clazz == null) {
            return null;
        }
        if (savedInstanceState != null) {
            Fragment restored = fragmentManager.findFragmentById(containerId);
            if (clazz.isInstance(restored)) {
                return (T) restored;
            }
        }
        T fragment;
        try {
            fragment = clazz.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("cannot create fragment " + clazz.getName(), e);
        }
        if (args != null) {
            fragment.setArguments(args);
        }
        fragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
        return fragment;
    }

    /** Same as {@link #findOrCreateFragment}. */
    public static <T extends Fragment> T obtainFragment(FragmentManager fragmentManager, int containerId,
                                                       Class<T> clazz, Bundle savedInstanceState, Bundle args) {
        return findOrCreateFragment(fragmentManager, containerId, clazz, savedInstanceState, args);
    }
}
