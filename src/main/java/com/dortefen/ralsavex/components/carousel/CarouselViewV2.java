/*
 * Wraps an AutoScrollViewPager in a FrameLayout to show a list of CarouselVo items, paging
 * automatically only when there are two or more. The XML constructor reads a width/height ratio
 * and a carousel type before init(), so the adapter built there gets the type and onMeasure can
 * derive the height from the width. setCarouselDatas is the main entry: it stops scrolling, hands
 * the list to the shared adapter, sets that adapter on the pager again and restarts scrolling only
 * for two or more items. Most other setters forward straight to the pager. Most methods first call
 * PatchProxy.proxy and, when the result reports isSupported, return at once (with the proxied
 * value where they have one) without running their own body.
 */
package com.dortefen.ralsavex.components.carousel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.view.AutoScrollViewPager;
import com.dortefen.ralsavex.view.IListItemListener;
import com.dortefen.ralsavex.view.home.CenterViewPager;
import com.dortefen.ralsavex.vo.CarouselVo;

import app.resources.values.Styleable;

import java.util.ArrayList;
import java.util.List;

/**
 * Carousel view
 */
public class CarouselViewV2 extends FrameLayout implements CenterViewPager.OnPageChangeListener {
    /**
     * Height is width divided by this value, applied in onMeasure; zero (the attribute default,
     * and the value in the one-argument constructor) leaves the measured height as is.
     */
    private float paramWhRatio;
    /**
     * Read before init() so the adapter receives it; the one-argument constructor leaves it at 0.
     */
    private int paramCarouselType;

