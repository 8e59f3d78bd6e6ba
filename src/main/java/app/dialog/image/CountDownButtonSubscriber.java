/*
 * Rx subscriber that drives a button countdown. Each emitted value is a Long. It becomes the
 * button text as the label plus the remaining seconds, and the tick is forwarded to the dialog's
 * countDownListener when one is set. onCompleted turns the button back on and reports the end to
 * the same listener. onError only prints the stack trace and leaves the button's text and state as
 * they are.
 */
package app.dialog.image;

import android.widget.Button;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.dialog.module.IMRiskAlertDialog;

import reactive.RxSubscriber;

/**
 * 按钮倒计时订阅者
 */
public class CountDownButtonSubscriber extends RxSubscriber {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final IMRiskAlertDialog dialog;
    public final Button button;
    /**
     * Index of the button in the dialog, passed unchanged to onTick and onEnd.
     */
    public final int position;
    /**
     * Base button text that the countdown suffix is added to.
     */
    public final String label;

    public CountDownButtonSubscriber(IMRiskAlertDialog dialog,Button button,int position,String label) {
        this.dialog = dialog;
        this.button = button;
        this.position = position;
        this.label = label;
    }

    @Override
    public void onNext(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 90925, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        String text;
        // Any emitted value that is not a Long throws ClassCastException here.
        Long count = (Long) o;
        if (PatchProxy.proxy(new Object[]{count}, this, changeQuickRedirect, false, 90924, new Class[]{Long.class}, Void.TYPE).isSupported) {
            return;
        }
        // Example: label "OK" and count 5 give "OK (5s)". A count of 0 or below shows the bare
        // label.
        if (count > 0) {
            text = String.format("%s (%ss)",label, count);
        } else {
            text = label;
        }
        // The listener gets the tick, narrowed with intValue, before the button text changes.
        if (dialog.countDownListener != null) {
            dialog.countDownListener.onTick(button, position, count.intValue());
        }
        button.setText(text);
    }

    @Override
    public void onCompleted() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90922, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // onEnd receives a fixed count of 0, whatever the last tick was.
        button.setEnabled(true);
        if (dialog.countDownListener != null) {
            dialog.countDownListener.onEnd(button, position, 0);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 90923, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        if (e != null) {
            e.printStackTrace();
        }
    }
}
