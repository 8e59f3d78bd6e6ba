/*
 * Horizontal tab strip in which each caller-supplied name view becomes a clickable tab, separated
 * by thin grey lines. Tapping a tab opens the matching category view in one shared PopupWindow
 * dropped below the strip. mLastSelectPosition records which tab is open (-1 for none) and decides
 * whether a click opens, switches or closes the popup. Each category view must contain pop_bg and
 * pop_main children: showPopupWindow fades in the first and slides in the second, and dismiss
 * plays the reverse animations, with listener classes hiding the views and closing the window when
 * the fades end. The two-list configView must run before any popup can open, and onDestroy
 * releases the window and the lists.
 */
package com.dortefen.ralsavex.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.DebugLog;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DisplayUtils;

import java.util.List;

public class CategoryTabViewBackup extends LinearLayout implements PopupWindow.OnDismissListener {

    /**
     * Tab header views in display order. Index i here matches index i in mCategoryViewList, and
     * clicks bounds-check only this list, so the category list must be at least as long.
     */
    private List<View> mNameViewList;
    /**
     * Popup contents indexed like the tabs; the one-argument configView can replace this list on
     * its own.
     */
    private List<? extends View> mCategoryViewList;

    /**
     * Single popup reused for every tab. It is created on the first show and is package-visible so
     * the listener classes can dismiss and re-show it.
     */
    PopupWindow mPopupWindow;
    /**
     * Index of the tab whose popup is open, or -1 when none is. dismiss, canBack and a second
     * click on the open tab reset it.
     */
    private int mLastSelectPosition = -1;


    private Context mContext;
    /**
     * Screen size in pixels, captured once in init and never refreshed here; popup heights are
     * derived from it.
     */
    private int displayWidth, displayHeight;
    /**
     * The pop_main and pop_bg children of the category view shown last. showPopupWindow sets them
     * and the animation listeners read them.
     */
    View currentPop, currentPopBackground;
    private boolean isOutside = false;
    /**
     * When true, the popup height is recomputed on each show to fill from below the strip to the
     * screen bottom. When false, a popup first built by showCategoryView keeps the full screen
     * height.
     */
    private boolean mAutoHeight = true;

    /**
     * Every constructor delegates to init, which does not read attrs.
     */
    public CategoryTabViewBackup(Context context) {
        super(context);
        init(context, null);
    }

