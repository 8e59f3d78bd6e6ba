package com.dortefen.ralsavex.fragment.myself.v4.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.banner.widget.BannerItemClickListener;

/**
 * A banner of pages that turns by itself: every page is inflated from the layout given to
 * {@link #setSourceLayoutId(int)} and filled by the {@link BannerAdapter}; after {@link #start()} the
 * banner moves to the next page every few seconds (and from the last back to the first) while it is
 * shown and not touched. A tap on a page is told to the {@link OnBannerItemClickListener}.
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
