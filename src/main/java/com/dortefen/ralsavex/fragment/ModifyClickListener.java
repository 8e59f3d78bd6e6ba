/*
 * Forwards a tap on the modify-delivery button to showModifyMenu, which records the click and
 * opens the two-choice menu.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;

class ModifyClickListener implements View.OnClickListener {
    final LogisticsFragment owner;

    ModifyClickListener(LogisticsFragment fragment) {
        this.owner = fragment;
        // Loads the Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(View view) {
        this.owner.showModifyMenu();
    }
}
