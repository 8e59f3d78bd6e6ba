/*
 * A tab strip for a ViewPager. setViewPager builds one equal-width TabItemView per adapter page
 * inside the inflated container and places a short indicator line under the current tab's text.
 * Tapping a tab gives it the R.color.ah9 highlight, gives the others R.color.fd and switches the
 * pager. While the pager scrolls, the line slides between tabs and the highlight moves to the next
 * tab once past halfway. setText and setConner edit one tab and rely on the list built by
 * setViewPager.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZView;

import app.util.AppHelper;
import lib.platform.util.export.UtilExport;

import java.util.ArrayList;
import java.util.List;

public class VoucherTabLayout extends RelativeLayout {


    private ViewGroup mContainer;
    private List<TabItemView> mTabItemViews;
    private ZZView mPageTabLine;

    /**
     * Indicator width of 15dp, converted to pixels once when the view is built.
     */
    private final int DP_15 = UtilExport.getMath().dp2px(15f);

    public VoucherTabLayout(Context context) {
        this(context, null);
    }

    public VoucherTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 获取任意下标的控件最左边X坐标位置(相对RelativeLayout父布局)
     */
    private int getMarginLeft(int position) {
        // The text's x inside its item plus the item's x inside the container; both are laid-out
        // positions, so they are only meaningful after layout.
        float x1 = mTabItemViews.get(position).getTextView().getX();
        return (int) (mTabItemViews.get(position).getView().getX() + x1);
    }
    /**
     * 获取View的宽度
     */
    private int getTextWidth(int position) {
        // Measured width, so it is valid only after a measure pass.
        return mTabItemViews.get(position).getTextView().getMeasuredWidth();
    }

    private void initView() {
        // Both come from the inflated children, so setViewPager must not run before
        // onFinishInflate.
        mContainer = (ViewGroup) findViewById(R.id.eau);
        mPageTabLine = (ZZView) findViewById(R.id.cuv);
    }

    public int getSize() {
        return mTabItemViews == null ? 0 : mTabItemViews.size();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }


    public void setConner(int position, String conner) {
        // mTabItemViews exists only after setViewPager, and position must be a valid index.
        TabItemView itemView = mTabItemViews.get(position);

        itemView.setTabConner(conner);
        TextView cornerView = itemView.getTextView();
        LayoutParams params = (LayoutParams) mPageTabLine.getLayoutParams();
        // The line keeps its width when the params are missing or the tab text is empty.
        if (params == null || cornerView == null || TextUtils.isEmpty(cornerView.getText().toString())) {
            return;
        }
        // Adding 0.5 to an int and truncating gives DP_15 again, so the line becomes exactly 15dp
        // wide.
        int moveWidth = (int) (DP_15 + 0.5f);
        params.width = moveWidth;
        mPageTabLine.setLayoutParams(params);
    }

    public void setText(int position, String text) {
        mTabItemViews.get(position).setTabText(text);
    }

    public void setViewPager(final  ViewPager mViewPager) {
        if (mViewPager == null)
            return;
        // Clears old tabs so a repeat call rebuilds from the current page count; the pager's
        // adapter must already be set.
        mContainer.removeAllViews();
        final int num = mViewPager.getAdapter().getCount();
        mTabItemViews = new ArrayList<>(num);
        for (int i = 0; i < num; i++) {
            TabItemView tabItemView = new TabItemView(getContext());
            mTabItemViews.add(tabItemView);
            final int index = i;
            View tabItemLayout = tabItemView.getView();
            // Width 0 with weight 1 makes the tabs share the container width equally.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
            params.weight = 1;
            tabItemLayout.setLayoutParams(params);
            tabItemLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int i = 0; i < num; i++) {
                        if (i == index) {
                            mTabItemViews.get(i).getTextView().setTextColor(AppHelper.getColor2(R.color.ah9));
                            mViewPager.setCurrentItem(index);
                        } else {
                            mTabItemViews.get(i).getTextView().setTextColor(AppHelper.getColor2(R.color.fd));
                        }
                    }
                }
            });

            mContainer.addView(tabItemLayout);
        }



        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int offset) {
                LayoutParams interval = (LayoutParams) mPageTabLine.getLayoutParams();
                interval.width = DP_15;
                // The last page has no next tab, so i steps back one and the gap between the last
                // two tabs is used.
                int i = (position == mTabItemViews.size() - 1) ? position - 1 : position;
                int voucherMove = (getTextWidth(position) - DP_15 ) / 2;
                // Example: text left at 100px, width 60px and DP_15 of 30px give voucherMove 15;
                // with the next text at 300 and v 0.5, the margin is 100+15+100 = 215.
                interval.setMargins(getMarginLeft(position) + voucherMove + (mTabItemViews.size() > 1 ? (int) ((getMarginLeft(i + 1) - getMarginLeft(i)) * v) : 0), 0, 0, 0);
                mPageTabLine.setLayoutParams(interval);
                //滑过一半时高亮下一个标签
                if (v >= 0.5f) {
                    mTabItemViews.get(position + 1).getTextView().setTextColor(AppHelper.getColor2(R.color.ah9));
                    mTabItemViews.get(position).getTextView().setTextColor(AppHelper.getColor2(R.color.fd));
                    //否则高亮当前标签
                }  else {
                    mTabItemViews.get(position).getTextView().setTextColor(AppHelper.getColor2(R.color.ah9));
                    // The last tab has no next tab to dim.
                    if(position != mTabItemViews.size() -1 ){
                        mTabItemViews.get(position + 1).getTextView().setTextColor(AppHelper.getColor2(R.color.fd));
                    }
                }
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        LayoutParams interval = (LayoutParams) mPageTabLine.getLayoutParams();
        // Starts the line at tab 0's left edge; before layout getX may still return 0.
        interval.setMargins(getMarginLeft(0), 0, 0, 0);
        mPageTabLine.setLayoutParams(interval);

    }
}
