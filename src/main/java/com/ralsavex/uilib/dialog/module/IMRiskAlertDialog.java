/*
 * Presents a dialog from a UserPunishVo: a background image, a title image, a description with
 * marked phrases in the app's main color, and up to two action buttons. initView hides both
 * buttons and wires their clicks. initData reads the params, creates the subscription store and
 * countdown listener, and then fills the description and buttons. A button with a positive time
 * runs a one-second countdown and keeps its disabled text color until the listener's onEnd
 * restyles it. closeDialog unsubscribes every timer still running, and a tap hands the button's
 * UserPunishBtnVo to callBack.
 */
package com.ralsavex.uilib.dialog.module;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.vo.UserPunishBtnVo;
import com.ralsavex.uilib.vo.UserPunishVo;

import app.init.plugins.AppResIds;
import app.init.plugins.LayoutResourceIds;
import app.init.plugins.ResColor;
import app.init.plugins.ResId;
import app.dialog.builder.BaseDialog;
import app.dialog.image.ButtonEnableAction;
import app.dialog.image.CountDifferenceFunc;
import app.dialog.image.CountDownButtonSubscriber;
import app.util.impl.UtilRegistry;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;

@NBSInstrumented
public class IMRiskAlertDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Robust's hook for hot patches. Each PatchProxy.proxy check below returns early when a patch
     * reports that it handled the call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public ZZSimpleDraweeView sdvBackground;      //对应弹框背景
    public ZZSimpleDraweeView sdvTitleImage;      //对应弹框标题上图片
    public ZZTextView tvContent;                  //对应弹框文字
    public ZZButton btnOperateOne;                //对应弹框操作按钮
    public ZZButton btnOperateTwo;                //对应弹框操作按钮
    public ICountDownListener countDownListener;
    public String imageUrl;
    public String titleUrl;
    public String punishDesc;
    public List<String> punishDescMarks;
    /**
     * Read once when the dialog object is created, then used as the highlight color for marked
     * phrases.
     */
    public final int mainColor = UtilExport.APP.getColorById(ResColor.colorMain);
    public List<UserPunishBtnVo> retButtons;
    /**
     * Running countdowns keyed by button index, 0 or 1. The store is created in initData, filled
     * by startCount and drained in closeDialog.
     */
    public SparseArray<Subscription> subscriptions;

    @Override
    public int getLayoutId() {
        return LayoutResourceIds.common_dialog_layout_im_risk_alert;
    }

    @Override
    public void initView(BaseDialog dialog, @NonNull View contentView) {
        if (PatchProxy.proxy(new Object[]{dialog, contentView}, this, changeQuickRedirect, false, 90911, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        sdvBackground = contentView.findViewById(ResId.common_dialog_bg_image);
        sdvTitleImage = contentView.findViewById(ResId.common_dialog_title_image);
        tvContent = contentView.findViewById(ResId.common_dialog_content_text);
        btnOperateOne = contentView.findViewById(ResId.common_dialog_operate_one_btn);
        btnOperateTwo = contentView.findViewById(ResId.common_dialog_operate_two_btn);
        // Both buttons start hidden; bindButton shows only those that have a matching entry in the
        // params.
        btnOperateOne.setVisibility(View.GONE);
        btnOperateTwo.setVisibility(View.GONE);
        btnOperateOne.setOnClickListener(this);
        btnOperateTwo.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90912, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getParams() == null) {
            return;
        }
        // Must exist before setButtons runs, because startCount appends to it without a null
        // check.
        subscriptions = new SparseArray<>();
        countDownListener = new ICountDownListener() {
            // onStart and onTick do nothing. In this class only onStart is called, from
            // startCount.
            @Override
            public void onStart(View btn, int index, int progress) {

            }

            @Override
            public void onTick(View btn, int index, int progress) {

            }

            @Override
            public void onEnd(View btn, int index, int progress) {
                if (retButtons == null) {
                    return;
                }
                UserPunishBtnVo btnVo = retButtons.get(index);
                boolean isBackground = "1".equals(btnVo.getBackground_color());
                String url = btnVo.getmUrl();

                if (index == 0) {
                    applyButtonStyle(IMRiskAlertDialog.this, btnOperateOne, isBackground, !TextUtils.isEmpty(url), false);
                } else {
                    applyButtonStyle(IMRiskAlertDialog.this, btnOperateTwo, isBackground, !TextUtils.isEmpty(url), false);
                }
            }
        };
        UserPunishVo dialogParams = (UserPunishVo) getParams().data;
        if (dialogParams == null) {
            return;
        }
        imageUrl = dialogParams.getImageUrl();
        titleUrl = dialogParams.getTitleUrl();
        punishDesc = dialogParams.getPunishDesc();
        punishDescMarks = dialogParams.getPunishDesc_mark();
        retButtons = dialogParams.getRetButtons();
        // Empty URLs skip loading and leave the image views as laid out.
        if (!TextUtils.isEmpty(imageUrl)) {
            UIImageUtils.loadImageWithDefaults(sdvBackground, imageUrl);
        }
        if (!TextUtils.isEmpty(titleUrl)) {
            UIImageUtils.loadImageNoAutoPlay(sdvTitleImage, titleUrl);
        }
        // The description and buttons read the fields copied just above, so these two calls must
        // come last.
        setPunishDesc();
        setButtons();
    }

    private void setPunishDesc() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90916, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (punishDesc == null) {
            return;
        }
        // With no marks, the description is shown as plain text.
        if (!UtilRegistry.getCollectionUtil().isNullOrEmpty(punishDescMarks)) {
            SpannableString ss = new SpannableString(punishDesc);
            for (String mark : punishDescMarks) {
                if (TextUtils.isEmpty(mark)) {
                    continue;
                }
                //判断是否包含标记
                int start = punishDesc.indexOf(mark);
                if (start < 0) {
                    continue;
                }
                // SPAN_EXCLUSIVE_INCLUSIVE means text inserted right after a mark would take its
                // color, while text inserted before it would not.
                ss.setSpan(new ForegroundColorSpan(mainColor), start, start + mark.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            tvContent.setText(ss);
            return;
        }
        tvContent.setText(punishDesc);
    }

    /**
     * 设置按钮信息
     */
    private void setButtons() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90913, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (retButtons == null) {
            return;
        }
        // Entry i drives button i, so a null entry skips its button but still uses its slot.
        // Entries past the second are ignored.
        int shouldShowCount = 0;
        for (int i = 0; i < retButtons.size(); i++) {
            UserPunishBtnVo btnVo = retButtons.get(i);
            if (btnVo == null) {
                continue;
            }
            if (i >= 2) {
                break;
            }
            if (i == 0) {
                bindButton(btnOperateOne, btnVo, i);
                shouldShowCount++;
            }
            if (i == 1) {
                bindButton(btnOperateTwo, btnVo, i);
                shouldShowCount++;
            }

        }
        // With exactly one bound button, the first button gets a 45dp top margin.
        if (shouldShowCount == 1) {
            ViewGroup.LayoutParams params = btnOperateOne.getLayoutParams();
            if (params != null && params instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) params).topMargin = UtilRegistry.getMathUtil().dp2px(45.0F);
            }
        }
    }

    public final void bindButton(Button toBind, UserPunishBtnVo btnVo, int btnIndex) {
        if (PatchProxy.proxy(new Object[]{toBind, btnVo, btnIndex}, this, changeQuickRedirect, false, 90914, new Class[]{Button.class, UserPunishBtnVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The tag carries the whole entry, so onClick can hand it to callBack.
        toBind.setTag(btnVo);
        toBind.setVisibility(View.VISIBLE);
        toBind.setText(btnVo.getButtonDesc());
        boolean background;
        // Only the string "1" selects the drawable background. Any other value, including null,
        // gives a transparent background.
        if ("1".equals(btnVo.getBackground_color())) {
            background = true;
            toBind.setBackgroundResource(AppResIds.btn_im_risk_alert);
        } else {
            background = false;
            toBind.setBackgroundColor(Color.TRANSPARENT);
        }
        int time = btnVo.getTime();
        // A non-empty URL only changes the text color; taps are delivered either way.
        boolean isClickable = !TextUtils.isEmpty(btnVo.getmUrl());
        boolean isDisable = false;
        // A positive time starts the countdown and applies the disabled color now; onEnd later
        // restyles the button as enabled.
        if (time > 0) {
            isDisable = true;
            startCount(btnIndex, toBind, time);

        }

        setButtonTextColor(toBind, background, isClickable, isDisable);
    }

    /**
     * Static entry the countdown listener uses to restyle a button of the given dialog.
     */
    static public void applyButtonStyle(IMRiskAlertDialog dialog, Button toBind, boolean background, boolean isClickable, boolean isDisable) {
        if (PatchProxy.proxy(new Object[]{dialog, toBind, new Byte(background ? (byte) 1 : (byte) 0), new Byte(isClickable ? (byte) 1 : (byte) 0), new Byte(isDisable ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 90920, new Class[]{IMRiskAlertDialog.class, Button.class, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dialog.setButtonTextColor(toBind, background, isClickable, isDisable);
    }

    public final void setButtonTextColor(Button toBind, boolean background, boolean isClickable, boolean isDisable) {
        if (PatchProxy.proxy(new Object[]{toBind, new Byte(background ? (byte) 1 : (byte) 0), new Byte(isClickable ? (byte) 1 : (byte) 0), new Byte(isDisable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 90915, new Class[]{Button.class, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        //背景色 取色  按钮使用状态 点击 可点击 禁用
        if (!background && !isClickable && !isDisable) {
            toBind.setTextColor(0xFF999999);
            return;
        }
        if (!background && isClickable && !isDisable) {
            toBind.setTextColor(0xFF4A90E2);
            return;
        }
        if (background && !isClickable && !isDisable) {
            toBind.setTextColor(0xFFFFFFFF);
            return;
        }

        if (!background && !isClickable && isDisable) {
            toBind.setTextColor(0xFF999999);
            return;
        }
        if (background && isClickable && !isDisable) {
            toBind.setTextColor(0xFFFFFFFF);
            return;
        }
        if (!background && isClickable && isDisable) {
            toBind.setTextColor(0xFF999999);
            return;
        }
        if (background && !isClickable && isDisable) {
            toBind.setTextColor(0x7FFFFFFF);
            return;
        }
        if (background && isClickable && isDisable) {
            toBind.setTextColor(0x7FFFFFFF);
            return;
        }
        toBind.setTextColor(0xFF999999);
    }

    private void startCount(final int index, final Button view, Integer pastTime) {
        if (PatchProxy.proxy(new Object[]{new Integer(index), view, pastTime}, this, changeQuickRedirect, false, 90917, new Class[]{Integer.TYPE, Button.class, Integer.class}, Void.TYPE).isSupported) {
            return;
        }
        // A zero or negative time starts no countdown.
        if (pastTime <= 0) {
            return;
        }
        final String originText = view.getText().toString();
        // interval emits 0, 1, 2 and so on one second apart, and take(pastTime + 1) stops after
        // pastTime + 1 values; a time of 3 gives four ticks, at 0, 1, 2 and 3 seconds. The outer
        // subscribeOn runs the subscription, and with it ButtonEnableAction in doOnSubscribe, on
        // the main thread. observeOn delivers every tick there too, so the subscriber may touch
        // the button.
        Subscription subscription = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(pastTime + 1)
                .map(new CountDifferenceFunc(this, pastTime))
                .subscribeOn(rx.schedulers.Schedulers.computation())
                .doOnSubscribe(new ButtonEnableAction(this, view))
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CountDownButtonSubscriber(this, view, index, originText));
        if (countDownListener != null) {
            countDownListener.onStart(view, index, pastTime);
        }
        // Keyed by index, so each button's timer can be found and cancelled separately in
        // closeDialog.
        subscriptions.append(index, subscription);
    }

    @Override
    public void closeDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90919, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Cancels every live countdown before the base close, so no tick reaches the buttons after
        // dismissal. The null check covers a dialog whose initData returned before creating the
        // store.
        for (int i = 0; subscriptions != null && i < subscriptions.size(); i++) {
            int key = subscriptions.keyAt(i);
            Subscription value = subscriptions.get(key);
            if (value != null && !value.isUnsubscribed()) {
                value.unsubscribe();
            }
        }
        super.closeDialog();
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 90918, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The click is recorded for tracking before any callback runs.
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The two ids differ, so at most one callBack fires per tap. The first button reports 1003
        // and the second 1004, each with the tag set in bindButton.
        if (v.getId() == ResId.common_dialog_operate_one_btn) {
            callBack(1003, v.getTag());
        }
        if (v.getId() == ResId.common_dialog_operate_two_btn) {
            callBack(1004, v.getTag());
        }

    }

    /**
     * Countdown events for one button. index is the button slot, and startCount passes the full
     * time as progress to onStart.
     */
    public interface ICountDownListener {
        void onStart(View btn, int index, int progress);

        void onTick(View btn, int index, int progress);

        void onEnd(View btn, int index, int progress);
    }

}
