/*
 * A horizontally scrolling tab strip that builds one inflated tab view per page of a bound
 * ViewPager, or per item of a plain list, styles the selected and unselected tabs, and draws a
 * rounded indicator under the current tab. Titles, optional spanned titles and per-tab HomeTabVo
 * data come from the adapter, and a tab shows images only when its data is an image type and there
 * are one to five tabs. After binding, the inner PageListener drives the strip: scroll callbacks
 * update currentPosition and positionOffset, scroll the strip and redraw the indicator, while page
 * selection swaps the selected styling and notifies the change listeners. setViewPager, with an
 * adapter already set, must come before refreshTabs or populateTabs, and the current position
 * survives state save and restore through SavedState. Most methods first ask PatchProxy whether
 * the redirect in changeQuickRedirect handles the call and, if it does, return its result instead
 * of running their own body.
 */
package com.ralsavex.uilib.tablayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.text.StringUtils2;
import app.tab.TabClickListener;
import app.init.plugins.ResId;
import app.init.plugins.LayoutResourceIds;
import app.init.plugins.BannerClickListener;
import app.init.plugins.BannerDescClickListener;

import java.util.List;
import java.util.Locale;

public class HomePagerTab extends HorizontalScrollView {

    /**
     * Static redirect slot passed to every PatchProxy.proxy call in this class; while it yields no
     * supported result, each method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Applied to every tab as it is added, and its width is also copied onto image tabs' image
     * views; replacing it affects only tabs added afterwards.
     */
    public LinearLayout.LayoutParams tabItemLayoutParams;
    public LinearLayout tabContainer;
    public ViewPager viewPager;
    /**
     * Reset on every rebuild from the adapter count or list size; isImageTab, onDraw and
     * scrollToTabCenter all depend on it.
     */
    public int tabCount;

    /**
     * Index of the tab the indicator starts from; onPageScrolled sets it to the left page of the
     * pair being dragged, and layout and state restore also update it.
     */
    public int currentPosition = 0;
    /**
     * Fraction of the way from currentPosition towards the next page, as reported by the
     * ViewPager; at 0 the indicator rests on the current tab.
     */
    public float positionOffset = 0f;
    /**
     * These five sizes start as dp values and the constructor replaces them with pixel values
     * before any attribute overrides.
     */
    public int minTabWidth = 52;
    public int tabPadding = 12;
    public int indicatorHeight = 3;
    public int indicatorWidth = 15;
    public int indicatorMarginBottom = 2;
    /**
     * Stored in the units dp2px takes and converted again each time a tab is styled.
     */
    public int selTextSize = 20;
    public int unSelTextSize = 14;
    public int selTextColor = Color.BLACK;
    public int unSelTextColor = Color.GRAY;

    public Paint rectPaint;
    public RectF indicatorRect = new RectF();
    /**
     * Last scroll x requested by scrollToTabCenter, so a repeated request for the same value skips
     * scrollTo.
     */
    public int scrollOffset = 0;
    /**
     * When false, the typeface set in setTabTextView is kept for both selected and unselected
     * tabs.
     */
    public boolean boldText = true;
    public boolean ignoreTextColor = false;

    /**
     * Last view passed to setTabSelected; onPageSelected unselects it before selecting the new
     * tab.
     */
    public View selectedTab;
    /**
     * 首页tab选中监听器
     */
    public HomePageTabChangedListener tabChangedListener;
    public HomePageTabChangedV2Listener tabChangedV2Listener;
    public HomePageTabClickListener tabClickListener;

    /**
     * tab切换来源的标记：null 表示初始展示，true 表示 Tab 点击，false 表示页面滑动；每次选中后重置为 false
     */
    public Boolean pendingTabChangeFlag = null;

    public Locale locale;
    /**
     * One shared instance, so setViewPager can detach it from a previous pager before attaching it
     * to the new one.
     */
    public final PageListener pageListener = new PageListener();

    public HomePagerTab(Context context) {
        this(context, null);
    }

