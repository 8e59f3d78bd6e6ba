/*
 * Turns touch events into a swipe-back from the left edge. slideBackDeal takes a gesture only when
 * its DOWN starts inside the edge zone. It then scrolls the content view with the finger, where a
 * negative scrollX moves the content right, and reports each scroll to the listener. On UP or
 * CANCEL it animates the content back to 0 if less than the back fraction of the width is
 * uncovered. Otherwise it animates to -width and calls ISlideBack.onBack when that animation ends.
 * The velocity tracker and the most recent animator are kept across gestures, and a new DOWN
 * cancels a running animation.
 */
package com.dortefen.ralsavex.view.lib.impl;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.view.lib.config.SlideBackConfig;
import com.dortefen.ralsavex.view.lib.inter.IScrollChangeListener;
import com.dortefen.ralsavex.view.lib.inter.ISlideBack;
import com.dortefen.ralsavex.view.lib.inter.ISlideBackController;

/**
 * ISlideBackController Impl
 */
public class SimpleSlideBackControllerImpl implements ISlideBackController {

    /**
     * Last finger x in pixels; the next move scrolls by the difference from it.
     */
    private int preX = 0;
    private ISlideBack mSlideBack;
    private View contentView;
    private IScrollChangeListener mScrollChangeListener;
    /**
     * Decided on each DOWN; while true, every event of that gesture is refused.
     */
    private boolean isSkip;

    public SimpleSlideBackControllerImpl(View contentView, ISlideBack mSlideBack, IScrollChangeListener mScrollChangeListener) {
        this.mSlideBack = mSlideBack;
        this.contentView = contentView;
        this.mScrollChangeListener = mScrollChangeListener;
    }

    /**
     * Obtained once on first use and reused; it is cleared after each UP or CANCEL instead of
     * being recycled.
     */
    private VelocityTracker tracker;

    @Override
    public boolean slideBackDeal(MotionEvent event) {
        if(WormholeHelper.check(-1678550274)){WormholeHelper.hook("25c008a9bb5a23271f1d09d17da446fb");};
        if (contentView == null) {
            return false;
        }
        
        // isSkip is first set on every DOWN and then cleared only inside the edge zone: with a
        // zone of 50, a DOWN at x = 30 starts a gesture and one at x = 80 refuses events until the
        // next DOWN.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            isSkip = true;
        }
        
        if (event.getAction() == MotionEvent.ACTION_DOWN && event.getX() < getMaxTouchX()) {
            isSkip = false;
        }
        if (isSkip) {
            return false;
        }
        
        // While nothing is scrolled yet and the finger stays inside the zone, moves only update
        // preX, so scrolling measures from the last in-zone position; these moves never reach the
        // tracker.
        if (contentView.getScrollX() == 0 && event.getAction() == MotionEvent.ACTION_MOVE && event.getX() <= getMaxTouchX()) {
            preX = (int) event.getX();
            return true;
        }
        
        if (tracker == null) {
            tracker = VelocityTracker.obtain();
        }
        // Every accepted event, including the DOWN, is fed to the tracker so the release speed can
        // be read.
        tracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dealDown(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // With a width of 1080 the threshold is 360: a release at scrollX -300 returns to
                // 0, while one at -400 completes the back.
                if (Math.abs(contentView.getScrollX()) < contentView.getWidth() * getBackPercent()) {
                    startEndAnimation();
                } else {
                    startBackAnimation();
                }
                if (tracker != null) {
                    tracker.clear();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                rememberState(event);
                if (mScrollChangeListener != null) {
                    mScrollChangeListener.onScroll(contentView, contentView.getScrollX(), 0);
                }
                break;
            default:
                break;
        }
        // Every event of an accepted gesture is reported as consumed.
        return true;
    }

    /**
     * 1. start remember Pre 2.cancel animation
     *
     * @param event actionDown
     */
    private void dealDown(MotionEvent event) {
        if(WormholeHelper.check(-832120289)){WormholeHelper.hook("57dd4a6c49886e70d86879c0f8fc47ed");};
        preX = (int) event.getX();
        
        // Cancelling a running back animation sets its cancelled flag, so onBack is skipped; a
        // running return animation simply stops at its current scroll.
        if (valueAnimator != null && valueAnimator.isRunning()) {
            valueAnimator.cancel();
        }
    }

    private float getBackPercent() {
        if(WormholeHelper.check(-800853859)){WormholeHelper.hook("f654d7cc0208d1543397614ca39036a2");};return SlideBackConfig.getSingleTon().getBackPercent();
    }

    private float getMaxTouchX() {
        if(WormholeHelper.check(-410523796)){WormholeHelper.hook("d1b3b1965ac79f76a596123263d0aafb");};return SlideBackConfig.getSingleTon().getMaxTouchX();
    }

    private long getEndTime() {
        if(WormholeHelper.check(1341678765)){WormholeHelper.hook("7b1135e5c49987116af0c1abe780f206");};return SlideBackConfig.getSingleTon().getMaxEndTime();
    }

