package app.zpm.listeners;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * The Robust patch slot that the zpm heat dialogs' listeners (DialogDismissListener) ask before
 * they run.
 */
public final class ZpmDialogHelper {

    public static ChangeQuickRedirect changeQuickRedirect;

    private ZpmDialogHelper() {
    }
}
