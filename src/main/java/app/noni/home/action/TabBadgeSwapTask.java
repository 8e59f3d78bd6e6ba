/*
 * A Runnable that, unless a patch takes over, trades the badge's current and next text views. The
 * view that was current is hidden, and the former next view becomes current.
 */
package app.noni.home.action;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.home.noni.view.NoniTabBadgeView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public final class TabBadgeSwapTask implements Runnable {
    public final NoniTabBadgeView badge;

    public TabBadgeSwapTask(NoniTabBadgeView badge) {
        this.badge = badge;
    }

    @Override
    public final void run() {
        NoniTabBadgeView badge = this.badge;
        ChangeQuickRedirect changeQuickRedirect = NoniTabBadgeView.changeQuickRedirect;
        if (!PatchProxy.proxy(new Object[]{badge}, null, NoniTabBadgeView.changeQuickRedirect, true, 45085,
                new Class[]{NoniTabBadgeView.class}, void.class).isSupported) {
            // Swap the two text views and hide the one that was shown.
            ExcludeFontPaddingTextView previous = badge.currentTextView;
            // Keeping the old current view in a local is what lets the two fields trade places.
            // Assigning current first without it would lose that view and leave both fields
            // pointing at the same one.
            badge.currentTextView = badge.nextTextView;
            badge.nextTextView = previous;
            // Only the view that was just current is hidden. The new current view's visibility is
            // left as it was.
            previous.setVisibility(View.GONE);
        }
    }
}
