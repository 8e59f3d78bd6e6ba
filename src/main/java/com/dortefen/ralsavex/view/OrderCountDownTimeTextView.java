/*
 * Shows a countdown followed by a tip text, with the countdown part colored, and updates it once
 * per second. setAndStartCountDownTime starts a CountDownTimer from the value object's countdown,
 * writes the remaining time back into that object on every tick and rebuilds the text with
 * getCountDownTip. When the timer runs out the refresh listener is called, and destroy cancels a
 * running timer.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.order.OrderGoodsOfflineLabelVo;

import app.util.AppHelper;
import app.util.OrderDetailTextBuilder;
import app.util.text.StringUtils2;

/**
 * 订单详情倒计时TextView
 */
public class OrderCountDownTimeTextView extends TextView {
    public static ChangeQuickRedirect changeQuickRedirect;
    private CountDownTimer mCountDownTimer;
    private OnRefreshOrderDetailListener mOnRefreshOrderDetailListener;

    public OrderCountDownTimeTextView(Context context) {
        this(context, null);
    }

    public OrderCountDownTimeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderCountDownTimeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
    }

    /**
     * 拼接倒计时与提示文案，倒计时部分着色
     */
    public static SpannableString getCountDownTip(OrderGoodsOfflineLabelVo info) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{info}, null, changeQuickRedirect, true, 30314, new Class[]{OrderGoodsOfflineLabelVo.class}, SpannableString.class);
        if (result.isSupported) {
            return (SpannableString) result.result;
        }
        if (info == null) {
            return null;
        }
        // The countdown is given to the timer as milliseconds; its formatted form becomes the
        // colored part.
        String durationStr = OrderDetailTextBuilder.formatDuration(info.getCountDown());
        // A null tip becomes an empty string, so the text can hold the duration alone.
        String tipStr = info.getTip() == null ? "" : info.getTip();
        String completeStr = StringUtils2.concatTwo(durationStr, tipStr);
        SpannableString spannableString = new SpannableString(completeStr);
        // Colors the first durationStr.length() characters with the ai6 color; the span is
        // inclusive at its start and exclusive at its end.
        spannableString.setSpan(new ForegroundColorSpan(AppHelper.getColor2(R.color.ai6)), 0, durationStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public void setAndStartCountDownTime(final OrderGoodsOfflineLabelVo vo, final OnRefreshOrderDetailListener onRefreshOrderDetailListener) {
        if (PatchProxy.proxy(new Object[]{vo, onRefreshOrderDetailListener}, this, changeQuickRedirect, false, 30313, new Class[]{OrderGoodsOfflineLabelVo.class, OnRefreshOrderDetailListener.class}, Void.TYPE).isSupported) {
            return;
        }
        if (vo == null) {
            return;
        }

        // Cancels a timer from an earlier call so that only one timer updates this view.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }

        mCountDownTimer = new CountDownTimer(vo.getCountDown(), 1000) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onTick(long l) {
                if (PatchProxy.proxy(new Object[]{l}, this, changeQuickRedirect, false, 30316, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Writes the remaining milliseconds back into the value object the caller passed
                // in, so getCountDownTip formats the current value.
                vo.setCountDown(l);
                // 刷新倒计时文案
                setText(getCountDownTip(vo));
            }

            @Override
            public void onFinish() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30317, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // With a null listener the countdown simply stops, and the text from the last tick
                // stays.
                if (onRefreshOrderDetailListener != null) {
                    onRefreshOrderDetailListener.onRefresh();
                }
            }
        };

        // 开始计时
        mCountDownTimer.start();
    }

    public void destroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30315, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Cancelling stops both the ticks and the finish callback; a later
        // setAndStartCountDownTime replaces the cancelled timer.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * 到时间后回调刷新订单
     */
    public interface OnRefreshOrderDetailListener {
        void onRefresh();
    }
}
