/*
 * Reissues the logistics request when the no-logistics view is tapped, so an empty answer can be
 * retried without leaving the page.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;

class RetryClickListener4 implements View.OnClickListener {
    final LogisticsFragment owner;

    RetryClickListener4(LogisticsFragment fragment) {
        this.owner = fragment;
        // Loads the Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(View view) {
        this.owner.requestLogistics();
    }
}
