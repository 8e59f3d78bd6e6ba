/*
 * A horizontally scrolling tab strip kept in step with a ViewPager. setViewPager registers
 * PageListener and calls populateTabs, which builds one HomeTabItemView per ShortVideoTabItem
 * inside tabContainer and, after the next layout, scrolls to the pager's current page. While the
 * pager moves, PageListener stores currentPosition and positionOffset, scrolls the strip and
 * invalidates, so onDraw slides a rounded indicator from the current tab toward the next one.
 * Selection styling goes to a TabSelectListener when one is set, or else directly through
 * setTabSelect and setTabUnSelect. setViewPager must run before populateTabs, since addTab and the
 * layout callback read viewPager.
 */
package com.ralsavex.shortvideo.home.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.shortvideo.home.bean.ShortVideoTabItem;

import app.res2.ColorRes2;
import app.video.core.ShortVideoStyleRes;
import app.res2.StringRes2;
import app.shortvideo.home.ui.TabItemClickListener;

import java.util.List;

/**
 * @description 首页短视频tab
 */
public class ShortVideoHomePagerTab extends HorizontalScrollView {

    //tab选择点击事件
    public interface TabSelectListener {
        /**
         * @param lastTabView       上一个选中的HomeTabItemView
         * @param currentTabView    当前的HomeTabItemView
         * @param position          当前view的下标
         * @param bean              当前的item数据
         */
        void tabSelectListener(HomeTabItemView lastTabView, HomeTabItemView currentTabView, int position, ShortVideoTabItem bean);
        /**
         * Called by addTab, in place of setTabSelect, for the tab whose index matches the pager's
         * current item when the tabs are built.
         */
        void tabClickListener(HomeTabItemView lastTabView, HomeTabItemView currentTabView, int position, ShortVideoTabItem bean);
    }
    /**
     * When null, addTab styles the default tab itself and onPageSelected reports nothing.
     */
    public TabSelectListener tabSelectListener;

    /**
     * Kept as one instance so setViewPager can detach it from a previous pager before attaching it
     * to a new one, which avoids duplicate page callbacks.
     */
    public final PageListener pageListener = new PageListener();
    public ViewPager viewPager;
    /**
     * Copied from tabItems.size() in populateTabs; zero makes scrollToTabPosition and onDraw
     * return early.
     */
    public int tabCount;
    /**
     * Assigned only in setTabSelect and handed to listener callbacks as the previously selected
     * tab.
     */
    public HomeTabItemView lastSelTab;
    public List<ShortVideoTabItem> tabItems;

    /**
     * Index of the page at the left edge while the pager is dragged; together with positionOffset
     * (0 up to but below 1) it drives the indicator interpolation in onDraw.
     */
    public int currentPosition = 0;
    public float positionOffset = 0;

    /**
     * The four values below start as dp and are turned into pixels in the constructor; at density
     * 2.0, scrollOffset 52 becomes 104 px.
     */
    public int scrollOffset = 52;
    public int tabPadding = 10;
    public int indicatorHeight = 3;
    /**
     * Used by onDraw as the indicator's length, not as a margin: the bar is centred in the tab's
     * text span and is exactly this wide.
     */
    public int indicatorInset = 15;

    /**
     * Reused on every draw so onDraw allocates no rectangle.
     */
    public RectF indicatorRect = new RectF();

    public LinearLayout tabContainer;

    public int selectedColor;
    public Paint indicatorPaint;
    /**
     * Last scroll position requested, so repeated page-scroll callbacks that land on the same x
     * skip scrollTo.
     */
    public int lastScrollX = 0;
    public LinearLayout.LayoutParams tabLayoutParams;
    /**
     * Read from the XML attribute and passed unchanged to every updateTabStyle call.
     */
    public boolean ignoreTextColor = false;

    public ShortVideoHomePagerTab(Context context) {
        this(context, null);
    }

    public ShortVideoHomePagerTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShortVideoHomePagerTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fill-viewport stretches tabContainer to the scroll view's width when the tabs are
        // narrower, which lets the CENTER gravity set in populateTabs centre them; enabling
        // drawing lets onDraw paint the indicator.
        setFillViewport(true);
        setWillNotDraw(false);
        TypedArray a = context.obtainStyledAttributes(attrs, ShortVideoStyleRes.ShortVideoHomePagerTab);
        ignoreTextColor = a.getBoolean(ShortVideoStyleRes.ShortVideoHomePagerTab_tag_ignoreTextColor, false);
        // The TypedArray is recycled as soon as the one flag is read.
        a.recycle();
        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabContainer.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        addView(tabContainer);

