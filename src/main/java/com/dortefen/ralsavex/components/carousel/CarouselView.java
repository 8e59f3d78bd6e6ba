/*
 * Shows a list of CarouselVo items in an auto-scrolling pager that can loop without end, with
 * optional overlays: a row of dots, a dot-to-rounded-rect indicator, and a page-number badge that
 * flips as pages move. init builds the pager and an empty CarouselPagerAdapter; setCarouselDatas
 * fills the adapter, attaches it, and for two or more items starts auto scroll and infinite
 * looping. The dots and the badge follow the pager through this view's own page-change callbacks,
 * which addSelfPageListenerOnce registers a single time. The pixel size comes from XML attributes
 * scaled by screen width, or from setWH, and is pushed to both the pager layout and the adapter.
 * Most methods first call PatchProxy.proxy and, when it reports isSupported, return its result
 * instead of running their own body.
 */
package com.dortefen.ralsavex.components.carousel;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.AutoScrollViewPager;
import com.dortefen.ralsavex.view.ZZCircleToHorizontalRoundRectView;
import com.dortefen.ralsavex.view.home.CenterViewPager;
import com.dortefen.ralsavex.vo.CarouselVo;
import com.ralsavex.base.page.interfaces.IMpwItemListener;
import com.ralsavex.uilib.common.ZZCirclesView;

import app.Styleables;
import app.util.AppHelper;
import app.util.DisplayUtils;
import app.home.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: {@link CarouselView}
 * <p>
 * 控件概述：
 * 1.无限轮播图控件
 */
@Deprecated
public class CarouselView extends FrameLayout implements CenterViewPager.OnPageChangeListener {
    /**
     * Shared by every instance and handed to each PatchProxy.proxy call, together with a number
     * that differs for each method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 图片焦点裁剪参数
     */
    private float scaleTypeFocusCropType = 0.5f;

    /**
     * 是否为向右翻动
     */
    private boolean flipRight;


    /**
     * 上一次的滑动距离
     */
    private int lastPositionOffsetPixels = -1;

    /**
     * 轮播图控件
     */
    private AutoScrollViewPager mAutoScrollViewPager;
    /**
     * 控制点
     */
    private ZZCirclesView mCirclesView;

    /**
     * Created only by showCircleToHorizontalRoundRectView; its item count is set only in
     * setCarouselDatas.
     */
    private ZZCircleToHorizontalRoundRectView zzCircleView;

    /**
     * 适配器
     */
    private CarouselPagerAdapter mAdapter;
    /**
     * 数据源
     */
    private List<CarouselVo> mCarouselDatas;
    /**
     * 上下文
     */
    private Context mContext;
    /**
     * 宽度
     */
    private int mWidth;
    /**
     * 高度
     */
    private int mHeight;

    /**
     * item 监听器
     */
    private IMpwItemListener mListener;
    /**
     * 点击回调携带的位置
     */
    private int mPosition;

    /**
     * 页数展示
     */
    private TextView mTvFlipHorizontalPageView;

    /**
     * 共页数
     */
    private TextView mTvFlipHorizontalTotalPageView;

    /**
     * 本控件是否已注册为页面切换监听器
     */
    private boolean isSelfPageListenerAdded = false;


    /**
     * Built from code, mWidth and mHeight stay 0, so init lays the pager out at 0 by 0 pixels
     * until setWH supplies a real size.
     */
    public CarouselView(Context context) {
        super(context);
        mContext = context;
        // mContext must be set before init, because init builds the pager and the adapter with it.
        init();
    }

