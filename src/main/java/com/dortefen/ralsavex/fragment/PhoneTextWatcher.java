/*
 * Turns the resend and bind buttons of BindPhoneFragment on or off from the phone field's length,
 * writing the fragment's phoneValid flag along the way. It does nothing while a captcha countdown
 * is running.
 */
package com.dortefen.ralsavex.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.dortefen.ralsavex.hackdex.Hack;

class PhoneTextWatcher implements TextWatcher {
    final BindPhoneFragment bindFragment;
    PhoneTextWatcher(BindPhoneFragment bindFragment) {
        super();
        this.bindFragment = bindFragment;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // During a countdown, edits leave the buttons as they are; onCountdownFinished clears the
        // flag so later edits are evaluated again.
        if (!bindFragment.waitingCaptcha) {
            // Only length counts here: 10 characters disable both buttons, and 11 or more enable
            // resend, though onClick accepts exactly 11.
            if (editable.length() < 11) {
                bindFragment.resendText.setEnabled(false);
                bindFragment.bindButton.setEnabled(false);
                bindFragment.phoneValid = false;
            } else {
                bindFragment.resendText.setEnabled(true);
                bindFragment.phoneValid = true;
                // The bind button needs canBind as well as a long enough number.
                if (bindFragment.canBind) {
                    bindFragment.bindButton.setEnabled(true);
                }
            }
        }
    }

    /**
     * Empty because TextWatcher requires them; only afterTextChanged acts.
     */
    @Override
    public void beforeTextChanged(CharSequence text, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {

    }
}
