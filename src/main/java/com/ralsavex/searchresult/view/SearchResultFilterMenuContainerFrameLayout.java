/*
 * Shows a menu view that slides down from above inside a container, over an overlay that fades in,
 * and hides both again. showMenuView places the layout at a given y, swaps in the menu if it
 * differs from the current one and starts the slide and fade; hideMenu, also run by a tap on the
 * overlay, slides the menu up and, once that ends, removes it, hides everything and tells the
 * listener. The flags isHiding, isHidden and animating track this cycle for isShowing and
 * isAnimating. onFinishInflate must have run first, since both methods use the views it looks up.
 */
package com.ralsavex.searchresult.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

public class SearchResultFilterMenuContainerFrameLayout extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The menu currently in the container; compared by identity in showMenuView and cleared after
     * a hide ends.
     */
    private View menuView;

    private View overlayView;
    private FrameLayout menuContainer;

    /**
     * isHiding holds from the start of a hide until its slide ends, isHidden from then until the
     * next show; either makes isShowing return false.
     */
    private boolean isHiding;
    private boolean isHidden;
    /**
     * True from each show or hide until its end callback; for a show it is cleared when the
     * overlay fade ends.
     */
    private boolean animating = false;

    /**
     * Listener of the menu now shown; it is told once when that menu is removed, then dropped.
     */
    private MenuContainerListener menuListener;

    public SearchResultFilterMenuContainerFrameLayout(@NonNull Context context) {
        super(context);
        initView();
    }

    public SearchResultFilterMenuContainerFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SearchResultFilterMenuContainerFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){

    }

    @Override
    public void onFinishInflate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53846, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onFinishInflate();
        // Both views are looked up among the inflated children, so this layout needs XML children
        // with these ids.
        overlayView = findViewById(R.id.dzm);
        menuContainer = findViewById(R.id.a9z);
        overlayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53851, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v,this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // An overlay tap hides with animate true; hideMenu ignores it if a hide is already
                // running.
                hideMenu(true);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    public boolean isAnimating() {
        return animating;
    }


    public void showMenuView(View menuView, float y, MenuContainerListener listener) {
        if (PatchProxy.proxy(new Object[]{menuView, new Float(y), listener}, this, changeQuickRedirect, false, 53847, new Class[]{View.class, Float.TYPE, MenuContainerListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // A hide still sliding out is ended first, so its end callback cannot undo this show.
        menuContainer.animate().cancel();
        overlayView.animate().cancel();
        // A different menu replaces the old one, whose listener is told it was removed with true;
        // showing the same view again keeps it, and its old listener is overwritten below without
        // a call.
        if (menuView != this.menuView) {
            menuContainer.removeAllViews();
            menuContainer.addView(menuView);
            this.menuView = menuView;
            // 不是同个view，需手动调用上一个listener
            if (menuListener != null) {
                menuListener.onMenuContainerShowingMenuRemoved(true);
                menuListener = null;
            }
        }
        // Moves the whole layout, overlay included, to the given y.
        setY(y);
        isHidden = false;
        isHiding = false;
        setVisibility(VISIBLE);
        showMenu();
        // The overlay is made visible before the fade, which runs from its current alpha, 0 after
        // a full hide, up to 1 over 300 ms.
        overlayView.setVisibility(VISIBLE);
        animating = true;
        overlayView.animate().alpha(1f).setDuration(300).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 53852, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                animating = false;
            }
        }).start();
        // Set last, after any previous listener has been notified and dropped above.
        menuListener = listener;
    }

    private void showMenu() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53848, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        menuContainer.setVisibility(VISIBLE);
        // Before the first layout pass getHeight is 0, so the layout measures itself with no
        // limits to get a height for the cap below.
        int parentHeight = getHeight();
        if (parentHeight == 0) {
            measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            parentHeight = getMeasuredHeight();
        }

        // The container's height is capped at the parent's; for example, a 900 px menu in a 600 px
        // parent measures at most 600.
        menuContainer.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.makeMeasureSpec(parentHeight, MeasureSpec.AT_MOST));
        // Places the container just above its final spot and slides it down by its own height; for
        // a 400 px menu, y goes from -400 to 0 over 300 ms.
        menuContainer.setY(-menuContainer.getMeasuredHeight());
        // setListener(null) drops any hide listener left on this view's animator, which would
        // otherwise run the hide teardown when this slide ends.
        menuContainer.animate().translationYBy(menuContainer.getMeasuredHeight()).setDuration(300).setListener(null).start();
    }

    public void hideMenu(final boolean animate) {
        if (PatchProxy.proxy(new Object[]{new Byte(animate ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 53849, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Nothing happens unless isShowing is true, so a second call during a hide or after it is
        // ignored.
        if (!isShowing()) {
            return;
        }
        animating = true;
        isHiding = true;

        // Slides up by the current laid-out height, the reverse of the show slide. The animate
        // flag only reaches the listener; both animations here run for 300 ms either way.
        menuContainer.animate().translationYBy(-menuContainer.getHeight()).setDuration(300).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 53853, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Teardown runs only when the slide ends: the menu is removed, the listener told
                // and dropped, then the three views hidden and the flags moved to the hidden
                // state.
                menuContainer.removeAllViews();
                if (menuListener != null) {
                    menuListener.onMenuContainerShowingMenuRemoved(animate);
                    menuListener = null;
                }
                menuView = null;
                menuContainer.setVisibility(INVISIBLE);
                overlayView.setVisibility(INVISIBLE);
                setVisibility(GONE);
                isHiding = false;
                isHidden = true;
                animating = false;
            }
        }).start();
        overlayView.animate().alpha(0f).setDuration(300).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 53854, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The overlay goes GONE when its own fade ends, while the slide's end above sets
                // it INVISIBLE.
                overlayView.setVisibility(GONE);
            }
        }).start();
    }

    public boolean isShowing() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53850, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // The flags take precedence over visibility; a VISIBLE layout that was never shown or
        // hidden counts as showing.
        if (isHiding || isHidden) {
            return false;
        } else if (getVisibility() == VISIBLE) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Called with true when a different menu replaces this one in showMenuView, and with
     * hideMenu's animate flag when a hide finishes.
     */
    public interface MenuContainerListener {
        void onMenuContainerShowingMenuRemoved(boolean animate);
    }
}
