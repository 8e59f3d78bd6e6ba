/*
 * Bottom floating bar that shows a title, an image, two text pieces and a live
 * hours-minutes-seconds countdown, all taken from a BottomUnPaidInfoVo. initView inflates the
 * layout, caches its child views and hides the bar. refreshUnpaidOrderView must follow it: it
 * fills the views and wires the close, button and content taps to the inherited listener, with the
 * last two also routing to the first button's jump URL. It then starts an Rx interval that counts
 * the remaining time down to zero on the main thread. When the count finishes, the listener's
 * onClose is called. setGone and setGoneWithAnim cancel a running count, so no more ticks and no
 * such close call arrive after hiding. Each method and callback other than the constructors first
 * offers the call to PatchProxy.
 */
package com.dortefen.ralsavex.view.floatview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dialog.BottomUnPaidInfoVo;
import com.dortefen.ralsavex.dialog.DialogControllerParamButtonVo;
import com.dortefen.ralsavex.dialog.DialogControllerParamContentVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.text.StringUtils2;
import app.router.RouteHelper;
import app.util.impl.UtilRegistry;

import java.util.concurrent.TimeUnit;

import rx.Subscriber;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

public class CountDownFloatView extends BaseBottomFloatView {

    /**
     * Patch holder passed to every PatchProxy.proxy call made by this class's methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Image taken from the content's image URL.
     */
    private SimpleDraweeView sdvPic;

    /**
     * Shows the formatted remaining time, updated once per tick.
     */
    private TextView tvCountDown;

    private TextView tvContent;

    /**
     * Text of the content's first text item.
     */
    private TextView tvPre;

    /**
     * Text of the content's second text item.
     */
    private TextView tvSuf;

    private TextView btn;

    /**
     * 关闭按钮
     */
    public ImageView ivClose;

    private ConstraintLayout layoutContent;

    /**
     * 倒计时总秒数
     */
    private int mCountDownTimeInSeconds;
    /**
     * 倒计时订阅者
     */
    private Subscription mCountDownSubscription;

    public CountDownFloatView(@NonNull Context context) {
        super(context);
    }

    public CountDownFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownFloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 31758, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // Inflates into this view as the parent, so the layout's children become this bar's
        // children.
        inflate(context, R.layout.aj6, this);
        ivClose = findViewById(R.id.bmt);
        layoutContent = findViewById(R.id.bxl);
        sdvPic = findViewById(R.id.drr);
        tvContent = findViewById(R.id.est);
        tvCountDown = findViewById(R.id.exl);
        tvPre = findViewById(R.id.fbe);
        tvSuf = findViewById(R.id.fj1);
        btn = findViewById(R.id.qr);

