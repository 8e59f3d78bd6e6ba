/*
 * Countdown hooks for VerifyOldMobileFragment. Starting the timer requests a captcha for the
 * current number and clears the code field, and the other hooks give the timer its label text.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.view.TimerTextView;

class VerifyCountDownListener implements TimerTextView.OnCountDownListener {
    final VerifyOldMobileFragment owner;

    VerifyCountDownListener(VerifyOldMobileFragment fragment) {
        this.owner = fragment;
        // Intentionally unused reference to Hack
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onStart() {
        // The captcha request is sent on every start, including each resend click, before the
        // field is cleared.
        this.owner.requestCaptcha();
        this.owner.captchaInput.setText(null);
        this.owner.countdownView.setTextColor(AppUtils.getContext().getResources().getColor(R.color.k3));
    }

    @Override
    public CharSequence onFinish() {
        this.owner.countdownView.setTextColor(AppUtils.getContext().getResources().getColor(R.color.k0));
        return "重新发送";
    }

    @Override
    public CharSequence onTick(long millis) {
        // Integer division truncates, so 1500 ms shows as 1.
        return millis / 1000L + " 秒";
    }

    @Override
    public CharSequence onCancel() {
        // Cancel yields null and leaves the colour as it was.
        return null;
    }
}