    /**
     * One adapter serves for the view's life; setCarouselDatas swaps its data and sets it on the
     * pager again rather than building a new one.
     */
    private CarouselPagerAdapterV2 mAdapter;
    private AutoScrollViewPager mAutoScrollViewPager;
    /**
     * Kept with mListener and passed to the adapter together with it.
     */
    private int mPosition;
    /**
     * Set by the attach and detach callbacks below; isAttachedToWindow reports this flag rather
     * than the framework's own state.
     */
    private boolean mIsAttached = false;
    private IListItemListener mListener;
    /**
     * Holds the caller's list as assigned in setCarouselDatas and stays null until the first
     * non-null list, so getItemCount and canScrollHorizontally treat null as empty.
     */
    private List<CarouselVo> mCarouselDatas;
    /**
     * Passed as the redirect argument to each PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Constructor
     *
     * @param context context
     * @param attrs   attrs
     */
    public CarouselViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.CarouselViewV2);

        // index 1: width/height ratio, index 0: carousel type
        paramWhRatio = typedArray.getFloat(1, 0);
        paramCarouselType = typedArray.getInteger(0, 0);

        // Both values are read before recycling; the TypedArray must not be used after this.
        typedArray.recycle();

        // Must follow the attribute reads, since init passes paramCarouselType to the adapter.
        init();
    }

    /**
     * Constructor
     *
     * @param context context
     */
    public CarouselViewV2(Context context) {
        super(context);
        // Without attributes, ratio and type stay 0, so no aspect-ratio sizing is applied.
        init();
    }

    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4141, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mAutoScrollViewPager = new AutoScrollViewPager(getContext());
        // The adapter starts empty and is not set on the pager here; the pager only gets it in
        // setCarouselDatas.
        mAdapter = new CarouselPagerAdapterV2(new ArrayList<CarouselVo>(), paramCarouselType);

        // The pager fills this frame in both dimensions, so its height follows the ratio applied
        // in onMeasure.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        this.addView(mAutoScrollViewPager, layoutParams);
    }

    /**
     * 停止轮播
     */
    private void stopAutoScroll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4149, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mAutoScrollViewPager.stopAutoScroll();
    }

    /**
     * can scroll horizontally
     *
     * @param i direction
     * @return can scroll horizontally or not
     */
    @Override
    public boolean canScrollHorizontally(int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 4157, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The direction argument is ignored: true only with two or more items, false for a null,
        // empty or single-item list.
        return mCarouselDatas != null && mCarouselDatas.size() > 1;
    }

    @Override
    public boolean isAttachedToWindow() {
        return mIsAttached;
    }

    @Override
    public void onAttachedToWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4138, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onAttachedToWindow();
        mIsAttached = true;
    }

    @Override
    public void onDetachedFromWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4139, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDetachedFromWindow();
        mIsAttached = false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 4140, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The first pass measures normally to learn the width the parent allows.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Example: measured width 1080 with ratio 2.0 gives an exact height of 540; the width spec
        // is passed on unchanged, so only the height is forced.
        if (paramWhRatio > 0) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) (getMeasuredWidth() * 1.0f / paramWhRatio), MeasureSpec.EXACTLY));
        }
    }

    /**
     * 设置边界动画
     *
     * @param border border
     */
    public void setBorderAnimation(boolean border) {
        if (PatchProxy.proxy(new Object[]{new Byte(border ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4155, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mAutoScrollViewPager.setBorderAnimation(border);
    }

    /**
     * 设置数据
     *
     * @param datas    轮播数据列表
     */
    public void setCarouselDatas(List<CarouselVo> datas) {
        if (PatchProxy.proxy(new Object[]{datas}, this, changeQuickRedirect, false, 4146, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null list is ignored, leaving the previous data and scroll state in place.
        if (datas == null) {
            return;
        }
        // Scrolling stops first and restarts below only for more than one item, so shrinking to
        // one or zero items leaves the pager still.
        stopCarousel();
        mCarouselDatas = datas;
        mAdapter.setDatas(datas);
        mAutoScrollViewPager.setAdapter(mAdapter);
        // For two or more items startCarousel both starts scrolling and notifies the adapter;
        // otherwise, including an empty list, only the notify runs.
        if (datas.size() > 1) {
            startCarousel();
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置是否启用循环
     *
     * @param cycle cycle
     */
    public void setCycle(boolean cycle) {
        if (PatchProxy.proxy(new Object[]{new Byte(cycle ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4152, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mAutoScrollViewPager.setCycle(cycle);
    }

    /**
     * 设置滑动方向
     *
     * @param direction 动画方向
     */
    public void setDirection(int direction) {
        if (PatchProxy.proxy(new Object[]{new Integer(direction)}, this, changeQuickRedirect, false, 4151, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mAutoScrollViewPager.setDirection(direction);
    }

    /**
     * 设置滚动间隔
     *
     * @param interval interval
     */
    public void setInterval(final long interval) {
        if (PatchProxy.proxy(new Object[]{new Long(interval)}, this, changeQuickRedirect, false, 4150, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mAutoScrollViewPager.setInterval(interval);
    }

    public void setItemClickListener(IListItemListener itemClickListener, int position) {
        if (PatchProxy.proxy(new Object[]{itemClickListener, new Integer(position)}, this, changeQuickRedirect, false, 4143, new Class[]{IListItemListener.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mListener = itemClickListener;
        mPosition = position;
        // The adapter is null only if init returned early on the proxy path; normally it already
        // exists here.
        if (mAdapter != null) {
            mAdapter.setItemClickListener(mListener, position);
        }
    }

    /**
     * Add a OnPageChangeListener for the mAutoScrollViewPager
     *
     * @param listener listener
     */
    public void setPageChangeListener(CenterViewPager.OnPageChangeListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 4142, new Class[]{CenterViewPager.OnPageChangeListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Listeners are added to the pager, not replaced, so each call registers one more.
        if (mAutoScrollViewPager != null) {
            mAutoScrollViewPager.addOnPageChangeListener(listener);
        }
    }

    /**
     * set slide border mode
     *
     * @param mode mode
     */
    public void setSlideBorderMode(int mode) {
        if (PatchProxy.proxy(new Object[]{new Integer(mode)}, this, changeQuickRedirect, false, 4154, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mAutoScrollViewPager.setSlideBorderMode(mode);
    }

    /**
     * 设置触摸时是否停止滚动
     *
     * @param stopScrollWhenTouch value
     */
    public void setStopScrollWhenTouch(boolean stopScrollWhenTouch) {
        if (PatchProxy.proxy(new Object[]{new Byte(stopScrollWhenTouch ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4153, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mAutoScrollViewPager.setStopScrollWhenTouch(stopScrollWhenTouch);
    }

    /**
     * 开始自动滚动
     */
    public void startAutoScroll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4147, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mAutoScrollViewPager.startAutoScroll();
    }

    /**
     * 开始轮播
     */
    public void startCarousel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4144, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Checked so a carousel that is already scrolling is not restarted; the adapter is
        // notified either way.
        if (!mAutoScrollViewPager.isAutoScroll()) {
            startAutoScroll();
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 停止轮播
     */
    public void stopCarousel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4145, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Public entry that delegates to the private stopAutoScroll.
        stopAutoScroll();
    }

    /**
     * 延迟开始自动滚动
     *
     * @param delay delay
     */
    private void startAutoScroll(int delay) {
        if (PatchProxy.proxy(new Object[]{new Integer(delay)}, this, changeQuickRedirect, false, 4148, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mAutoScrollViewPager.startAutoScroll(delay);
    }

    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4156, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Counts the last list given to setCarouselDatas; 0 before any list is set.
        return mCarouselDatas != null ? mCarouselDatas.size() : 0;
    }

    /**
     * These page-change callbacks are empty; listeners passed to setPageChangeListener are added
     * to the pager itself.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
