/*
 * Shows a filter menu as an overlay. showWithMenu places the container at a given y, puts the menu
 * into the inner frame if it differs from the current one, slides the menu down from one menu
 * height above, and fades the dim layer in. hideMenu, also triggered by tapping the dim layer,
 * slides the menu back up and fades the dim layer out. When that slide ends it removes the menu,
 * calls the pending MenuRemovedListener once and sets the container GONE. isHiding, isHidden and
 * visibility together decide isShowing, and animating covers the dim fade-in and the hide slide.
 */
package com.ralsavex.searchv2.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.dortefen.ralsavex.R;

public class SearchResultFilterMenuContainerFrameLayout extends FrameLayout {

    private View dimView;
    private FrameLayout menuContainer;

    private boolean isHiding;
    private boolean isHidden;

    private View currentMenu;

    private boolean animating = false;

    /**
     * Listener for the menu now shown; it is called once, when that menu is replaced or hidden,
     * and then cleared.
     */
    private MenuRemovedListener menuRemovedListener;

    public SearchResultFilterMenuContainerFrameLayout(Context context) {
        super(context);
        initView();
    }

    public SearchResultFilterMenuContainerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SearchResultFilterMenuContainerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public SearchResultFilterMenuContainerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        dimView = findViewById(R.id.de7);
        menuContainer = (FrameLayout) findViewById(R.id.a58);
        dimView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideMenu(true);
            }
        });
    }

    public boolean isAnimating() {
        return animating;
    }

    public void showWithMenu(View menu, float y, MenuRemovedListener listener) {
        // A hide still sliding out is ended first, so its end callback cannot undo this show.
        menuContainer.animate().cancel();
        dimView.animate().cancel();
        if (menu != currentMenu) {
            menuContainer.removeAllViews();
            menuContainer.addView(menu);
            currentMenu = menu;
            // The replaced menu's listener is told its menu was removed; showing the same menu
            // again just swaps in the new listener without calling the old one.
            if (menuRemovedListener != null) {
                menuRemovedListener.onMenuContainerShowingMenuRemoved(true);
                menuRemovedListener = null;
            }
        }
        setY(y);
        isHidden = false;
        isHiding = false;
        setVisibility(View.VISIBLE);
        showMenu();

        dimView.setVisibility(View.VISIBLE);
        animating = true;
        dimView.animate()
                .alpha(1)
                .setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animating = false;
                    }
                }).start();

        // Stored last, so the notification above reaches only the previous listener.
        menuRemovedListener = listener;
    }

    private void showMenu() {
        menuContainer.setVisibility(View.VISIBLE);
        int parentHeight = getHeight();
        // Before the first layout the height is 0, so the container measures itself with
        // unspecified specs to get one.
        if(parentHeight == 0){
            measure(0, 0);
            parentHeight = getMeasuredHeight();
        }

        // Measuring the menu at most as tall as the container gives the distance used for the
        // slide.
        menuContainer.measure(0, View.MeasureSpec.makeMeasureSpec(parentHeight, View.MeasureSpec.AT_MOST));
        menuContainer.setY(-menuContainer.getMeasuredHeight());
        // Starts one full menu height above and moves down by that height; clearing the listener
        // drops the hide end-listener left on the shared animator, so it does not fire after this
        // slide.
        menuContainer.animate()
                .translationYBy(menuContainer.getMeasuredHeight())
                .setDuration(300)
                .setListener(null)
                .start();
    }

    public void hideMenu(final boolean removed) {
        // Does nothing while a hide runs or after it, so repeated taps start no second hide.
        if(isShowing()) {
            animating = true;
            isHiding = true;
            menuContainer.animate()
                    .translationYBy(-menuContainer.getHeight())
                    .setDuration(300)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animator) {
                            menuContainer.removeAllViews();
                            if (menuRemovedListener != null) {
                                // removed is passed through unchanged; a tap on the dim layer
                                // passes true.
                                menuRemovedListener.onMenuContainerShowingMenuRemoved(removed);
                                menuRemovedListener = null;
                            }
                            currentMenu = null;
                            menuContainer.setVisibility(View.INVISIBLE);

                            dimView.setVisibility(View.INVISIBLE);

                            setVisibility(View.GONE);
                            isHiding = false;
                            isHidden = true;

                            animating = false;
                        }
                    })
                    .start();
            dimView.animate()
                    .alpha(0)
                    .setDuration(300)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            dimView.setVisibility(View.GONE);
                        }
                    }).start();
        }
    }

    public boolean isShowing() {
        // Returns false from the moment a hide starts, not only after it ends.
        return !isHiding && !isHidden && getVisibility() == View.VISIBLE;
    }

    public interface MenuRemovedListener {
        void onMenuContainerShowingMenuRemoved(boolean removed);
    }
}
