package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;

/**
 * Back tap on the logistics pages. On LogisticsFragment it finishes the page through
 * finishActivity; on LogisticsNumberFragment it finishes the host activity only while the fragment
 * is still added (getActivity is null once it is detached).
 */
class BackClickListener implements View.OnClickListener {
    final LogisticsFragment owner;

    final LogisticsNumberFragment numberOwner;

    BackClickListener(LogisticsFragment fragment) {
        this.owner = fragment;
        this.numberOwner = null;
        // Loads the Hack class
        Class<Hack> hackClass = Hack.class;
    }

    BackClickListener(final LogisticsNumberFragment fragment) {
        this.owner = null;
        this.numberOwner = fragment;
        // hackdex class reference
        Class<Hack> hack = Hack.class;
    }

    @Override
    public void onClick(View view) {
        if (owner != null) {
            this.owner.finishActivity();
        } else if (numberOwner != null && numberOwner.isAdded()) {
            numberOwner.getActivity().finish();
        }
    }
}
