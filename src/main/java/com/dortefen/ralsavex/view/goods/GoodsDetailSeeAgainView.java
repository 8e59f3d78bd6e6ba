/*
 * Shows a horizontal pager of recommended goods with a row of page-indicator dots, and hides
 * itself when there are fewer than three items. init() inflates the layout, sizes the pager from
 * the screen width and styles the dots. bindData() then builds the adapter, picks the dot count
 * from the item count and listens for page changes. Each page change updates the adapter and the
 * dots and reports single forward steps through the CallBack. The callback must be set before
 * bindData() for the adapter and onShow() to receive it.
 */
package com.dortefen.ralsavex.view.goods;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.goods.SeeAgainAdapter;
import com.dortefen.ralsavex.components.view.ZZViewPager;
import com.dortefen.ralsavex.vo.goodsdetail.SeeAgainItemVo;
import com.dortefen.ralsavex.vo.goodsdetail.SeeAgainVo;
import com.ralsavex.uilib.common.ZZCirclesView;
import com.ralsavex.uilib.common.ZZLinearLayout;

import app.util.AppHelper;
import app.util.DisplayUtils;

/**
 * 再看一看模块
 */
public class GoodsDetailSeeAgainView extends ZZLinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ZZCirclesView mCirclesView;
    private SeeAgainVo mSeeAgainVo;

    private ZZViewPager mViewPager;

    /**
     * 回调
     */
    public interface CallBack {
        void onSlideToLeft();
        void onGoodsItemClick(SeeAgainItemVo seeAgainItemVo);
        void onShow();
    }

    private SeeAgainAdapter mAdapter;
    private CallBack mCallBack;
    /**
     * -1 until data with at least three items is bound, then the index of the selected page.
     */
    private int mCurrentPage = -1;

    public GoodsDetailSeeAgainView(Context context) {
        this(context, null);
    }

    public GoodsDetailSeeAgainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 31802, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.b9i, this);
        mViewPager = findViewById(R.id.fy3);
        // The height is screen width times 11 divided by 21 in integer math, e.g. a width of 1080
        // gives 11880 / 21 = 565 pixels. Width wraps content, and the next line sets 15dp margins
        // on the left and right.
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                DisplayUtils.getScreenWidth(AppHelper.appContext) * 11/ 21);
        layoutParams.setMargins(DisplayUtils.dpToPx(15), 0, DisplayUtils.dpToPx(15), 0);
        mViewPager.setLayoutParams(layoutParams);
        mCirclesView = findViewById(R.id.y8);
        mCirclesView.setCircleStyle(AppHelper.getColor2(R.color.ah9), AppHelper.getColor2(R.color.e6), DisplayUtils.dpToPx(0), DisplayUtils.dpToPx(6));
    }


    public void bindData(final SeeAgainVo seeAgainVo) {
        if (PatchProxy.proxy(new Object[]{seeAgainVo}, this, changeQuickRedirect, false, 31803, new Class[]{SeeAgainVo.class}, Void.TYPE).isSupported) {
            return;
        }
        mSeeAgainVo = seeAgainVo;
        // Null data returns here, leaving the previous adapter and the current visibility
        // unchanged.
        if (mSeeAgainVo == null) return;
        mAdapter = new SeeAgainAdapter(mViewPager, mSeeAgainVo.getInfos());
        // The adapter gets the callback held at this moment, so a later setCallBack does not reach
        // it.
        mAdapter.setCallBack(mCallBack);
        // A null list or one with fewer than three items goes to the else branch, which hides the
        // whole view.
        if(mSeeAgainVo.getInfos() != null && mSeeAgainVo.getInfos().size() >= 3) {
            if (mCallBack!= null) {
                mCallBack.onShow();
            }
            // The item count picks the dots: 3 to 5 hides them, 6 to 8 shows two, and 9 or more
            // shows three. For example, 7 items give two dots with the first one chosen.
            if(mSeeAgainVo.getInfos().size() >= 3 && mSeeAgainVo.getInfos().size() < 6) {
                mCirclesView.setVisibility(GONE);
            }else if(mSeeAgainVo.getInfos().size() >= 6 && mSeeAgainVo.getInfos().size() < 9)
            {
                mCirclesView.setNumbers(2);
                mCirclesView.setChosePosition(0);
            } else {
                mCirclesView.setNumbers(3);
                mCirclesView.setChosePosition(0);
            }
            mViewPager.setAdapter(mAdapter);
            mCurrentPage = 0;
            mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
                @Override
                public void onPageSelected(int position) {
                    if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 31804, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    mAdapter.setData(position);
                    mCirclesView.setChosePosition(position);
                    // Only a move exactly one page forward counts, e.g. from 0 to 1. Jumps of two
                    // pages and moves back update the page without calling the callback.
                    if (position - mCurrentPage == 1 && mCallBack != null) {
                        mCallBack.onSlideToLeft();
                    }
                    mCurrentPage = position;
                }
            });
        } else {
            setVisibility(GONE);
            mCirclesView.setVisibility(GONE);
        }


    }

    /**
     * Returns -1 until a list of at least three items has been bound.
     */
    public int getCurrentPage() { return mCurrentPage;}
    /**
     * The page listener reads this field when each event fires, but the adapter and onShow() use
     * whatever value was present when bindData() ran.
     */
    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }
}
