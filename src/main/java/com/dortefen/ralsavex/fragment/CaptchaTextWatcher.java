package com.dortefen.ralsavex.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;

/**
 * Sets canBind from the captcha length, writing straight into BindPhoneFragment fields; bind is
 * enabled only when the phone is also valid.
 */
class CaptchaTextWatcher implements TextWatcher {
    final BindPhoneFragment bindFragment;
    CaptchaTextWatcher(BindPhoneFragment bindFragment) {
        super();
        this.bindFragment = bindFragment;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The threshold comes from the validate_code_length integer resource. A shorter code
        // clears canBind and disables bind.
        if (editable.length() < AppUtils.context.getResources().getInteger(R.integer.validate_code_length)) {
            bindFragment.bindButton.setEnabled(false);
            bindFragment.canBind = false;
        } else {
            if (bindFragment.phoneValid) {
                bindFragment.bindButton.setEnabled(true);
            }
            bindFragment.canBind = true;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {

    }
}
