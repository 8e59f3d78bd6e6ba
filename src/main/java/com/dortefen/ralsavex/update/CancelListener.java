/*
 * Makes cancelling the update prompt send the user to the home screen through the owning
 * DialogUpdateView.
 */
package com.dortefen.ralsavex.update;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnCancelListener {
    final DialogUpdateView owner;

    CancelListener(DialogUpdateView owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        owner.sendToHome();
    }
}
