/*
 * Posted after a failed close request. It rechecks the switch, clears cancelPending so the next
 * uncheck can dispatch again, clears busy and shows the error as an alert.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.hackdex.Hack;

class ShowErrorRunnable implements Runnable {
    final ZhimaAuthFragment fragment;
    final String message;

    ShowErrorRunnable(ZhimaAuthFragment fragment, String msg) {
        this.fragment = fragment;
        this.message = msg;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void run() {
        fragment.zhimaSwitch.setChecked(true);
        fragment.cancelPending = false;
        fragment.setOnBusy(false);
        Crouton.makeText(message, Style.ALERT).show();
    }
}
