package com.ralsavex.home.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.view.home.GreetingView;

/**
 * 首页问候语
 * <p>
 * show puts the greeting over the top of the home root's parent and opens the root's top padding
 * to the greeting's content height, so the page slides down under it; hide closes the padding
 * again and takes the greeting away.
 */
public class HomeGreetingView extends GreetingView {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long ANIM_DURATION = 300L;

    private ValueAnimator animator;
    /** Fully shown and not yet hidden: the page holds its scroll while this is true. */
    private boolean expanded;
    private boolean hiding;
    /** Shown once and not hidden since, even while the user scrolls it partly away. */
    private boolean greetingShown;

    /**
     * Has no effect; the flag is ignored.
     */
    public void setNeedHideGreeting(boolean needHideGreeting) {
    }

    public HomeGreetingView(Context context) {
        this(context, null);
    }

    public HomeGreetingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The callback hears the start of a show, each frame of showing and hiding, and the end of a
     * hide.
     */
    public void setAnimateUpdateCallback(AnimateUpdateCallback animateUpdateCallback) {
        this.animateUpdateCallback = animateUpdateCallback;
    }

    /**
     * The home pages of each version listen under their own names; every method has an empty
     * default, so a listener overrides only the ones it uses.
     */
    public interface AnimateUpdateCallback {
        default void onShowingUpdate(float fraction) {
        }

        default void onHidingUpdate(float fraction) {
        }

        default void onShowProgress(float percent) {
        }

        default void onHideProgress(float percent) {
        }

        /** A show starts (alpha 0). */
        default void onUpdateStart(float alpha) {
        }

        /** A hide has ended (alpha 0). */
        default void onUpdateEnd(float alpha) {
        }

        /** Same moment as {@link #onUpdateStart}. */
        default void onExpand(float progress) {
        }

        /** Same moment as {@link #onUpdateEnd}. */
        default void onCollapse(float progress) {
        }
    }

    public AnimateUpdateCallback animateUpdateCallback;

    /**
     * Shows the icon and text over the top of root's parent; does nothing when root has no parent
     * or a show is already under way.
     */
    public void show(final ViewGroup root, String iconUrl, String text) {
        if (root == null || !(root.getParent() instanceof ViewGroup) || isInAnimation() || expanded) {
            return;
        }
        setGreetingIcon(iconUrl);
        setGreetingText(text);
        ViewGroup parent = (ViewGroup) root.getParent();
        if (getParent() != parent) {
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
            parent.addView(this);
        }
        greetingShown = true;
        hiding = false;
        setAlpha(0f);
        if (animateUpdateCallback != null) {
            animateUpdateCallback.onUpdateStart(0f);
            animateUpdateCallback.onExpand(0f);
        }
        startAnimator(root, 0f, 1f, false);
    }

    public void showGreeting(ViewGroup root, String iconUrl, String text) {
        show(root, iconUrl, text);
    }

    /**
     * Closes root's top padding from where it stands and removes the greeting at the end.
     */
    public void hide(final ViewGroup root) {
        if (root == null || hiding || !greetingShown) {
            return;
        }
        int height = getContentHeight();
        float from = height <= 0 ? 0f : Math.min(1f, root.getPaddingTop() * 1f / height);
        expanded = false;
        hiding = true;
        startAnimator(root, from, 0f, true);
    }

    public void hideGreeting(ViewGroup root) {
        hide(root);
    }

    private void startAnimator(final ViewGroup root, float from, float to, final boolean hide) {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(ANIM_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (Float) animation.getAnimatedValue();
                root.setPadding(root.getPaddingLeft(), (int) (fraction * getContentHeight()),
                        root.getPaddingRight(), root.getPaddingBottom());
                setAlpha(fraction);
                if (animateUpdateCallback != null) {
                    if (hide) {
                        animateUpdateCallback.onHidingUpdate(fraction);
                        animateUpdateCallback.onHideProgress(fraction);
                    } else {
                        animateUpdateCallback.onShowingUpdate(fraction);
                        animateUpdateCallback.onShowProgress(fraction);
                    }
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animator = null;
                if (!hide) {
                    expanded = true;
                    return;
                }
                hiding = false;
                greetingShown = false;
                if (getParent() instanceof ViewGroup) {
                    ((ViewGroup) getParent()).removeView(HomeGreetingView.this);
                }
                if (animateUpdateCallback != null) {
                    animateUpdateCallback.onUpdateEnd(0f);
                    animateUpdateCallback.onCollapse(0f);
                }
            }
        });
        animator.start();
    }

    /** Fully shown and not being hidden. */
    public boolean isExpanded() {
        return expanded;
    }

    public boolean isShowing() {
        return expanded;
    }

    public boolean isHiding() {
        return hiding;
    }

    public boolean isInAnimation() {
        return animator != null;
    }

    public boolean isAnimating() {
        return isInAnimation();
    }

    public boolean isGreetingShown() {
        return greetingShown;
    }

    public boolean isAttached() {
        return getParent() != null;
    }
}
