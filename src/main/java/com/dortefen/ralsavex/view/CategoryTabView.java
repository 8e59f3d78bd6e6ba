/*
 * Shows a horizontal row of tab views and, for the tapped tab, a drop-down PopupWindow under the
 * row holding the matching category view. configView builds the row from name views separated by
 * thin bars and must run before any tab click. clickCategoryTab then opens, switches or closes the
 * single shared window, with the selection tracked by mLastSelectPosition. Each content view must
 * contain R.id.pop_main and R.id.pop_bg, which get slide and fade animations. An animated close
 * defers the real dismiss until the background fade ends, and isAnimationEnd blocks tab clicks for
 * 200 ms after each slide.
 */
package com.dortefen.ralsavex.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DisplayUtils;

import java.util.List;

public class CategoryTabView extends LinearLayout {
    /**
     * Popup content per tab, looked up by the same index as mNameViewList.
     */
    private List<? extends View> mCategoryViewList;
    private List<View> mNameViewList;
    private Context mContext;
    /**
     * Index of the selected tab, or -1 when no tab is selected.
     */
    private int mLastSelectPosition = -1;
    /**
     * Screen size read once at construction and used for the popup's width and height.
     */
    private int displayWidth;
    private int displayHeight;
    /**
     * Created lazily on the first show and reused for every tab by swapping its content view.
     */
    PopupWindow mPopupWindow;
    //是否自适应高度 ，默认true，为true，根据高度自动计算；为false，直接使用屏幕高度
    private boolean mAutoHeight = true;
    /**
     * Set by showPopupWindow from the current content view; the animation methods act on these.
     */
    View currentPop;
    View currentPopBackground;
    //默认是可以点击的
    boolean isAnimationEnd = true;

    public CategoryTabView(Context context) {
        super(context);
        init(context, null);
    }

