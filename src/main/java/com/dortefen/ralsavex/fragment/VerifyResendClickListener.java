/*
 * Click handler for VerifyOldMobileFragment's countdown view: it only restarts the timer and
 * leaves the captcha request to the countdown's onStart.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;

class VerifyResendClickListener implements android.view.View.OnClickListener {
    final VerifyOldMobileFragment owner;

    VerifyResendClickListener(VerifyOldMobileFragment fragment) {
        this.owner = fragment;
        // Intentionally unused reference to Hack
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(View v) {
        this.owner.countdownView.start();
    }
}
