/*
 * Shows the outcome of opening a red packet. setRedPacketOpenResultVo fills the tip texts from a
 * RespGetRedPackage, or from an error message when the response is null, and then starts a 700 ms
 * upward slide of the result container. The single button stays disabled from init until that
 * slide ends, so the caller's listener can only be reached once the result is fully shown. Each
 * non-trivial method begins with a PatchProxy check; when it reports isSupported, the method
 * returns without running its body. Detaching ends any running slide so no animator outlives the
 * view.
 */
package com.ralsavex.shortvideo.view.detail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.shortvideo.redpackage64.api.RespGetRedPackage;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

import app.res2.LayoutIds;
import app.res2.ResourceIds;
import app.shortvideo.util.TimeFormatUtil;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

@NBSInstrumented
public class SVLuckyRedPacketResultView extends ConstraintLayout implements View.OnClickListener {
    /**
     * 红包领取成功
     */
    public static final int SUCCESS_OPEN_RED_PACKET = 0;

    /**
     * 红包已经领取过了
     */
    public static final int REPEATED_OPEN_RED_PACKET = -101;

    /**
     * 其他类型领取失败
     */
    public static final int OTHER_FAILED_OPEN_RED_PACKET = Integer.MIN_VALUE;

    /**
     * Receives result-button clicks; may be null, in which case clicks are ignored.
     */
    private OnLuckyResultControllerListener listener;

    private ZZTextView mTvTopTip;

    private ZZLinearLayout mResultContainer;

    private ZZTextView mTvResultTip;

    private ZZTextView mTvActivityTip;

    private ZZTextView mBtnRedPacket;

    private ZZTextView mTvBottomText;

    /**
     * Holds the code passed to the most recent setRedPacketOpenResultVo call.
     */
    private int responseCode;

    /**
     * The current slide animator, kept so that a new run can cancel the old one and detach can end
     * it.
     */
    private ObjectAnimator mResultContainerAnimator;

    public SVLuckyRedPacketResultView(@NonNull Context context) {
        this(context, null);
    }