    public CategoryTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public CategoryTabView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CategoryTabView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        displayWidth = dm.widthPixels;
        displayHeight = dm.heightPixels;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * @param nameViewList 名字的集合
     * @param list       展示的集合
     */
    public void configView(List<View> nameViewList, List<? extends View> list) {
        // Rebuilds the row from scratch; a previous selection index survives only if it still fits
        // the new list.
        removeAllViews();
        this.mNameViewList = nameViewList;
        this.mCategoryViewList = list;
        if (mLastSelectPosition >= nameViewList.size()) {
            mLastSelectPosition = -1;
        }
        LayoutParams params = new LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // Each separator is 2 pixels wide with equal top and bottom margins, and this one params
        // object is shared by all separators. n tabs produce n-1 separators, so the row holds 2n-1
        // children.
        params.width = 2;
        params.setMargins(0, DisplayUtils.dip2px(7f), 0, DisplayUtils.dip2px(7f));
        int size = nameViewList.size();
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                View spanView = new View(mContext);
                spanView.setLayoutParams(params);
                spanView.setBackgroundColor(Color.parseColor("#e8e8e8"));
                addView(spanView);
            }
            final View view = nameViewList.get(i);
            view.setFocusable(true);
            view.setClickable(true);
            final int tempInx = i;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    //动画未结束之前不可点击(控制频繁点击)
                    if (isAnimationEnd){
                        clickCategoryTab(tempInx);
                    }
                }
            });
            addView(view);
        }
    }

    public void configView(List<? extends View> list) {
        this.mCategoryViewList = list;
    }

    /**
     * Stops running popup animations first, then handles three cases. Tapping the selected tab
     * deselects it and closes the window with animation. Tapping with nothing selected opens the
     * window with animation. Tapping another tab moves the selection and swaps the content at
     * once. Indices outside the name list are ignored.
     */
    final void clickCategoryTab(int i) {
        //动画清除
        if (currentPop != null) {
            currentPop.clearAnimation();
        }
        if (currentPopBackground != null) {
            currentPopBackground.clearAnimation();
        }

        int size = mNameViewList.size();
        if (i >= 0 && size > i) {
            View view = mNameViewList.get(i);
            if (mLastSelectPosition == i) {
                view.setSelected(false);
                // Setting -1 before dismiss() makes dismiss skip its own deselect, and
                // setPopBackgroundOut later sees no selection and closes the window.
                mLastSelectPosition = -1;
                dismiss();
            } else if (mLastSelectPosition == -1) {
                view.setSelected(true);
                mLastSelectPosition = i;
                showCategoryView(mCategoryViewList.get(i));
            } else {
                view.setSelected(true);
                mNameViewList.get(mLastSelectPosition).setSelected(false);
                mLastSelectPosition = i;
                showNextNoAnimationCategoryView(mCategoryViewList.get(i));
            }
        }
    }

    public void setAutoHeight(boolean boo) {
        mAutoHeight = boo;
    }

    /**
     * The height fills the space under the tab row: display height minus the row's top in the
     * window minus the row's height, e.g. 1920 - 300 - 120 = 1500 pixels. With mAutoHeight false
     * the window is created at full display height and never resized here.
     */
    private void showCategoryView(View view) {
        if (mPopupWindow == null) {
            int height;
            if (mAutoHeight) {
                int[] location = new int[2];
                getLocationInWindow(location);
                height = displayHeight - location[1] - getHeight();
                mPopupWindow = new PopupWindow(view, displayWidth, height);
            } else {
                mPopupWindow = new PopupWindow(view, displayWidth, displayHeight);
            }
            mPopupWindow.setAnimationStyle(R.style.PopupWindowAnimationOut);
            // Not focusable, so the popup does not take key events such as Back; canBack lets the
            // host close it instead.
            mPopupWindow.setFocusable(false);
            mPopupWindow.setOutsideTouchable(false);
        }
        // Recomputed on each show because the row may have moved since the window was created.
        if (mAutoHeight) {
            int[] location = new int[2];
            getLocationInWindow(location);
            int popHeight = displayHeight - location[1] - getHeight();
            mPopupWindow.setHeight(popHeight);
        }
        // The window is closed directly, keeping the tab selection that clickCategoryTab just set.
        if (popupWindowIsShowing(mPopupWindow)) {
            mPopupWindow.dismiss();
        }
        showPopupWindow(view);
    }

    /**
     * 展示下一个界面，没有动画
     *
     * @param view
     */
    private void showNextNoAnimationCategoryView(View view) {
        // Closes the current content instantly and shows the new view, which still slides and
        // fades in through showPopupWindow. It acts only while the popup is showing; otherwise
        // nothing appears. It always applies the computed height, whatever mAutoHeight is.
        if (mPopupWindow == null) {
            int[] location = new int[2];
            getLocationInWindow(location);
            int height = displayHeight - location[1] - getHeight();
            mPopupWindow = new PopupWindow(view, displayWidth, height);
            mPopupWindow.setAnimationStyle(R.style.PopupWindowAnimationOut);
            mPopupWindow.setFocusable(false);
            mPopupWindow.setOutsideTouchable(false);
        }
        int[] location = new int[2];
        getLocationInWindow(location);
        int popHeight = displayHeight - location[1] - getHeight();
        mPopupWindow.setHeight(popHeight);
        if (popupWindowIsShowing(mPopupWindow)) {
            mPopupWindow.dismiss();
            showPopupWindow(view);
        }
    }

    /**
     * Slides the current content up and fades its background out. When the fade ends it waits 10
     * ms, then dismisses the window and shows view. The swap hangs on the background animation, so
     * it happens only when currentPopBackground is set.
     */
    private void showNextCategoryView(final View view) {
        if (mPopupWindow == null) {
            int[] location = new int[2];
            getLocationInWindow(location);
            int height = displayHeight - location[1] - getHeight();
            mPopupWindow = new PopupWindow(view, displayWidth, height);
            mPopupWindow.setAnimationStyle(R.style.PopupWindowAnimationOut);
            mPopupWindow.setFocusable(false);
            mPopupWindow.setOutsideTouchable(false);
        }
        int[] location = new int[2];
        getLocationInWindow(location);
        int popHeight = displayHeight - location[1] - getHeight();
        mPopupWindow.setHeight(popHeight);
        if (popupWindowIsShowing(mPopupWindow)) {
            if (currentPop != null) {
                Animation animationUp = AnimationUtils.loadAnimation(AppUtils.getApplicationContent(), R.anim.slide_out_to_top);
                currentPop.startAnimation(animationUp);
                animationUp.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        currentPop.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
            if (currentPopBackground != null) {
                Animation animationAlpha = AnimationUtils.loadAnimation(AppUtils.getApplicationContent(), R.anim.popwindow_layout_alpha_out_long);
                currentPopBackground.startAnimation(animationAlpha);
                animationAlpha.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        currentPopBackground.setVisibility(View.GONE);
                        if (popupWindowIsShowing(mPopupWindow)) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mPopupWindow.dismiss();
                                    showPopupWindow(view);
                                }
                            }, 10);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        }
    }

    /**
     * Makes the content visible and slides it in from the top, switching this tab row to a
     * hardware layer for the duration. isAnimationEnd is cleared for a fixed 200 ms, not tied to
     * the animation's length, and tab clicks are ignored meanwhile.
     */
    private void setPopIn() {
        if (currentPop != null) {
            currentPop.setVisibility(View.VISIBLE);
            Animation animationUp = AnimationUtils.loadAnimation(AppUtils.getApplicationContent(), R.anim.slide_in_from_top);
            animationUp.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        setLayerType(View.LAYER_TYPE_HARDWARE, null);
                    }
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        setLayerType(View.LAYER_TYPE_NONE, null);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            currentPop.startAnimation(animationUp);
            isAnimationEnd = false;
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    isAnimationEnd = true;
                }
            }, 200);
        }
    }

    /**
     * Applies the same 200 ms click lock as setPopIn. currentPop is hidden when its slide ends,
     * but the window stays open until setPopBackgroundOut closes it.
     */
    private void setPopOut() {
        if (currentPop != null) {
            Animation animationUp = AnimationUtils.loadAnimation(AppUtils.getApplicationContent(), R.anim.slide_out_to_top);
            currentPop.startAnimation(animationUp);
            animationUp.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        setLayerType(View.LAYER_TYPE_HARDWARE, null);
                    }
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        setLayerType(View.LAYER_TYPE_NONE, null);
                    }
                    currentPop.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            isAnimationEnd = false;
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    isAnimationEnd = true;
                }
            }, 200);
        }
    }

    /**
     * Shows the background and fades it in; it has no listener, so it never affects the window.
     */
    private void setPopBackgroundIn() {
        if (currentPopBackground != null) {
            currentPopBackground.setVisibility(View.VISIBLE);
            Animation animationAlpha = AnimationUtils.loadAnimation(AppUtils.getApplicationContent(), R.anim.popwindow_layout_alpha_in);
            currentPopBackground.startAnimation(animationAlpha);
        }
    }

    /**
     * When the fade ends the background is hidden, and 10 ms later the window is dismissed only if
     * no tab is selected by then. A tab tapped during the fade therefore keeps the window open.
     */
    private void setPopBackgroundOut() {
        if (currentPopBackground != null) {
            Animation animationAlpha = AnimationUtils.loadAnimation(AppUtils.getApplicationContent(), R.anim.popwindow_layout_alpha_out_long);
            currentPopBackground.startAnimation(animationAlpha);
            animationAlpha.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    currentPopBackground.setVisibility(View.GONE);
                    if (popupWindowIsShowing(mPopupWindow)) {
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (mLastSelectPosition == -1) {
                                    mPopupWindow.dismiss();
                                }
                            }
                        }, 10);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    /**
     * 带动画隐藏
     */
    public void dismiss() {
        // Animated close: starts the slide and fade out and clears the selection at once, while
        // setPopBackgroundOut dismisses the window later. Does nothing when the popup is not
        // showing.
        if (popupWindowIsShowing(mPopupWindow)) {
            setPopOut();
            setPopBackgroundOut();
            if (mLastSelectPosition != -1) {
                mNameViewList.get(mLastSelectPosition).setSelected(false);
                mLastSelectPosition = -1;
            }
        }
    }

    /**
     * Requires mPopupWindow to exist. showAsDropDown with offsets 0,0 places the window directly
     * under this tab row. The view must contain R.id.pop_bg and R.id.pop_main, since the
     * background gets a click listener right away.
     */
    final void showPopupWindow(final View view) {
        if (mPopupWindow.getContentView() != view) {
            mPopupWindow.setContentView(view);
        }
        mPopupWindow.showAsDropDown(CategoryTabView.this, 0, 0);

        currentPopBackground = view.findViewById(R.id.pop_bg);
        currentPop = view.findViewById(R.id.pop_main);

        currentPopBackground.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentPopBackground != null) {
                    // A tap while the background is still fading is ignored, so a running
                    // animation is never cut short by a second close.
                    Animation animation = currentPopBackground.getAnimation();
                    if (animation == null || animation.hasEnded()) {
                        //如果没有动画或动画已结束，则直接关闭
                        dismiss();
                    }
                } else {
                    dismiss();
                }
            }
        });
        setPopIn();
        setPopBackgroundIn();
    }

    /**
     * Closes at once without animation, for a Back handler. Returns true when a popup was showing
     * and is now closed, false when there was nothing to close.
     */
    public boolean canBack() {
        boolean isShow = popupWindowIsShowing(mPopupWindow);
        if (isShow) {
            mPopupWindow.dismiss();
            if (mLastSelectPosition != -1) {
                mNameViewList.get(mLastSelectPosition).setSelected(false);
                mLastSelectPosition = -1;
            }
        }
        return isShow;
    }

    /**
     * Releases the window and both lists; configView must run again before any tab is clicked,
     * since clickCategoryTab reads mNameViewList.
     */
    public void onDestroy() {
        if (mPopupWindow != null) {
            if (mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
            mPopupWindow = null;
        }
        mNameViewList = null;
        mCategoryViewList = null;
    }

    /**
     * Gives false for a window not yet created or already released by onDestroy.
     */
    public boolean popupWindowIsShowing(PopupWindow popupWindow) {
        return popupWindow != null && popupWindow.isShowing();
    }
}
