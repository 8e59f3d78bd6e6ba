/*
 * Drives a countdown shown on one button of a ZZAlert. Each received value updates the button
 * label and reports the tick to the alert's countDownListener; completion re-enables the button
 * and reports the end. The alert's label template and listener are read again on every call, so a
 * change to either takes effect with the next value.
 */
package app.ui.dialog;

import android.widget.Button;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.dialog.ZZAlert;

import reactive.RxSubscriber;

public class CountdownSubscriber extends RxSubscriber<Long> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 目标功能所在的弹窗
     */
    public final ZZAlert alert;
    /**
     * 目标功能按钮
     */
    public final Button button;
    /**
     * 目标功能位置
     */
    public final int position;
    /**
     * 按钮文字
     */
    public final String format;

    /**
     * 初始化
     * @param alert 目标功能所在的弹窗
     * @param button 目标功能按钮
     * @param position 目标功能位置
     * @param format 按钮文字
     */
    public CountdownSubscriber(ZZAlert alert, Button button, int position, String format) {
        this.alert = alert;
        this.button = button;
        this.position = position;
        this.format = format;
    }

    /**
     * 倒计时完成时执行的操作
     */
    @Override
    public void onCompleted() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90707, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 设置目标功能按钮为可点击
        button.setEnabled(true);
        // 调用结束倒计时回调函数
        ZZAlert.ICountDownListener countDownListener = alert.countDownListener;
        if (countDownListener != null) {
            // onEnd always receives 0 as the count, whatever the last ticked value was.
            countDownListener.onEnd(button, position, 0);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 90708, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        if (e != null) {
            // Errors are only printed; the button keeps its enabled state and its label.
            e.printStackTrace();
        }
    }

    @Override
    public void onNext(Long integer) {
        // There are two redirect checks, one for the Object-typed and one for the Long-typed
        // onNext signature; if either one takes the call, the body is skipped.
        if (PatchProxy.proxy(new Object[]{integer}, this, changeQuickRedirect, false, 90710, new Class[]{Object.class}, Void.TYPE).isSupported || PatchProxy.proxy(new Object[]{integer}, this, changeQuickRedirect, false, 90709, new Class[]{Long.class}, Void.TYPE).isSupported) {
            return;
        }

        // 初始化按钮文字
        String buttonText = format;
        // Example: a value of 3 formats the alert's countDownFormat with format and 3 as its two
        // arguments; a value of 0 or less keeps format unchanged.
        if (integer > 0) {
            // 自定义文字模板追加倒计时
            buttonText = String.format(alert.countDownFormat, format, integer);
        }
        // 调用倒计时中回调函数
        ZZAlert.ICountDownListener countDownListener = alert.countDownListener;
        if (countDownListener != null) {
            // The listener runs before setText, so it sees the button still showing the previous
            // label.
            countDownListener.onTick(button, position, integer.intValue());
        }
        // 更新按钮文字
        button.setText(buttonText);
    }
}