        selectedColor = getResources().getColor(ColorRes2.colorMain);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        scrollOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, scrollOffset, dm);
        indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, indicatorHeight, dm);
        indicatorInset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, indicatorInset, dm);
        tabPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tabPadding, dm);

        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStyle(Paint.Style.FILL);
        indicatorPaint.setColor(selectedColor);

        // A single LayoutParams (wrap width, full height) shared by every tab added in addTab.
        tabLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * 设置关联的ViewPager
     * @param pager
     */
    public void setViewPager(ViewPager pager, List<ShortVideoTabItem> tabItems) {
        // Like every method here, PatchProxy is asked first; when it reports the call supported,
        // its result is used and the body below is skipped.
        if (PatchProxy.proxy(new Object[]{pager, tabItems}, this, changeQuickRedirect, false, 88173, new Class[]{ViewPager.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Detaches from the old pager so it stops driving this strip.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageListener);
        }
        this.viewPager = pager;
        this.tabItems = tabItems;
        // An adapter is required; the exception is thrown before the listener is added or any tabs
        // are built.
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        pager.addOnPageChangeListener(pageListener);
        populateTabs();
    }

    // 将pagerTab滚动到指定位置
    public static void scrollToTabPosition(ShortVideoHomePagerTab pagerTab, int tabPosition, int positionOffset) {
        if (PatchProxy.proxy(new Object[]{pagerTab, tabPosition, positionOffset}, null, changeQuickRedirect, true, 88184, new Class[]{ShortVideoHomePagerTab.class, int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        pagerTab.scrollToTabPosition(tabPosition, positionOffset);
    }

    // 滚动到指定位置
    private void scrollToTabPosition(int tabPosition, int positionOffset) {
        if (PatchProxy.proxy(new Object[]{new Integer(tabPosition), new Integer(positionOffset)}, this, changeQuickRedirect, false, 88176, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (tabCount == 0) {
            return;
        }

        // Target scroll is the tab's left edge plus the in-tab offset, e.g. left 300 px with
        // offset 40 gives 340, then minus scrollOffset 104 gives 236, leaving the previous tab
        // partly visible.
        int newScrollX = tabContainer.getChildAt(tabPosition).getLeft() + positionOffset;

        // Only the first tab at zero offset is left unshifted, so the strip rests at its start
        // instead of at a negative scroll.
        if (tabPosition > 0 || positionOffset > 0) {
            newScrollX -= scrollOffset;
        }

        // Skips scrollTo when the target is unchanged, since onPageScrolled calls this on every
        // frame.
        if (newScrollX != lastScrollX) {
            lastScrollX = newScrollX;
            scrollTo(newScrollX, 0);
        }
    }

    /**
     * 根据下标获取tab文字
     * @param position
     * @return
     */
    @Nullable
    public TextView getTabTextView(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 88181, new Class[]{Integer.TYPE}, TextView.class);
        if (result.isSupported) {
            return (TextView) result.result;
        }
        // getChildAt yields null for an out-of-range index, so the instanceof test also covers bad
        // positions and null is returned.
        View view = tabContainer.getChildAt(position);
        if (view instanceof HomeTabItemView) {
            return ((HomeTabItemView) view).getTabContent();
        }
        return null;
    }

    public HomeTabItemView getTabView(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 88178, new Class[]{Integer.TYPE}, HomeTabItemView.class);
        if (result.isSupported) {
            return (HomeTabItemView) result.result;
        }
        // Out-of-range indexes return null instead of throwing.
        if (position < 0 || position >= tabContainer.getChildCount()) {
            return null;
        }
        return (HomeTabItemView) tabContainer.getChildAt(position);
    }

    /**
     * 填充tab数据
     */
    public void populateTabs() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88174, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Tabs are rebuilt from scratch; tabCount is set before the loop because addTab reads it
        // to find the last tab.
        tabContainer.removeAllViews();
        tabCount = tabItems.size();
        tabContainer.setGravity(Gravity.CENTER);
        for (int i = 0; i < tabCount; i++) {
            final ShortVideoTabItem bean = tabItems.get(i);
            addTab(i, bean);
        }
        // 滚动到指定位置
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressLint("NewApi")
            @Override
            public void onGlobalLayout() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88185, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                currentPosition = viewPager.getCurrentItem();
                scrollToTabPosition(currentPosition, 0);
            }
        });
    }

    /***
     * add tab
     * @param position
     * @param bean
     */
    private void addTab(int position, final ShortVideoTabItem bean) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), bean}, this, changeQuickRedirect, false, 88175, new Class[]{Integer.TYPE, ShortVideoTabItem.class}, Void.TYPE).isSupported) {
            return;
        }
        HomeTabItemView tabItemView = new HomeTabItemView(getContext());
        // The untyped tag holds the index and view_tag holds the bean; onPageSelected reads both
        // back.
        tabItemView.setTag(position);
        tabItemView.setTag(StringRes2.view_tag, bean);
        // 首尾tab外侧使用双倍间距
        if (position == 0) {
            tabItemView.setPadding(tabPadding * 2, 0, tabPadding, 0);
        } else {
            if (tabCount > 1 && position == tabCount - 1) {
                tabItemView.setPadding(tabPadding, 0, tabPadding * 2, 0);
            } else {
                tabItemView.setPadding(tabPadding, 0, tabPadding, 0);
            }
        }
        tabItemView.setOnClickListener(new TabItemClickListener(this));
        tabItemView.setTabIconUrl(bean.tabIcon);
        tabItemView.setTabName(bean.tabName);
        // The tab matching the pager's current page is selected as it is built; every other tab is
        // explicitly unselected.
        int defSelect = viewPager.getCurrentItem();
        if (position == defSelect) {// 当前页tab默认选中
            if (tabSelectListener != null) {
                tabSelectListener.tabClickListener(lastSelTab, tabItemView, position, bean);
            } else {
                setTabSelect(tabItemView);
            }
        } else {
            setTabUnSelect(tabItemView);
        }
        // Inserted at its index with the shared layout params, so child order matches tabItems
        // order.
        tabContainer.addView(tabItemView, position, tabLayoutParams);
    }

    public HomeTabItemView getLastSelTab() {
        return lastSelTab;
    }

    /**
     * 绘图
     *
     * @param canvas
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 88177, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDraw(canvas);
        if (isInEditMode() || tabCount == 0) {
            return;
        }
        final int height = getHeight();
        HomeTabItemView currentTabView = (HomeTabItemView) tabContainer.getChildAt(currentPosition);

        // The indicator spans the tab's area minus the icon width; e.g. left 100, right 260, icon
        // 40 gives right 220 and width 120.
        float lineLeft = currentTabView.getLeft();
        float lineRight = currentTabView.getRight() - currentTabView.getTabIcon().getWidth();
        float width = lineRight - lineLeft;

        // Centring a bar indicatorInset long: with inset 30 px, 100 + (120 − 30)/2 = 145 and 220 −
        // 45 = 175.
        lineLeft = lineLeft + (width - indicatorInset) / 2;
        lineRight = lineRight - (width - indicatorInset) / 2;

        // During a drag toward the next tab both edges blend linearly; at offset 0.5 with the next
        // tab's left at 245, lineLeft becomes 0.5 × 145 + 0.5 × 245 = 195. The last tab has no
        // next, so it is not blended.
        if (positionOffset > 0f && currentPosition < tabCount - 1) {
            HomeTabItemView nextTabView = (HomeTabItemView) tabContainer.getChildAt(currentPosition + 1);
            float nextTabLeft = nextTabView.getLeft();
            float nextTabRight = nextTabView.getRight() - nextTabView.getTabIcon().getWidth();
            float nextTabWidth = nextTabRight - nextTabLeft;
            float leftDistance = nextTabLeft + (nextTabWidth - indicatorInset) / 2;
            lineLeft = (1f - positionOffset) * lineLeft + leftDistance * positionOffset;
            float rightDistance = nextTabRight - (nextTabWidth - indicatorInset) / 2;
            lineRight = (1f - positionOffset) * lineRight + rightDistance * positionOffset;
        }
        indicatorRect.left = lineLeft;
        indicatorRect.top = height - indicatorHeight;
        indicatorRect.right = lineRight;
        indicatorRect.bottom = height;
        // Corner radius of half the height gives the bar rounded ends.
        canvas.drawRoundRect(indicatorRect, indicatorHeight / 2, indicatorHeight / 2, indicatorPaint);
    }

    /**
     * 重新onRestoreInstanceState
     * @param state
     */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 88182, new Class[]{Parcelable.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cast expects the state produced by onSaveInstanceState; only currentPosition is
        // restored, and a relayout is requested.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        currentPosition = savedState.position;
        requestLayout();
    }

    /**
     * 重新onSaveInstanceState
     * @return
     */
    @Override
    public Parcelable onSaveInstanceState() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88183, new Class[0], Parcelable.class);
        if (result.isSupported) {
            return (Parcelable) result.result;
        }
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        // Only the index is saved; positionOffset starts again from its field value.
        savedState.position = currentPosition;
        return savedState;
    }

    /**
     * 继承BaseSavedState方式保存状态
     */
    public static class SavedState extends BaseSavedState {

        public static ChangeQuickRedirect changeQuickRedirect;

        public int position;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Fields are written after the super state and must be read back in the same order by the
         * Parcel constructor.
         */
        public void writeToParcel(Parcel out, int flags) {
            if (PatchProxy.proxy(new Object[]{out, new Integer(flags)}, this, changeQuickRedirect, false, 88190, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            super.writeToParcel(out, flags);
            out.writeInt(position);
        }

        /**
         * Parcelable requires this static CREATOR to rebuild SavedState from a Parcel.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 88193, new Class[]{Parcel.class}, Object.class);
                if (result.isSupported) {
                    return (SavedState) result.result;
                }
                PatchProxyResult stateResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 88191, new Class[]{Parcel.class}, SavedState.class);
                if (stateResult.isSupported) {
                    return (SavedState) stateResult.result;
                }
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 88192, new Class[]{Integer.TYPE}, Object[].class);
                if (result.isSupported) {
                    return (SavedState[]) result.result;
                }
                return new SavedState[size];
            }
        };

        private SavedState(Parcel in) {
            super(in);
            position = in.readInt();
        }
    }

    public class PageListener implements ViewPager.OnPageChangeListener {

        /**
         * Private constructor, so the single pageListener field is the only instance.
         */
        private PageListener() {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (PatchProxy.proxy(new Object[]{new Integer(position), new Float(positionOffset), new Integer(positionOffsetPixels)}, this, changeQuickRedirect, false, 88187, new Class[]{Integer.TYPE, Float.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            currentPosition = position;
            ShortVideoHomePagerTab.this.positionOffset = positionOffset;
            // The page fraction is converted to pixels of the current tab's width, e.g. 0.25 × 160
            // = 40 px, so the strip moves in proportion to the tab, not the page.
            scrollToTabPosition(position, (int) (positionOffset * tabContainer.getChildAt(position).getWidth()));
            invalidate();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (PatchProxy.proxy(new Object[]{new Integer(state)}, this, changeQuickRedirect, false, 88188, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // State 0 is ViewPager's idle state; once scrolling stops, the strip snaps to the
            // settled page with zero offset.
            if (state == 0) {
                scrollToTabPosition(viewPager.getCurrentItem(), 0);
            }
        }

        @Override
        public void onPageSelected(int position) {
            if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 88189, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // No styling happens here; selection is only reported to the listener, with the index
            // taken from the tab's own tag set in addTab.
            HomeTabItemView currentTabView = (HomeTabItemView) tabContainer.getChildAt(position);
            if (tabSelectListener != null) {
                Object positionTag = currentTabView.getTag();
                Object shortVideoTag = currentTabView.getTag(StringRes2.view_tag);
                // The report is skipped when the tab carries no ShortVideoTabItem under view_tag.
                if (shortVideoTag instanceof ShortVideoTabItem) {
                    tabSelectListener.tabSelectListener(lastSelTab, currentTabView, (Integer) positionTag, (ShortVideoTabItem) shortVideoTag);
                }
            }
        }
    }

    /**
     * 设置选中tabStyle
     * @param tabView
     */
    public void setTabSelect(HomeTabItemView tabView) {
        if (PatchProxy.proxy(new Object[]{tabView}, this, changeQuickRedirect, false, 88179, new Class[]{HomeTabItemView.class}, Void.TYPE).isSupported) {
            return;
        }
        // Records the tab as lastSelTab before restyling it; setTabUnSelect does not clear this
        // field.
        lastSelTab = tabView;
        tabView.updateTabStyle(true, ignoreTextColor);
    }

    /**
     * 设置取消选中tabStyle
     * @param tabView
     */
    public void setTabUnSelect(HomeTabItemView tabView) {
        if (PatchProxy.proxy(new Object[]{tabView}, this, changeQuickRedirect, false, 88180, new Class[]{HomeTabItemView.class}, Void.TYPE).isSupported) {
            return;
        }
        tabView.updateTabStyle(false, ignoreTextColor);
    }

    /**
     * 设置tab切换监听器
     * @param tabSelectListener
     */
    public void setTabSelectListener(TabSelectListener tabSelectListener) {
        this.tabSelectListener = tabSelectListener;
    }

    /**
     * Redirect field that every PatchProxy call in the outer class and PageListener consults;
     * SavedState keeps its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
