/*
 * A Runnable that, unless a patch takes over, hides the badge's current text view and moves it
 * back to zero vertical translation.
 */
package app.noni.home.action;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.home.noni.view.NoniTabBadgeView;

public final class TabBadgeHideTask implements Runnable {
    public final NoniTabBadgeView badge;

    public TabBadgeHideTask(NoniTabBadgeView badge) {
        this.badge = badge;
    }

    @Override
    public final void run() {
        NoniTabBadgeView badge = this.badge;
        ChangeQuickRedirect changeQuickRedirect = NoniTabBadgeView.changeQuickRedirect;
        if (!PatchProxy.proxy(new Object[]{badge}, null, NoniTabBadgeView.changeQuickRedirect, true, 45084,
                new Class[]{NoniTabBadgeView.class}, void.class).isSupported) {
            badge.currentTextView.setVisibility(View.GONE);
            // Resetting the translation while the view is hidden means a later showing of this
            // text view starts from offset 0, not from a leftover offset.
            badge.currentTextView.setTranslationY(0.0F);
        }
    }
}
