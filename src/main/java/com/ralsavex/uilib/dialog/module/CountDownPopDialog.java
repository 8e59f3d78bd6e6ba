/*
 * Shows a popup with a title, image, price row, texts, a confirm button and a countdown, all read
 * from CountDownPopParams, and can close itself when the countdown ends. initView looks up and
 * stores every view and registers the click listener, and initData then fills those views. This
 * means initView must run first, or initData dereferences null fields. initData also starts an Rx
 * interval whose subscription is kept in countDownSubscription. That subscription is cancelled by
 * the close button, by confirm when closeOnConfirm is set, or by onDestroy. Every method first
 * offers itself to PatchProxy and returns its result instead when the redirect reports
 * isSupported.
 */
package com.ralsavex.uilib.dialog.module;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.init.plugins.LayoutResourceIds;
import app.init.plugins.ResId;
import app.login.StringResourceIds;
import app.ui.text.AppFonts;
import app.dialog.builder.BaseDialog;
import app.dialog.builder.BaseDialog2;
import app.util.impl.UtilRegistry;
import app.util.common.text.StringUtils2;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;


import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

@NBSInstrumented
public class CountDownPopDialog extends BaseDialog2<CountDownPopDialog.CountDownPopParams> {

    /**
     * Static hook read by each PatchProxy.proxy call in this class; while it holds no redirect
     * that reports isSupported, the methods run their own bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public ConstraintLayout priceLayout;
    public TextView titleView;
    public TextView priceView;
    public TextView oldPriceView;
    public TextView preTextView;
    public TextView sufTextView;
    public TextView countDownView;
    public SimpleDraweeView imageView;
    public TextView confirmButton;
    @Keep
    private ZZImageView mIvClose;
    /**
     * Copied from the params in initData; decides whether the confirm button also closes the
     * dialog and stops the timer.
     */
    public boolean closeOnConfirm;
    /**
     * Null until initData starts a countdown, which happens only when countDown is above 1000.
     */
    public Subscription countDownSubscription;
    /**
     * Whole seconds of the countdown; the map step subtracts the tick index from it.
     */
    public int remainingSeconds;

    @Keep
    public static class CountDownPopParams{

        public static ChangeQuickRedirect changeQuickRedirect;
        private String title;
        private String img;
        private String price;
        private String oldPrice;
        private String preText;
        private String sufText;
        private long countDown;
        private List<ButtonVo> buttons;

        public List<ButtonVo> getButtons() {
            return buttons;
        }

        public long getCountDown() {
            return countDown;
        }

        public String getImg() {
            return img;
        }

        public String getOldPrice() {
            return oldPrice;
        }

        public String getPreText() {
            return preText;
        }

        public String getPrice() {
            return price;
        }

        public String getSufText() {
            return sufText;
        }

        public String getTitle() {
            return title;
        }

        public void setButtons(List<ButtonVo> buttons) {
            this.buttons = buttons;
        }

