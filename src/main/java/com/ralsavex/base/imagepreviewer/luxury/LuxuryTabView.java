/*
 * Renders a horizontally scrolling row of text tabs and draws a rounded indicator bar under the
 * selected one. setTabs inflates one tab view per item into an inner LinearLayout and styles each
 * tab as selected or unselected by comparing its index with currentItem. After the next layout
 * pass, it scrolls the row so that the selected tab sits near the left edge. selectTab,
 * highlightTab and setTabUnSelect share currentItem and selectedView to move the highlight, and
 * onDraw reads currentItem to place the indicator. Only currentItem survives saving and restoring
 * instance state through SavedState.
 */
package com.ralsavex.base.imagepreviewer.luxury;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.module.base.previewer.LayoutIds;
import app.module.base.previewer.StyleableIds;
import app.module.base.previewer.ViewIds;
import app.gallery.tab.TabClickListener;
import app.util.text.StringUtils2;

import java.util.List;
import java.util.Locale;

/**
 * 横向滚动的tab,选中项底部带指示器
 */
public class LuxuryTabView extends HorizontalScrollView {

    /**
     * Robust patch hook: each method that passes it to PatchProxy either returns early or uses the
     * patched result when the patch reports support.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Index of the selected tab; it drives highlighting in setTabs, the indicator position in
     * onDraw and the scroll target after layout, and nothing checks it against tabCount.
     */
    public int currentItem = 0;
    /**
     * Set from the list size in setTabs and zeroed for an empty list; onDraw and the post-layout
     * scroll do nothing while it is 0.
     */
    public int tabCount;//tab总数
    public OnTabChangedListener onTabChangedListener;

    /**
     * These start as dp values, and the constructor turns the first five into pixels; the two text
     * sizes stay in dp because they go to setTextSize with unit 1 (TypedValue.COMPLEX_UNIT_DIP).
     */
    public int tabMinWidth = 52;
    public int tabPadding = 12;
    public int indicatorHeight = 3;
    public int indicatorWidth = 15;
    public int indicatorMarginBottom = 2;
    public int tabTextSelSize = 20;
    public int tabTextUnSelSize = 14;
    public int tabTextSelColor = Color.BLACK;
    public int tabTextUnSelColor = Color.GRAY;
    /**
     * Last view styled by highlightTab; selectTab hands it to setTabUnSelect, which reads its
     * title view, so a tab must already have been highlighted before selectTab runs.
     */
    public View selectedView;
    /**
     * Reused across onDraw calls, so drawing allocates no rectangle per frame.
     */
    public final RectF indicatorRect = new RectF();
    public Locale locale;

    public LinearLayout tabContainer;
    public Paint indicatorPaint;
    /**
     * Last offset passed to scrollTo by the post-layout step; a later layout with the same target
     * skips scrolling.
     */
    public int scrollX = 0;
    /**
     * Shared by every tab added in setTabs; replacing it through setTabItemLayoutParams affects
     * only tabs added by a later rebuild.
     */
    public LinearLayout.LayoutParams tabLayoutParams;//tab的layout参数
    /**
     * When false, selection changes leave the typeface alone, so only size and color mark the
     * selected tab.
     */
    public boolean bold = true;//选中时是否需要加粗

    public boolean ignoreTextColor = false;//代表实现类不需要设定设定上tabTextSelColor/tabTextUnSelColor颜色

    public interface OnTabChangedListener {
        void onTabChanged(View view, int i);
    }

    /**
     * Reverses highlightTab: it sets the unselected size in dip, sets style 0 (Typeface.NORMAL)
     * only when bold is on, and sets the color only when ignoreTextColor is false.
     */
    private void setTabUnSelect(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 36667, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        TextView textView = (TextView) view.findViewById(ViewIds.tv_title);
        textView.setTextSize(1, (float) this.tabTextUnSelSize);
        if (this.bold) {
            textView.setTypeface(null, 0);
        }
        if (!this.ignoreTextColor) {
            textView.setTextColor(this.tabTextUnSelColor);
        }
        textView.setVisibility(View.VISIBLE);
    }

