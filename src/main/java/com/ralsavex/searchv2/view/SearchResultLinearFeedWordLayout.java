/*
 * Lays out hot-word items as equal-width, fixed-height, single-line text cells in a wrapping flex
 * layout. bindHotwords copies the given list, removes old children, picks a column count from the
 * item count, derives one cell width from the layout width, then adds a TextView per non-null item
 * with margins set by its row and column. Tapping a cell forwards its item to the click listener.
 * After a non-empty bind, the show listener receives the bound list.
 */
package com.ralsavex.searchv2.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.DimenUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.ParseUtils;
import com.dortefen.ralsavex.vo.search.HotWordItemVo;
import com.ralsavex.util.core.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchResultLinearFeedWordLayout extends FlexboxLayout {


    private final int dp4 = DimenUtils.dip2px(4f);
    private final int dp8 = DimenUtils.dip2px(8f);
    private final int dp22 = DimenUtils.dip2px(22f);
    /**
     * Every cell gets this fixed height, 32dp converted to pixels once per instance.
     */
    private int mItemHeight = DimenUtils.dip2px(32f);
    private int mItemWidth;

    public SearchResultLinearFeedWordLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // flex start
        setJustifyContent(0);
        // wrap
        setFlexWrap(1);
        // divider between items
        setShowDivider(2);
    }

    public SearchResultLinearFeedWordLayout(Context context) {
        this(context, null, 0);
    }

    public SearchResultLinearFeedWordLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private List<HotWordItemVo> mHotwordList = new ArrayList<>();

    /**
     * hotwordList must not be null, because ArrayList.addAll throws on null; the list is copied,
     * so later changes to the caller's list do not affect the layout.
     */
    public void bindHotwords(List<HotWordItemVo> hotwordList, int layoutWidth, int defaultSizeFactor) {
        mHotwordList.clear();
        mHotwordList.addAll(hotwordList);
        removeAllViews();
        final int count = ListUtils.getSize(mHotwordList);
        if (count == 0) {
            return;
        }
        final int column = getFitColumn(count);
        if (column == 0) {
            return;
        }
        // The width is stored and shared by every cell so that exactly column cells fit on each
        // row.
        mItemWidth = getFitItemWidth(layoutWidth, column);
        for (int i = 0; i < count; i++) {
            HotWordItemVo hotWordItemVo = ListUtils.getItem(mHotwordList, i);
            if (hotWordItemVo == null) {
                continue;
            }
            addHotwordItemView(hotWordItemVo, mItemWidth, ParseUtils.parseInt(hotWordItemVo.getSf(), defaultSizeFactor), i, column);
        }
        // The listener receives this view's own list, which the next bind clears and refills.
        if (hotWordShowLegoTraceListener != null) {
            hotWordShowLegoTraceListener.onShowLegoTrace(mHotwordList);
        }
    }

    /**
     * Subtracts the 22dp outer margins on both sides and the 8dp gaps between columns, then
     * divides evenly with integer division; at one pixel per dp, a width of 360 and 4 columns give
     * (360 - 44 - 24) / 4 = 73.
     */
    private int getFitItemWidth(int layoutWidth, int column) {
        return (layoutWidth - dp22 * 2 - (column - 1) * dp8) / column;
    }

    /**
     * Up to three items use one column each; beyond that, counts leaving remainder 0 or 3 by 4 use
     * four columns and the rest use three, e.g. 7 or 8 give 4 while 5, 6 or 9 give 3.
     */
    private int getFitColumn(int count) {
        if (count > 3) {
            if (count < 4 || (count % 4 != 0 && count % 4 != 3)) {
                count = 3;
            } else {
                count = 4;
            }
        }
        return count;
    }

    private OnHotWordItemClickListener hotWordItemClickListener;

    public void setOnHotWordItemClickListener(OnHotWordItemClickListener hotWordItemClickListener) {
        this.hotWordItemClickListener = hotWordItemClickListener;
    }

    public void addHotwordItemView(final HotWordItemVo hotWordItemVo, int itemWidth, int sf, int index, int column) {
        // A layout too narrow for the margins makes itemWidth negative, and then no cell is added.
        if (hotWordItemVo == null || itemWidth < 0 || column < 1) {
            return;
        }
        TextView textView = new TextView(getContext());
        textView.setText(hotWordItemVo.getShowWord());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(StringUtils.getAppUtil().getColor(R.color.y7));
        textView.setSingleLine(true);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(dp4, 0, dp4, 0);

        final int[] margins = new int[4];
        formatMargin(margins, index, column);

        textView.setBackgroundResource(R.drawable.xv);

        LayoutParams lp = new LayoutParams(itemWidth, mItemHeight);
        lp.setMargins(margins[0], margins[1], margins[2], margins[3]);
        addView(textView, lp);
        // The listener field is read at click time, so a listener set after binding still receives
        // clicks.
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hotWordItemClickListener != null) {
                    hotWordItemClickListener.onHotWordItemClick(hotWordItemVo);
                }
            }
        });
    }

    /**
     * Margins are left, top, right, bottom: 22dp on the outer side of the first and last columns,
     * 8dp between columns and between rows, none above the first row or below any cell; for index
     * 5 with 4 columns this gives 8dp left, 8dp top and 0 right.
     */
    private void formatMargin(int[] margins, int index, int column) {
        if (index % column == 0) {
            margins[0] = dp22;
        } else {
            margins[0] = dp8;
        }
        if (index < column) {
            margins[1] = 0;
        } else {
            margins[1] = dp8;
        }
        if (index % column == column - 1) {
            margins[2] = dp22;
        } else {
            margins[2] = 0;
        }
        margins[3] = 0;
    }

    public interface HotWordLegoTraceListener {

    }

    public interface OnHotWordItemClickListener {
        void onHotWordItemClick(HotWordItemVo hotWordItem);
    }


    private HotWordLegoTraceListener hotWordLegoTraceListener;

    public void setHotWordLegoTraceListener(HotWordLegoTraceListener hotWordLegoTraceListener) {
        this.hotWordLegoTraceListener = hotWordLegoTraceListener;
    }

    public interface OnHotWordShowLegoTraceListener {
        void onShowLegoTrace(List<HotWordItemVo> list);
    }

    private OnHotWordShowLegoTraceListener hotWordShowLegoTraceListener;

    public void setHotWordShowLegoTraceListener(OnHotWordShowLegoTraceListener hotWordShowLegoTraceListener) {
        this.hotWordShowLegoTraceListener = hotWordShowLegoTraceListener;
    }
}
