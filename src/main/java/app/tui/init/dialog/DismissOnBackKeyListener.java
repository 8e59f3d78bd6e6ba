/*
 * Dialog key listener that dismisses the dialog when the back key is released.
 */
package app.tui.init.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DismissOnBackKeyListener implements DialogInterface.OnKeyListener {

    public final Dialog dialog;

    public DismissOnBackKeyListener(Dialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public final boolean onKey(DialogInterface dv, int keyCode, KeyEvent keyEvent) {
        Dialog it = dialog;
        // Only the release of the back key dismisses; true is returned for every key, including
        // the back key's press, so the dialog does not process these events itself.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            it.dismiss();
        }
        return true;
    }
}
