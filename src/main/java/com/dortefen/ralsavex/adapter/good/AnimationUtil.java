/*
 * Appends text to a ZZTextView and scrolls the view up so the new text comes into view. The height
 * is fixed at its measured value and the bottom of the old last line is read before the append. A
 * 400 ms integer animator then scrolls from the current scrollY to that bottom through scrollTo.
 * The animator is returned already started.
 */
package com.dortefen.ralsavex.adapter.good;

import android.graphics.Rect;
import android.text.SpannableString;
import android.view.ViewGroup;

import com.nineoldandroids.animation.ValueAnimator;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

/**
 * 商品相关动画
 */
public class AnimationUtil {
    /**
     * 文字上移的动画
     *
     * @param textView 需要上移的文字view
     * @param ss       新增的文字
     */
    public static ValueAnimator animationTextViewUp(final ZZTextView textView, SpannableString ss) {
        if (Wormhole.check(-1853056393)) {
            Wormhole.hook("542bf10cbd367f689be2d0f244e40a28");
        }
        int mocStartHeight = textView.getMeasuredHeight();
        ViewGroup.LayoutParams lp = textView.getLayoutParams();
        // With the height fixed, the appended lines fall below the visible area instead of
        // enlarging the view, and the scroll brings them in.
        lp.height = mocStartHeight;
        textView.setNoChangeScrollY(true);//设置不监听scrollY得变化，防止动画改变文字的scroll高度
        Rect boundRectBefore = new Rect();
        // This must run before append, because afterwards the last line index points into the new
        // text. If the old last line ends at bottom 60, the view scrolls to y 60.
        textView.getLineBounds(textView.getLineCount() - 1, boundRectBefore);
        textView.append(ss);
        // 滚动到追加文字之前最后一行的底部
        int targetTextYScroll = boundRectBefore.bottom;
        ValueAnimator animator =   ValueAnimator.ofInt(textView.getScrollY(),targetTextYScroll);
        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                if (Wormhole.check(507999330)) {
                    Wormhole.hook("89b181f0bd531c43bd2591a92b6b6f63");
                }
                // The animator was built with ofInt, so the animated value is a boxed Integer.
                textView.scrollTo(0, (Integer) animator.getAnimatedValue());
            }
        });
        animator.start();
        return animator;
    }
}
