/*
 * Runnable that makes the captured search bar INVISIBLE only once its alpha has reached 0. A bar
 * that was faded back in before this runs therefore stays visible. A registered patch can take the
 * call over.
 */
package app.onboarding;

import com.meituan.robust.PatchProxy;
import com.ralsavex.home.noni.guide.NoniOnboardingGuideUiCoordinator;
import com.ralsavex.home.noni.view.NoniSearchBar;

public final class SearchBarHideRunnable implements Runnable {
    public final NoniSearchBar searchBar;

    public SearchBarHideRunnable(NoniSearchBar searchBar) {
        this.searchBar = searchBar;
    }

    @Override
    public final void run() {
        NoniSearchBar searchBar = this.searchBar;
        if (PatchProxy.proxy(new Object[]{searchBar}, null, NoniOnboardingGuideUiCoordinator.changeQuickRedirect, true, 44366, new Class[]{NoniSearchBar.class}, Void.TYPE).isSupported) {
            return;
        }
        if (searchBar.getAlpha() <= 0.0f) {
            // 4 is View.INVISIBLE; the bar keeps its layout space but is no longer drawn.
            searchBar.setVisibility(4);
        }
    }
}