    public LuxuryTabView(Context context) {
        this(context, null);
    }

    public LuxuryTabView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public LuxuryTabView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);

        // Fill viewport stretches the tab container to at least the view's width when the tabs are
        // narrow; setWillNotDraw(false) is needed because a ViewGroup otherwise skips onDraw, and
        // the indicator would never be drawn.
        setFillViewport(true);
        setWillNotDraw(false);

        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        addView(tabContainer);

        // Defaults are turned into pixels before the attributes are read, so each
        // getDimensionPixelSize fallback is already in pixels; at density 3, indicatorWidth 15dp
        // becomes 45px.
        DisplayMetrics metrics = getResources().getDisplayMetrics();

        tabMinWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tabMinWidth, metrics);
        indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, indicatorHeight, metrics);
        indicatorWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, indicatorWidth, metrics);
        indicatorMarginBottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, indicatorMarginBottom, metrics);
        tabPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tabPadding, metrics);

        TypedArray a = context.obtainStyledAttributes(attributeSet, StyleableIds.LuxuryTabView);

        int lineColor = a.getColor(StyleableIds.LuxuryTabView_indicatorColor, Color.RED);
        indicatorMarginBottom = a.getDimensionPixelSize(StyleableIds.LuxuryTabView_indicatorMarginBottom, indicatorMarginBottom);
        tabPadding = a.getDimensionPixelSize(StyleableIds.LuxuryTabView_tabPaddingLeftRight, tabPadding);

        indicatorHeight = a.getDimensionPixelSize(StyleableIds.LuxuryTabView_indicatorHeight, indicatorHeight);
        indicatorWidth = a.getDimensionPixelSize(StyleableIds.LuxuryTabView_indicatorWidth, indicatorWidth);
        // Text size attributes come back in pixels and are divided by density to return to dp,
        // which matches setTextSize unit 1; at density 3, a 60px attribute becomes 20.
        tabTextSelSize = a.hasValue(StyleableIds.LuxuryTabView_tabTextSelSize) ? Math.round(a.getDimension(StyleableIds.LuxuryTabView_tabTextSelSize, 0) / metrics.density) : tabTextSelSize;
        tabTextUnSelSize = a.hasValue(StyleableIds.LuxuryTabView_tabTextUnSelSize) ? Math.round(a.getDimension(StyleableIds.LuxuryTabView_tabTextUnSelSize, 0) / metrics.density) : tabTextUnSelSize;
        tabTextSelColor = a.getColor(StyleableIds.LuxuryTabView_indicatorSelTextColor, tabTextSelColor);
        tabTextUnSelColor = a.getColor(StyleableIds.LuxuryTabView_indicatorUnSelTextColor, tabTextUnSelColor);

        // When true, neither highlightTab nor setTabUnSelect sets a text color, so the title keeps
        // the color from the tab layout.
        ignoreTextColor = a.getBoolean(StyleableIds.LuxuryTabView_ignoreTextColor, false);

        a.recycle();

        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStyle(Paint.Style.FILL);
        // lineColor defaults to Color.RED; a color of 0 (transparent) makes onDraw skip the
        // indicator.
        indicatorPaint.setColor(lineColor);

        // WRAP_CONTENT width lets each tab size to its padded title, and MATCH_PARENT height makes
        // the tabs fill the row.
        tabLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        if (locale == null) {
            locale = getResources().getConfiguration().locale;
        }

    }

    /**
     * @param tabs
     */
    public void setTabs(List<? extends LuxuryTabItem> tabs, String trackId) {
        if (PatchProxy.proxy(new Object[]{tabs, trackId}, this, changeQuickRedirect, false, 36657, new Class[]{List.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        // A null or empty list clears the tabs, zeroes tabCount and returns before any scroll
        // listener is registered.
        if (tabs == null || tabs.size() == 0) {
            if (tabContainer != null) {
                tabContainer.removeAllViews();
            }
            tabCount = 0;
            return;
        }
        tabCount = tabs.size();
        // tab靠左排列
        tabContainer.setGravity(Gravity.LEFT);
        // Views are rebuilt only when the count changes; with the same count, the existing views
        // are reused and only retitled.
        if (tabCount != tabContainer.getChildCount()) {
            tabContainer.removeAllViews();
            for (int i = 0; i < tabCount; i++) {
                String tabText = "";
                // A null entry still gets a tab, with an empty title and an empty tabName.
                if (UtilExport.ARRAY.getItem(tabs, i) != null) {
                    tabText = ((LuxuryTabItem) UtilExport.ARRAY.getItem(tabs, i)).getTitle();
                }

                String tabName = "";
                if (UtilExport.ARRAY.getItem(tabs, i) != null) {
                    tabName = ((LuxuryTabItem) UtilExport.ARRAY.getItem(tabs, i)).getTabName();
                }

                // 创建tab并添加到容器中
                View tab;
                // A patch may supply the whole tab; in that case the inflate, style and add steps
                // below are skipped, and only the tag is set.
                PatchProxyResult itemResult = PatchProxy.proxy(new Object[]{new Integer(i), tabText, tabName, trackId}, this, changeQuickRedirect, false, 36659, new Class[]{Integer.TYPE, String.class, String.class, String.class}, View.class);
                if (itemResult.isSupported) {
                    tab = (View) itemResult.result;
                } else {
                    tab = LayoutInflater.from(getContext()).inflate(LayoutIds.image_previewer_original_tab, tabContainer, false);
                    TextView titleView = (TextView) tab.findViewById(ViewIds.tv_title);
                    // tabPadding is read here, so setTabPadding affects only tabs created after it
                    // is called.
                    if (!PatchProxy.proxy(new Object[]{titleView, tabText}, this, changeQuickRedirect, false, 36662, new Class[]{TextView.class, String.class}, Void.TYPE).isSupported) {
                        titleView.setText(tabText);
                        titleView.setGravity(Gravity.CENTER);
                        titleView.setSingleLine();
                        titleView.setFocusable(true);
                        titleView.setPadding(tabPadding, 0, tabPadding, 0);
                    }
                    // TabClickListener keeps this index, trackId and tabName; the reuse branch
                    // does not replace it, so a later call with the same count keeps the earlier
                    // trackId and names.
                    tab.setOnClickListener(new TabClickListener(this, i, trackId, tabName));
                    // Compares the index with currentItem, so a selection made before setTabs is
                    // shown once the tabs are built; highlightTab also records selectedView.
                    if (i == getCurrentItem()) {
                        highlightTab(tab, i);
                    } else {
                        setTabUnSelect(tab);
                    }
                    tabContainer.addView(tab, i, tabLayoutParams);
                }
                // The tag holds the item itself, so code holding a tab view can get its item back.
                tab.setTag(tabs.get(i));
            }
        } else {
            // In this branch the tag goes on the title TextView instead of the tab root, and text
            // size, color and click listeners stay as they were.
            for (int i = 0; i < tabCount; i++) {
                TextView tabView = getTabTextView(i);
                if (tabView != null) {
                    tabView.setText(tabs.get(i) != null ? tabs.get(i).getTitle() : "");
                    tabView.setTag(tabs.get(i));
                }
            }
        }
        // Runs after the next layout pass, when child positions are known; it removes itself
        // first, so each registration fires once, and each setTabs call that gets past the empty
        // check registers one more.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            @SuppressLint({"NewApi"})
            public void onGlobalLayout() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36674, new Class[0], Void.TYPE).isSupported) {
                    return;
                }

                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                currentItem = getCurrentItem();
                // 滚动到当前选中的tab
                int position = currentItem;
                if (!PatchProxy.proxy(new Object[]{new Integer(position), new Integer(0)}, LuxuryTabView.this, LuxuryTabView.changeQuickRedirect, false, 36663, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported
                        && tabCount != 0) {
                    View child = tabContainer.getChildAt(position);
                    // Example: the selected tab at index 3 has left 450px; getScrollOffset returns
                    // -1, so the offset falls back to tabMinWidth, 156px at density 3, and the row
                    // scrolls to 294. Index 0 scrolls to its own left edge with no offset.
                    int newScrollX = child != null ? child.getLeft() : 0;
                    if (position > 0) {
                        PatchProxyResult offsetResult = PatchProxy.proxy(new Object[]{new Integer(position)}, LuxuryTabView.this, LuxuryTabView.changeQuickRedirect, false, 36664, new Class[]{Integer.TYPE}, Integer.TYPE);
                        int offset;
                        if (offsetResult.isSupported) {
                            offset = (Integer) offsetResult.result;
                        } else {
                            offset = getScrollOffset();
                            if (offset <= 0) {
                                offset = tabMinWidth;
                            }
                        }
                        newScrollX -= offset;
                    }
                    if (newScrollX != scrollX) {
                        scrollX = newScrollX;
                        scrollTo(newScrollX, 0);
                    }
                }
            }
        });
    }

    @Nullable
    public TextView getTabTextView(int i) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{i}, this, changeQuickRedirect, false, 36668, new Class[]{Integer.TYPE}, TextView.class);
        if (proxyResult.isSupported) {
            return (TextView) proxyResult.result;
        }
        PatchProxyResult viewResult = PatchProxy.proxy(new Object[]{i}, this, changeQuickRedirect, false, 36669, new Class[]{Integer.TYPE}, View.class);
        View view;
        if (viewResult.isSupported) {
            view = (View) viewResult.result;
        } else {
            view = tabContainer == null ? null : tabContainer.getChildAt(i);
        }
        if (view != null) {
            return (TextView) view.findViewById(ViewIds.tv_title);
        }
        return null;
    }

    /**
     * Moves only the styling and currentItem; it neither scrolls nor calls onTabChangedListener.
     */
    public final void selectTab(int i) {
        if (PatchProxy.proxy(new Object[]{i}, this, changeQuickRedirect, false, 36660, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // 设置当前选中的tab
        setTabUnSelect(selectedView);
        highlightTab(tabContainer.getChildAt(i), i);
        currentItem = i;
    }

    /**
     * 滚动到选中tab时预留的左侧偏移,小于等于0时使用tabMinWidth
     */
    public int getScrollOffset() {
        // A subclass returning a positive value changes how much of the previous tabs stays
        // visible after the post-layout scroll.
        return -1;
    }

    /**
     * Records view as selectedView, then applies the selected size in dip, style 1 (Typeface.BOLD)
     * when bold is on, and the selected color unless ignoreTextColor is set.
     */
    public void highlightTab(View view, int position) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 36666, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        selectedView = view;
        TextView selTv = (TextView) view.findViewById(ViewIds.tv_title);
        selTv.setTextSize(1, (float) tabTextSelSize);
        if (this.bold) {
            selTv.setTypeface(null, 1);
        }
        if (!ignoreTextColor) {
            selTv.setTextColor(tabTextSelColor);
        }
        selTv.setVisibility(View.VISIBLE);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public int getTabCount() {
        return tabCount;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 36665, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDraw(canvas);
        // Skipped in the layout editor preview, when there are no tabs, or when the indicator
        // color is transparent.
        if (!isInEditMode() && tabCount != 0 && indicatorPaint.getColor() != 0) {
            int height = getHeight();
            View currentTab = tabContainer.getChildAt(currentItem);
            if (currentTab == null) {
                return;
            }
            float lineLeft = currentTab.getLeft();
            float lineRight = currentTab.getRight();
            // The left edge comes from StringUtils2.affineFloatDivide; the right edge centers the
            // bar, so a tab from 100 to 200px with indicatorWidth 45 gives right = 200 - (100 -
            // 45) / 2 = 172.5.
            float lineStart = StringUtils2.affineFloatDivide(lineRight - lineLeft, indicatorWidth, 2.0f, lineLeft);
            RectF rectF = indicatorRect;
            rectF.left = lineStart;
            // The bar is indicatorHeight tall and ends indicatorMarginBottom above the bottom
            // padding; a corner radius of half its height gives it round ends.
            rectF.top = (height - indicatorHeight) - getPaddingBottom() - indicatorMarginBottom;
            indicatorRect.right = lineRight - (((lineRight - lineLeft) - ((float) indicatorWidth)) / 2.0f);
            indicatorRect.bottom = height - getPaddingBottom() - indicatorMarginBottom;
            canvas.drawRoundRect(indicatorRect, ((float) indicatorHeight) / 2.0f, ((float) indicatorHeight) / 2.0f, indicatorPaint);
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 36670, new Class[]{Parcelable.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only currentItem is restored, and the title highlight follows it when that tab exists.
        // requestLayout lets the layout pass run with the restored selection.
        SavedState savedState = (SavedState) state;
        // The cast expects the SavedState produced by onSaveInstanceState below.
        super.onRestoreInstanceState(savedState.getSuperState());
        currentItem = savedState.currentItem;
        View restoredTab = tabContainer.getChildAt(currentItem);
        if (restoredTab != null) {
            if (selectedView != null) {
                setTabUnSelect(selectedView);
            }
            highlightTab(restoredTab, currentItem);
        }
        requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36671, new Class[0], Parcelable.class);
        if (proxyResult.isSupported) {
            return (Parcelable) proxyResult.result;
        }
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        // On a recreated view that has no tabs yet, restore only sets currentItem, and the next
        // setTabs highlights that index.
        savedState.currentItem = currentItem;
        return savedState;
    }

    /**
     * Parcel layout is the super state followed by one int for currentItem; writeToParcel and the
     * Parcel constructor must keep that order.
     */
    public static class SavedState extends BaseSavedState {
        public static ChangeQuickRedirect changeQuickRedirect;
        public int currentItem;
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public SavedState createFromParcel(Parcel parcel) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 36677, new Class[]{Parcel.class}, SavedState.class);
                return proxyResult.isSupported ? (SavedState) proxyResult.result : new SavedState(parcel);
            }

            @Override
            public SavedState[] newArray(int size) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(size)}, this, changeQuickRedirect, false, 36678, new Class[]{Integer.TYPE}, Object[].class);
                return proxyResult.isSupported ? (SavedState[]) proxyResult.result : new SavedState[size];
            }
        };

        public SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            if (PatchProxy.proxy(new Object[]{out, Integer.valueOf(flags)}, this, changeQuickRedirect, false, 36676, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            super.writeToParcel(out, flags);
            out.writeInt(currentItem);
        }

        private SavedState(Parcel in) {
            super(in);
            currentItem = in.readInt();
        }
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public void setSelectTab(int index) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(index)}, this, changeQuickRedirect, false, 36661, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Behaves like selectTab, with its own patch hook in front.
        selectTab(index);
    }

    public void setTabItemLayoutParams(LinearLayout.LayoutParams tabLayoutParams) {
        this.tabLayoutParams = tabLayoutParams;
    }

    public void setTabPadding(int tabPadding) {
        // Taken as pixels with no dp conversion, and applied only to tabs inflated after this
        // call.
        this.tabPadding = tabPadding;
    }

    /**
     * getTitle supplies the tab text, and getTabName is passed to TabClickListener when the tab is
     * created.
     */
    public interface LuxuryTabItem {
        String getTitle();

        String getTabName();
    }
}
