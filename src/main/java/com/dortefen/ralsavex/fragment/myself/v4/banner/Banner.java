package com.dortefen.ralsavex.fragment.myself.v4.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.banner.widget.BannerItemClickListener;
import app.banner.widget.BannerPagerAdapterBase;

import java.util.Collections;
import java.util.List;

/**
 * A banner of pages that turns by itself: every page is inflated from the layout given to
 * {@link #setSourceLayoutId(int)} and filled by the {@link BannerAdapter}; after {@link #start()} the
 * banner moves to the next page every few seconds (and from the last back to the first) while it is
 * shown and not touched. A tap on a page is told to the {@link OnBannerItemClickListener}.
 * Along the bottom sits a row of indicator dots that the owner fills (one per page); the dot of the
 * current page is the enabled one.
 */
public class Banner extends FrameLayout {

    private static final long TURN_INTERVAL_MS = 3000L;

    /** Fills the banner's pages. */
    public interface BannerAdapter {
        int getCount();

        void bindView(View itemView, int position);
    }

    /** Told which page was tapped. */
    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }

    /** Pages of the banner's ViewPager, each inflated from the source layout. */
    public class InnerPagerAdapter extends PagerAdapter {
        public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;
        public final Banner banner = Banner.this;

        @Override
        public int getCount() {
            return mBannerAdapter == null || mSourceLayoutId == 0 ? 0 : mBannerAdapter.getCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View itemView = LayoutInflater.from(container.getContext()).inflate(mSourceLayoutId, container, false);
            mBannerAdapter.bindView(itemView, position);
            itemView.setOnClickListener(new BannerItemClickListener(this, position));
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }

    public OnBannerItemClickListener mBannerOnItemClickListener;
    private BannerAdapter mBannerAdapter;
    private int mSourceLayoutId;
    private boolean mStarted;
    private final ViewPager mViewPager;
    private final InnerPagerAdapter mPagerAdapter = new InnerPagerAdapter();
    private final LinearLayout mIndicatorLayout;
    /** Space (px) left and right of each indicator dot. */
    public int indicatorMarginHorizontal;
    /** Space (px) above and below each indicator dot. */
    public int indicatorMarginVertical;
    /** Drawable of an indicator dot (a selector on the enabled state); 0 draws none. */
    public int indicatorDrawableId;

    private final Runnable mTurnTask = new Runnable() {
        @Override
        public void run() {
            int count = mPagerAdapter.getCount();
            if (count > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count, true);
            }
            scheduleTurn();
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.setAdapter(mPagerAdapter);
        mIndicatorLayout = new LinearLayout(context);
        mIndicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(mIndicatorLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        float density = context.getResources().getDisplayMetrics().density;
        indicatorMarginHorizontal = Math.round(3 * density);
        indicatorMarginVertical = Math.round(4 * density);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < mIndicatorLayout.getChildCount(); i++) {
                    mIndicatorLayout.getChildAt(i).setEnabled(i == position);
                }
            }
        });
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    /** The row of indicator dots, one per page once the owner has filled it. */
    public LinearLayout getIndicatorLayout() {
        return mIndicatorLayout;
    }

    public int getIndicatorMarginHorizontal() {
        return indicatorMarginHorizontal;
    }

    public int getIndicatorMarginVertical() {
        return indicatorMarginVertical;
    }

    public int getIndicatorDrawableId() {
        return indicatorDrawableId;
    }

    /** The items of the adapter's list (empty without a list adapter). */
    public List<?> getDataList() {
        if (mBannerAdapter instanceof BannerPagerAdapterBase && ((BannerPagerAdapterBase<?>) mBannerAdapter).items != null) {
            return ((BannerPagerAdapterBase<?>) mBannerAdapter).items;
        }
        return Collections.emptyList();
    }

    /** The layout every page is inflated from. */
    public void setSourceLayoutId(int layoutId) {
        mSourceLayoutId = layoutId;
        mPagerAdapter.notifyDataSetChanged();
    }

    public void setBannerAdapter(BannerAdapter adapter) {
        mBannerAdapter = adapter;
        mPagerAdapter.notifyDataSetChanged();
        mViewPager.setCurrentItem(0, false);
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        mBannerOnItemClickListener = listener;
    }

    /** Starts turning the pages by themselves. */
    public void start() {
        mStarted = true;
        scheduleTurn();
    }

    /** Same as {@link #start()}. */
    public void startAutoScroll() {
        start();
    }

    /** Stops turning the pages until the next start. */
    public void stopAutoScroll() {
        mStarted = false;
        removeCallbacks(mTurnTask);
    }

    private void scheduleTurn() {
        removeCallbacks(mTurnTask);
        if (mStarted && isAttachedToWindow()) {
            postDelayed(mTurnTask, TURN_INTERVAL_MS);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // A finger on the banner holds the page.
            removeCallbacks(mTurnTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            scheduleTurn();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleTurn();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTurnTask);
        super.onDetachedFromWindow();
    }
}