    /**
     * scrolls the content by the finger movement, kept between 0 and -width
     */
    private void rememberState(MotionEvent event) {
        if(WormholeHelper.check(-1020201976)){WormholeHelper.hook("9ea4864f2fdadd0aee0c1cab88e857ea");};
        // The content follows the finger only when it is already shifted right or the finger did
        // not move left; at scrollX 0 a leftward move just resets preX, so scrollX never becomes
        // positive.
        if (contentView.getScrollX() < 0 || preX <= event.getX()) {
            int curFingerX = contentView.getScrollX();
            // A finger moving 20px right gives dx = -20, and scrollBy(-20) shifts the content 20px
            // right.
            float dx = preX - event.getX();
            //dealBorder
            if (curFingerX + dx > 0) {
                dx = 0 - curFingerX;
            }
            if (curFingerX + dx < -contentView.getMeasuredWidth()) {
                dx = -contentView.getMeasuredWidth() - curFingerX;
            }
            
            // The cast truncates fractional pixels, and preX is then reset to the current finger
            // position.
            contentView.scrollBy((int) dx, 0);
            preX = (int) event.getX();
        } else if (preX > event.getX()) {
            preX = (int) event.getX();
        }
    }

    /**
     * The most recent animator of either kind; dealDown reads it only to cancel one that is still
     * running.
     */
    private ValueAnimator valueAnimator;

    private void startBackAnimation() {
        if(WormholeHelper.check(798082015)){WormholeHelper.hook("01f0f94b5195b2106c353e1a2e13df37");};
        // Runs from the current scroll to -width, so the page is fully uncovered when it ends.
        valueAnimator = ValueAnimator.ofFloat(contentView.getScrollX(), -contentView.getWidth());
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Pixels still to travel: width 1000 at scrollX -400 leaves 600; 10 is used only when the
        // content is already past -width.
        float distance = contentView.getWidth() + contentView.getScrollX();
        if (distance < 0) {
            distance = 10;
        }
        
        long endTime = getEndTime();
        if (tracker != null) {
            // Velocity in pixels per second; the time to cross the full width at that speed is
            // width * 1000 / |v|, e.g. 1000 * 1000 / 5000 = 200 ms.
            tracker.computeCurrentVelocity(1000);
            if (tracker != null && tracker.getXVelocity() != 0) {
                endTime = (long) (contentView.getWidth() * 1000 / Math.abs(tracker.getXVelocity()));
            }
        }
        //v speed
        //v = s/t  is t = s/v
        if (endTime > getEndTime()) {
            endTime = getEndTime();
        }
        if (endTime < getEndTime() * 0.8f) {
            endTime = (long) (getEndTime() * 0.8f);
        }
        
        // The duration is scaled to the remaining distance: 600 * 240 / 1000 = 144 ms.
        valueAnimator.setDuration((long) (distance * endTime / (1.0f * contentView.getWidth())));
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if(WormholeHelper.check(1091613140)){WormholeHelper.hook("43d6d46c972112fc4e40643c61f58bea");};
                if (null != contentView) {
                    // The listener is told on every frame so the background view follows the
                    // animation.
                    contentView.scrollTo(((Float) animation.getAnimatedValue()).intValue(), 0);
                    if (mScrollChangeListener != null) {
                        mScrollChangeListener.onScroll(contentView, contentView.getScrollX(), 0);
                    }
                    
                }
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            // Set for each animator separately, so cancelling one animation never affects another.
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animation) {
                if(WormholeHelper.check(-230775177)){WormholeHelper.hook("17220882d001a0bcea51b876a4d4f2b8");};
                
                            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if(WormholeHelper.check(-67003800)){WormholeHelper.hook("82eb3512de106664e00781df3060f4ec");};
                // Android delivers onAnimationEnd after cancel() as well, so a cancelled back
                // animation is skipped here.
                if (mSlideBack != null && !cancelled) {
                    mSlideBack.onBack();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if(WormholeHelper.check(-1769909996)){WormholeHelper.hook("fa3906709c7715424105535744421fe8");};
                cancelled = true;
                
                            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                if(WormholeHelper.check(-59958413)){WormholeHelper.hook("3b0c48052d10dde48d38abc7b3384e50");};
                
                            }
        });
        valueAnimator.start();

    }

    private void startEndAnimation() {
        if(WormholeHelper.check(-1951847979)){WormholeHelper.hook("d2cad3ac3dfece4fc12941f6024e9767");};
        // No duration or interpolator is set here, so ValueAnimator's defaults apply; nothing is
        // called when the content reaches 0.
        valueAnimator = ValueAnimator.ofFloat(contentView.getScrollX(), 0);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if(WormholeHelper.check(-2006075885)){WormholeHelper.hook("63dd8767ea76220ea5235631dbf86635");};
                if (null != contentView) {
                    contentView.scrollTo(((Float) animation.getAnimatedValue()).intValue(), 0);
                    if (mScrollChangeListener != null) {
                        mScrollChangeListener.onScroll(contentView, contentView.getScrollX(), 0);
                    }
                }
            }
        });
        valueAnimator.start();

    }

}