    public HomePagerTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomePagerTab(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Fill viewport stretches the tab container to at least the strip's width, which gives
        // Gravity.CENTER in populateTabs room to center narrow tab sets.
        setFillViewport(true);
        // HorizontalScrollView is a ViewGroup, which skips onDraw by default; clearing this flag
        // is what lets the indicator be drawn.
        setWillNotDraw(false);
        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabContainer.setLayoutParams(
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        addView(tabContainer);

        // applyDimension with COMPLEX_UNIT_PX returns its value unchanged, so each result is the
        // dp2px output truncated to int; these become the defaults for the attributes read below.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        minTabWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                UtilExport.MATH.dp2px(minTabWidth), dm);
        indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                UtilExport.MATH.dp2px(indicatorHeight), dm);
        indicatorWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                UtilExport.MATH.dp2px(indicatorWidth), dm);
        indicatorMarginBottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                UtilExport.MATH.dp2px(indicatorMarginBottom), dm);
        tabPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                UtilExport.MATH.dp2px(tabPadding), dm);

        // Any attribute set in XML overrides the converted default; getDimensionPixelSize returns
        // whole pixels.
        TypedArray array = context.obtainStyledAttributes(attrs, BannerDescClickListener.HomePagerTab);
        final int homeIndicatorColor = array.getColor(
                BannerDescClickListener.HomePagerTab_homeIndicatorColor, Color.RED);
        this.indicatorMarginBottom = array
                .getDimensionPixelSize(BannerDescClickListener.HomePagerTab_indicatorMarginBottom, indicatorMarginBottom);
        this.tabPadding = array
                .getDimensionPixelSize(BannerDescClickListener.HomePagerTab_homeTabPaddingLeftRight, tabPadding);
        this.indicatorHeight = array
                .getDimensionPixelSize(BannerDescClickListener.HomePagerTab_homeIndicatorHeight, indicatorHeight);
        this.indicatorWidth = array
                .getDimensionPixelSize(BannerDescClickListener.HomePagerTab_homeIndicatorWidth, indicatorWidth);
        // Sizes are read in pixels and divided by density to get back to dp2px input units; an
        // attribute resolving to 54 px at density 3 stores 18, and a missing one gives 20 * 3 / 3
        // = 20.
        this.selTextSize = Math.round(array.getDimension(
                BannerDescClickListener.HomePagerTab_homeTabTextSelSize,
                selTextSize * dm.density) / dm.density);
        this.unSelTextSize = Math.round(array.getDimension(
                BannerDescClickListener.HomePagerTab_homeTabTextUnSelSize,
                unSelTextSize * dm.density) / dm.density);
        this.selTextColor = array
                .getColor(BannerDescClickListener.HomePagerTab_homeIndicatorSelTextColor, selTextColor);
        this.unSelTextColor = array
                .getColor(BannerDescClickListener.HomePagerTab_homeIndicatorUnSelTextColor, unSelTextColor);
        this.ignoreTextColor = array.getBoolean(BannerDescClickListener.HomePagerTab_ignoreTextColor, false);
        // Recycled after the last read; the array must not be used afterwards.
        array.recycle();

        rectPaint = new Paint();
        rectPaint.setAntiAlias(true);
        rectPaint.setStyle(Paint.Style.FILL);
        rectPaint.setColor(homeIndicatorColor);

        // Wrap-content width lets each tab size to its title; the height fills the strip.
        tabItemLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        if (locale == null) {
            locale = getResources().getConfiguration().locale;
        }
    }

    /**
     * Scrolls the strip to the tab's left edge plus a pixel drag offset, then back by one tab
     * offset so the previous tab stays visible; with the tab at left 400, offset 0 and a tab
     * offset of 156, scrollX becomes 244. Does nothing when there are no tabs.
     */
    private void scrollToTabCenter(int position, int positionOffset) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), new Integer(positionOffset)}, this, changeQuickRedirect, false, 92628, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported || tabCount == 0) {
            return;
        }
        View selectedChild = tabContainer.getChildAt(position);
        // A missing child, for example an index past the last tab, counts as left edge 0.
        int newScrollX = (selectedChild != null ? selectedChild.getLeft() : 0) + positionOffset;

        // 不是第一个tab或处于滑动中时，向左留出一个tab宽度的偏移
        if (position > 0 || positionOffset > 0) {
            newScrollX -= getTabScrollOffset(position);
        }

        // Only calls scrollTo when the target differs from the last requested position.
        if (newScrollX != scrollOffset) {
            scrollOffset = newScrollX;
            scrollTo(newScrollX, 0);
        }
    }

    // getTabWidth 未给出有效宽度时使用最小tab宽度
    private int getTabScrollOffset(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 92629, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // getTabWidth returns -1 in this class, so unless a subclass overrides it, the offset is
        // always minTabWidth.
        int width = getTabWidth(position);
        if (width <= 0) {
            width = minTabWidth;
        }
        return width;
    }

    /**
     * Applies the unselected look to one tab: hides the sign badge, then shows either the
     * unselected image, loaded without autoplay, or the title with unselected size, normal weight
     * and colour. The view must not be null and must contain all three ids.
     */
    public void setTabUnSelect(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 92633, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        TextView tabTextTv = view.findViewById(ResId.tv_title);
        ZZSimpleDraweeView iconSdv = view.findViewById(ResId.sdv_tab_img);
        ZZSimpleDraweeView signSdv = view.findViewById(ResId.img_tab_layout_item_sign);
        signSdv.setVisibility(View.GONE);

        Object object = view.getTag(BannerClickListener.tag_home_tab_vo);
        if (isImageTab(object)) {
            HomeTabVo tabVo = (HomeTabVo) object;
            UIImageUtils.setPlaceholderFromSnapshot(iconSdv);
            UIImageUtils.loadImageNoAutoPlay(iconSdv, tabVo.getUnSelectImgUrl());
            iconSdv.setVisibility(View.VISIBLE);
            tabTextTv.setVisibility(View.GONE);
        } else {
            // The size is converted through dp2px on every call and applied as raw pixels.
            tabTextTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(unSelTextSize));
            if (boldText) {
                tabTextTv.setTypeface(null, Typeface.NORMAL);
            }
            if (!ignoreTextColor) {
                tabTextTv.setTextColor(unSelTextColor);
            }
            iconSdv.setVisibility(View.GONE);
            tabTextTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns null for an index out of range, since getChildAt does.
     */
    @Nullable
    public View getTabView(int index) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 92635, new Class[]{Integer.TYPE}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return tabContainer == null ? null : tabContainer.getChildAt(index);
    }

    /**
     * Null when there is no tab at the index; otherwise the title view, even on image tabs where
     * it is hidden.
     */
    @Nullable
    public TextView getTabTitleView(int index) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 92634, new Class[]{Integer.TYPE}, TextView.class);
        if (result.isSupported) {
            return (TextView) result.result;
        }
        View view = getTabView(index);
        return view == null ? null : view.findViewById(ResId.tv_title);
    }


    /**
     * Null when there is no tab at the index; otherwise the badge view that setTabUnSelect hides
     * and setSignVisibility toggles.
     */
    @Nullable
    public View getTabSignView(int index) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 92620, new Class[]{Integer.TYPE}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        View tabItemView = getTabItemView(index);
        if (tabItemView != null) {
            return tabItemView.findViewById(ResId.img_tab_layout_item_sign);
        }
        return null;
    }


    /**
     * Same lookup as getTabView but without the container null check.
     */
    @Nullable
    public View getTabItemView(int index) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 92618, new Class[]{Integer.TYPE}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return tabContainer.getChildAt(index);
    }

    /**
     * A bound pager's page wins; without one, as after setTabList, currentPosition is used.
     * addTabView uses this to pick which tab starts selected.
     */
    public int getCurrentItem() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92626, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        if (viewPager != null) {
            return this.viewPager.getCurrentItem();
        } else {
            return this.currentPosition;
        }
    }

    public int getTabCount() {
        return this.tabCount;
    }

    /**
     * Rebuilds the tabs left-aligned; needs a bound pager.
     */
    public void refreshTabs() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92622, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        populateTabs(false);
    }

    /**
     * Rebuilds every tab from the bound adapter, so setViewPager must have set a pager with an
     * adapter; centered only chooses the container gravity.
     */
    public void populateTabs(final boolean centered) {
        if (PatchProxy.proxy(new Object[]{new Byte(centered ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 92617, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        tabContainer.removeAllViews();
        // tabCount is set before any addTabView so that isImageTab sees the final count.
        tabCount = viewPager.getAdapter().getCount();

        if (centered) {
            tabContainer.setGravity(Gravity.CENTER);
        } else {
            tabContainer.setGravity(Gravity.LEFT);
        }

        for (int i = 0; i < tabCount; i++) {
            CharSequence chars = viewPager.getAdapter().getPageTitle(i);
            String title = chars == null ? "" : chars.toString();
            // A spanned title and tab data exist only when the adapter implements IPageTab;
            // otherwise both are null and the tab is plain text.
            Spanned pageTitleSpan = (viewPager.getAdapter() instanceof IPageTab) ? ((IPageTab) viewPager
                    .getAdapter()).getPageTitleSpan(i) : null;
            HomeTabVo homeTabVo = (viewPager.getAdapter() instanceof IPageTab) ? ((IPageTab) viewPager
                    .getAdapter()).getHomeTabVo(i) : null;
            addTabView(i, title, pageTitleSpan, homeTabVo);
        }

        // Child positions are only known after layout, so scrolling to the current tab waits for
        // the next global layout; the listener removes itself so it runs once per rebuild.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @SuppressLint("NewApi")
            @Override
            public void onGlobalLayout() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92641, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Resyncs currentPosition with the pager's page before scrolling with no drag
                // offset.
                currentPosition = getCurrentItem();
                scrollToTabCenter(currentPosition, 0);
            }
        });
    }

    /**
     * Hook whose -1 means no width, which makes getTabScrollOffset fall back to minTabWidth; being
     * public and non-final, a subclass can return real widths.
     */
    public int getTabWidth(int position) {
        return -1;
    }

    /**
     * Inflates one tab without attaching it, sets up image or text, stores the tab data on the
     * view, wires a click listener with its position, applies selected or unselected styling and
     * prefetches images, then inserts it at position with the shared layout params.
     */
    private void addTabView(int position, String text, Spanned spannedText, @Nullable HomeTabVo vo) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), text, spannedText, vo}, this, changeQuickRedirect, false, 92623, new Class[]{Integer.TYPE, String.class, Spanned.class, HomeTabVo.class}, View.class).isSupported) {
            return;
        }
        View tabView = LayoutInflater.from(getContext())
                .inflate(LayoutResourceIds.layout_tab_item, tabContainer, false);
        if (isImageTab(vo)) {
            ZZSimpleDraweeView imageTv = (ZZSimpleDraweeView) tabView
                    .findViewById(ResId.sdv_tab_img);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageTv
                    .getLayoutParams();
            // Image width comes from the shared params, WRAP_CONTENT unless setTabItemLayoutParams
            // replaced them.
            layoutParams.width = tabItemLayoutParams.width;
            imageTv.setLayoutParams(layoutParams);
        } else {
            TextView textView = (TextView) tabView.findViewById(ResId.tv_title);
            setTabTextView(textView, text, spannedText);
        }
        //把tab数据保存到tab view上
        tabView.setTag(BannerClickListener.tag_home_tab_vo, vo);
        tabView.setOnClickListener(new TabClickListener(this, position));
        // Selecting here goes through setTabSelected, so the first build also notifies listeners;
        // while pendingTabChangeFlag is still null, the V2 listener gets ACTION_INIT.
        if (position == getCurrentItem()) {
            setTabSelected(tabView, position);
            preloadTabImage(vo, true);
        } else {
            setTabUnSelect(tabView);
            preloadTabImage(vo, false);
        }
        prefetchTabProductImage(vo);
        tabContainer.addView(tabView, position, this.tabItemLayoutParams);
    }

    /**
     * Whether a tab with this vo shows its image: the vo is an image type and the strip has
     * between one and five tabs.
     */
    private boolean isImageTab(@Nullable Object vo) {
        return vo instanceof HomeTabVo && ((HomeTabVo) vo).isImgTabType()
                && this.tabCount <= 5 && this.tabCount > 0;
    }

    /**
     * Only for image-type data, prefetches the other state's image to disk cache: a selected tab
     * fetches its unselected URL and an unselected tab its selected URL. Null or non-image data
     * does nothing, and tabCount is not checked here.
     */
    public final void preloadTabImage(HomeTabVo vo, boolean isSel) {
        if (PatchProxy.proxy(new Object[]{vo, new Byte(isSel ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 92624, new Class[]{HomeTabVo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (vo == null) {
            return;
        }
        if (!vo.isImgTabType()) {
            return;
        }
        UIImageUtils.prefetchToDiskCache(isSel ? vo.getUnSelectImgUrl() : vo.getSelectedImgUrl());
    }

    private void setTabTextView(TextView textView, String text, Spanned spannedText) {
        if (PatchProxy.proxy(new Object[]{textView, text, spannedText}, this, changeQuickRedirect, false, 92627, new Class[]{TextView.class, String.class, Spanned.class}, Void.TYPE).isSupported) {
            return;
        }
        // A spanned title takes precedence over the plain text when both are given.
        textView.setText(spannedText == null ? text : spannedText);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine();
        textView.setFocusable(true);
        //字体
        textView.setTypeface(
                Typeface
                        .create(getResources().getString(BannerClickListener.home_font_family), Typeface.NORMAL));
        // 左右间距
        textView.setPadding(tabPadding, 0, tabPadding, 0);

    }

    /**
     * Shows or hides the badge on one tab; does nothing when there is no tab at the index and
     * writes visibility only when it changes.
     */
    public void setSignVisibility(int index, int signVisibility) {
        if (PatchProxy.proxy(new Object[]{new Integer(index), new Integer(signVisibility)}, this, changeQuickRedirect, false, 92619, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        View tabItemView = getTabItemView(index);
        if (tabItemView != null) {
            View signView = tabItemView.findViewById(ResId.img_tab_layout_item_sign);
            if (signView.getVisibility() != signVisibility) {
                signView.setVisibility(signVisibility);
            }
        }
    }

    /**
     * Always passes true for isClick, so every selection through this path notifies both change
     * listeners.
     */
    public void setTabSelected(View tabView, int position) {
        if (PatchProxy.proxy(new Object[]{tabView, new Integer(position)}, this, changeQuickRedirect, false, 92631, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        setTabSelected(tabView, position, true);
    }

    /**
     * Records the selected view, styles it as image or text, notifies listeners and finally resets
     * pendingTabChangeFlag to false.
     */
    private void setTabSelected(View tabView, int position, boolean isClick) {
        if (PatchProxy.proxy(new Object[]{tabView, new Integer(position), new Byte(isClick ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 92632, new Class[]{View.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.selectedTab = tabView;
        TextView tabTextTv = tabView.findViewById(ResId.tv_title);
        ZZSimpleDraweeView iconSdv = tabView.findViewById(ResId.sdv_tab_img);
        Object object = tabView.getTag(BannerClickListener.tag_home_tab_vo);
        if (isImageTab(object)) {
            HomeTabVo tabVo = (HomeTabVo) object;
            // While the tab data reports its GIF as playing, the image is not reloaded.
            if (!tabVo.isGifPlaying()) {
                UIImageUtils.setPlaceholderFromSnapshot(iconSdv);
                UIImageUtils.loadImageNoAutoPlay(iconSdv, tabVo.getSelectedImgUrl());
            }
            iconSdv.setVisibility(View.VISIBLE);
            tabTextTv.setVisibility(View.GONE);
        } else {
            tabTextTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(selTextSize));
            if (boldText) {
                tabTextTv.setTypeface(null, Typeface.BOLD);
            }
            if (!ignoreTextColor) {
                tabTextTv.setTextColor(selTextColor);
            }

            iconSdv.setVisibility(View.GONE);
            tabTextTv.setVisibility(View.VISIBLE);
        }
        if (tabChangedListener != null && isClick) {
            tabChangedListener.onTabChanged(tabView, position);
        }
        // Action is chosen from the flag: null gives ACTION_INIT, true gives ACTION_TAB_CLICK,
        // false gives ACTION_PAGE_SCROLL. Because the flag becomes false after every call, later
        // selections report ACTION_PAGE_SCROLL unless the flag is set to true first.
        if (tabChangedV2Listener != null && isClick) {
            int action = HomePageTabChangedV2Listener.ACTION_INIT;
            if (pendingTabChangeFlag != null) {
                action = pendingTabChangeFlag ? HomePageTabChangedV2Listener.ACTION_TAB_CLICK : HomePageTabChangedV2Listener.ACTION_PAGE_SCROLL;
            }
            tabChangedV2Listener.onTabChanged(tabView, position, action);
        }
        // 每次执行后happened，消耗flag
        pendingTabChangeFlag = false;
    }


    /**
     * 在当前tab下方绘制指示器，滑动过程中向下一个tab插值
     *
     * @param canvas
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 92630, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDraw(canvas);

        // Nothing is drawn in the layout editor or with no tabs.
        if (isInEditMode() || tabCount == 0) {
            return;
        }

        final int height = getHeight();
        // 当tab指示对准内容单元格的左侧和右侧边界
        View currentTab = tabContainer.getChildAt(currentPosition);
        // The tab at currentPosition must exist; its edges are the starting span.
        float lineLeft = currentTab.getLeft();
        float lineRight = currentTab.getRight();

        // 指示器在当前tab内居中
        float cTabWidth = lineRight - lineLeft;
        // The left edge comes from StringUtils2.affineFloatDivide on tab width, indicator width, 2
        // and the left edge; the right edge moves in by half the spare width, so a tab spanning
        // 100 to 300 with indicatorWidth 45 ends at 300 − 155 / 2 = 222.5.
        lineLeft = StringUtils2.affineFloatDivide(cTabWidth, indicatorWidth, 2F, lineLeft);
        lineRight = lineRight - (cTabWidth - indicatorWidth) / 2;
        // 滑动过程中按偏移量向下一个tab过渡
        if (positionOffset > 0F && currentPosition < tabCount - 1) {
            View cNextTab = tabContainer.getChildAt(currentPosition + 1);
            float lineLeftNext = cNextTab.getLeft();
            float lineRightNext = cNextTab.getRight();
            cTabWidth = lineRightNext - lineLeftNext;
            lineLeftNext = StringUtils2.affineFloatDivide(cTabWidth, indicatorWidth, 2F, lineLeftNext);
            // StringUtils2.affineFloat combines each current edge with the next tab's matching
            // edge scaled by positionOffset.
            lineLeft = StringUtils2.affineFloat(1f, positionOffset, lineLeft, lineLeftNext * positionOffset);
            lineRightNext = lineRightNext - (cTabWidth - indicatorWidth) / 2;
            lineRight = StringUtils2.affineFloat(1f, positionOffset, lineRight, lineRightNext * positionOffset);
        }

        indicatorRect.left = lineLeft;
        // With height 132, indicatorHeight 9, no bottom padding and margin 6, the bar spans 117 to
        // 126.
        indicatorRect.top = height - indicatorHeight - getPaddingBottom() - indicatorMarginBottom;
        indicatorRect.right = lineRight;
        indicatorRect.bottom = height - getPaddingBottom() - indicatorMarginBottom;
        // The corner radius uses integer division, so a height of 9 gives radius 4.
        canvas.drawRoundRect(indicatorRect, indicatorHeight / 2, indicatorHeight / 2, rectPaint);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the state came from onSaveInstanceState; the restored position is
        // picked up on the requested layout.
        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 92636, new Class[]{Parcelable.class}, Void.TYPE).isSupported) {
            return;
        }
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        currentPosition = savedState.savedPosition;
        requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Wraps the superclass state together with currentPosition.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92637, new Class[0], Parcelable.class);
        if (result.isSupported) {
            return (Parcelable) result.result;
        }
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.savedPosition = currentPosition;
        return savedState;
    }

    /**
     * The parcel holds the superclass state followed by one int; writeToParcel and the Parcel
     * constructor must keep this order.
     */
    public static class SavedState extends BaseSavedState {

        public static ChangeQuickRedirect changeQuickRedirect;

        public int savedPosition;
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public SavedState createFromParcel(Parcel in) {
                // Two PatchProxy checks run in turn, and either may supply the result before
                // normal construction.
                PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 92652, new Class[]{Parcel.class}, Object.class);
                if (result.isSupported) {
                    return (SavedState) result.result;
                }
                PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 92650, new Class[]{Parcel.class}, SavedState.class);
                if (typedResult.isSupported) {
                    return (SavedState) typedResult.result;
                }
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 92651, new Class[]{Integer.TYPE}, Object[].class);
                if (result.isSupported) {
                    return (SavedState[]) result.result;
                }
                return new SavedState[size];
            }
        };

        public SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            // Read after the superclass state, matching writeToParcel.
            savedPosition = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 92649, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            super.writeToParcel(dest, flags);
            dest.writeInt(savedPosition);
        }
    }

    /**
     * viewPager 与 tab联动的关键逻辑类
     */

    public class PageListener implements ViewPager.OnPageChangeListener {

        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Example: dragging from page 1 halfway with a 200 px tab passes a 100 px offset to
            // scrollToTabCenter.
            if (PatchProxy.proxy(new Object[]{new Integer(position), new Float(positionOffset), new Integer(positionOffsetPixels)}, this, changeQuickRedirect, false, 92646, new Class[]{Integer.TYPE, Float.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            currentPosition = position;
            HomePagerTab.this.positionOffset = positionOffset;
            // Guards against scroll callbacks before tabs exist or for a page without a tab.
            if (tabContainer.getChildCount() > 0 && tabContainer.getChildAt(position) != null) {
                scrollToTabCenter(position, (int) (positionOffset * tabContainer.getChildAt(position).getWidth()));
            }
            // Redraws so onDraw moves the indicator by the new offset.
            invalidate();

        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (PatchProxy.proxy(new Object[]{new Integer(state)}, this, changeQuickRedirect, false, 92647, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // When dragging stops, snaps to the pager's current page with no drag offset.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                scrollToTabCenter(viewPager.getCurrentItem(), 0);
            }
        }

        @Override
        public void onPageSelected(final int position) {
            if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 92648, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Unselects the previous tab before selecting the new one; selectedTab must already be
            // set, as it is by the tab selected during a rebuild.
            setTabUnSelect(selectedTab);
            setTabSelected(tabContainer.getChildAt(position), position);
        }
    }

    public void setTabPadding(int tabPadding) {
        this.tabPadding = tabPadding;
    }

    /** Sets the text colours of the selected and the unselected tabs; applied on the next rebuild or selection. */
    public void setTabTextColors(int selColor, int unSelColor) {
        this.selTextColor = selColor;
        this.unSelTextColor = unSelColor;
    }

    /** Sets the text sizes (dp) of the selected and the unselected tabs; applied on the next rebuild or selection. */
    public void setTabTextSizes(int selSize, int unSelSize) {
        this.selTextSize = selSize;
        this.unSelTextSize = unSelSize;
    }

    /**
     * Rebuilds the tabs from the items' titles, for a strip without a ViewPager. The tab at
     * currentPosition is shown selected.
     */
    public void setTabList(List<? extends HomeTabItem> items) {
        // Path without a pager: a null list gives zero tabs, a null item or title becomes an empty
        // string, and the tab data is null so every tab is text. No layout listener is added, so
        // the strip does not auto-scroll.
        tabContainer.removeAllViews();
        tabCount = items == null ? 0 : items.size();
        for (int i = 0; i < tabCount; i++) {
            HomeTabItem item = items.get(i);
            String title = item == null || item.getTitle() == null ? "" : item.getTitle();
            addTabView(i, title, null, null);
        }
    }

    public interface HomeTabItem {
        String getTitle();
    }

    /**
     * The adapter implements this to supply spanned titles and tab data; populateTabs detects it
     * with instanceof.
     */
    public interface IPageTab {

        /**
         * 获取富文本标题，自定义标签需要实现此方法
         */
        android.text.Spanned getPageTitleSpan(int position);

        /**
         * 获取指定位置tab的数据
         */
        HomeTabVo getHomeTabVo(int position);
    }

    /**
     * Takes effect at the next select or unselect.
     */
    public void setBold(boolean bold) {
        this.boldText = bold;
    }

    /**
     * HomePageTab 切换回调各种监听
     */

    public interface HomePageTabChangedListener {
        void onTabChanged(View clickedTab, int position);
    }

    public interface HomePageTabChangedV2Listener {

        /**
         * 初始展示
         */
        int ACTION_INIT = 0;
        /**
         * Tab点击
         */
        int ACTION_TAB_CLICK = 1;
        /**
         * 页面滑动
         */
        int ACTION_PAGE_SCROLL = 2;

        /**
         * @param clickedTab 选中的tab view
         * @param position   tab位置
         * @param action     触发来源，取值为 ACTION_INIT、ACTION_TAB_CLICK 或 ACTION_PAGE_SCROLL
         */
        void onTabChanged(View clickedTab, int position, int action);
    }

    public void setHomePageTabChangedListener(HomePageTabChangedListener listener) {
        this.tabChangedListener = listener;
    }

    public void setHomePageTabChangeV2Listener(HomePageTabChangedV2Listener listener) {
        this.tabChangedV2Listener = listener;
    }

    public void setHomePageTabClickListener(HomePageTabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

    /**
     * Detaches the shared listener from any previous pager, requires an adapter, attaches the
     * listener and builds the tabs through refreshTabs.
     */
    public void setViewPager(ViewPager pager) {
        if (PatchProxy.proxy(new Object[]{pager}, this, changeQuickRedirect, false, 92615, new Class[]{ViewPager.class}, Void.TYPE).isSupported) {
            return;
        }
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageListener);
        }
        this.viewPager = pager;

        // populateTabs reads the adapter's count and titles, so a pager without one is rejected.
        if (viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }

        viewPager.addOnPageChangeListener(pageListener);
        //初始化数据
        refreshTabs();
    }

    /**
     * Used only for tabs added afterwards; existing tabs keep their params until the next rebuild.
     */
    public void setTabItemLayoutParams(LinearLayout.LayoutParams tabLayoutParams) {
        this.tabItemLayoutParams = tabLayoutParams;
    }

    public interface HomePageTabClickListener {
        void tabClickListener(View clickedTab, int position);
    }

    /**
     * For image-type data only, prefetches the GIF URL to disk cache; null or non-image data does
     * nothing.
     */
    private void prefetchTabProductImage(HomeTabVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 92625, new Class[]{HomeTabVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (vo == null) {
            return;
        }
        if (!vo.isImgTabType()) {
            return;
        }
        UIImageUtils.prefetchToDiskCache(vo.getGifImgUrl());
    }

}
