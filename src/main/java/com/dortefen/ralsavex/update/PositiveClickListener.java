/*
 * Binds the prompt's positive button to one UpdateInfo, so pressing it calls onUpdateConfirmed on
 * the owning view; the clicked view and index are ignored.
 */
package com.dortefen.ralsavex.update;

import android.view.View;

import com.dortefen.ralsavex.components.ZZAlert;
import com.dortefen.ralsavex.vo.update.UpdateInfo;

class PositiveClickListener implements ZZAlert.IOnClickListener {

    final DialogUpdateView owner;
    final UpdateInfo info;

    PositiveClickListener(DialogUpdateView owner, UpdateInfo info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void onClick(View view, int index) {
        owner.onUpdateConfirmed(info);
    }
}
