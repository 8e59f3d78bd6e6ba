/*
 * Shows the result after stars are collected. It inflates a layout, fills its texts from a
 * RedPacketOpenResultVo, then posts a runnable that slides the result container up by 100dp. The
 * red-packet button forwards clicks to a ContinueWatchListener and is enabled when the slide ends.
 * Detaching from the window removes the pending runnable and cancels the animator.
 */
package com.ralsavex.shortvideo.view.detail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;

import com.ralsavex.shortvideo.R;
import com.ralsavex.shortvideo.detail.vo.activity.RedPacketOpenResultVo;
import com.ralsavex.shortvideo.utils.AmountTextFormatter;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import app.util.impl.UtilRegistry;

public class SVCollectedStarResultView extends ConstraintLayout implements View.OnClickListener {
    private ZZLinearLayout resultContainer;
    private ZZTextView topTip;
    private ZZTextView resultTip;
    private ZZTextView activityTip;
    private ZZTextView redPacketButton;
    private ZZTextView bottomText;
    private ContinueWatchListener continueWatchListener;
    /**
     * Only the joining branch of setData writes animDuration. It is 0 until a joining call, so the
     * slide jumps at once, and it stays 700 after any joining call.
     */
    private int animDuration = 0;
    private int animDelay = 0;
    private ObjectAnimator translateAnimator;

    /**
     * When no listener is set, button clicks do nothing.
     */
    public void setClickContinueWatchBtnListener(ContinueWatchListener listener) {
        continueWatchListener = listener;
    }

    public SVCollectedStarResultView(Context context) {
        this(context, null);
    }

    public SVCollectedStarResultView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVCollectedStarResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_collected_star_result_with_red_packet, this);

        resultContainer = (ZZLinearLayout) findViewById(R.id.result_container);
        topTip = (ZZTextView) findViewById(R.id.top_tip);
        resultTip = (ZZTextView) findViewById(R.id.result_tip);
        activityTip = (ZZTextView) findViewById(R.id.activity_tip);
        redPacketButton = (ZZTextView) findViewById(R.id.btn_red_packet);
        redPacketButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (continueWatchListener != null) {
                    continueWatchListener.onClickContinueWatch(SVCollectedStarResultView.this);
                }
            }
        });
        bottomText = (ZZTextView) findViewById(R.id.bottom_text);
    }

    @Override
    public void onClick(View v) {
    }

    public void setData(RedPacketOpenResultVo data) {
        if (data == null) {
            return;
        }

        topTip.setText(data.topText);
        resultTip.setText(AmountTextFormatter.formatAmount(data.amountText, 21, 52));
        activityTip.setText(data.tips);
        redPacketButton.setText(data.buttonDesc);
        bottomText.setText(data.bottomText);
        // The delay goes back to 0 on each call. Only joining data gets a 200ms delay and a 700ms
        // duration; otherwise the runnable is posted with no delay.
        animDelay = 0;

        if (data.isJoiningStarRedPacket) {
            animDelay = 200;
            animDuration = 700;
        }
        postDelayed(startAnimRunnable, animDelay);
    }

    private Runnable startAnimRunnable = new Runnable() {
        @Override
        public void run() {
            startTranslateAnimation();
        }
    };

    private void startTranslateAnimation() {
        if (resultContainer != null) {
            // dp2px converts 100dp to pixels. The container moves from translationY 0 to minus
            // that amount, which is upward.
            int distance = UtilRegistry.dimension().dp2px(100);
            ObjectAnimator animator = ObjectAnimator.ofFloat(resultContainer, "translationY",
                    0, -distance);
            animator.setDuration(animDuration);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (redPacketButton != null) {
                        redPacketButton.setEnabled(true);
                    }
                }
            });
            translateAnimator = animator;
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the runnable stops an animation posted by setData from starting after the view
        // is detached.
        removeCallbacks(startAnimRunnable);
        // Any view Animation on the container is cancelled separately from the ObjectAnimator,
        // with its listener cleared first so no callback runs.
        if (resultContainer != null && resultContainer.getAnimation() != null) {
            resultContainer.getAnimation().setAnimationListener(null);
            resultContainer.getAnimation().cancel();
        }
        if (translateAnimator != null) {
            translateAnimator.removeAllListeners();
            translateAnimator.cancel();
            translateAnimator = null;
        }
    }
}
