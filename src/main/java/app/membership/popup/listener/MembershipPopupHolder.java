package app.membership.popup.listener;

import android.app.Dialog;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Holds the membership opening popup of the profile page while it shows.
 * Its listeners clear the reference when the popup is dismissed, so a closed popup is not kept.
 */
public final class MembershipPopupHolder {

    public static final Companion Companion = new Companion();

    /** The popup that is showing, or null. */
    public static Dialog popupReference;

    private MembershipPopupHolder() {
    }

    public static final class Companion {
        public static ChangeQuickRedirect changeQuickRedirect;

        private Companion() {
        }
    }
}
