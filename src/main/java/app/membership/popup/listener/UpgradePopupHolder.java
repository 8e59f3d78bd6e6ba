package app.membership.popup.listener;

import android.app.Dialog;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.myself.vo.UpgradePopwindow;

/**
 * Holds the membership upgrade popup of the profile page, and its data, while it shows.
 * Its listeners clear the reference when the popup is dismissed, so a closed popup is not kept.
 */
public final class UpgradePopupHolder {

    public static final Companion Companion = new Companion();

    /** The popup that is showing, or null. */
    public static Dialog popupReference;

    /** The data the showing popup was built from, or null. */
    public static UpgradePopwindow popupData;

    private UpgradePopupHolder() {
    }

    public static final class Companion {
        public static ChangeQuickRedirect changeQuickRedirect;

        private Companion() {
        }
    }
}
