/*
 * Positive-button handler of the leave alert: it sets the fragment's confirmed flag, which
 * isCacheable returns, and then finishes the hosting screen.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.components.ZZAlert;
import com.dortefen.ralsavex.hackdex.Hack;

class BindDialogConfirmListener implements ZZAlert.IOnClickListener {
    final BindNewMobileFragment owner;

    BindDialogConfirmListener(BindNewMobileFragment fragment) {
        this.owner = fragment;
        // Intentionally unused reference to Hack
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(View v, int which) {
        this.owner.confirmed = true;
        this.owner.finishHost();
    }
}
