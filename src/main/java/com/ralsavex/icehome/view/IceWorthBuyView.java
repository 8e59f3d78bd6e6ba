/*
 * A card that shows a title, a picture, and either a subtitle or a live countdown. setDataInfo is
 * the entry point: it stops any running countdown and fills the title. When the module's remaining
 * time is positive, it starts a one-second countdown that writes hours, minutes and seconds into
 * the second text view; otherwise it shows the subtitle there. When a countdown reaches zero it
 * starts again from 24 hours. The countdownTimer field holds at most one running timer and is null
 * when none runs.
 */
package com.ralsavex.icehome.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import app.util.CountdownTimer;
import com.ralsavex.icehome.vo.IceC2CModuleVo;
import com.ralsavex.uilib.image.ZZSimpleCornerDraweeView;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.util.api.AppUtils;

import java.util.Locale;

public class IceWorthBuyView extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    private TextView countdownText;
    private CountdownTimer countdownTimer;
    private TextView tvTitle;
    private ZZSimpleCornerDraweeView picture;

    public IceWorthBuyView(@NonNull Context context) {
        super(context);
        initView();
    }

    public IceWorthBuyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public IceWorthBuyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30184, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Inflating with this view as the root adds the layout's views as children of this
        // FrameLayout, so the findViewById calls below search them.
        inflate(getContext(), R.layout.a31, this);
        tvTitle = findViewById(R.id.dsp);
        countdownText = findViewById(R.id.dry);
        picture = findViewById(R.id.ckp);
    }

    public void setDataInfo(IceC2CModuleVo daily) {
        if (PatchProxy.proxy(new Object[]{daily}, this, changeQuickRedirect, false, 30185, new Class[]{IceC2CModuleVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Cancelling first keeps a rebound card from running two timers that write the same text.
        cancelCountdown();
        tvTitle.setText(daily.getTitle());
        long countTimeInMillis = daily.getCountTimeInMillis();
        // Zero or negative remaining time means no countdown, and the subtitle takes the
        // countdown's place.
        if (countTimeInMillis > 0) {
            startCountdown(countTimeInMillis);
        } else {
            countdownText.setText(daily.getSubtitle());
        }
        // The picture URL is converted using the pixel size of a dimension resource.
        ImageUtils.setImageUrl(picture, ImageUtils.convertImageUrl(
                daily.getPicUrl(),
                (int) (AppUtils.resources().getDimension(R.dimen.lt))
        ));
    }

    private void startCountdown(long countTimeInMillis) {
        if (PatchProxy.proxy(new Object[]{new Long(countTimeInMillis)}, this, changeQuickRedirect, false, 30186, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        countdownTimer = new CountdownTimer(countTimeInMillis, 1000) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onTick(long millisUntilFinished) {

                if (PatchProxy.proxy(new Object[]{new Long(millisUntilFinished)}, this, changeQuickRedirect, false, 30189, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
                    return;
                }

                // Splits the remaining time: 3725000 ms is 3725 s, shown as 01:02:05; hours are
                // not capped at 24, and Locale.CHINA sets how the digits are formatted.
                long secondsTime = millisUntilFinished / 1000;
                int seconds = (int) (secondsTime % 60);
                int minutes = (int) ((secondsTime / 60) % 60);
                int hours = (int) (secondsTime / 3600);
                countdownText.setText(String.format(
                        Locale.CHINA,
                        "今日仅剩 %02d:%02d:%02d",
                        hours, minutes, seconds
                ));
            }

            @Override
            public void onFinish() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30190, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                //onFinish回调之后取消一下
                cancelCountdown();
                // The finished timer is cleared before a new one is created, so the field never
                // points at a spent timer; 86400000 ms is 24 × 60 × 60 × 1000.
                startCountdown(86400000L);//重新开始24小时倒计时
            }
        };
        countdownTimer.start();
    }

    public void cancelCountdown() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30187, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The null check makes repeated calls do nothing.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }
}