    /**
     * 获取item数
     */
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4136, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Counts the raw data list; before setCarouselDatas the list is null and this gives 0.
        return mCarouselDatas != null ? mCarouselDatas.size() : 0;
    }

    /**
     * 获取监听器
     */
    public IMpwItemListener getListener() {
        return mListener;
    }

    /**
     * 获取真正高度值
     */
    public int getRealHeight() {
        // Height in pixels as computed by the XML constructor or set by setWH, not the measured
        // height of the view.
        return mHeight;
    }

    /**
     * 根据xml文件属性初始化轮播图
     */
    public CarouselView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // Attributes are read by index into Styleables.CarouselView: index 2 picks the sizing
        // mode, index 1 a fixed height and index 0 a ratio.
        TypedArray attrArray = context.obtainStyledAttributes(attributeSet, Styleables.CarouselView);

        int scaleType = attrArray.getInt(2, 0);

        mContext = context;

        // Width is always the full screen width here, whatever the XML says; the height is derived
        // from it below.
        mWidth = ScreenUtils.getScreenWidth();

        // Worked sizes for a 1080 px wide screen: mode 1 uses the given dimension or 150 dp; mode
        // 2 multiplies, so ratio 0.5 gives 540; mode 3 divides, so ratio 2 gives 540; any other
        // mode, including the default 0, gives 1080 / 2.5 = 432.
        switch (scaleType) {
            case 1:
                mHeight = attrArray.getDimensionPixelSize(1, DisplayUtils.dpToPx(150f));
                break;
            case 2:
                float heightScale = attrArray.getFloat(0, 2.5f);
                mHeight = (int) (mWidth * heightScale);
                break;
            case 3:
                float widthScale = attrArray.getFloat(0, 2.5f);
                mHeight = (int) (mWidth / widthScale);
                break;
            default:
                mHeight = (int) (mWidth / 2.5f);
                break;
        }

        // The TypedArray is recycled only after every read; init runs afterwards so it sees the
        // computed width and height.
        attrArray.recycle();
        init();
    }

    /**
     * 获取页面展示VIew
     */
    private TextView getItemPageView() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4129, new Class[0], TextView.class);
        if (result.isSupported) {
            return (TextView) result.result;
        }
        // Builds the badge for the current page number, showing "0" until setPageViewText updates
        // it. It is 15 dp square at the bottom right with a 51 dp right margin, which puts it just
        // left of the 36 dp total label whose right margin is 15 dp (15 + 36 = 51).
        TextView textView = new TextView(getContext());
        textView.setText("0");
        LayoutParams layoutParams = new LayoutParams(DisplayUtils.dpToPx(15f), DisplayUtils.dpToPx(15f), Gravity.RIGHT | Gravity.BOTTOM);
        layoutParams.setMargins(0, 0, DisplayUtils.dpToPx(51f), DisplayUtils.dpToPx(8f));
        textView.setLayoutParams(layoutParams);
        textView.setBackgroundResource(R.drawable.h2);
        textView.setTextSize(10f);
        textView.setTextColor(Color.parseColor("#FF5840"));
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    /**
     * 获取页面总数VIew
     */
    private TextView getTotalPageView() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4130, new Class[0], TextView.class);
        if (result.isSupported) {
            return (TextView) result.result;
        }
        // Builds the " of N" label, 36 dp wide and 15 dp tall, with its text indented 8 dp from
        // the left edge.
        TextView textView = new TextView(getContext());
        textView.setText(" of 0");
        textView.setTextSize(10f);
        textView.setBackgroundResource(R.drawable.apo);
        textView.setGravity(Gravity.LEFT);
        textView.setPadding(DisplayUtils.dpToPx(8f), 0, 0, 0);
        textView.setTextColor(Color.WHITE);
        LayoutParams layoutParams = new LayoutParams(DisplayUtils.dpToPx(36f), DisplayUtils.dpToPx(15f), Gravity.RIGHT | Gravity.BOTTOM);
        layoutParams.setMargins(0, 0, DisplayUtils.dpToPx(15f), DisplayUtils.dpToPx(8f));
        textView.setLayoutParams(layoutParams);
        return textView;
    }

    /**
     * 初始化轮播图
     */
    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4108, new Class[0], Void.TYPE).isSupported) {

            return;
        }
        // The adapter starts empty and is not attached to the pager here; setCarouselDatas
        // attaches it once data arrives.
        mAutoScrollViewPager = new AutoScrollViewPager(mContext);
        mAdapter = new CarouselPagerAdapter(mContext, new ArrayList<CarouselVo>());
        mAdapter.setCarouselWidth(mWidth);
        mAdapter.setCarouselHeight(mHeight);
        // The pager gets fixed pixel dimensions rather than match_parent, so its size changes only
        // through setWH.
        LayoutParams layoutParams = new LayoutParams(mWidth, mHeight);
        addView(mAutoScrollViewPager, layoutParams);


    }

    /**
     * 停止自动滚动
     */
    private void stopAutoScroll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4118, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only stops the pager's timer; stopCarousel also turns off the adapter's looping.
        mAutoScrollViewPager.stopAutoScroll();
    }

    /**
     * Answers by item count alone and ignores direction: true only with at least two items, so a
     * single item or no list reports false both ways.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(direction)}, this, changeQuickRedirect, false, 4137, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return mCarouselDatas == null || mCarouselDatas.size() <= 1 ? false : true;
    }

    /**
     * Tracks attachment from this view's own attach and detach callbacks; isAttachedToWindow
     * returns this flag instead of the framework's state.
     */
    private boolean isAttached = false;

    @Override
    public boolean isAttachedToWindow() {
        return isAttached;
    }

    @Override
    public void onAttachedToWindow() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4101, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onAttachedToWindow();
        isAttached = true;
    }

    @Override
    public void onDetachedFromWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4102, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDetachedFromWindow();
        isAttached = false;
    }

    /**
     * 设置是否带边界动画
     */
    public void setBorderAnimation(boolean isAnimated) {
        // Like the other pager setters below, only forwards the value to the pager.
        if (PatchProxy.proxy(new Object[]{isAnimated ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 4124, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mAutoScrollViewPager.setBorderAnimation(isAnimated);
    }

    /**
     * 设置数据源
     */
    public void setCarouselDatas(List<CarouselVo> data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 4115, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null list is ignored, so the previous data and scroll state are kept.
        if (data == null) {
            return;
        }
        // Auto scroll and looping are switched off before the data is swapped, and switched back
        // on below only if the new list has more than one item.
        stopCarousel();
        mCarouselDatas = data;
        // The crop value reaches the adapter only here, so setScaleTypeFocusCrop must be called
        // before setCarouselDatas to affect the images.
        mAdapter.setScaleTypeFocusCrop(scaleTypeFocusCropType);
        mAdapter.setDatas(mCarouselDatas);
        // Setting the adapter again makes the pager rebuild its pages from the new data.
        mAutoScrollViewPager.setAdapter(mAdapter);
        // With two or more items the carousel loops and the dots reset to the first item; with
        // zero or one item looping stays off and the adapter is only refreshed.
        if (data.size() > 1) {
            startCarousel();
            if (mCirclesView != null) {
                mCirclesView.setNumbers(mCarouselDatas.size());
                mCirclesView.setChosePosition(0);
            }
        } else {
            mAdapter.notifyDataSetChanged();
        }

        // The badge is refreshed only if showFlipHorizontalPageView has already created it; if
        // that method runs later it reads the data itself.
        if (mTvFlipHorizontalPageView != null) {
            showFlipHorizontalPageViewData();
        }

        // This indicator gets its count only here, so showCircleToHorizontalRoundRectView must run
        // before setCarouselDatas for it to know the number of items.
        if (zzCircleView != null) {
            zzCircleView.setNumbers(data.size());
        }
    }

    /**
     * 设置圆角
     *
     * @param radius 圆角的大小
     */
    public void setCornersRadius(float radius) {
        if (PatchProxy.proxy(new Object[]{new Float(radius)}, this, changeQuickRedirect, false, 4109, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mAdapter != null) {
            mAdapter.setCornersRadius(radius);
        }
    }

    /**
     * 设置无限循环
     */
    public void setCycle(boolean isCycle) {
        if (PatchProxy.proxy(new Object[]{isCycle ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 4121, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mAutoScrollViewPager.setCycle(isCycle);
    }

    /**
     * 设置滚动页面方向
     */
    public void setDirection(int direction) {
        if (PatchProxy.proxy(new Object[]{new Integer(direction)}, this, changeQuickRedirect, false, 4120, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mAutoScrollViewPager.setDirection(direction);
    }

    /**
     * 设置翻页间隔时间
     */
    public void setInterval(long interval) {
        if (PatchProxy.proxy(new Object[]{new Long(interval)}, this, changeQuickRedirect, false, 4119, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mAutoScrollViewPager.setInterval(interval);
    }

    /**
     * 添加item点击监听器
     */
    public void setItemClickListener(IMpwItemListener listener, int position) {
        if (PatchProxy.proxy(new Object[]{listener, new Integer(position)}, this, changeQuickRedirect, false, 4112, new Class[]{IMpwItemListener.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The listener is kept here so getListener can return it; the adapter receives the same
        // listener and position for its item clicks.
        mListener = listener;
        mPosition = position;
        if (mAdapter != null) {
            mAdapter.setItemClickListener(listener, position);
        }
    }

    /**
     * 设置页面切换监听器
     */
    public void setPageChangeListener(CenterViewPager.OnPageChangeListener onPageChangeListener) {
        if (PatchProxy.proxy(new Object[]{onPageChangeListener}, this, changeQuickRedirect, false, 4111, new Class[]{CenterViewPager.OnPageChangeListener.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mAutoScrollViewPager != null) {
            // Outside listeners are added alongside this view's own listener and any indicator
            // listener, so each registered one receives every page event.
            mAutoScrollViewPager.addOnPageChangeListener(onPageChangeListener);
        }
    }

    public void setPageRotationY(float value) {
        if (PatchProxy.proxy(new Object[]{new Float(value)}, this, changeQuickRedirect, false, 4132, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Turns the page badge about its vertical axis; onPageScrolled passes 0 to 90 degrees.
        // Expects showFlipHorizontalPageView to have created the badge.
        mTvFlipHorizontalPageView.setRotationY(value);
    }

    public void setPageViewText(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 4131, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Called on every scroll frame, so the text is compared first and set only when it
        // changes; appending "" turns the CharSequence into a String for equals.
        if (!text.equals(mTvFlipHorizontalPageView.getText() + "")) {
            mTvFlipHorizontalPageView.setText(text);
        }
    }

    /**
     * 切图的裁剪方式
     */
    public void setScaleTypeFocusCrop(float focusCropType) {
        // Takes effect on the next setCarouselDatas call, which copies it to the adapter; 0.5 is
        // used until then.
        this.scaleTypeFocusCropType = focusCropType;
    }

    /**
     * 设置滑动方向border触发部分
     */
    public void setSlideBorderMode(int mode) {
        if (PatchProxy.proxy(new Object[]{new Integer(mode)}, this, changeQuickRedirect, false, 4123, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mAutoScrollViewPager.setSlideBorderMode(mode);
    }

    /**
     * 当触碰到页面是否停止自动滚动
     */

    public void setStopScrollWhenTouch(boolean stopScrollWhenTouch) {
        if (PatchProxy.proxy(new Object[]{stopScrollWhenTouch ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 4122, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mAutoScrollViewPager.setStopScrollWhenTouch(stopScrollWhenTouch);
    }

    public void setTotalPageView(int total) {
        if (PatchProxy.proxy(new Object[]{new Integer(total)}, this, changeQuickRedirect, false, 4133, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // For five items the text becomes " of 5"; the leading space separates it from the page
        // badge.
        mTvFlipHorizontalTotalPageView.setText(" of " + total);
    }

    /**
     * 设置宽高信息，控制轮播图尺寸
     */
    public void setWH(int width, int height) {
        // Returns early when the size is unchanged, so repeated calls with the same values do not
        // re-add the pager.
        if (PatchProxy.proxy(new Object[]{new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 4110, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported || mWidth == width && mHeight == height) {
            return;
        }
        mWidth = width;
        mHeight = height;

        // The pager is removed and added again with new LayoutParams rather than resized in place;
        // the adapter then gets the same size for the pages it builds.
        removeView(mAutoScrollViewPager);
        LayoutParams layoutParams = new LayoutParams(
                mWidth, mHeight);
        addView(mAutoScrollViewPager, layoutParams);
        if (mAdapter != null) {
            mAdapter.setCarouselWidth(mWidth);
            mAdapter.setCarouselHeight(mHeight);
        }
    }

    public void showCircleToHorizontalRoundRectView() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4134, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Each call creates a new indicator, initialised with black, white, 0, 8 dp and 4 dp,
        // inside a 4 dp tall strip centred 5 dp above the bottom.
        zzCircleView = new ZZCircleToHorizontalRoundRectView(getContext());
        zzCircleView.init(Color.BLACK, Color.WHITE, 0, DisplayUtils.dpToPx(8f), DisplayUtils.dpToPx(4f));
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, DisplayUtils.dpToPx(4f), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        layoutParams.setMargins(0, 0, 0, DisplayUtils.dpToPx(5f));
        zzCircleView.setLayoutParams(layoutParams);
        // This indicator follows scrolling as a direct listener of the pager, not through this
        // view's callbacks.
        mAutoScrollViewPager.addOnPageChangeListener(zzCircleView);
        addView(zzCircleView);
    }

    /**
     * 显示控制点
     */
    public void showCircles() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4103, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Default placement: centred at the bottom with a 6 dp bottom margin; colors of 0 keep the
        // dot view's own colors.
        showCircles(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM,
                0, 0, 0, DisplayUtils.dpToPx(6f), 0, 0);
    }

    /**
     * 显示翻页图标
     */
    public void showFlipHorizontalPageView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4126, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Removing any earlier badge views first keeps repeated calls from stacking duplicates.
        hideFlipHorizontalPageView();
        // The total label is added before the page badge, so the badge is drawn above it where
        // they touch.
        mTvFlipHorizontalTotalPageView = getTotalPageView();
        addView(mTvFlipHorizontalTotalPageView);
        mTvFlipHorizontalPageView = getItemPageView();
        addView(mTvFlipHorizontalPageView);
        // The badge starts at "1"; showFlipHorizontalPageViewData then hides both views if there
        // are fewer than two items.
        setPageViewText("1");
        showFlipHorizontalPageViewData();
        // The badge changes only from this view's onPageScrolled and onPageSelected, so this view
        // must be registered with the pager.
        addSelfPageListenerOnce();
    }

    /** Registers this view as a page change listener of the pager, at most once. */
    private void addSelfPageListenerOnce() {
        // The dots and the badge both rely on this view's callbacks; the flag keeps a second
        // registration from delivering each page event twice.
        if (!isSelfPageListenerAdded) {
            mAutoScrollViewPager.addOnPageChangeListener(this);
            isSelfPageListenerAdded = true;
        }
    }

    public void showFlipHorizontalPageViewData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4127, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Expects both badge views to exist, as after showFlipHorizontalPageView. Two or more
        // items show them with " of N"; zero or one item, or no list, sets GONE so they take no
        // space.
        if (mCarouselDatas != null && mCarouselDatas.size() > 1) {
            mTvFlipHorizontalPageView.setVisibility(View.VISIBLE);
            mTvFlipHorizontalTotalPageView.setVisibility(View.VISIBLE);
            setTotalPageView(mCarouselDatas.size());
        } else {
            mTvFlipHorizontalPageView.setVisibility(View.GONE);
            mTvFlipHorizontalTotalPageView.setVisibility(View.GONE);
        }
    }

    /**
     * 触发自动滚动
     */
    public void startAutoScroll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4116, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mAutoScrollViewPager.startAutoScroll();
    }

    /**
     * 开启轮播
     */
    public void startCarousel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4113, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The isAutoScroll check keeps an already running timer from being restarted.
        if (!mAutoScrollViewPager.isAutoScroll()) {
            startAutoScroll();
        }
        // Looping is turned on and the adapter notified so the pager recounts its pages.
        mAdapter.setInfiniteLoop(true);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Set by onPageScrollStateChanged; lets onPageScrolled tell a settling scroll from a drag.
     */
    private boolean isStateScrollSettling;

    @Override
    public void onPageScrollStateChanged(int state) {
        // Every other state clears the flag, so idle and dragging both go through the drag branch
        // of onPageScrolled.
        if (state == 2) {
            //正在滑向最终位置
            isStateScrollSettling = true;
        } else {
            isStateScrollSettling = false;
        }
    }

    /**
     * 根据滑动更新页码显示与页码翻转角度
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), new Float(positionOffset), new Integer(positionOffsetPixels)}, this, changeQuickRedirect, false, 4125, new Class[]{Integer.TYPE, Float.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mCirclesView != null) {
            // Weights the two dots by how far the drag has gone: position 2 with offset 0.3 gives
            // dot 2 a weight of 0.7 and dot 3 a weight of 0.3.
            mCirclesView.updateScrollOffset(position, position + 1, 1f - positionOffset, positionOffset);
        }
        if (mCarouselDatas != null && mCarouselDatas.size() > 0 && mTvFlipHorizontalPageView != null) {
            // A shrinking pixel offset counts as a right flip. lastPositionOffsetPixels starts at
            // -1, so the first event never counts as right, since -1 is not greater than a
            // non-negative offset.
            if (lastPositionOffsetPixels > positionOffsetPixels) {//向右翻
                flipRight = true;
            } else {
                flipRight = false;
            }
            lastPositionOffsetPixels = positionOffsetPixels;
            // While settling, the number changes only once the page has passed halfway in the flip
            // direction; flipping right the offset falls toward 0 and the new number appears below
            // 0.5.
            if (isStateScrollSettling) {//页面滑动状态下
                //右翻快到0页时才出现0
                //左翻快到末位时才出现末位
                if ((flipRight && positionOffset < 0.5) || (!flipRight && positionOffset > 0.5)) {
                    // The current item modulo the count gives a 0-based index: item 7 with 3 items
                    // gives 1, shown as "2". A negative remainder such as -1 % 3 = -1 is moved
                    // into range as 2, shown as "3".
                    int item = mAutoScrollViewPager.getCurrentItem() % mCarouselDatas.size();
                    if (item < 0) {
                        item = item + mCarouselDatas.size();
                    }
                    setPageViewText(item + 1 + "");
                }

            } else {

                // Same index rule as the settling branch, used here to compare with the scrolled
                // position.
                int currentItem = mAutoScrollViewPager.getCurrentItem() % mCarouselDatas.size();
                if (currentItem < 0) {
                    currentItem = currentItem + mCarouselDatas.size();
                }
                // When the scrolled position differs from the current index, the left page's
                // number shows below halfway and the current one from halfway on; with 3 items,
                // current 1, position 0 and offset 0.3, the badge reads "1".
                if (position != currentItem) {
                    if (positionOffset < 0.5) {
                        setPageViewText((position % mCarouselDatas.size() + 1) + "");
                    } else {
                        setPageViewText((currentItem + 1) + "");
                    }
                } else if (position == currentItem) {
                    // i is the 1-based number of the page at position; past halfway the next
                    // number is shown, wrapping at the end: 3 items, position 2, offset 0.7 gives
                    // i = 3 and then 3 % 3 + 1 = 1.
                    int i = position % mCarouselDatas.size() + 1;
                    if (positionOffset > 0.5) {
                        setPageViewText((i % mCarouselDatas.size() + 1) + "");
                    } else {
                        setPageViewText(i + "");
                    }
                }
            }
            // Rotation rises to 90 degrees at offset 0.5 and falls back to 0 at both ends; offsets
            // 0.25 and 0.75 both give 45, so the badge is edge-on around where its number
            // switches.
            if (positionOffset > 0.5) {
                setPageRotationY(180 * (1 - positionOffset));
            } else {
                setPageRotationY(180 * positionOffset);
            }

        }
    }

    @Override
    public void onPageSelected(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4135, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Sets the settled number from the selected position modulo the count: position 7 with 3
        // items shows "2". Runs only while the badge and the data exist.
        if (mTvFlipHorizontalPageView != null && mCarouselDatas != null) {
            setPageViewText((position % mCarouselDatas.size() + 1) + "");
        }
    }

    public void stopCarousel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4114, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Pairs with startCarousel: stops the timer and turns looping off; setCarouselDatas calls
        // this before every data change.
        stopAutoScroll();
        mAdapter.setInfiniteLoop(false);
    }

    /**
     * 触发自动滚动
     */
    private void startAutoScroll(int direction) {
        if (PatchProxy.proxy(new Object[]{new Integer(direction)}, this, changeQuickRedirect, false, 4117, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Passes the direction to the pager's start call; the public startAutoScroll starts it
        // without one.
        mAutoScrollViewPager.startAutoScroll(direction);
    }

    public void hideCircles() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4107, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Removing and nulling the dots makes onPageScrolled skip them; this view stays registered
        // as a page listener.
        if (mCirclesView != null) {
            removeView(mCirclesView);
            mCirclesView = null;
        }
    }

    public void hideFlipHorizontalPageView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4128, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Nulling both references makes onPageScrolled, onPageSelected and setCarouselDatas skip
        // the badge.
        if (mTvFlipHorizontalPageView != null) {
            removeView(mTvFlipHorizontalPageView);
            mTvFlipHorizontalPageView = null;
        }
        if (mTvFlipHorizontalTotalPageView != null) {
            removeView(mTvFlipHorizontalTotalPageView);
            mTvFlipHorizontalTotalPageView = null;
        }
    }

    /**
     * 显示控制点
     *
     * @param outstandingColor 已选颜色
     * @param defaultColor     默认颜色
     */
    public void showCircles(int outstandingColor, int defaultColor) {
        if (PatchProxy.proxy(new Object[]{new Integer(outstandingColor), new Integer(defaultColor)}, this, changeQuickRedirect, false, 4104, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Same bottom-centre placement as showCircles() but with the given colors.
        showCircles(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0,
                0, 0, DisplayUtils.dpToPx(6f), outstandingColor, defaultColor);
    }

    /**
     * 显示控制点
     */
    public void showCircles(int gravity, int left, int top, int right, int bottom) {
        if (PatchProxy.proxy(new Object[]{new Integer(gravity), new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)}, this, changeQuickRedirect, false, 4105, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Colors of 0 keep the dot view's own colors.
        showCircles(gravity, left, top, right, bottom, 0, 0);
    }

    /**
     * 显示控制点
     */
    public void showCircles(int gravity, int left, int top, int right, int bottom, int outstandingColor, int defaultColor) {
        if (PatchProxy.proxy(new Object[]{new Integer(gravity), new Integer(left), new Integer(top), new Integer(right), new Integer(bottom), new Integer(outstandingColor), new Integer(defaultColor)}, this, changeQuickRedirect, false, 4106, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Any earlier dot view is removed first, so each call leaves exactly one in the layout.
        if (mCirclesView != null) {
            removeView(mCirclesView);
            mCirclesView = null;
        }
        // The dots are built with the application context from AppHelper, not this view's context.
        mCirclesView = new ZZCirclesView(AppHelper.appContext);
        // 0 means "not given", so a fully transparent color cannot be chosen through these
        // arguments.
        if (outstandingColor != 0) {
            mCirclesView.setOutstandingColor(outstandingColor);
        }
        if (defaultColor != 0) {
            mCirclesView.setDefaultColor(defaultColor);
        }

        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, DisplayUtils.dpToPx(10f));
        layoutParams.gravity = gravity;
        layoutParams.setMargins(left, top, right, bottom);
        addView(mCirclesView, layoutParams);
        // ListUtils.size is used because the data may still be null here; setCarouselDatas updates
        // the count later when the list has more than one item.
        mCirclesView.setNumbers(ListUtils.size(mCarouselDatas));

        /** 默认选中 */
        mCirclesView.setChosePosition(0);
        // The dots follow the drag only through this view's onPageScrolled, so this view must be
        // listening to the pager.
        addSelfPageListenerOnce();
    }
}
