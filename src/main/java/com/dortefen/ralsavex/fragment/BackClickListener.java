package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;

/**
 * Back tap on the logistics page; it finishes the host activity only while the fragment still has
 * one.
 */
class BackClickListener implements View.OnClickListener {
    final LogisticsFragment owner;

    BackClickListener(LogisticsFragment fragment) {
        this.owner = fragment;
        // Loads the Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(View view) {
        this.owner.finishActivity();
    }
}
