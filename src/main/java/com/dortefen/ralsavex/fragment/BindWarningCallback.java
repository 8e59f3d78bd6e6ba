/*
 * Handles the answer to the number-already-bound warning shown by BindNewMobileFragment.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

class BindWarningCallback implements MenuModuleCallBack {
    final BindNewMobileFragment owner;

    BindWarningCallback(BindNewMobileFragment fragment) {
        this.owner = fragment;
        // Intentionally unused reference to Hack
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * Left empty; only the one-argument form acts on the answer.
     */
    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity, int position) {
    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity) {
        // Position 2 clears sendPending, restarts the countdown and requests the captcha directly,
        // skipping the bound check; any other position cancels the countdown.
        if(menuCallbackEntity.getPosition() == 2) {
            this.owner.sendPending = false;
            this.owner.countdownView.start();
            this.owner.requestCaptcha();
        } else {
            this.owner.countdownView.cancel();
        }

    }
}