        public void setCountDown(long countDown) {
            this.countDown = countDown;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setOldPrice(String oldPrice) {
            this.oldPrice = oldPrice;
        }

        public void setPreText(String preText) {
            this.preText = preText;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSufText(String sufText) {
            this.sufText = sufText;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    @Keep
    public static class ButtonVo {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String buttonText;
        private String jumpUrl;

        public String getButtonText() {
            return buttonText;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }
    }

    @Override
    public int getLayoutId() {
        // The layout whose views initView looks up by ResId.
        return LayoutResourceIds.layout_count_down_coupon_dialog;
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90892, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without params or data, no view is filled and no countdown starts, so the views keep
        // their layout defaults.
        if (getParams() == null) {
            return;
        }
        closeOnConfirm = getParams().closeOnConfirm;
        CountDownPopParams paramsData = getParams().data;
        if (paramsData == null) {
            return;
        }

        // A null or empty title hides the title view instead of showing blank text.
        if (StringUtils2.isNullOrEmpty(paramsData.getTitle())) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(paramsData.getTitle());
        }
        UIImageUtils.loadImageNoAutoPlay(imageView, UIImageUtils.getImageUrl(paramsData.getImg(), 0));
        // The price row is hidden only when both price and oldPrice are empty; if only one is set,
        // both are still formatted and shown.
        if (UtilRegistry.getStringUtil().isEmpty(paramsData.price)
                && UtilRegistry.getStringUtil().isEmpty(paramsData.oldPrice)) {
            priceLayout.setVisibility(View.GONE);
        } else {
            priceLayout.setVisibility(View.VISIBLE);
            priceView.setText(UtilRegistry.getPriceUtil().getPriceByFenIgnoreInt(paramsData.price, 10, 14));
            // The old price is shown through getSpan, so it appears struck through.
            oldPriceView.setText(getSpan(UtilRegistry.getPriceUtil().getPriceByCentTwoDecimalWithCYNIgnoreInt(paramsData.oldPrice)));
        }
        preTextView.setText(paramsData.preText);
        sufTextView.setText(paramsData.sufText);
        // Only the first button's text is used; an empty or null list leaves the label from the
        // layout.
        if (!UtilRegistry.getCollectionUtil().isEmpty(paramsData.buttons)) {
            confirmButton.setText(paramsData.buttons.get(0).buttonText);
        }
        // A countDown of 1000 or less starts no timer, so the dialog stays open until a button
        // closes it; 1999 would pass and give remainingSeconds 1.
        if (paramsData.countDown <= 1000) {
            return;
        }
        // Integer division truncates, so 5500 becomes 5.
        remainingSeconds = (int) (paramsData.countDown / 1000);
        // Ticks once per second and emits the seconds still left
        countDownSubscription = Observable.interval(0L, 1L, TimeUnit.SECONDS).take(remainingSeconds + 1).map(new Func1<Long, Long>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public Long call(Long aLong) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{aLong}, this, changeQuickRedirect, false, 90902, new Class[]{Long.class}, Long.class);
                if (result.isSupported) {
                    return (Long) result.result;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                // aLong is the tick index from interval, so the value falls by one each second and
                // reaches 0 on the last tick.
                Long left = remainingSeconds - aLong;
                NBSRunnableInstrumentation.sufRunMethod(this);
                return left;
            }
        }).subscribeOn(rx.schedulers.Schedulers.computation()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCompleted() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90898, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Runs after the 0 tick is shown and closes the dialog on its own; an earlier
                // unsubscribe from onClick or onDestroy prevents it.
                closeDialog();
            }

            @Override
            public void onError(Throwable e) {
                if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 90899, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Errors are only printed; the dialog stays open and the countdown text stops
                // changing.
                if (e != null) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNext(Object o) {
                if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 90901, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                Long remaining = (Long) o;
                // A second redirect check on the same subscriber receives the already cast value
                // before any formatting.
                if (PatchProxy.proxy(new Object[]{remaining}, this, changeQuickRedirect, false, 90900, new Class[]{Long.class}, Void.TYPE).isSupported) {
                    return;
                }
                // For 3725 seconds: hours 3725 / 3600 = 1, 3725 % 3600 = 125, minutes 125 / 60 =
                // 2, seconds 125 % 60 = 5.
                Long min = remaining % 3600 / 60;
                Long sec = remaining % 3600 % 60;
                if (countDownView != null) {
                    // Hours are passed unpadded, while minutes and seconds go through
                    // formatCountDownPart, so 3725 fills countdown_text with "1", "02" and "05".
                    countDownView.setText(UtilRegistry.getAppUtil().getStringById(StringResourceIds.countdown_text,
                            app.util.text.StringUtils2.concatLongAndString(remaining / 3600 ,""),
                            formatCountDownPart(CountDownPopDialog.this, min),
                            formatCountDownPart(CountDownPopDialog.this, sec)));
                }
            }
        });
    }