    public SVLuckyRedPacketResultView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVLuckyRedPacketResultView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89460, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Inflates the layout as children of this view, so every findViewById lookup below must
        // follow it.
        inflate(getContext(), LayoutIds.layout_lucky_red_packet_result, this);
        mTvTopTip = findViewById(ResourceIds.top_tip);
        mResultContainer = findViewById(ResourceIds.result_container);
        mTvResultTip = findViewById(ResourceIds.result_tip);
        mTvActivityTip = findViewById(ResourceIds.activity_tip);
        mBtnRedPacket = findViewById(ResourceIds.btn_red_packet);
        mBtnRedPacket.setOnClickListener(this);
        // Disabled until the result slide finishes; the end listener in
        // startResultContainerAnimator turns it back on.
        mBtnRedPacket.setEnabled(false);
        mTvBottomText = findViewById(ResourceIds.bottom_text);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 89464, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Only the result button is given this listener, and the id check keeps any other view
        // from reaching the callback.
        if (v.getId() == ResourceIds.btn_red_packet) {
            if (listener != null) {
                listener.onLuckyResultViewBtnClick();
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onDetachedFromWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89463, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDetachedFromWindow();
        // Clears the listener before cancelling any view Animation, so the cancel does not call
        // back into it after detach.
        if (mResultContainer != null && mResultContainer.getAnimation() != null) {
            mResultContainer.getAnimation().setAnimationListener(null);
            mResultContainer.getAnimation().cancel();
        }
        // Jump to the final state now so the animator does not keep running after detach.
        if (mResultContainerAnimator != null && mResultContainerAnimator.isStarted()) {
            // end() also fires onAnimationEnd, so the button is left enabled.
            mResultContainerAnimator.end();
        }
    }

    public void setLuckyResultControllerListener(OnLuckyResultControllerListener listener) {
        this.listener = listener;
    }

    /**
     * 设置红包抽取结果
     *
     * @param respGetRedPackage 领取结果
     * @param errMsg        领取结果为空时展示的错误信息
     */
    public void setRedPacketOpenResultVo(RespGetRedPackage respGetRedPackage, String errMsg, int responseCode) {
        if (PatchProxy.proxy(new Object[]{respGetRedPackage, errMsg, new Integer(responseCode)}, this, changeQuickRedirect, false, 89461, new Class[]{RespGetRedPackage.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.responseCode = responseCode;
        // A null response is replaced with an empty one whose tip is errMsg, so the failure branch
        // can show that message; it still goes through the isSuccess() check.
        if (respGetRedPackage == null) {
            respGetRedPackage = new RespGetRedPackage();
            respGetRedPackage.tip = errMsg;
        }
        if (respGetRedPackage.isSuccess()) {
            mTvTopTip.setText("恭喜您获得现金红包");
            mTvBottomText.setText("24小时内打入您的【微信账户】中");
            String money = respGetRedPackage.money;
            // Lets a patch build the money text; only when the patch is not supported does the
            // local span code below run.
            PatchProxyResult moneyTipResult = PatchProxy.proxy(new Object[]{money, new Integer(21), new Integer(52)}, null, TimeFormatUtil.changeQuickRedirect, true, 89235, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, SpannableString.class);
            SpannableString moneyTip;
            if (moneyTipResult.isSupported) {
                moneyTip = (SpannableString) moneyTipResult.result;
            } else {
                // 金额符号用小字号，金额用大字号
                String moneyText = StringUtils2.concat("¥", money == null ? "0.00" : money);
                moneyTip = new SpannableString(moneyText);
                moneyTip.setSpan(new AbsoluteSizeSpan(21, true), 0, 1, 17);
                moneyTip.setSpan(new AbsoluteSizeSpan(52, true), 1, moneyText.length(), 17);
            }
            mTvResultTip.setText(moneyTip);
        } else {
            mTvTopTip.setText("很遗憾，领取失败");
            // On failure the result line shows the response tip directly, which is errMsg when the
            // response was null.
            mTvResultTip.setText(respGetRedPackage.tip);
        }
        mTvActivityTip.setText("浏览短视频可以\n获得更多现金");
        mBtnRedPacket.setText("我知道了");
        // The slide restarts on every call, so the button is disabled again until the new slide
        // ends.
        startResultContainerAnimator();
    }



    /**
     * 抽奖结果 mResultContainer 布局上移效果
     */
    public void startResultContainerAnimator() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89462, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Slide distance, taken from dp2px(100.0f).
        int translationY = UtilRegistry.getMathUtil().dp2px(100.0f);
        if (mResultContainerAnimator != null) {
            // Cancelling the previous animator runs its end listener, which would enable the
            // button; disabling it after this call keeps the button off for the new run.
            mResultContainerAnimator.cancel();
        }
        if (mBtnRedPacket != null) {
            mBtnRedPacket.setEnabled(false);
        }
        // Always starts from 0 and moves up by translationY, so a repeated call snaps the
        // container back down before it slides again.
        ObjectAnimator translationYAnim = ObjectAnimator.ofFloat(mResultContainer, "translationY", 0, -translationY);
        mResultContainerAnimator = translationYAnim;
        translationYAnim.setDuration(700);
        translationYAnim.addListener(new AnimatorListenerAdapter() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationEnd(Animator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 89465, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (mBtnRedPacket != null) {
                    // Runs whether the slide finishes, is cancelled or is ended, since all three
                    // reach onAnimationEnd.
                    mBtnRedPacket.setEnabled(true);
                }
            }
        });
        translationYAnim.start();
    }

    /**
     * Callback for the result button, invoked from onClick on the thread that delivers the click.
     */
    public interface OnLuckyResultControllerListener {
        /**
         * 结果页按钮被点击
         */
        void onLuckyResultViewBtnClick();
    }
}
