/*
 * Shows a row of image tabs with a rounded bar under the selected one. setTabs inflates one child
 * per tab, prefetches each tab's two images to disk and shows the selected or unselected image on
 * each. A click calls selectTab, which stores the new id, tells the listener, swaps images and
 * starts a Scroller run that moves the bar from the old tab to the new one. dispatchDraw draws the
 * bar over the children, following the Scroller while it runs. Only the selected tab id is kept
 * across saved instance state.
 */
package com.ralsavex.searchv2.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.request.ImageRequest;
import com.dortefen.ralsavex.R;
import com.ralsavex.searchresult.view.SearchResultTabVo;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.util.core.StringUtils;

import java.util.List;

public class SearchResultPagerTab extends LinearLayout {

    private OnTabChangedListener tabChangedListener;
    private Paint rectPaint;
    private RectF indicatorRect = new RectF();
    /**
     * Bar sizes are converted to pixels once, when the class loads.
     */
    private static final int indicatorHeight = StringUtils.getDimensionUtil().dp2px(3);
    private static final int indicatorWidth = StringUtils.getDimensionUtil().dp2px(15);

    private List<SearchResultTabVo> tabItems;
    private Scroller mScroller;

    public SearchResultPagerTab(Context context) {
        this(context, null);
    }

    public SearchResultPagerTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchResultPagerTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);

        // draw indicator
        rectPaint = new Paint();
        rectPaint.setAntiAlias(true);
        rectPaint.setStyle(Paint.Style.FILL);
        rectPaint.setColor(0xffff5555);

        mScroller = new Scroller(getContext());
    }


    /**
     * currentTabId is only used to pick each tab's image; it does not set the selected id, which
     * changes only through selectTab or state restore.
     */
    public void setTabs(List<SearchResultTabVo> items, String currentTabId) {
        removeAllViews();

        if (items == null || items.size() == 0) {
            selectedTabId = null;
            return;
        }

        tabItems = items;
        tabCount = tabItems.size();

        for (int i = 0; i < tabCount; i++) {
            addTab(i, StringUtils.getListUtil().getItem(items, i));
        }
        updateTabImages(currentTabId);
    }

    public boolean hasSameTabs(List<SearchResultTabVo> items) {
        if (tabItems == null) {
            return false;
        }
        return StringUtils.getListUtil().isEqual(tabItems, items);
    }

    private View addTab(int position, final SearchResultTabVo tabItem) {
        // The inflated root must be a ZZSimpleDraweeView, since updateTabImages casts each child
        // to that type.
        View container = LayoutInflater.from(getContext()).inflate(R.layout.aal, this, false);
        prefetchTabImages(tabItem.getSelectedImgUrl());
        prefetchTabImages(tabItem.getUnselectedImgUrl());

        container.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(tabItem.getTabId(), true);
            }
        });
        addView(container);
        return container;

    }

    /**
     * Nothing is prefetched when the converted URL is empty; the request is built from the URL as
     * given.
     */
    private void prefetchTabImages(String url) {
        String processedUrl = ImageUtils.convertImageUrl(url);
        if (StringUtils.getStringUtil().isNotEmpty(processedUrl, true)) {
            Fresco.getImagePipeline().prefetchToDiskCache(ImageRequest.fromUri(url), StringUtils.getAppUtil().getApplicationContext());
        }
    }

    private int tabCount;

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The layout editor preview and an empty strip draw only the children.
        if (isInEditMode() || tabCount == 0) {
            return;
        }
        drawIndicator(canvas);
    }

    private void drawIndicator(Canvas canvas) {
        if (selectedTabId == null) {
            return;
        }

        int left;
        int right;
        // While the Scroller runs, the bar follows its current x and another frame is requested,
        // so drawing repeats until the run ends.
        if (mScroller.computeScrollOffset()) {
            left = mScroller.getCurrX();
            right = left + indicatorWidth;
            postInvalidateOnAnimation();
        } else {
            View currentTabView = getChildAt(indexOfTab(selectedTabId));
            if (currentTabView == null) {
                return;
            }
            // center the indicator under the selected tab
            left = currentTabView.getLeft() + currentTabView.getWidth() / 2 - indicatorWidth / 2;
            right = left + indicatorWidth;
        }
        int indicatorLineHeight = indicatorHeight;
        int height = getHeight();

        indicatorRect.left = left;
        // The bar sits on the bottom edge above the bottom padding, and its corner radius is half
        // its height.
        indicatorRect.top = height - indicatorLineHeight - getPaddingBottom();
        indicatorRect.right = right;
        indicatorRect.bottom = height - getPaddingBottom();
        canvas.drawRoundRect(indicatorRect, indicatorLineHeight / 2, indicatorLineHeight / 2, rectPaint);
    }

    private String selectedTabId;

    /**
     * Linear search by equals; returns -1 when the id is absent or null, and every tab must have a
     * non-null id.
     */
    private int indexOfTab(String tabId) {
        int selectedIndex = -1;
        for (int i = 0; i < tabItems.size(); i++) {
            if (tabItems.get(i).getTabId().equals(tabId)) {
                selectedIndex = i;
                break;
            }
        }
        return selectedIndex;
    }

    /**
     * tabId must not be null and should name a tab in the current list; reselecting the current
     * tab returns false and does nothing.
     */
    public boolean selectTab(String tabId, boolean user) {

        if (tabId.equals(selectedTabId)) {
            return false;
        }
        final String lastTabId = selectedTabId;
        selectedTabId = tabId;
        int newSelectedIndex = indexOfTab(tabId);

        // callback
        if (tabChangedListener != null) {
            tabChangedListener.onTabChanged(getChildAt(newSelectedIndex), newSelectedIndex, tabItems.get(newSelectedIndex).getTabId(), user);
        }
        updateTabImages(tabId);
        // With no earlier selection, indexOfTab returns -1, and the animation then starts and ends
        // on the new tab.
        animateIndicatorTo(indexOfTab(lastTabId), newSelectedIndex);
        return true;
    }

    private void updateTabImages(String newSelectedTabId) {
        for (int i = 0; i < getChildCount(); i++) {
            ZZSimpleDraweeView imageView = (ZZSimpleDraweeView) getChildAt(i);
            SearchResultTabVo item = tabItems.get(i);
            if (!newSelectedTabId.equals(item.getTabId())) {
                ImageUtils.setImageUrl(imageView, item.getUnselectedImgUrl());
            } else {
                ImageUtils.setImageUrl(imageView, item.getSelectedImgUrl());
            }
        }
    }


    /**
     * The labeled block lets the unmeasured case skip the whole animation; drawIndicator then
     * places the bar directly from the tab's bounds. For a move from x 120 to x 260 the Scroller
     * runs a delta of 140 for its default duration.
     */
    private void animateIndicatorTo(final int from, final int to) {
        from: {
            View fromView = getChildAt(from == -1 ? to : from);
            // indicator view width is not set
            if (fromView.getWidth() == 0) {
                break from;
            }
            View toView = getChildAt(to);
            int fromWidth = fromView.getWidth();
            int fromX = fromView.getLeft() + fromWidth / 2 - indicatorWidth / 2;
            int toWidth = toView.getWidth();
            int toX = toView.getLeft() + toWidth / 2 - indicatorWidth / 2;
            mScroller.startScroll(fromX, 0, toX - fromX, 0);
            postInvalidateOnAnimation();
        }
    }

    public void setHomePageTabChangedListener(OnTabChangedListener tabChangedListener) {
        this.tabChangedListener = tabChangedListener;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Only the selected id comes back; images are not refreshed here, and the layout pass
        // redraws the bar.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        this.selectedTabId = savedState.selectedTabId;
        requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.selectedTabId = this.selectedTabId;
        return savedState;
    }

    /**
     * The parcel holds the parent state followed by the selected id, and the reading constructor
     * must consume them in the same order.
     */
    static class SavedState extends BaseSavedState {
        String selectedTabId;


        public SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            this.selectedTabId = in.readString();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeString(this.selectedTabId);
        }

        //required field that makes Parcelables from a Parcel
        public static final Creator<SavedState> CREATOR =
                new Creator<SavedState>() {
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
    }

    public interface OnTabChangedListener {

        /**
         * user is true when the change came from a tap on a tab.
         */
        void onTabChanged(View view, int position, String tabId, boolean user);
    }
}