    public CategoryTabViewBackup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    @TargetApi(11)
    public CategoryTabViewBackup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(21)
    public CategoryTabViewBackup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * 初始化
     */
    private void init( Context context, AttributeSet attrs ) {
        mContext = context;
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        this.displayWidth = metrics.widthPixels;
        this.displayHeight = metrics.heightPixels;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * 初始化视图
     */
    public void configView( List<View> nameViewList, List<? extends View> categoryViewList ) {
        // Clears the old tabs and dividers, so repeated calls rebuild the strip rather than append
        // to it.
        removeAllViews();
        this.mNameViewList = nameViewList;
        this.mCategoryViewList = categoryViewList;
        // The selection survives only if it still indexes the new list. For example, with tab 2
        // open, a new 2-tab list drops it to -1; the popup itself is not closed here.
        if (mLastSelectPosition >= nameViewList.size()) {
            mLastSelectPosition = -1;
        }
        // Dividers are 2 px wide and span the strip height minus 7 dp at top and bottom. One
        // LayoutParams object is shared by all of them.
        LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(2, LayoutParams.MATCH_PARENT);
        lineParams.setMargins(0, DisplayUtils.dip2px(7.0F), 0, DisplayUtils.dip2px(7.0F));
        int nameViewSize = mNameViewList.size();
        for (int i = 0; i < nameViewSize; i++) {
            // A divider precedes every tab except the first, so n tabs get n-1 lines.
            if (i > 0) {
                TextView line = new TextView(mContext);
                line.setLayoutParams(lineParams);
                line.setBackgroundColor(Color.parseColor("#e8e8e8"));
                addView(line);
            }
            View childView = mNameViewList.get(i);
            childView.setFocusable(true);
            childView.setClickable(true);
            // Each listener captures its own i, which clickCategoryTab uses to index both lists.
            childView.setOnClickListener(new CategoryTabViewBackup$1(this, i));
            addView(childView);
        }
    }

    //更新弹窗内容
    public void configView( List<? extends View> categoryViewList ) {
        // Swaps only the source of popup contents. The tab strip and any view already shown stay
        // as they are until the next tab click.
        this.mCategoryViewList = categoryViewList;
    }

    /**
     * 当前点击的tab名称position
     */
    final void clickCategoryTab( int position ) {
        // Out-of-range positions are ignored. The three branches close the open tab, open a tab
        // when none is open, or switch from one tab to another.
        int nameViewSize = mNameViewList.size();
        if (position >= 0 && nameViewSize > position) {
            View view = mNameViewList.get(position);//获取当前view
            if (mLastSelectPosition == position) {//点击当前true
                view.setSelected(false);
                mLastSelectPosition = -1;//选中为-1
                // The position is already -1 here, so dismiss only plays the out animations and
                // skips its own selection reset.
                dismiss();
            } else if (mLastSelectPosition == -1) {//表示弹窗没有显示
                view.setSelected(true);
                mLastSelectPosition = position;
                showCategoryView(mCategoryViewList.get(position));//显示当前弹窗
            } else {
                // Example: with tab 1 open, clicking tab 3 selects tab 3, deselects tab 1, stores
                // 3, and swaps the popup to category view 3 without out animations.
                view.setSelected(true);
                mNameViewList.get(mLastSelectPosition).setSelected(false);
                mLastSelectPosition = position;
                showNextNoAnimationCategoryView(mCategoryViewList.get(position));
            }
        }
    }

    /**
     * Only showCategoryView consults this flag; the switch path always recomputes the height.
     */
    public void setAutoHeight( boolean s ) {
        this.mAutoHeight = s;
    }

    private void showCategoryView( final View categoryView ) {
        // The shared popup is built on first use. It is neither focusable nor outside-touchable,
        // so outside taps do not close it; closing goes through the pop_bg click listener, dismiss
        // or canBack.
        if (mPopupWindow == null) {
            Toast.makeText(mContext, "空", Toast.LENGTH_SHORT).show();
            if (mAutoHeight) {
                int[] location = new int[2];
                this.getLocationInWindow(location);
                // The height fills from the strip's bottom edge to the screen bottom. For example,
                // a 1920 px screen with the strip top at 200 and 120 px tall gives 1920 - 200 -
                // 120 = 1600.
                mPopupWindow = new PopupWindow(categoryView, displayWidth, displayHeight - location[1] - getHeight());
            } else {
                mPopupWindow = new PopupWindow(categoryView, displayWidth, displayHeight);
            }
            mPopupWindow.setAnimationStyle(R.style.PopupWindowAnimationOut);
            mPopupWindow.setFocusable(false);
            mPopupWindow.setOutsideTouchable(false);
            mPopupWindow.setOnDismissListener(this);
        }
        // Recomputed on every show because the strip may have moved since the popup was built.
        if (mAutoHeight) {
            int[] location = new int[2];
            this.getLocationInWindow(location);
            mPopupWindow.setHeight(displayHeight - location[1] - getHeight());
        }
        // If the popup is still showing (for example while closing), it closes at once so the new
        // view can be shown.
        if (popupWindowIsShowing(mPopupWindow)) {
            // Listeners come off first, so a fade-out still running cannot later hide the new
            // views or post a close of the reopened popup.
            clearOutAnimationListeners();
            mPopupWindow.dismiss();
        }
        showPopupWindow(categoryView);
    }

    /**
     * Switch path used when another tab is already open. It always recomputes the height, and
     * swaps content by closing and reopening the popup only if it is showing, which replays the in
     * animations.
     */
    private void showNextNoAnimationCategoryView( final View categoryView ) {
        if (mPopupWindow == null) {
            Toast.makeText(mContext, "空", Toast.LENGTH_SHORT).show();
            int[] location = new int[2];
            this.getLocationInWindow(location);
            mPopupWindow = new PopupWindow(categoryView, displayWidth, displayHeight - location[1] - getHeight());
            mPopupWindow.setAnimationStyle(R.style.PopupWindowAnimationOut);
            mPopupWindow.setFocusable(false);
            mPopupWindow.setOutsideTouchable(false);
            mPopupWindow.setOnDismissListener(this);
        }
        int[] location = new int[2];
        this.getLocationInWindow(location);
        mPopupWindow.setHeight(displayHeight - location[1] - getHeight());
        if (popupWindowIsShowing(mPopupWindow)) {
            mPopupWindow.dismiss();
            showPopupWindow(categoryView);
        }
    }

    /**
     * Animated switch: it slides out the current panel and fades out the background, and the
     * background listener then reopens the popup with categoryView. Nothing happens unless the
     * popup is showing.
     */
    private void showNextCategoryView( final View categoryView ) {
        if (mPopupWindow == null) {
            int[] location = new int[2];
            this.getLocationInWindow(location);
            mPopupWindow = new PopupWindow(categoryView, displayWidth, displayHeight - location[1] - getHeight());
            mPopupWindow.setAnimationStyle(R.style.PopupWindowAnimationOut);
            mPopupWindow.setFocusable(false);
            mPopupWindow.setOutsideTouchable(false);
            mPopupWindow.setOnDismissListener(this);
        }
        int[] location = new int[2];
        this.getLocationInWindow(location);
        mPopupWindow.setHeight(displayHeight - location[1] - getHeight());
        if (popupWindowIsShowing(mPopupWindow)) {
            if (currentPop != null) {
                Animation animation = AnimationUtils.loadAnimation(AppUtils.getApplicationContent(), R.anim.slide_out_to_top);
                currentPop.startAnimation(animation);
                animation.setAnimationListener(new CategoryTabViewBackup$2(this));
            }
            // The swap is driven only by the background fade, so if currentPopBackground is null
            // the new view is not shown.
            if (currentPopBackground != null) {
                Animation animation = AnimationUtils.loadAnimation(AppUtils.getApplicationContent(), R.anim.popwindow_layout_alpha_out_long);
                currentPopBackground.startAnimation(animation);
                animation.setAnimationListener(new CategoryTabViewBackup$3(this, categoryView));
            }
        }
    }


    /**
     * Makes the panel visible again, since an earlier slide-out leaves it GONE, and then slides it
     * in from the top.
     */
    private void setPopIn() {
        if (currentPop != null) {
            currentPop.setVisibility(VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(AppUtils.getApplicationContent(), R.anim.slide_in_from_top);
            currentPop.startAnimation(animation);
        }
    }

    /**
     * Slides the panel out toward the top; CategoryTabViewBackup$4 hides it when the slide ends.
     */
    private void setPopOut() {
        if (currentPop != null) {
            Animation animation = AnimationUtils.loadAnimation(AppUtils.getApplicationContent(), R.anim.slide_out_to_top);
            currentPop.startAnimation(animation);
            animation.setAnimationListener(new CategoryTabViewBackup$4(this));
        }
    }

    /**
     * Removes the listeners from whatever animation each view currently holds. This cancels the
     * GONE, close and re-show steps without stopping the animations themselves.
     */
    private void clearOutAnimationListeners() {
        if (currentPop != null && currentPop.getAnimation() != null) {
            currentPop.getAnimation().setAnimationListener(null);
        }
        if (currentPopBackground != null && currentPopBackground.getAnimation() != null) {
            currentPopBackground.getAnimation().setAnimationListener(null);
        }
    }

    /**
     * Restores visibility left GONE by a previous fade-out before fading the background in.
     */
    private void setPopBackgroundIn() {
        if (currentPopBackground != null) {
            currentPopBackground.setVisibility(VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(AppUtils.getApplicationContent(), R.anim.popwindow_layout_alpha_in);
            currentPopBackground.startAnimation(animation);
        }
    }

    /**
     * The window stays open during this fade; CategoryTabViewBackup$5 closes it when the fade
     * ends.
     */
    private void setPopBackgroundOut() {
        if (currentPopBackground != null) {
            Animation animation = AnimationUtils.loadAnimation(AppUtils.getApplicationContent(), R.anim.popwindow_layout_alpha_out_long);
            currentPopBackground.startAnimation(animation);
            animation.setAnimationListener(new CategoryTabViewBackup$5(this));
        }
    }

    /**
     * 移除popwindow
     */
    public void dismiss() {
        // Does nothing when the popup is not showing. Otherwise it starts both out animations, and
        // the window closes only after the background fade.
        if (popupWindowIsShowing(mPopupWindow)) {
            setPopOut();
            setPopBackgroundOut();
            // The selection is cleared at once, so a tab click during the fade takes the open path
            // and showCategoryView closes the fading popup immediately.
            if (mLastSelectPosition != -1) {
                mNameViewList.get(mLastSelectPosition).setSelected(false);
                mLastSelectPosition = -1;
            }
        }
    }

    /**
     * 显示Popupwindow
     */
    final void showPopupWindow( View categoryView ) {
        if (mPopupWindow.getContentView() != categoryView) {
            mPopupWindow.setContentView(categoryView);
        }
        // Anchored at the strip's bottom-left with no offset, which matches the height computed
        // from the strip's bottom edge.
        mPopupWindow.showAsDropDown(this, 0, 0);
        // categoryView must contain pop_bg and pop_main. findViewById returns null otherwise, and
        // setting the click listener below would throw.
        currentPopBackground = categoryView.findViewById(R.id.pop_bg);
        currentPop = categoryView.findViewById(R.id.pop_main);
        // Tapping the dim background runs the animated dismiss; each show installs a fresh
        // listener in place of the old one.
        currentPopBackground.setOnClickListener(new CategoryTabViewBackup$6(this));
        setPopIn();
        setPopBackgroundIn();
    }

    /**
     * 设置返回键点击可以收起列表
     */
    public boolean canBack() {
        // Closes the window at once, with no out animations, and clears the selection. The result
        // tells whether there was an open popup to close.
        boolean popShow = mPopupWindow != null && mPopupWindow.isShowing() ? true : false;
        if (popShow) {
            mPopupWindow.dismiss();
            if (mLastSelectPosition != -1) {
                mNameViewList.get(mLastSelectPosition).setSelected(false);
                mLastSelectPosition = -1;
            }
        }
        return popShow;
    }

    /**
     * Closes the popup and drops references. Clicking a tab after this fails on the null name list.
     */
    public void onDestroy() {
        // Listeners are cleared before the window closes, so a running fade-out no longer hides
        // views or posts a close or re-show step.
        if (mPopupWindow != null) {
            clearOutAnimationListeners();
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
        mNameViewList = null;
        mCategoryViewList = null;
    }

    /**
     * Null-tolerant check. The parameter shadows the field, so callers pass the window to test.
     */
    public boolean popupWindowIsShowing( PopupWindow mPopupWindow ) {
        return mPopupWindow != null && mPopupWindow.isShowing() ? true : false;
    }

    /**
     * Called by PopupWindow on each close, including the immediate ones in canBack and the switch
     * paths. It only logs and leaves the selection unchanged.
     */
    @Override
    public void onDismiss() {
        DebugLog.log("PopupWindow 消失" + mLastSelectPosition);
    }


}
