package app.membership.popup.listener;

import android.app.Dialog;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Holds the membership popup with a button list while it shows.
 * Its listeners clear the reference when the popup is dismissed, so a closed popup is not kept.
 */
public final class ButtonPopupHolder {

    public static final Companion Companion = new Companion();

    /** The popup that is showing, or null. */
    public static Dialog popupReference;

    private ButtonPopupHolder() {
    }

    public static final class Companion {
        public static ChangeQuickRedirect changeQuickRedirect;

        private Companion() {
        }
    }
}
