/*
 * Watches BindNewMobileFragment's captcha field and restyles that fragment's submit view as the
 * typed length crosses captchaLength. It hides the keyboard once the code is long enough. Only the
 * look changes, because submitCaptcha checks for emptiness and not length.
 */
package com.dortefen.ralsavex.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.KeyboardUtils;

class BindCaptchaWatcher implements TextWatcher {
    final BindNewMobileFragment owner;

    BindCaptchaWatcher(BindNewMobileFragment fragment) {
        this.owner = fragment;
        // Intentionally unused reference to Hack
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The >= test also counts a pasted code longer than captchaLength as complete. With
        // captchaLength 6, typing the sixth character switches to the first style and hides the
        // keyboard, and deleting back to five restores the other style.
        if(s.toString().length() >= this.owner.captchaLength) {
            this.owner.submitView.setTextColor(AppUtils.getColor(R.color.k0));
            this.owner.submitView.setBackgroundResource(R.drawable.g6);
            KeyboardUtils.hideKeyboard(this.owner.captchaInput);
        } else {
            this.owner.submitView.setTextColor(AppUtils.getColor(R.color.kb));
            this.owner.submitView.setBackgroundResource(R.drawable.gm);
        }

    }
}
