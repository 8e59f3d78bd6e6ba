package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tab titles over a ViewPager (the support or the androidx one): one title a page, taken
 * from the adapter's page titles; tapping a title shows its page, the selected title takes the
 * select color and an indicator line is drawn under it. Page changes are passed on to the listener
 * set with setOnPageChangeListener.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /** The pager the strip follows, whichever ViewPager class it is. */
    private interface Pager {
        int getCount();

        CharSequence getTitle(int position);

        int getCurrentItem();

        void setCurrentItem(int position);
    }

    private final LinearLayout tabsContainer;

    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Pager pager;

    private android.support.v4.view.ViewPager.OnPageChangeListener supportListener;

    private androidx.viewpager.widget.ViewPager.OnPageChangeListener androidxListener;

    private int currentPosition;

    private float currentPositionOffset;

    private int textColor = 0xFF666666;

    private int textSelectColor = 0xFF333333;

    private int indicatorHeight;

    private int scrollOffset;

    private int lastScrollX;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(tabsContainer);
        indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        scrollOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52, getResources().getDisplayMetrics());
        indicatorPaint.setColor(textSelectColor);
    }

    public void setViewPager(final android.support.v4.view.ViewPager viewPager) {
        if (viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        pager = new Pager() {
            public int getCount() {
                return viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
            }

            public CharSequence getTitle(int position) {
                return viewPager.getAdapter().getPageTitle(position);
            }

            public int getCurrentItem() {
                return viewPager.getCurrentItem();
            }

            public void setCurrentItem(int position) {
                viewPager.setCurrentItem(position);
            }
        };
        viewPager.addOnPageChangeListener(new android.support.v4.view.ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                onScrolled(position, positionOffset);
                if (supportListener != null) {
                    supportListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
                if (supportListener != null) {
                    supportListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (supportListener != null) {
                    supportListener.onPageScrollStateChanged(state);
                }
            }
        });
        notifyDataSetChanged();
    }

    public void setViewPager(final androidx.viewpager.widget.ViewPager viewPager) {
        if (viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        pager = new Pager() {
            public int getCount() {
                return viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
            }

            public CharSequence getTitle(int position) {
                return viewPager.getAdapter().getPageTitle(position);
            }

            public int getCurrentItem() {
                return viewPager.getCurrentItem();
            }

            public void setCurrentItem(int position) {
                viewPager.setCurrentItem(position);
            }
        };
        viewPager.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                onScrolled(position, positionOffset);
                if (androidxListener != null) {
                    androidxListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
                if (androidxListener != null) {
                    androidxListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (androidxListener != null) {
                    androidxListener.onPageScrollStateChanged(state);
                }
            }
        });
        notifyDataSetChanged();
    }

    public void setOnPageChangeListener(android.support.v4.view.ViewPager.OnPageChangeListener listener) {
        this.supportListener = listener;
    }

    public void setOnPageChangeListener(androidx.viewpager.widget.ViewPager.OnPageChangeListener listener) {
        this.androidxListener = listener;
    }

    /**
     * Rebuilds the titles from the pager's adapter.
     */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        if (pager == null) {
            return;
        }
        int count = pager.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(pager.getTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
        }
        currentPosition = pager.getCurrentItem();
        selectTab(currentPosition);
    }

    /** The title view of a page, or null when there is none at that position. */
    public View getTabView(int position) {
        if (position < 0 || position >= tabsContainer.getChildCount()) {
            return null;
        }
        return tabsContainer.getChildAt(position);
    }

    public void setTextColorResource(int resId) {
        this.textColor = getResources().getColor(resId);
        selectTab(currentPosition);
    }

    public void setTextColor(int color) {
        this.textColor = color;
        selectTab(currentPosition);
    }

    public void setTextSelectColor(int color) {
        this.textSelectColor = color;
        indicatorPaint.setColor(color);
        selectTab(currentPosition);
    }

    /** Distance kept between the strip's left edge and the selected title when it scrolls. */
    public void setScrollOffset(int scrollOffsetPx) {
        this.scrollOffset = scrollOffsetPx;
        invalidate();
    }

    public int getScrollOffset() {
        return scrollOffset;
    }

    void selectTab(int position) {
        currentPosition = position;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            View child = tabsContainer.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(i == position ? textSelectColor : textColor);
            }
        }
        invalidate();
    }

    void onScrolled(int position, float positionOffset) {
        currentPosition = position;
        currentPositionOffset = positionOffset;
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            int newScrollX = tab.getLeft() + (int) (positionOffset * tab.getWidth());
            if (position > 0 || positionOffset > 0) {
                newScrollX -= scrollOffset;
            }
            if (newScrollX != lastScrollX) {
                lastScrollX = newScrollX;
                scrollTo(newScrollX, 0);
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentPosition);
        if (isInEditMode() || tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = tabsContainer.getChildAt(currentPosition + 1);
        if (currentPositionOffset > 0f && next != null) {
            left = currentPositionOffset * next.getLeft() + (1f - currentPositionOffset) * left;
            right = currentPositionOffset * next.getRight() + (1f - currentPositionOffset) * right;
        }
        int height = getHeight();
        canvas.drawRect(left, height - indicatorHeight, right, height, indicatorPaint);
    }
}
