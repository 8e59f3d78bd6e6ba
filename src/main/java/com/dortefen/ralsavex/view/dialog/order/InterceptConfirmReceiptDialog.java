/*
 * Shows a confirmation dialog built from an InterceptConfirmReceiptVo with an optional picture, an
 * optional title, HTML content, two labelled buttons and a close icon. initView binds the views
 * from layout tx, then initData fills them. When the value object gives a positive countdown,
 * initData detaches the left button's click handler, recolours it, and runs a timer that shows the
 * remaining seconds until onFinish restores it. A click on either button or the close icon sends a
 * code through callBack and closes the dialog, and end cancels any running timer.
 */
package com.dortefen.ralsavex.view.dialog.order;

import android.os.CountDownTimer;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.order.InterceptConfirmReceiptVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.StringNumberUtils;
import app.dialog.builder.BaseDialog;
import app.util.impl.UtilRegistry;
import com.dortefen.lego.utils.StringUtils;

/**
 * Suspended confirm receipt dialog
 */
@NBSInstrumented
public class InterceptConfirmReceiptDialog extends BaseDialog<InterceptConfirmReceiptVo> implements View.OnClickListener {


    /**
     * Static hook checked at the top of each method through PatchProxy.proxy; when that call
     * reports isSupported, the method returns at once and its own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private SimpleDraweeView mSdvImage;
    private ZZTextView mTvTitle;
    private ZZTextView mTvContent;
    @Keep
    private ZZImageView mIvClose;
    private ZZTextView mTvOperateOne;
    private ZZTextView mTvOperateTwo;
    private ZZView mMiddleDivider;
    /**
     * Kept only so end can cancel the countdown; it stays null when no countdown was started.
     */
    private CountDownTimer mTimer;

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31660, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without params or their data nothing is filled in and no timer starts, so the views keep
        // what the layout gives them.
        if (getParams() != null && getParams().data != null) {
            final InterceptConfirmReceiptVo vo = getParams().data;

            String title = vo.getTitle();
            // The content string is parsed as HTML into styled text; a null result hides the
            // content view below.
            Spanned content = UtilRegistry.getTextUtil().fromHtml(vo.getContent());
            final String[] operateList = new String[]{vo.getLeftBtName(), vo.getRightBtName()};
            String image = vo.getPicUrl();

            // An empty picture URL hides the image view instead of loading nothing into it.
            if (!StringUtils.isEmpty(image)) {
                UIImageUtils.loadImage(mSdvImage, image);
            } else {
                mSdvImage.setVisibility(View.GONE);
            }

            if (StringUtils.isEmpty(title)) {
                mTvTitle.setVisibility(View.GONE);
            } else {
                mTvTitle.setText(title);
            }

            if (content == null) {
                mTvContent.setVisibility(View.GONE);
            } else {
                mTvContent.setText(content);
            }

            mTvOperateOne.setText(operateList[0]);
            mTvOperateTwo.setText(operateList[1]);
            // countdown
            final int time = StringNumberUtils.parseIntOr(vo.getCountDown(), 0);
            if (time > 0) {
                // The label is captured before any tick overwrites it, so onTick can append
                // seconds to it and onFinish can put it back.
                final String before = mTvOperateOne.getText().toString();
                mTvOperateOne.setOnClickListener(null);
                mTvOperateOne.setTextColor(AppHelper.getColor(R.color.ahs));
                // The extra 500 ms keeps onTick's whole-second division from showing one second
                // too few: for a count of 5 the timer runs 5500 ms, the first tick shows 5s
                // instead of 4s, and later ticks count down to 1s.
                CountDownTimer timer = new CountDownTimer(time * 1000 + 500, 1000L) {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (PatchProxy.proxy(new Object[]{new Long(millisUntilFinished)}, this, changeQuickRedirect, false, 31662, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // update ui
                        if (mTvOperateOne != null) {
                            mTvOperateOne.setText(before + "(" + millisUntilFinished / 1000L + "s)");
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31663, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        if (mTvOperateOne != null) {
                            // Re-attaching this dialog as the listener is what lets left-button
                            // clicks reach onClick again once the wait is over.
                            mTvOperateOne.setOnClickListener(InterceptConfirmReceiptDialog.this);
                            mTvOperateOne.setTextColor(AppHelper.getColor(R.color.ah7));
                            mTvOperateOne.setText(before);
                        }
                    }
                };
                timer.start();
                mTimer = timer;
            }
        }
    }

    /**
     * initData uses these fields without null checks, so it relies on this method having run
     * first.
     */
    @Override
    public void initView(BaseDialog dialog, @NonNull View contentView) {
        if (PatchProxy.proxy(new Object[]{dialog, contentView}, this, changeQuickRedirect, false, 31659, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        mSdvImage = contentView.findViewById(R.id.a55);
        mTvTitle = contentView.findViewById(R.id.a54);
        mTvContent = contentView.findViewById(R.id.a4w);
        mTvOperateOne = contentView.findViewById(R.id.a50);
        mTvOperateOne.setOnClickListener(this);
        mTvOperateTwo = contentView.findViewById(R.id.a51);
        mTvOperateTwo.setOnClickListener(this);
        mIvClose = contentView.findViewById(R.id.a4u);
        mIvClose.setOnClickListener(this);
        mMiddleDivider = contentView.findViewById(R.id.a4t);
    }

    /**
     * Each recognised button sends its code through callBack before closeDialog, and every branch,
     * matched or not, ends with onClickEventExit to pair the onClickEventEnter call.
     */
    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 31661, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        if (view.getId() == R.id.a50) {//左按钮
            callBack(1001);
            closeDialog();
            // The cType value short tells this layout's clicks apart from the long-content
            // dialog's.
            LegoUtils2.trace("pageUserCreditLevelPop", "userCreditLevelPopConfirm", "cType", "short");
            NBSActionInstrumentation.onClickEventExit();
        } else if (view.getId() == R.id.a51) {//右按钮
            callBack(1002);
            closeDialog();
            LegoUtils2.trace("pageUserCreditLevelPop", "userCreditLevelPopJump", "cType", "short");
            NBSActionInstrumentation.onClickEventExit();
        } else if (view.getId() == R.id.a4u) {//关闭按钮
            // The close icon reports 1000 and, unlike the two buttons, logs no trace.
            callBack(1000);
            closeDialog();
            NBSActionInstrumentation.onClickEventExit();
        } else {
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    /**
     * The countdown stops however the dialog goes away, by a button, back or a tap outside.
     */
    @Override
    public void end(int tag) {
        // Cancelling before super.end keeps later onTick or onFinish calls from changing the
        // button after the dialog is gone.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.end(tag);
    }

    /**
     * Every id looked up in initView must exist in this layout, since each result is used without
     * a null check.
     */
    @Override
    public int getLayoutId() {
        return R.layout.tx;
    }
}
