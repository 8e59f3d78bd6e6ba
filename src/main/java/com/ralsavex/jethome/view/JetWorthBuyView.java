/*
 * A card view that inflates a layout with a title, a subtitle and a cover image and fills them
 * from a JetC2CModuleVo. setDataInfo drives it: it stops any running timer, sets the title, loads
 * a size-scaled image, and either shows the static subtitle or starts a countdown that rewrites
 * the subtitle every second. When a countdown ends, it starts again with 24 hours. The only state
 * shared between calls is the current timer, which cancelCountDown stops and clears.
 */
package com.ralsavex.jethome.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.BaseCountDownTimer;
import com.ralsavex.jethome.vo.JetC2CModuleVo;
import com.ralsavex.uilib.image.ZZSimpleCornerDraweeView;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.util.core.AppUtils;

import java.util.Locale;

public class JetWorthBuyView extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ZZSimpleCornerDraweeView coverImage;
    private TextView tvTitle;
    private TextView subtitleView;

    public JetWorthBuyView(@NonNull Context context) {
        super(context);
        initView();
    }

    public JetWorthBuyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public JetWorthBuyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33562, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Inflates straight into this FrameLayout, so the three findViewById lookups below must
        // come after it or they return null.
        inflate(getContext(), R.layout.a31, this);
        tvTitle = findViewById(R.id.dsp);
        subtitleView = findViewById(R.id.dry);
        coverImage = findViewById(R.id.ckp);

    }

    /**
     * The countdown now writing the subtitle, or null when none is running; setDataInfo and
     * onFinish replace it, and cancelCountDown clears it.
     */
    private BaseCountDownTimer countDownTimer;

    public void setDataInfo(JetC2CModuleVo jetC2CModuleVo) {
        if (PatchProxy.proxy(new Object[]{jetC2CModuleVo}, this, changeQuickRedirect, false, 33563, new Class[]{JetC2CModuleVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Cancels first so that a timer from earlier data cannot keep overwriting the subtitle of
        // the new item.
        cancelCountDown();
        tvTitle.setText(jetC2CModuleVo.getTitle());
        long countTimeInMillis = jetC2CModuleVo.getCountTimeInMillis();
        // Zero or negative means no countdown, so the plain subtitle text is shown.
        if (countTimeInMillis > 0) {
            startCountDown(countTimeInMillis);
        } else {
            subtitleView.setText(jetC2CModuleVo.getSubtitle());
        }
        // Asks for an image scaled to the R.dimen.lt size in pixels, with the float dimension
        // truncated to int.
        String sizedPicUrl = ImageUtils.getSizedPicUrl(jetC2CModuleVo.getPicUrl(), (int) AppUtils.resources().getDimension(R.dimen.lt));
        ImageUtils.setImageUrl(coverImage, sizedPicUrl);

    }

    //    倒计时
    private void startCountDown(long countTimeInMillis) {
        if (PatchProxy.proxy(new Object[]{new Long(countTimeInMillis)}, this, changeQuickRedirect, false, 33564, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Ticks every 1000 ms, and each tick reformats the remaining time into the subtitle.
        countDownTimer = new BaseCountDownTimer(countTimeInMillis, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                if (PatchProxy.proxy(new Object[]{new Long(millisUntilFinished)}, this, changeQuickRedirect, false, 33567, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // For example, 3,725,000 ms gives l = 3725 s, ss = 5, minute = 62, mm = 2, hour =
                // 1, shown as 01:02:05; hours are not capped at 24.
                long l = millisUntilFinished / 1000;
                int ss = (int) (l % 60);
                long minute = l / 60;
                int mm = (int) (minute % 60);
                int hour = (int) (minute / 60);
                // Locale.CHINA fixes how String.format renders the digits, whatever the device
                // locale.
                subtitleView.setText(String.format(Locale.CHINA, "今日仅剩 %02d:%02d:%02d", hour, mm, ss));

            }

            @Override
            public void onFinish() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33568, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Drops the finished timer before starting a new one, so countDownTimer never
                // points at a stale instance.
                cancelCountDown();
                // Restarts with 86,400,000 ms (24 h), so after the first countdown the subtitle
                // keeps counting down one day after another until cancelCountDown is called.
                startCountDown(24 * 60 * 60 * 1000);
            }
        };
        countDownTimer.start();
    }

    /**
     * Public so the owner can stop the timer from outside; it does nothing when no timer is set.
     */
    public void cancelCountDown() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33565, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
