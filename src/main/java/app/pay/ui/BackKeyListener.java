/*
 * Consumes the back key for a dialog, so pressing back leaves the dialog open.
 */
package app.pay.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

public class BackKeyListener implements DialogInterface.OnKeyListener {

    @Override
    public boolean onKey(DialogInterface dialog,
                         int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK. True is returned for both its down and up events, and every
        // other key gets false and keeps default handling.
        return keyCode == 4;
    }
}
