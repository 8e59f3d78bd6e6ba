package location.callback;

import androidx.fragment.app.Fragment;

import com.dortefen.ralsavex.business.location.LocidObserverManager;

import app.aspect.lifecycle.FragmentLifecycleListener;

/**
 * Follows the fragments registered with LocidObserverManager: a fragment shown again refreshes its
 * locid, and a destroyed one is dropped from the by-fragment entries.
 */
public final class LocidObserverRemover extends FragmentLifecycleListener {

    @Override
    public void onFragmentHiddenChanged(Fragment fragment, boolean hidden) {
        if (fragment == null || hidden) {
            return;
        }
        LocidObserverManager.LocidEntry entry = LocidObserverManager.entriesById.get(fragment.hashCode());
        if (entry != null) {
            LocidObserverManager.instance.refreshLocid(entry);
        }
    }

    @Override
    public void onFragmentDestroyed(Fragment fragment) {
        if (fragment != null) {
            LocidObserverManager.entriesById.remove(fragment.hashCode());
        }
    }
}