        // Starts hidden. Nothing in this class makes the bar visible.
        setVisibility(GONE);
    }

    @Override
    public void refreshUnpaidOrderView(BottomUnPaidInfoVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 31759, new Class[]{BottomUnPaidInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null vo leaves every view as it was and starts no countdown.
        if (vo == null) {
            return;
        }

        // 根据vo更新各个view的逻辑
        tvContent.setText(vo.getTitle());

        // Without a content object, the image and both text pieces keep their earlier state.
        DialogControllerParamContentVo contentVo = vo.getContent();
        if (contentVo != null) {
            if (UtilRegistry.getStringUtil().isEmpty(contentVo.getImgUrl())) {
                sdvPic.setVisibility(GONE);
            } else {
                sdvPic.setVisibility(VISIBLE);
                UIImageUtils.loadImageNoAutoPlay(sdvPic, UIImageUtils.getImageUrl(contentVo.getImgUrl(), (int) UtilRegistry.getAppUtil().getDimension(R.dimen.a1r)));
            }

            // Both text pieces are set only when there are at least two items. With fewer, the old
            // text stays, and any items past the second are ignored.
            if (UtilRegistry.getCollectionUtil().getSize(contentVo.getTextItems()) >= 2) {
                tvPre.setText(contentVo.getTextItems().get(0).getText());
                tvSuf.setText(contentVo.getTextItems().get(1).getText());
            }
        }

        ivClose.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31764, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if (listener != null) {
                    listener.onClose();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Only the first button is used. With no buttons, the button and the content area keep any
        // earlier listeners.
        if (!UtilRegistry.getCollectionUtil().isEmpty(vo.getButtons())) {
            DialogControllerParamButtonVo buttonVo = vo.getButtons().get(0);
            btn.setText(buttonVo.getButtonText());
            btn.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31765, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    if (listener != null) {
                        listener.onBtnTap(buttonVo.getButtonText(), buttonVo.getJumpUrl());
                    }
                    // Unlike a request-first flow, this always routes straight to the button's
                    // jump URL after notifying the listener.
                    RouteHelper.parseRouteBusFromString(buttonVo.getJumpUrl()).navigate(getContext());
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            layoutContent.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31766, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    if (listener != null) {
                        listener.onContentTap(buttonVo.getJumpUrl());
                    }
                    // A content tap routes to the same jump URL as the button.
                    RouteHelper.parseRouteBusFromString(buttonVo.getJumpUrl()).navigate(getContext());
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

        // Remaining time is read as milliseconds. A missing or non-numeric value is caught and
        // leaves 0.
        long countDownTimes = 0;
        try {
            countDownTimes = Long.parseLong(vo.getRemainTime());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // Times of one second or less start no countdown. This includes the 0 left by a failed
        // parse.
        if (countDownTimes <= 1000) return;

        // Whole seconds, truncated; for example, "90500" becomes 90.
        mCountDownTimeInSeconds = (int) (countDownTimes / 1000);

        // Cancels the previous countdown so two timers never write to the same text view.
        if (mCountDownSubscription != null && !mCountDownSubscription.isUnsubscribed()) {
            mCountDownSubscription.unsubscribe();
        }
        // Emits 0, 1, 2 and so on, one per second, starting at once. With take(n + 1) and the map
        // below, 90 seconds yields 91 ticks showing 90 down to 0, then completes. Results are
        // delivered on the Android main thread so onNext can touch views.
        mCountDownSubscription = Observable.interval(0L, 1L, TimeUnit.SECONDS).take(mCountDownTimeInSeconds + 1).map(new Func1<Long, Long>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public Long call(Long aLong) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{aLong}, this, changeQuickRedirect, false, 31771, new Class[]{Long.class}, Long.class);
                if (result.isSupported) {
                    return (Long) result.result;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                // Converts the tick index into seconds left; the last tick, index n, gives 0.
                Long secondsLeft = mCountDownTimeInSeconds - aLong;
                NBSRunnableInstrumentation.sufRunMethod(this);
                return secondsLeft;
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<Long>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(Throwable throwable) {
                if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 31768, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // An error ends the stream without calling onClose; it is only printed.
                if (throwable != null) throwable.printStackTrace();
            }

            // Splits the seconds left into parts. For 3725: hours 1, minutes 125 / 60 = 2, seconds
            // 125 % 60 = 5, so the resource string receives "1", "02" and "05".
            public void onNext(Long secondsLeft) {

                if (PatchProxy.proxy(new Object[]{secondsLeft}, this, changeQuickRedirect, false, 31769, new Class[]{Long.class}, Void.TYPE).isSupported) {
                    return;
                }
                // 计算剩余小时、分、秒
                long hours = secondsLeft / 3600; // 3600 seconds in an hour
                long minutes = (secondsLeft % 3600) / 60; // 60 seconds in a minute
                // Taking the value mod 3600 and then mod 60 is the same as taking it mod 60.
                long seconds = (secondsLeft % 3600) % 60;

                // 更新TextView的显示
                if (tvCountDown != null) {
                    // Hours are not padded; minutes and seconds always have two digits.
                    tvCountDown.setText(UtilRegistry.getAppUtil().getStringById(R.string.xk,
                            StringUtils2.concatLongAndString(hours, ""), supplyZero(minutes), supplyZero(seconds)));
                }
            }

            @Override
            public void onCompleted() {

                // Runs only after the tick that shows zero. Cancelling through setGone or
                // setGoneWithAnim prevents this call.
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31767, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Only notifies the listener; the bar does not hide itself here.
                if (listener != null) {
                    listener.onClose();
                }
            }
        });
    }

    /**
     * 为小于10的数字填0
     *
     * @return 补零后的字符串
     */
    private String supplyZero(long number) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{number}, this, changeQuickRedirect, false, 31760, new Class[]{long.class}, String.class);
        if (result.isSupported) return (String) result.result;
        // Values up to 9 get a leading "0", so 5 becomes "05" and 12 stays "12".
        return number > 9 ? String.valueOf(number) : StringUtils2.concatStringLong("0", number);
    }

    @Override
    public void setGoneWithAnim() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31761, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Hides through the base class first, then stops the countdown and drops the subscription
        // so a later refresh starts fresh.
        super.setGoneWithAnim();
        if (mCountDownSubscription != null && !mCountDownSubscription.isUnsubscribed()) {
            mCountDownSubscription.unsubscribe();
            mCountDownSubscription = null;
        }
    }

    @Override
    public void setGone() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31762, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Same cancellation as the animated path, so hiding by either method stops the ticks and
        // the completion close.
        super.setGone();
        if (mCountDownSubscription != null && !mCountDownSubscription.isUnsubscribed()) {
            mCountDownSubscription.unsubscribe();
            mCountDownSubscription = null;
        }
    }

}
