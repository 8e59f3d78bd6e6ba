/*
 * Hosts one filter menu at a time: showMenu puts a view into contentContainer, slides it down from
 * above while a mask fades in, and hideMenu slides it back up, fades the mask and then empties the
 * container. The isHiding and isHidden flags, read through isMenuShown, stop a hide from running
 * twice and let a show made during a hide keep its content. Each show's
 * OnShowContentChangeListener is told once when its content is replaced or removed, and the state
 * listener is called as each show and hide starts.
 */
package com.ralsavex.searchfilter.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortefen.ralsavex.R;
import com.ralsavex.searchfilter.ISearchFilterMenuStateChangedListener;

public class SearchFilterMenuContainer extends FrameLayout {

    public FrameLayout contentContainer;
    public View maskView;
    /**
     * The view last passed to showMenu; showing the same view again keeps it in place instead of
     * re-adding it.
     */
    public View currentContent;
    /**
     * Set true when an animation starts; cleared by the end of the mask fade-in after a show, or
     * by the end of the slide-up after a hide.
     */
    public boolean isAnimating = false;
    public OnShowContentChangeListener contentChangeListener;
    public ISearchFilterMenuStateChangedListener stateChangedListener;

    // true while the hide animation is running
    public boolean isHiding;
    // true once the hide animation has finished, until the menu is shown again
    public boolean isHidden;
    public SearchFilterMenuContainer(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public SearchFilterMenuContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SearchFilterMenuContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // maskView and contentContainer are looked up in onFinishInflate, not here, so showMenu
        // and hideMenu need that to have run first.
        inflate(context, R.layout.au1, this);
    }

    public static interface OnShowContentChangeListener {
        /**
         * 当前显示的 menu 被移除时回调
         */
        void onMenuContainerShowingMenuRemoved(boolean byUser, boolean menuHiding);
    }

    /**
     * 判断当前menu是否展示,
     *
     * @return menucontainer是否显示, 包括正在显示中
     */
    public boolean isMenuShown() {
        return !isHiding && !isHidden && getVisibility() == VISIBLE;
    }

    public void showMenu(View target, float y, OnShowContentChangeListener listener) {
        if (target != currentContent) {
            // Swapping content tells the previous listener its menu went away with byUser true and
            // menuHiding false, then drops it; the new listener is stored only at the end of this
            // method, and a repeat show of the same view overwrites it there without a callback.
            contentContainer.removeAllViews();
            contentContainer.addView(target);
            currentContent = target;
            if(contentChangeListener != null) {
                contentChangeListener.onMenuContainerShowingMenuRemoved(true, false);
                contentChangeListener = null;
            }
        }
        setY(y);
        // Clearing both flags here makes isMenuShown true at once, which is what the hide-end
        // callbacks check to leave a re-shown menu alone.
        isHidden = false;
        isHiding = false;
        setVisibility(VISIBLE);
        contentContainer.setVisibility(VISIBLE);
        // Before the first layout getHeight is 0, so measure(0, 0), with both specs UNSPECIFIED,
        // supplies a height to cap the content with.
        int measuredHeight = getHeight();
        if(measuredHeight == 0) {
            measure(0, 0);
            measuredHeight = getMeasuredHeight();
        }
        int contentHeight = measuredHeight;
        // Width is left unspecified and height capped at the container's; for example 300 px of
        // content in an 800 px container measures 300.
        contentContainer.measure(0, MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.AT_MOST));
        // Placed its own height above the top and then moved down by that same height, the content
        // ends at y 0 after 300 ms.
        contentContainer.setY(-contentContainer.getMeasuredHeight());
        contentContainer.animate().translationYBy(contentContainer.getMeasuredHeight()).setDuration(300).setListener(null).start();
        ISearchFilterMenuStateChangedListener stateChangedListener = this.stateChangedListener;
        if(stateChangedListener != null) {
            stateChangedListener.onSearchFilterMenuPreShow();
        }
        maskView.setVisibility(VISIBLE);
        isAnimating = true;
        // isAnimating is cleared by the mask fade, not by the slide; both last 300 ms.
        maskView.animate().alpha(1).setDuration(300).setListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                isAnimating = false;
            }

        }).start();
        this.contentChangeListener = listener;
    }

    public View getContentView() {
        return contentContainer;
    }

    public void hideMenu(boolean byUser) {
        // Returns when already hiding, hidden or not VISIBLE, so a second tap on the mask during
        // the slide-up does nothing.
        if(!isMenuShown()) {
            return;
        }
        isAnimating = true;
        isHiding = true;
        // Slides up by the current laid-out height, the reverse of the slide-down in showMenu.
        contentContainer.animate().translationYBy(-contentContainer.getHeight()).setDuration(300).setListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                // showMenu during the slide-up cancels it, which also ends up here; the menu shown
                // again keeps its content.
                if (isMenuShown()) {
                    return;
                }
                contentContainer.removeAllViews();
                OnShowContentChangeListener contentChangeListener = SearchFilterMenuContainer.this.contentChangeListener;
                if(contentChangeListener != null) {
                    // The listener gets byUser as passed and menuHiding true, then is dropped so
                    // it hears only once.
                    contentChangeListener.onMenuContainerShowingMenuRemoved(byUser, true);
                    SearchFilterMenuContainer.this.contentChangeListener = null;
                }
                currentContent = null;
                contentContainer.setVisibility(INVISIBLE);
                maskView.setVisibility(INVISIBLE);
                SearchFilterMenuContainer.this.setVisibility(GONE);
                isHiding = false;
                isHidden = true;
                isAnimating = false;
            }
        }).start();
        maskView.animate().alpha(0).setDuration(300).setListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                // Same guard as the content slide: if the menu was shown again, the mask stays
                // visible.
                if (isMenuShown()) {
                    return;
                }
                maskView.setVisibility(GONE);
            }
        }).start();
        ISearchFilterMenuStateChangedListener listener = this.stateChangedListener;
        if (listener != null) {
            // Called as the hide begins, before either animation ends.
            listener.onSearchFilterMenuPreHide();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        maskView = findViewById(R.id.euj);
        contentContainer = findViewById(R.id.aek);

        maskView.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // A tap on the mask counts as a hide by the user.
                hideMenu(true);
            }

        });
    }

    public void setSearchFilterMenuStateChangedListener(ISearchFilterMenuStateChangedListener listener) {
        stateChangedListener = listener;
    }
}
