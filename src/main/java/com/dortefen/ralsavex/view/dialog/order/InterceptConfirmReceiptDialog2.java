/*
 * Shows the long-content form of the same confirmation dialog: an optional title, HTML long
 * content, two labelled buttons and a close icon, with no picture. initView binds the views from
 * layout ty, then initData fills them from an InterceptConfirmReceiptVo. A positive countdown
 * disables the left button and detaches its click handler while a timer shows the remaining
 * seconds, and onFinish restores both. Button clicks send their codes through callBack, close the
 * dialog and log a trace tagged long, and end cancels any running timer.
 */
package com.dortefen.ralsavex.view.dialog.order;

import android.os.CountDownTimer;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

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

import app.util.LegoUtils2;
import app.util.StringNumberUtils;
import app.dialog.builder.BaseDialog;
import app.util.impl.UtilRegistry;
import com.dortefen.lego.utils.StringUtils;

/**
 * Suspended confirm receipt dialog--version2
 */
@NBSInstrumented
public class InterceptConfirmReceiptDialog2 extends BaseDialog<InterceptConfirmReceiptVo> implements View.OnClickListener {


    /**
     * Same hook as in the short dialog: an isSupported result from PatchProxy.proxy makes the
     * method return before its own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private ZZTextView mTvTitle;
    private ZZTextView mTvContent;
    @Keep
    private ZZImageView mIvClose;
    private TextView mTvOperateOne;
    private TextView mTvOperateTwo;
    private ZZView mMiddleDivider;
    /**
     * Null unless a countdown was started; end reads it to cancel.
     */
    private CountDownTimer mTimer;

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31665, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Missing params or data leave the layout untouched and start no timer.
        if (getParams() != null && getParams().data != null) {
            final InterceptConfirmReceiptVo vo = getParams().data;

            String title = vo.getTitle();
            // Uses the long content field, unlike the short dialog; a null parse result hides the
            // content view.
            Spanned content = UtilRegistry.getTextUtil().fromHtml(vo.getLongContent());
            final String[] operateList = new String[]{vo.getLeftBtName(), vo.getRightBtName()};
            vo.getPicUrl();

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
            // The button starts out enabled, and only a positive countdown below turns it off.
            mTvOperateOne.setEnabled(true);
            // countdown
            final int time = StringNumberUtils.parseIntOr(vo.getCountDown(), 0);
            if (time > 0) {
                final String before = mTvOperateOne.getText().toString();
                mTvOperateOne.setOnClickListener(null);
                // Disabling the button, instead of recolouring it, shows the locked state here,
                // and the null listener blocks clicks as well.
                mTvOperateOne.setEnabled(false);
                // The timer runs 500 ms past the whole seconds, so for a count of 3 it runs 3500
                // ms and the labels read 3s, 2s, 1s before onFinish.
                mTimer = new CountDownTimer(time * 1000 + 500, 1000L) {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (PatchProxy.proxy(new Object[]{new Long(millisUntilFinished)}, this, changeQuickRedirect, false, 31667, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // update ui
                        if (mTvOperateOne != null) {
                            mTvOperateOne.setText(before + "(" + millisUntilFinished / 1000L + "s)");
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31668, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        if (mTvOperateOne != null) {
                            // Listener and enabled state are both restored, since each was cleared
                            // when the countdown started.
                            mTvOperateOne.setOnClickListener(InterceptConfirmReceiptDialog2.this);
                            mTvOperateOne.setEnabled(true);
                            mTvOperateOne.setText(before);
                        }
                    }
                };
                mTimer.start();
            }
        }
    }

    @Override
    public void initView(BaseDialog dialog, @NonNull View contentView) {
        if (PatchProxy.proxy(new Object[]{dialog, contentView}, this, changeQuickRedirect, false, 31664, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }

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

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 31666, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // Left reports 1001, right 1002, close 1000; each calls callBack before closeDialog.
        if (view.getId() == R.id.a50) {//左按钮
            callBack(1001);
            closeDialog();
            // The cType value long marks clicks from this layout, as opposed to short in the other
            // dialog.
            LegoUtils2.trace("pageUserCreditLevelPop", "userCreditLevelPopConfirm", "cType", "long");
            NBSActionInstrumentation.onClickEventExit();
        } else if (view.getId() == R.id.a51) {//右按钮
            callBack(1002);
            closeDialog();
            LegoUtils2.trace("pageUserCreditLevelPop", "userCreditLevelPopJump", "cType", "long");
            NBSActionInstrumentation.onClickEventExit();
        } else if (view.getId() == R.id.a4u) {//关闭按钮
            // The close icon skips the trace that both buttons log.
            callBack(1000);
            closeDialog();
            NBSActionInstrumentation.onClickEventExit();
        } else {
            // Unmatched ids still call onClickEventExit so every onClickEventEnter is paired.
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    /**
     * The countdown stops however the dialog goes away, by a button, back or a tap outside.
     */
    @Override
    public void end(int tag) {
        // Cancelling first stops pending ticks from rewriting the button once the dialog has
        // ended.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.end(tag);
    }

    /**
     * Layout ty must hold every id that initView looks up, because none of the results is
     * null-checked.
     */
    @Override
    public int getLayoutId() {
        return R.layout.ty;
    }
}
