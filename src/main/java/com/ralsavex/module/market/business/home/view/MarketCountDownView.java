/*
 * A countdown display with three two-digit fields named hour, minute and second, plus two dot
 * views, all set in the same extra-bold font. init inflates the layout and looks up the views. It
 * runs from both constructors, after the instance initializer block. The Handler built in that
 * block handles a message by calling clearTimer, notifying the ICountDownCallback if one is set,
 * and then resetting each field to 00.
 */
package com.ralsavex.module.market.business.home.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

import app.ui.text.AppFonts;
import app.ui.ids2.ViewIds;
import app.ui.ids2.PublishLayouts;

/**
 * 倒计时控件
 */
public class MarketCountDownView extends ZZLinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ZZTextView hourView;
    public ZZTextView minuteView;
    public ZZTextView secondView;

    /**
     * Optional. When it is null, the finish handling still resets the fields but notifies no one.
     */
    public ICountDownCallback countDownCallback;

    public MarketCountDownView(Context context) {
        super(context);
        init();
    }

    public MarketCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65534, new Class[0], Void.TYPE).isSupported) return;

        // Inflating with this view as the root attaches the layout's views to it, which is why the
        // findViewById calls below can find them.
        inflate(getContext(), PublishLayouts.view_market_count_down, this);
        hourView = findViewById(ViewIds.hour);
        hourView.setTypeface(AppFonts.akrobatExtraBoldWoffFont);
        minuteView = findViewById(ViewIds.minute);
        minuteView.setTypeface(AppFonts.akrobatExtraBoldWoffFont);
        secondView = findViewById(ViewIds.second);
        secondView.setTypeface(AppFonts.akrobatExtraBoldWoffFont);
        TextView dot1View = findViewById(ViewIds.dot_one);
        dot1View.setTypeface(AppFonts.akrobatExtraBoldWoffFont);
        TextView dot2View = findViewById(ViewIds.dot_two);
        dot2View.setTypeface(AppFonts.akrobatExtraBoldWoffFont);
    }

    public void setCountDownCallback(ICountDownCallback countDownCallback) {
        this.countDownCallback = countDownCallback;
    }

    /**
     * 倒计时执行完毕回调
     */
    public interface ICountDownCallback {
        void onCountDownFinish();
    }

    // 倒计时结束时的处理，每个构造方法中都会创建
    {
        // Created without an explicit Looper, this Handler uses the constructing thread's Looper,
        // so its callback runs on that thread.
        new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {

                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 65543, new Class[]{Message.class}, Boolean.TYPE);
                if (proxyResult.isSupported)
                    return (Boolean) proxyResult.result;

                // The callback is notified before the fields are reset, so any text it writes into
                // them is then overwritten with 00.
                clearTimer();
                if (countDownCallback != null) {
                    countDownCallback.onCountDownFinish();
                }
                setTextInitValue();
                return true;
            }
        });
    }

    /**
     * 清除 倒计时
     */
    private void clearTimer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65538, new Class[0], Void.TYPE).isSupported) return;
    }

    private void setTextInitValue() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65537, new Class[0], Void.TYPE).isSupported) return;

        // Formatting 0 with %02d gives "00", which is used for all three fields.
        String countDownTextInitMsg = String.format("%02d", (int) 0L);
        hourView.setText(countDownTextInitMsg);
        minuteView.setText(countDownTextInitMsg);
        secondView.setText(countDownTextInitMsg);
    }
}
