/*
 * Countdown hooks for BindNewMobileFragment. On start they clear the code field and, for a send
 * requested by the resend click, show the bound warning or ask the server about the number. The
 * other hooks give the timer its label text.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.view.TimerTextView;

class BindCountDownListener implements TimerTextView.OnCountDownListener {
    final BindNewMobileFragment owner;

    BindCountDownListener(BindNewMobileFragment fragment) {
        this.owner = fragment;
        // Intentionally unused reference to Hack
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onStart() {
        this.owner.captchaInput.setText(null);
        this.owner.countdownView.setTextColor(AppUtils.getColor(R.color.k3));
        // sendPending is set by the resend click, and the warning callback clears it before
        // restarting the timer, so that restart skips the bound check.
        if(this.owner.sendPending) {
            if(this.owner.mobileBound) {
                this.owner.showBoundWarning();
            } else {
                this.owner.requestMobileCheck();
            }
        }

    }

    @Override
    public CharSequence onFinish() {
        this.owner.countdownView.setTextColor(AppUtils.getColor(R.color.k0));
        return "重新发送";
    }

    @Override
    public CharSequence onTick(long millis) {
        // Integer division truncates, so 59999 ms shows as 59 followed by the seconds suffix.
        return millis / 1000L + " 秒";
    }

    @Override
    public CharSequence onCancel() {
        this.owner.countdownView.setTextColor(AppUtils.getColor(R.color.k0));
        return "重新发送";
    }
}
