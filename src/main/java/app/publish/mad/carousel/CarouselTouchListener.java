/*
 * Drives a CustomCarouselView from raw touches. Every event goes to the carousel's gesture
 * detector. A press records its start point and pauses auto-scroll, and horizontal drags page the
 * carousel mid-gesture. Release or cancel may page once more before auto-scroll resumes. The
 * listener writes the carousel's downX and downY directly, so those fields hold the reference
 * point between events, and it toggles whether the parent may intercept the touch stream.
 */
package app.publish.mad.carousel;

import android.view.MotionEvent;
import android.view.View;

import com.ralsavex.publish.mad.main.view.CustomCarouselView;

public final class CarouselTouchListener implements View.OnTouchListener {

    public final CustomCarouselView carousel;

    public CarouselTouchListener(CustomCarouselView carousel) {
        this.carousel = carousel;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent ev) {
        CustomCarouselView carousel = this.carousel;
        // The detector sees every action, including ones this switch does not handle.
        carousel.gestureDetector.onTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                carousel.downX = ev.getX();
                carousel.downY = ev.getY();
                carousel.stopAutoScroll();
                // Claims the stream at once so a scrolling parent does not take the gesture before
                // its direction is known.
                carousel.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE: {
                float dx = ev.getX() - carousel.downX;
                float dy = ev.getY() - carousel.downY;
                // horizontal drag: page while dragging and keep the parent from intercepting
                if (Math.abs(dx) > carousel.touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    // getWidth() is an int, so the threshold uses integer division: on a 1080 px
                    // carousel a drag past 270 px pages.
                    if (Math.abs(dx) > carousel.getWidth() / 4) {
                        if (dx > 0.0F) {
                            if (!carousel.isAnimating && carousel.items.size() > 1) {
                                carousel.showPrevious();
                                // Moving the reference point to the current position means another
                                // 270 px of drag is needed before the next page, so one long drag
                                // can page several times.
                                carousel.downX = ev.getX();
                            }
                        } else if (!carousel.isAnimating && carousel.items.size() > 1) {
                            carousel.showNext();
                            carousel.downX = ev.getX();
                        }
                    }
                    carousel.getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    // Tiny or mostly vertical moves hand the gesture back to the parent.
                    carousel.getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                float dx = ev.getX() - carousel.downX;
                // The release threshold is a third of the width, 360 px at 1080 px. It is measured
                // from the last page point set during the move, not from the original press.
                if (Math.abs(dx) > carousel.getWidth() / 3 && !carousel.isAnimating && carousel.items.size() > 1) {
                    if (dx > 0.0F) {
                        carousel.showPrevious();
                    } else {
                        carousel.showNext();
                    }
                }
                carousel.startAutoScroll();
                carousel.getParent().requestDisallowInterceptTouchEvent(false);
                break;
            }
            default:
                // Any other action is left unconsumed.
                return false;
        }
        return true;
    }
}
