/*
 * Stacks search-result header cards, a gray divider, two filter bars and a list in a vertical
 * LinearLayout, and moves them by shifting their top and bottom instead of scrolling this layout.
 * It acts as both a nested-scroll parent and child. Scroll from a child is first offered to the
 * outer parent, then spent hiding header views upward or revealing filter and header views
 * downward through offsetSelfAndBottomView, which shifts a view and every view after it in
 * mViewList. Each shift saves every child's top in mViewScrollMap; onMeasure records heights, and
 * onLayout replays the saved tops after normal layout, adjusted for views that appeared or
 * vanished. setActivity and setFragment must be called first, because measure and layout are
 * skipped or reduced while that activity or fragment is not live, and a throw inside them is
 * logged and finishes the activity.
 */
package com.ralsavex.searchresult.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.math.MathUtils;
import androidx.core.view.NestedScrollingChild2;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.rich.oauth.R;
import com.ralsavex.searchresult.tabfragment.BaseSearchResultTabFragment;

import app.apm.log.ApmLog;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索结果页内部嵌套滚动的LinearLayout
 *
 */
public final class SearchNestedChildLinearLayout extends LinearLayout implements NestedScrollingParent2, NestedScrollingChild2 {

    /**
     * Static hook checked at the start of most methods through PatchProxy.proxy. When the returned
     * result reports isSupported, the method returns at once, passing on the hook's result if it
     * has one, and none of its own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Shared scratch rectangle. isAllVisible, isVisible, isViewAllCoveredByMountingView and
     * isViewCovered write it, and showView and viewHide read its height right after. A visibility
     * check must therefore run just before the show or hide that uses it, with no other check in
     * between.
     */
    private final Rect mRect = new Rect();
    /**
     * Every child in top-to-bottom order, filled in onFinishInflate. This order decides which
     * views move together in offsetSelfAndBottomView, and whether a view counts as below the
     * floating filter in isViewAllCoveredByMountingView.
     */
    private final List<View> mViewList = new ArrayList<>();
    /**
     * Header views placed above the gray line. If any one of them is VISIBLE, onMeasure shows the
     * gray line and changeBackground recolours them.
     */
    private final List<View> mViewAboveGrayLineList = new ArrayList<>();
    /**
     * 保存view在onMeasure方法中测量时的高度
     */
    private final Map<View, Integer> mViewHeightMap = new HashMap<>();
    /**
     * Heights from the most recent onMeasure, counted as 0 for views that are not VISIBLE.
     * onLayout compares them with mViewHeightMap and then copies them into it.
     */
    private final Map<View, Integer> mCurrentMeasureViewHeightMap = new HashMap<>();
    /**
     * 保存view可显示时的scrollTo值
     */
    private Map<View, Integer> mViewScrollMap = new HashMap<>();

    /**
     * Tracks the axes of a nested scroll this layout accepted as a parent.
     */
    private NestedScrollingParentHelper mParentHelper;
    /**
     * Forwards nested scroll calls to the outer nested-scrolling parent, so this layout can share
     * scroll with it as a child.
     */
    private NestedScrollingChildHelper mChildHelper;
    /**
     * Child views looked up by id in onFinishInflate; every one of them is also placed in
     * mViewList.
     */
    private View mChildBusinessCard;
    private View mChildBanner;
    private View mChildWebContainer;
    private View mChildTopCardView;
    private View mChildTopSubCardView;
    private View mChilTopLuxuryCardView;
    private View mChildTopStoreCardView;
    private View mChildBrandTopCardView;
    private View mChildFilterCateWall;
    private View mChildFilterCore;
    private View mChildFilterQuick;
    /**
     * Shown only while at least one view in mViewAboveGrayLineList is VISIBLE, otherwise set GONE
     * in onMeasure.
     */
    private View mChildGrayLine;
    /**
     * The list is the only view whose height is left out of the extra measure height. Its
     * getScrollY is read in onLayout when a new view appears.
     */
    private View mChildList;
    /**
     * Called for every view moved by offsetSelfAndBottomView, with the same delta that view was
     * moved by.
     */
    @Nullable
    private OnViewOffsetListener mOnViewOffsetListener;
    /**
     * Checked in onMeasure and onLayout. A cleared reference only causes a log entry in onMeasure,
     * while a live fragment that is detached, removing or not added stops measuring and layout.
     */
    private WeakReference<BaseSearchResultTabFragment> mFragmentWeakReference;
    /**
     * When null, finishing or destroyed, onMeasure sets only the spec sizes and onLayout returns
     * without placing children. It is also finished when measure or layout throws.
     */
    private FragmentActivity mActivity;

    public SearchNestedChildLinearLayout(Context context) {
        super(context);
        // All three constructors end in init, so the nested-scroll helpers exist before any scroll
        // callback arrives.
        init();
    }

