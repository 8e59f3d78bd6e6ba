/*
 * Resend handler on BindNewMobileFragment's countdown view. It copies the typed number into the
 * fragment and, if it is valid, flags a pending send and starts the timer so the countdown's
 * onStart can run the bound check.
 */
package com.dortefen.ralsavex.fragment;

import android.text.TextUtils;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.CityAreaManager;

class BindResendClickListener implements android.view.View.OnClickListener {
    final BindNewMobileFragment owner;

    BindResendClickListener(BindNewMobileFragment fragment) {
        this.owner = fragment;
        // Intentionally unused reference to Hack
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(View v) {
        // Stored before validation, so even a rejected value replaces the fragment's mobile field.
        this.owner.mobile = this.owner.mobileInput.getText().toString();
        // The emptiness test runs before the CityAreaManager validator is called.
        if(!TextUtils.isEmpty(this.owner.mobile) && CityAreaManager.getInstance().isValidMobile(this.owner.mobile)) {
            this.owner.sendPending = true;
            this.owner.countdownView.start();
        } else {
            Crouton.makeText(AppUtils.getString(R.string.ri), Style.INFO).show();
            this.owner.mobileInput.requestFocus();
        }

    }
}