    /**
     * Static entry point that checks its own redirect, then the redirect for the given dialog,
     * before padding a number.
     */
    public static String formatCountDownPart(CountDownPopDialog dialog, long data) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{dialog, new Long(data)}, null, changeQuickRedirect, true, 90897, new Class[]{CountDownPopDialog.class, Long.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // A null dialog throws NullPointerException here rather than later.
        Objects.requireNonNull(dialog);
        PatchProxyResult instanceResult = PatchProxy.proxy(new Object[]{new Long(data)}, dialog, changeQuickRedirect, false, 90893, new Class[]{Long.TYPE}, String.class);
        if (instanceResult.isSupported) {
            return (String) instanceResult.result;
        }
        // Values of 9 or less get a leading zero, so 5 gives "05", 0 gives "00" and 10 stays "10".
        return data > 9 ? (String.valueOf(data)) : (app.util.text.StringUtils2.concatStringLong("0",data));
    }

    @Override
    public void initView(BaseDialog dialog, @NonNull View view) {
        if (PatchProxy.proxy(new Object[]{dialog, view}, this, changeQuickRedirect, false, 90891, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        ConstraintLayout contentLayout = (ConstraintLayout) view.findViewById(ResId.countdown_layout_content);
        titleView = (TextView) view.findViewById(ResId.countdown_tv_title);
        imageView = (SimpleDraweeView) view.findViewById(ResId.countdown_sdv_img);
        priceLayout = (ConstraintLayout) view.findViewById(ResId.countdown_layout_price);
        priceView = (TextView) view.findViewById(ResId.countdown_tv_price);
        oldPriceView = (TextView) view.findViewById(ResId.countdown_tv_old_price);
        preTextView = (TextView) view.findViewById(ResId.countdown_tv_pre);
        sufTextView = (TextView) view.findViewById(ResId.countdown_tv_suf);
        countDownView = (TextView) view.findViewById(ResId.countdown_tv_countdown);
        // The countdown digits use the AppFonts extra-bold face rather than the layout font.
        countDownView.setTypeface(AppFonts.akrobatExtraBoldFont);
        confirmButton = (TextView) view.findViewById(ResId.countdown_btn_confirm);
        // The confirm and close buttons share this class as listener; onClick tells them apart by
        // view id.
        confirmButton.setOnClickListener(this);
        mIvClose = (ZZImageView) view.findViewById(ResId.common_dialog_close_btn);
        mIvClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 90894, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        if (v.getId() == ResId.countdown_btn_confirm) {
            // Confirm always reports 1004 with the params; when closeOnConfirm is false, the
            // dialog stays open and its countdown keeps running.
            callBack(1004, this.getParams());
            if (closeOnConfirm) {
                closeDialog();
                if (this.countDownSubscription != null && !this.countDownSubscription.isUnsubscribed()) {
                    this.countDownSubscription.unsubscribe();
                }
            }
        } else if (v.getId() == ResId.common_dialog_close_btn) {
            // The close button reports 1000, then always closes the dialog and stops the timer.
            callBack(1000, this.getParams());
            closeDialog();
            if (this.countDownSubscription != null && !this.countDownSubscription.isUnsubscribed()) {
                this.countDownSubscription.unsubscribe();
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90895, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stops ticks from reaching views after teardown; it is skipped when no countdown started
        // or a button already cancelled it.
        if (this.countDownSubscription != null && !this.countDownSubscription.isUnsubscribed()) {
            this.countDownSubscription.unsubscribe();
        }
    }

    /**
     * Wraps the formatted price in the price_prefix string and strikes through the whole result.
     */
    private Spanned getSpan(String priceStr) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{priceStr}, this, changeQuickRedirect, false, 90896, new Class[]{String.class}, Spanned.class);
        if (result.isSupported) {
            return (Spanned) result.result;
        }
        String price = UtilRegistry.getAppUtil().getStringById(StringResourceIds.price_prefix, priceStr);
        SpannableString ss = new SpannableString(price);
        // The span covers 0 to the full length, so both the prefix and the number are struck.
        ss.setSpan(new StrikethroughSpan(), 0, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }
}