    public SearchNestedChildLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchNestedChildLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86279, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Clears the will-not-draw flag so this ViewGroup goes through its own drawing even
        // without a background.
        setWillNotDraw(false);
        mParentHelper = new NestedScrollingParentHelper(this);
        mChildHelper = new NestedScrollingChildHelper(this);
        // Child-side nested scrolling must be enabled, or startNestedScroll on the helper finds no
        // parent and onStartNestedScroll refuses every scroll.
        mChildHelper.setNestedScrollingEnabled(true);
    }

    public void scrollTop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86281, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With no saved tops, onLayout has nothing to replay or adjust, so the next layout leaves
        // each child where LinearLayout puts it, that is, back at the top.
        mViewScrollMap = new HashMap<>();
        // 需触发requestLayout，不能只更新mViewScrollMap
        requestLayout();
    }

    public void setActivity(FragmentActivity activity) {
        // Needs to be set before the first measure; until then onMeasure only sets the spec sizes
        // and onLayout does nothing.
        mActivity = activity;
    }

    /**
     * 建立fragment的弱引用，使fragment不会因为SearchNestedChildLinearLayout对象导致无法销毁
     *
     * @param fragment 所属fragment
     */
    public void setFragment(BaseSearchResultTabFragment fragment) {
        if (PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 86280, new Class[]{BaseSearchResultTabFragment.class}, Void.TYPE).isSupported) {
            return;
        }
        mFragmentWeakReference = new WeakReference<>(fragment);
    }

    @Override
    public void onFinishInflate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86282, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onFinishInflate();
        // Each of these lookups returns null if the id is not in the inflated layout.
        mChildBusinessCard = findViewById(com.dortefen.ralsavex.R.id.sv);
        mChildBanner = findViewById(com.dortefen.ralsavex.R.id.drh);
        mChildWebContainer = findViewById(com.dortefen.ralsavex.R.id.apy);
        mChildTopCardView = findViewById(com.dortefen.ralsavex.R.id.ei0);
        mChildTopSubCardView = findViewById(com.dortefen.ralsavex.R.id.eig);
        mChilTopLuxuryCardView = findViewById(com.dortefen.ralsavex.R.id.eia);
        mChildTopStoreCardView = findViewById(com.dortefen.ralsavex.R.id.eif);
        mChildBrandTopCardView = findViewById(com.dortefen.ralsavex.R.id.oi);
        mChildFilterCateWall = findViewById(com.dortefen.ralsavex.R.id.fwe);
        mChildFilterCore = findViewById(com.dortefen.ralsavex.R.id.a7o);
        mChildFilterQuick = findViewById(com.dortefen.ralsavex.R.id.fvo);
        mChildGrayLine = findViewById(com.dortefen.ralsavex.R.id.fua);
        mChildList = findViewById(com.dortefen.ralsavex.R.id.did);

        // Order of the views above the gray line. This order is used for mViewList, for
        // changeBackground's bottom-up walk and for hasVisible. Note that here the brand card
        // comes before the top card.
        mViewAboveGrayLineList.add(mChildBusinessCard);
        mViewAboveGrayLineList.add(mChildBanner);
        mViewAboveGrayLineList.add(mChildWebContainer);
        mViewAboveGrayLineList.add(mChildBrandTopCardView);
        mViewAboveGrayLineList.add(mChildTopCardView);
        mViewAboveGrayLineList.add(mChildTopSubCardView);
        mViewAboveGrayLineList.add(mChilTopLuxuryCardView);
        mViewAboveGrayLineList.add(mChildTopStoreCardView);
        mViewAboveGrayLineList.add(mChildFilterCateWall);

        // mViewList ends up as the nine views above, then the gray line, the core filter, the
        // quick filter and the list: 13 entries in all.
        mViewList.addAll(mViewAboveGrayLineList);
        mViewList.add(mChildGrayLine);
        mViewList.add(mChildFilterCore);
        mViewList.add(mChildFilterQuick);
        mViewList.add(mChildList);
    }

    /**
     * 布局子view，并按高度变化恢复各view的滚动位置
     *
     * @param changed 控件大小是否发生变化
     * @param left    左侧位置
     * @param top     顶部位置
     * @param right   右侧位置
     * @param bottom  底部位置
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Returns here if the hook handles the call.
        if (PatchProxy.proxy(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), left, top, right, bottom}, this, changeQuickRedirect, false, 86284, new Class[]{boolean.class, int.class, int.class, int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // 检查Activity和Fragment状态，避免异常布局操作
        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()) {
            ApmLog.logFatalArgs("SearchNestedChildLinearLayout", "onLayoutActivityInvalid", "activityState", 
                    mActivity == null ? "null" : (mActivity.isFinishing() ? "finishing" : "destroyed"));
            return;
        }
        
        // Only a fragment that is still reachable is checked. A cleared weak reference lets layout
        // continue.
        if (mFragmentWeakReference != null) {
            BaseSearchResultTabFragment fragment = mFragmentWeakReference.get();
            if (fragment != null && (fragment.isDetached() || fragment.isRemoving() || !fragment.isAdded())) {
                ApmLog.logFatalArgs("SearchNestedChildLinearLayout", "onLayoutFragmentInvalid", 
                        "fragmentIsDetached", String.valueOf(fragment.isDetached()),
                        "fragmentIsRemoving", String.valueOf(fragment.isRemoving()),
                        "fragmentIsAdded", String.valueOf(fragment.isAdded()));
                return;
            }
        }
        
        // A throw from LinearLayout's own layout is caught, so the position-restore steps below
        // never run on a half-laid-out tree.
        try {
            super.onLayout(changed, left, top, right, bottom);
        } catch (Throwable t) {
            // Turns the full stack trace into one string, so it can be logged and searched for the
            // class names below.
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            t.printStackTrace(pw);
            pw.flush();
            String errorTrace = sw.toString();
            ApmLog.logFatalArgs("SearchNestedChildLinearLayout", "onLayoutSuperException",
                    "exception", errorTrace,
                    "layoutChanged", String.valueOf(changed),
                    "isRecyclerViewRelated", String.valueOf(errorTrace.contains("RecyclerView")),
                    "isViewHolderRelated", String.valueOf(errorTrace.contains("ViewHolder")),
                    "isNPE", String.valueOf(errorTrace.contains("NullPointerException")),
                    "activityState", mActivity != null ? (mActivity.isFinishing() ? "finishing" : "active") : "null");
            // Ends the screen after the logged failure instead of letting the layout continue in a
            // broken state.
            if (mActivity != null) {
                mActivity.finish();
            }
            return;
        }
        
        // 前面的view高度变化累计带来的偏移
        int offset = 0;
        // Walks the views top to bottom, carrying the height change of the views above. Example:
        // banner 0→100 gives offset 100, and the banner's saved top becomes list scrollY+100. A
        // later view with an unchanged height and saved top 300 becomes 400. A view that goes 80→0
        // reduces offset by 80 for the views after it. A view with no saved top or no recorded
        // height is skipped.
        for (View view : mViewList) {
            Integer preHeight = mViewHeightMap.get(view);
            if (preHeight == null) {
                continue;
            }
            Integer scrollTopValue = mViewScrollMap.get(view);
            if (scrollTopValue == null) {
                continue;
            }
            Integer currentHeight = mCurrentMeasureViewHeightMap.get(view);
            if (currentHeight == null) {
                continue;
            }
            if (preHeight.equals(currentHeight)) {
                // 若跟上个状态高度一致，保存新的scrollTo值
                mViewScrollMap.put(view, scrollTopValue + offset);
            } else if (preHeight == 0 && currentHeight > 0) {
                // 若新加了一个view到界面中，偏移加上新的高度
                offset += currentHeight;
                mViewScrollMap.put(view, mChildList.getScrollY() + offset);
            } else if (preHeight > 0 && currentHeight == 0) {
                // 若某个view从界面中移除了，偏移减去原来的高度
                offset -= preHeight;
            }
        }
        // 更新高度
        for (View view : mViewList) {
            // Makes this pass's heights the baseline for the next layout. A view with no measured
            // height gets a null entry and is skipped there.
            mViewHeightMap.put(view, mCurrentMeasureViewHeightMap.get(view));
        }
        // 恢复scroll
        for (Map.Entry<View, Integer> entry : mViewScrollMap.entrySet()) {
            View view = entry.getKey();
            ViewCompat.offsetTopAndBottom(view, -(view.getTop() - entry.getValue()));
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Returns here if the hook handles the call.
        if (PatchProxy.proxy(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, changeQuickRedirect, false, 86283, new Class[]{int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // 在measure阶段检查Activity状态，避免异常测量操作导致崩溃
        if (mActivity == null) {
            // 当activity为null时，设置默认尺寸并记录
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
            ApmLog.logFatalArgs("SearchNestedChildLinearLayout", "onMeasureActivityNull");
            return;
        }
        if (mActivity.isFinishing() || mActivity.isDestroyed()) {
            // 当activity处于finishing或destroyed状态时，设置默认尺寸并记录
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
            ApmLog.logFatalArgs("SearchNestedChildLinearLayout", "onMeasureActivityInvalid", 
                    "activityIsFinishing", String.valueOf(mActivity.isFinishing()),
                    "activityIsDestroyed", String.valueOf(mActivity.isDestroyed()));
            return;
        }
        // A missing weak reference is only logged; measuring goes on normally.
        if (mFragmentWeakReference == null) {
            // 当 fragmentRef 为 null 时记录方法执行状态
            ApmLog.logFatalArgs("SearchNestedChildLinearLayout", "onMeasureFragmentRefNull",
                    "fragmentRefState", "null",
                    "viewIsShown", isShown() ? "true" : "false",
                    "viewChildCount", String.valueOf(getChildCount()),
                    "activityState", mActivity != null ? "active" : "null",
                    "measureSpecWidth", String.valueOf(MeasureSpec.getSize(widthMeasureSpec)),
                    "measureSpecHeight", String.valueOf(MeasureSpec.getSize(heightMeasureSpec)));
        }
        // 在measure阶段检查Fragment状态，避免异常测量操作
        if (mFragmentWeakReference != null) {
            BaseSearchResultTabFragment fragment = mFragmentWeakReference.get();
            // A cleared fragment reference is only logged, and measuring continues below.
            if (fragment == null) {
                ApmLog.logFatalArgs("SearchNestedChildLinearLayout", "onMeasureFragmentNull",
                        "fragmentState", "null_from_weak_reference",
                        "viewIsShown", isShown() ? "true" : "false",
                        "viewChildCount", String.valueOf(getChildCount()),
                        "activityState", mActivity != null ? "active" : "null",
                        "measureSpecWidth", String.valueOf(MeasureSpec.getSize(widthMeasureSpec)),
                        "measureSpecHeight", String.valueOf(MeasureSpec.getSize(heightMeasureSpec)));
            } else {
                // A fragment that is detached, removing or not added takes the spec sizes and
                // skips measuring the children.
                if (fragment.isDetached() || fragment.isRemoving() || !fragment.isAdded()) {
                    // 当fragment处于detached、removing或未add状态时，设置默认尺寸并记录
                    setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
                    ApmLog.logFatalArgs("SearchNestedChildLinearLayout", "onMeasureFragmentInvalid", 
                            "fragmentIsDetached", String.valueOf(fragment.isDetached()),
                            "fragmentIsRemoving", String.valueOf(fragment.isRemoving()),
                            "fragmentIsAdded", String.valueOf(fragment.isAdded()),
                            "fragmentIsHidden", String.valueOf(fragment.isHidden()),
                            "fragmentIsResumed", String.valueOf(fragment.isResumed()),
                            "fragmentTabId", fragment.getTabId() != null ? fragment.getTabId() : "null",
                            "viewIsShown", isShown() ? "true" : "false",
                            "activityState", mActivity != null ? (mActivity.isFinishing() ? "finishing" : "active") : "null");
                    return;
                }
            }
        }
        // The gray line's visibility is set before the children are measured, so a GONE line gets
        // height 0 in this same pass.
        if (hasVisible(mViewAboveGrayLineList)) {
            mChildGrayLine.setVisibility(VISIBLE);
            changeBackground();
        } else {
            mChildGrayLine.setVisibility(GONE);
        }
        // Extra height added to this layout's own spec, so the header views can sit above the list
        // without shrinking it.
        int allHeight = 0;
        try {
            for (int i = 0; i < mViewList.size(); i++) {
                View view = mViewList.get(i);
                if (view == null) {
                    ApmLog.logFatalArgs("SearchNestedChildLinearLayout", "onMeasureViewInvalid",
                            "viewIndex", String.valueOf(i),
                            "viewListSize", String.valueOf(mViewList.size()),
                            "activityState", mActivity != null ? (mActivity.isFinishing() ? "finishing" : "active") : "null");
                } else if (view.getParent() == null) {
                    ApmLog.logFatalArgs("SearchNestedChildLinearLayout", "onMeasureViewParentInvalid",
                            "viewIndex", String.valueOf(i),
                            "viewListSize", String.valueOf(mViewList.size()),
                            "viewType", view.getClass().getSimpleName(),
                            "viewId", String.valueOf(view.getId()),
                            "activityState", mActivity != null ? (mActivity.isFinishing() ? "finishing" : "active") : "null");
                }
                // Each child is measured against the original specs with no used space, so its
                // height does not depend on its siblings.
                measureChildWithMargins(view, widthMeasureSpec, 0, heightMeasureSpec, 0);
                // Any visibility other than VISIBLE, INVISIBLE included, records 0.
                int newHeight = getHeightWithVisibility(view);
                mCurrentMeasureViewHeightMap.put(view, newHeight);
                // isMounting is true for a filter bar that is VISIBLE, and a filter bar that is
                // not VISIBLE records 0. So neither filter bar adds anything; only the header
                // views and the gray line raise allHeight.
                if (view != mChildList && !isMounting(view)) {
                    allHeight += newHeight;
                }
            }
            // Keeps the mode and adds the extra height. Example: EXACTLY 1800 with 600 of header
            // height becomes EXACTLY 2400, and LinearLayout then measures all children again
            // against it.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec) + allHeight, MeasureSpec.getMode(heightMeasureSpec));
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } catch (Throwable t) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            t.printStackTrace(pw);
            pw.flush();
            String errorTrace = sw.toString();
            // The fragment is read once, so every logged fragment field below comes from the same
            // snapshot.
            BaseSearchResultTabFragment errorFragment = mFragmentWeakReference != null ? mFragmentWeakReference.get() : null;
            ApmLog.logFatalArgs("SearchNestedChildLinearLayout", "onMeasure", "t", errorTrace,
                    "activityIsFinishing", mActivity != null ? (mActivity.isFinishing() ? "true" : "false") : "activity null",
                    "activityIsDestroyed", mActivity != null ? (mActivity.isDestroyed() ? "true" : "false") : "activity null",
                    "activitySupportFragmentManager", mActivity != null ? mActivity.getSupportFragmentManager().toString() : "activity null",
                    "activitySupportFragmentManagerList", mActivity != null ? mActivity.getSupportFragmentManager().getFragments().toString() : "activity null",
                    "viewIsShown", isShown() ? "true" : "false",
                    "view", toString(),
                    "tabId", mFragmentWeakReference != null ? (errorFragment != null ? errorFragment.getTabId() : "fragment null") : "FragmentWeakReference null",
                    "fragmentIsDetached", mFragmentWeakReference != null ? (errorFragment != null ? String.valueOf(errorFragment.isDetached()) : "fragment null") : "FragmentWeakReference null",
                    "fragmentIsRemoving", mFragmentWeakReference != null ? (errorFragment != null ? String.valueOf(errorFragment.isRemoving()) : "fragment null") : "FragmentWeakReference null",
                    "fragmentIsHidden", mFragmentWeakReference != null ? (errorFragment != null ? String.valueOf(errorFragment.isHidden()) : "fragment null") : "FragmentWeakReference null",
                    "fragmentIsInLayout", mFragmentWeakReference != null ? (errorFragment != null ? String.valueOf(errorFragment.isInLayout()) : "fragment null") : "FragmentWeakReference null",
                    "fragmentIsAdded", mFragmentWeakReference != null ? (errorFragment != null ? String.valueOf(errorFragment.isAdded()) : "fragment null") : "FragmentWeakReference null",
                    "fragmentIsResumed", mFragmentWeakReference != null ? (errorFragment != null ? String.valueOf(errorFragment.isResumed()) : "fragment null") : "FragmentWeakReference null",
                    "fragmentUserVisibleHint", mFragmentWeakReference != null ? (errorFragment != null ? String.valueOf(errorFragment.getUserVisibleHint()) : "fragment null") : "FragmentWeakReference null",
                    "isOOM", String.valueOf(errorTrace.contains("OutOfMemoryError")),
                    "isNPE", String.valueOf(errorTrace.contains("NullPointerException")),
                    "hasRecyclerView", String.valueOf(errorTrace.contains("RecyclerView")));
            // setMeasuredDimension must still be called after a failure, so the spec sizes are
            // used, raised to the suggested minimums.
            final int width = MeasureSpec.getSize(widthMeasureSpec);
            final int height = MeasureSpec.getSize(heightMeasureSpec);
            final int newWidth = Math.max(width, getSuggestedMinimumWidth());
            final int newHeight = Math.max(height, getSuggestedMinimumHeight());
            setMeasuredDimension(newWidth, newHeight);
            if (mActivity != null) {
                mActivity.finish();
            }
        }
    }

    /**
     * 当灰线有显示时，需要变更view的背景色
     */
    private void changeBackground() {
        // Returns here if the hook handles the call.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86285, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Becomes true once the lowest VISIBLE view has been given the white background.
        boolean whiteBg = false;
        // 灰线以上最下方的可见view背景设置为白色，其余清除背景
        for (int i = mViewAboveGrayLineList.size() - 1; i >= 0; --i) {
            View view = mViewAboveGrayLineList.get(i);
            if (view.getVisibility() != VISIBLE) {
                continue;
            }
            if (whiteBg) {
                view.setBackground(null);
            } else {
                view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.white));
                whiteBg = true;
            }
        }
    }

    /**
     * @param measureRequestHeight 是个view的高度
     * @return 当view为GONE隐藏时，高度返回0
     */
    private int getHeightWithVisibility(View measureRequestHeight) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{measureRequestHeight}, this, changeQuickRedirect, false, 86287, new Class[]{View.class}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        // Uses the height from the latest measure pass, not the laid-out height.
        return (measureRequestHeight.getVisibility() == VISIBLE) ? measureRequestHeight.getMeasuredHeight() : 0;
    }

    @Override
    public void onDetachedFromWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86303, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDetachedFromWindow();
    }

    private boolean isMounting(View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 86296, new Class[]{View.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // Only the two filter bars can float. Each counts as floating whenever it is VISIBLE, and
        // every other view returns false.
        if (view == mChildFilterCore) {
            return isCoreFilterMounting();
        } else if (view == mChildFilterQuick) {
            return isQuickFilterMounting();
        } else return false;
    }

    private boolean isCoreFilterMounting() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86297, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // Floating means simply being VISIBLE.
        return mChildFilterCore.getVisibility() == VISIBLE;
    }

    private boolean isQuickFilterMounting() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86298, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        return mChildFilterQuick.getVisibility() == VISIBLE;
    }

    /**
     * 判断view是否完全显示出来
     */
    private boolean isAllVisible(View child) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{child}, this, changeQuickRedirect, false, 86300, new Class[]{View.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // A missing view is reported as not fully shown.
        if (child == null) {
            return false;
        }
        // A GONE view counts as fully shown, so the reveal chains in the scroll callbacks move
        // past it.
        if (child.getVisibility() == GONE) {
            return true;
        }
        // Fills mRect with the part of the child visible in the window. When nothing is visible
        // the rectangle is emptied, so showView treats the whole height as hidden.
        boolean visibleSuccess = child.getGlobalVisibleRect(mRect);
        if (!visibleSuccess) {
            mRect.setEmpty();
            return false;
        }
        // A clipped child shows fewer pixels than its height. mRect keeps the visible part, and
        // showView uses it to reveal only the rest.
        if (mRect.height() < child.getHeight()) {
            return false;
        }
        // isViewCovered may rewrite mRect to the uncovered part, or to zero height, before this
        // returns false.
        if (isViewCovered(child)) {
            return false;
        }
        return true;
    }

    /**
     * 判断view是否显示出来，且未被【处于上浮状态】的view完全覆盖
     */
    private boolean isVisible(View child) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{child}, this, changeQuickRedirect, false, 86299, new Class[]{View.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // Only VISIBLE views with a positive height can be hidden.
        if (child == null || child.getVisibility() != VISIBLE) {
            return false;
        }
        if (child.getHeight() <= 0) {
            return false;
        }
        // mRect is left holding the visible part, which viewHide then uses as the most that can be
        // hidden.
        boolean visibleSuccess = child.getGlobalVisibleRect(mRect);
        if (!visibleSuccess) {
            return false;
        }
        // When the child sticks out below the floating filter, mRect has just been narrowed to
        // that part.
        if (isViewAllCoveredByMountingView(child)) {
            return false;
        }
        return true;
    }

    /**
     * 判断view是否被【处于上浮状态】的view完全覆盖
     */
    private boolean isViewAllCoveredByMountingView(View child) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{child}, this, changeQuickRedirect, false, 86302, new Class[]{View.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // With no floating filter nothing can be covered, and mRect stays as given.
        View mountingView = getMountingView();
        if (mountingView == null) {
            return false;
        }
        if (mountingView == child) {
            return false;
        }
        // Views earlier in mViewList, and so above the floating filter, are never treated as
        // covered by it.
        if (mViewList.indexOf(child) < mViewList.indexOf(mountingView)) {
            return false;
        }
        // The child ends at or above the floating filter's bottom, so all of it is behind the
        // filter.
        if (child.getBottom() <= mountingView.getBottom()) {
            return true;
        }
        // Keeps only the vertical span from the filter's bottom to the child's bottom. Example:
        // filter bottom 200, child bottom 500, so viewHide can hide at most 300.
        mRect.set(mRect.left, mountingView.getBottom(), mRect.right, child.getBottom());
        return false;
    }

    /**
     * 判断view是否被遮挡住
     */
    private boolean isViewCovered(View child) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{child}, this, changeQuickRedirect, false, 86301, new Class[]{View.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // Compares the child with every other VISIBLE view except the list, and stops at the first
        // overlap found in list order.
        for (View view : mViewList) {
            if (view == child) {
                continue;
            }
            if (view == mChildList) {
                continue;
            }
            if (view.getVisibility() != VISIBLE) {
                continue;
            }
            // The child's bottom edge falls inside another view. mRect is set to zero height, so
            // showView reveals the child's full height.
            if (child.getBottom() > view.getTop() && child.getBottom() <= view.getBottom()) {
                mRect.set(mRect.left, 0, mRect.right, 0);
                return true;
            } else if (child.getTop() > view.getTop() && child.getTop() < view.getBottom()) {
                // The child's top falls inside another view, so the part below that view's bottom
                // is counted as visible. Example: other view 0..150 and child 100..400 give mRect
                // height 250, so showView reveals 50.
                mRect.set(mRect.left, view.getBottom(), mRect.right, child.getBottom());
                return true;
            }
        }
        return false;
    }

    private boolean hasVisible(List<View> viewList) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{viewList}, this, changeQuickRedirect, false, 86286, new Class[]{List.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // True as soon as one view is VISIBLE, and false for an empty list.
        for (View view : viewList) {
            if (view.getVisibility() == VISIBLE) {
                return true;
            }
        }
        return false;
    }

    public void setOnViewOffsetListener(OnViewOffsetListener onViewOffsetListener) {
        this.mOnViewOffsetListener = onViewOffsetListener;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{child, target, new Integer(axes), new Integer(type)}, this, changeQuickRedirect, false, 86288, new Class[]{View.class, View.class, Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // only process direct child
        for (View view : mViewList) {
            if (child == view) {
                return mChildHelper.startNestedScroll(axes, type);
            }
        }
        return false;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
        if (PatchProxy.proxy(new Object[]{child, target, new Integer(axes), new Integer(type)}, this, changeQuickRedirect, false, 86289, new Class[]{View.class, View.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Records the accepted axes so getNestedScrollAxes on the parent helper reports them.
        mParentHelper.onNestedScrollAccepted(child, target, axes, type);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        if (PatchProxy.proxy(new Object[]{target, new Integer(dx), new Integer(dy), consumed, new Integer(type)}, this, changeQuickRedirect, false, 86290, new Class[]{View.class, Integer.TYPE, Integer.TYPE, int[].class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Only the part the child has not already consumed is used.
        int remainDistance = dy - consumed[1];
        if (remainDistance == 0) {
            return;
        }
        // Negative dy means the content is pulled down. The quick filter is revealed first, then
        // the core filter, before any scroll goes to the outer parent.
        if (remainDistance < 0) {
            // show
            // 吸顶
            if (!isAllVisible(mChildFilterQuick)) {
                // showView overwrites consumed[1]. Example: quick filter height 120 with 40
                // visible and remain −100 gives a clamp to −80. The filter and the views below it
                // move down 80, and the other −20 is unused in this event.
                showView(remainDistance, consumed, mChildFilterQuick);
                return;
            }
            if (!isAllVisible(mChildFilterCore)) {
                showView(remainDistance, consumed, mChildFilterCore);
                return;
            }
            // Both filter bars are fully shown, so the whole remaining distance goes to the outer
            // parent.
            mChildHelper.dispatchNestedPreScroll(dx, remainDistance, consumed, null, type);
        } else {
            // hide
            mChildHelper.dispatchNestedPreScroll(dx, remainDistance, consumed, null, type);
            remainDistance -= consumed[1];
            if (remainDistance <= 0) {
                return;
            }
            // Views are tried top to bottom, and the first one with a visible part absorbs the
            // distance; at most one view is hidden per event.
            if (viewHide(mChildBusinessCard, remainDistance, consumed)) return;
            if (viewHide(mChildBanner, remainDistance, consumed)) return;
            if (viewHide(mChildWebContainer, remainDistance, consumed)) return;
            if (viewHide(mChildTopCardView, remainDistance, consumed)) return;
            if (viewHide(mChildTopSubCardView, remainDistance, consumed)) return;
            if (viewHide(mChilTopLuxuryCardView, remainDistance, consumed)) return;
            if (viewHide(mChildTopStoreCardView, remainDistance, consumed)) return;
            if (viewHide(mChildBrandTopCardView, remainDistance, consumed)) return;
            if (viewHide(mChildFilterCateWall, remainDistance, consumed)) return;
            // The gray line is hidden after all header views, just before the filter bars.
            if (viewHide(mChildGrayLine, remainDistance, consumed)) return;
            // 快筛优先吸顶，如果要吸顶快筛，就不能移动掉两块筛选控件
            if (!isMounting(mChildFilterCore)) {
                if (viewHide(mChildFilterCore, remainDistance, consumed)) {
                    return;
                }
            }
            if (!isMounting(mChildFilterQuick)) {
                if (viewHide(mChildFilterQuick, remainDistance, consumed)) {
                    return;
                }
            }
        }
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        if (PatchProxy.proxy(new Object[]{target, new Integer(dxConsumed), new Integer(dyConsumed), new Integer(dxUnconsumed), new Integer(dyUnconsumed), new Integer(type)}, this, changeQuickRedirect, false, 86305, new Class[]{View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A negative dyUnconsumed is distance the child could not scroll down. It reveals hidden
        // header views from the bottom up, from the category wall to the business card, one view
        // per event.
        if (dyUnconsumed < 0) {
            // 向下滑动
            if (!isAllVisible(mChildFilterCateWall)) {
                // A null consumed array means showView moves views without reporting the consumed
                // amount.
                showView(dyUnconsumed, null, mChildFilterCateWall);
                return;
            }
            if (!isAllVisible(mChildTopCardView)) {
                showView(dyUnconsumed, null, mChildTopCardView);
                return;
            }
            if (!isAllVisible(mChildTopSubCardView)) {
                showView(dyUnconsumed, null, mChildTopSubCardView);
                return;
            }
            if (!isAllVisible(mChilTopLuxuryCardView)) {
                showView(dyUnconsumed, null, mChilTopLuxuryCardView);
                return;
            }
            if (!isAllVisible(mChildTopStoreCardView)) {
                showView(dyUnconsumed, null, mChildTopStoreCardView);
                return;
            }
            if (!isAllVisible(mChildBrandTopCardView)) {
                showView(dyUnconsumed, null, mChildBrandTopCardView);
                return;
            }
            if (!isAllVisible(mChildWebContainer)) {
                showView(dyUnconsumed, null, mChildWebContainer);
                return;
            }
            if (!isAllVisible(mChildBanner)) {
                showView(dyUnconsumed, null, mChildBanner);
                return;
            }
            if (!isAllVisible(mChildBusinessCard)) {
                showView(dyUnconsumed, null, mChildBusinessCard);
                return;
            }
        }
        // Reached when scrolling up, or once every header view is fully shown, so only then does
        // the outer parent get the leftover scroll.
        mChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, type);
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        if (PatchProxy.proxy(new Object[]{target, new Integer(type)}, this, changeQuickRedirect, false, 86306, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Ends both sides of the nested scroll: the one this layout accepted as parent and the one
        // it started as child.
        mParentHelper.onStopNestedScroll(target, type);
        mChildHelper.stopNestedScroll(type);
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        if (PatchProxy.proxy(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 86307, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only the child side is switched. Turning it off makes onStartNestedScroll refuse,
        // because startNestedScroll on the helper then fails.
        mChildHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86308, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        return mChildHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86309, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        return mChildHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean hasNestedScrollingParent(int type) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 86310, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        return mChildHelper.hasNestedScrollingParent(type);
    }

    @Override
    public boolean startNestedScroll(int axes, int type) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(axes), new Integer(type)}, this, changeQuickRedirect, false, 86311, new Class[]{Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // Both the child-side methods and the parent callbacks above go through the same child
        // helper, so they share one outer parent for each scroll type.
        return mChildHelper.startNestedScroll(axes, type);
    }

    @Override
    public void stopNestedScroll(int type) {
        if (PatchProxy.proxy(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 86312, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mChildHelper.stopNestedScroll(type);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, @Nullable int[] consumed, @Nullable int[] offsetInWindow, int type) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(dx), new Integer(dy), consumed, offsetInWindow, new Integer(type)}, this, changeQuickRedirect, false, 86313, new Class[]{Integer.TYPE, Integer.TYPE, int[].class, int[].class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        return mChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, @Nullable int[] offsetInWindow, int type) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(dxConsumed), new Integer(dyConsumed), new Integer(dxUnconsumed), new Integer(dyUnconsumed), offsetInWindow, new Integer(type)}, this, changeQuickRedirect, false, 86314, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, int[].class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        return mChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Float(velocityX), new Float(velocityY)}, this, changeQuickRedirect, false, 86315, new Class[]{Float.TYPE, Float.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        return mChildHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Float(velocityX), new Float(velocityY), new Byte(consumed ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 86316, new Class[]{Float.TYPE, Float.TYPE, Boolean.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        return mChildHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    /**
     * @return 当前【处于上浮状态】的view，快筛优先
     */
    private View getMountingView() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86304, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // The quick filter wins when both filter bars are VISIBLE.
        if (isQuickFilterMounting()) {
            return mChildFilterQuick;
        } else if (isCoreFilterMounting()) {
            return mChildFilterCore;
        } else {
            return null;
        }
    }

    /**
     * 特殊处理，对入参view强制展开
     */
    private void showView(int dyUnconsumed, int[] consumed, View view) {
        if (PatchProxy.proxy(new Object[]{new Integer(dyUnconsumed), consumed, view}, this, changeQuickRedirect, false, 86293, new Class[]{Integer.TYPE, int[].class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The hidden part is the full height minus the visible part that the preceding
        // isAllVisible left in mRect.
        final int height = view.getHeight() - mRect.height();
        // The result lies between −height and 0, so a view is never moved down past its fully
        // shown position.
        final int scrollYNeed = MathUtils.clamp(dyUnconsumed, -height, 0);
        // A negative value moves this view and every view after it down.
        offsetSelfAndBottomView(view, scrollYNeed);
        // Saves the new tops so the next layout puts the views back where this scroll left them.
        saveScrollTop();
        if (consumed != null) consumed[1] = scrollYNeed;
    }

    /**
     * 对入参view进行隐藏操作
     */
    private boolean viewHide(View view, int distanceY, @NonNull int[] consumed) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view, new Integer(distanceY), consumed}, this, changeQuickRedirect, false, 86291, new Class[]{View.class, Integer.TYPE, int[].class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // hide
        if (isVisible(view) && mRect.height() > 0) {
            hideView(distanceY, consumed, mRect.height(), view);
            return true;
        }
        return false;
    }

    /**
     * 隐藏view
     */
    private void hideView(int dyConsumed, @NonNull int[] consumed, int rectHeight, View view) {
        if (PatchProxy.proxy(new Object[]{new Integer(dyConsumed), consumed, new Integer(rectHeight), view}, this, changeQuickRedirect, false, 86292, new Class[]{Integer.TYPE, int[].class, Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Example: with 120 px still visible, a dy of 200 consumes 120, and the remaining 80 is
        // not used by this view in this event. consumed[1] is added to, which keeps the outer
        // parent's share.
        final int scrollYNeed = MathUtils.clamp(dyConsumed, 0, rectHeight);
        // A positive value moves the view and every later view up.
        offsetSelfAndBottomView(view, scrollYNeed);
        // The tops are saved right after the move, so a layout pass in the same frame does not
        // undo it.
        saveScrollTop();
        consumed[1] += scrollYNeed;
    }

    /**
     * 移动view及其下方所有view的顶部位置和底部位置
     */
    private void offsetSelfAndBottomView(View view, int scrollY) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(scrollY)}, this, changeQuickRedirect, false, 86294, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Starts at the view's own index. Example: offsetting the gray line moves the gray line,
        // the core filter, the quick filter and the list.
        for (int index = mViewList.indexOf(view); index < mViewList.size(); index++) {
            View view1 = mViewList.get(index);
            // 调整view的top和bottom位置
            ViewCompat.offsetTopAndBottom(view1, -scrollY);
            if (mOnViewOffsetListener != null) {
                mOnViewOffsetListener.onViewOffset(view1, -scrollY);
            }
        }
    }

    /**
     * 存储view的top值
     */
    private void saveScrollTop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86295, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stores every child's current top. Any layout pass after this puts each view back at the
        // stored top.
        for (View view : mViewList) {
            mViewScrollMap.put(view, view.getTop());
        }
    }

    /**
     * Receives each moved view and its vertical shift in pixels, negative for up.
     */
    public interface OnViewOffsetListener {
        void onViewOffset(@NonNull View view, int offset);
    }
}
