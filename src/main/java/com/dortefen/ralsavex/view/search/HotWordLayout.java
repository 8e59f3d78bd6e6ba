/*
 * Lays out search hot words as fixed-size, single-line TextViews in a wrapping flex row, so they
 * form a grid with a computed column count. showHotwords replaces the stored list and picks the
 * column count with getFitColumn. It derives one shared item width with getFitItemWidth and adds
 * each item through addHotwordItemView, where formatMargin gives outer margins to the first and
 * last columns and a top gap to every row after the first. A tap goes wholly to the item-click
 * listener if one is set; otherwise it fires a click trace, then opens the item's jump URL or
 * posts a search event with its request word. Click handlers read the listeners when the tap
 * happens, but the show trace fires only at the end of each showHotwords call.
 */
package com.dortefen.ralsavex.view.search;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.search.HotWordItemVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.util.text.StringUtils2;
import app.search.model2.SearchPlaceholder;
import app.event2.EventProxy;
import app.util.DisplayUtils;
import app.util.StringNumberUtils;
import app.util.impl.UtilRegistry;
import app.router.RouteHelper;

import java.util.ArrayList;
import java.util.List;

public class HotWordLayout extends FlexboxLayout {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 文字左右内边距
     */
    private final int dp4 = DisplayUtils.dpToPx(4f);
    /**
     * 列间距，非网格样式下行间距
     */
    private final int dp8 = DisplayUtils.dpToPx(8f);
    /**
     * 网格样式下左右边距
     */
    private final int dp12 = DisplayUtils.dpToPx(12f);
    /**
     * 网格样式下行间距
     */
    private final int dp13 = DisplayUtils.dpToPx(13f);
    /**
     * 非网格样式下左右边距
     */
    private final int dp22 = DisplayUtils.dpToPx(22f);

    /**
     * Set by each showHotwords call and read by getFitColumn, getFitItemWidth and formatMargin, so
     * it must be assigned before any of them runs.
     */
    private boolean mIsGrid;
    /**
     * One width shared by every item of the current list, recomputed on each showHotwords call.
     */
    private int mItemWidth;
    private int mItemHeight = DisplayUtils.dpToPx(32f);

    private OnHotWordLegoTraceListener mOnHotWordLegoTraceListener;
    /**
     * Reused list instance: each showHotwords call clears and refills it, and the show-trace
     * listener receives this same instance.
     */
    private List<HotWordItemVo> mHotwordList = new ArrayList<>();
    private GridFeedWordLayout.OnHotWordItemClickListener mOnHotWordItemClickListener;

    private OnHotWordShowLegoTraceListener mOnHotWordShowLegoTraceListener;

    public HotWordLayout(Context context) {
        this(context, null);
    }

    public HotWordLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotWordLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setJustifyContent(JustifyContent.FLEX_START);
        // Wrapping is what forms the grid: item widths and margins are sized so that rows wrap
        // after the chosen column count.
        setFlexWrap(FlexWrap.WRAP);
        setShowDivider(SHOW_DIVIDER_MIDDLE);
    }

    public void setHotWordLegoTraceListener(OnHotWordLegoTraceListener legoTraceListener) {
        mOnHotWordLegoTraceListener = legoTraceListener;
    }

    public void setHotWordShowLegoTraceListener(OnHotWordShowLegoTraceListener showLegoTraceListener) {
        mOnHotWordShowLegoTraceListener = showLegoTraceListener;
    }

    public void setOnHotWordItemClickListener(GridFeedWordLayout.OnHotWordItemClickListener onHotWordItemClickListener) {
        mOnHotWordItemClickListener = onHotWordItemClickListener;
    }

    /**
     * isGrid switches between the two column and margin schemes. margin is the full width from
     * which the outer margins and inner gaps are taken. defaultSf is handed to
     * StringNumberUtils.parseIntOr as the alternative value for each item's sf.
     */
    public void showHotwords(List<HotWordItemVo> hotWordItemVos, boolean isGrid, int margin, int defaultSf) {
        // When PatchProxy.proxy reports the call as supported, the method returns without touching
        // the layout.
        if (PatchProxy.proxy(new Object[]{hotWordItemVos, new Byte(isGrid ? (byte) 1 : (byte) 0),
                        new Integer(margin), new Integer(defaultSf)}, this, changeQuickRedirect, false, 32504,
                new Class[]{List.class, boolean.class, int.class, int.class}, void.class).isSupported) {
            return;
        }
        mIsGrid = isGrid;
        mHotwordList.clear();
        mHotwordList.addAll(hotWordItemVos);
        // Old views are removed before the count check, so an empty list leaves the layout blank
        // and fires no show trace.
        removeAllViews();
        int count = ListUtils.size(mHotwordList);
        if (count != 0) {
            int column = getFitColumn(count);
            if (column == 0) {
                return;
            }
            mItemWidth = getFitItemWidth(margin, column);
            for (int i = 0; i < count; i++) {
                HotWordItemVo itemVo = ListUtils.getItem(mHotwordList, i);
                // Null entries are skipped but keep their index, so the positions passed on still
                // count them when margins are chosen.
                if (itemVo == null) {
                    continue;
                }
                addHotwordItemView(itemVo, mItemWidth, StringNumberUtils.parseIntOr(itemVo.getSf(), defaultSf), i, column);
            }
            // Fired once per call with the whole stored list, null entries included, after all
            // views are added.
            if (mOnHotWordShowLegoTraceListener != null) {
                mOnHotWordShowLegoTraceListener.onShowLegoTrace(mHotwordList);
            }
        }
    }

    /**
     * 适配每项的边距
     */
    private void formatMargin(int[] margins, int index, int column) {
        // margins is filled in setMargins order: left, top, right, bottom. For example, with 3
        // columns in list mode, index 5 has mod 2, so it gets left dp8, top dp8 because it is on
        // the second row, and right dp22 because it is the last column.
        int mod = index % column;
        // 左边距
        if (mod == 0) {
            margins[0] = mIsGrid ? dp12 : dp22;
        } else {
            margins[0] = dp8;
        }
        // 上边距
        if (index < column) {
            // The first row gets no top gap, so the block starts flush with the top of the layout.
            margins[1] = 0;
        } else if (mIsGrid) {
            margins[1] = dp13;
        } else {
            margins[1] = dp8;
        }
        // 右边距
        if (mod == column - 1) {
            margins[2] = mIsGrid ? dp12 : dp22;
        } else {
            // Only the last column gets a right margin; the inner gaps come solely from the next
            // item's left dp8.
            margins[2] = 0;
        }
        // 下边距
        margins[3] = 0;
    }

    /**
     * 最适合分组
     */
    private int getFitColumn(int count) {
        // List mode: up to 3 items get one column each. Otherwise there are 4 columns when count
        // mod 4 is 0 or 3, and 3 columns in other cases. For example, 7 or 8 items give 4 columns,
        // while 5 or 6 give 3.
        if (!mIsGrid) {
            if (count <= 3) {
                return count;
            }
            if (count >= 4) {
                int line4 = count % 4;
                if (line4 == 0 || line4 == 3) {
                    return 4;
                }
            }
            return 3;
        }
        // Grid mode: one column for fewer than 4 items, two columns otherwise.
        if (count < 4) {
            return 1;
        }
        return 2;
    }

    /**
     * 适配每项大小
     */
    private int getFitItemWidth(int maxWidth, int column) {
        // Both branches subtract the two outer margins of their mode from maxWidth. They then pass
        // the column-1 inner gaps of dp8, that width and the column count to
        // StringUtils2.computeOffsetDiv. This matches formatMargin, which puts dp8 before every
        // non-first column.
        if (mIsGrid) {
            int itemWidth = maxWidth - dp12 * 2;
            return StringUtils2.computeOffsetDiv(column - 1, dp8,
                    itemWidth, column);
        } else {
            int itemWidth = maxWidth - dp22 * 2;
            return StringUtils2.computeOffsetDiv(column - 1, dp8,
                    itemWidth, column);
        }
    }

    /**
     * position is the item's index in the list and drives formatMargin; sf is carried into the
     * search event fired on click.
     */
    public void addHotwordItemView(HotWordItemVo hotWordItemVo, int itemWidth, int sf,  int position, int column) {
        if (PatchProxy.proxy(new Object[]{hotWordItemVo, new Integer(itemWidth), new Integer(sf),
                        new Integer(position), new Integer(column)}, this, changeQuickRedirect, false, 32505,
                new Class[]{HotWordItemVo.class, int.class, int.class, int.class, int.class}, void.class).isSupported) {
            return;
        }
        // column must be at least 1 because formatMargin takes position modulo column.
        if (hotWordItemVo == null || itemWidth < 0 || column < 1) {
            return;
        }
        TextView textView = new TextView(getContext());
        textView.setText(hotWordItemVo.getShowWord());
        // The size is given in raw pixels, converted from 14dp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(14f));
        // A single line with an end ellipsis keeps long words inside the fixed item width.
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(UtilRegistry.getAppUtil().getColorById(R.color.ad1));
        textView.setSingleLine(true);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(dp4, 0, dp4, 0);
        int[] margins = new int[4];
        formatMargin(margins, position, column);
        textView.setBackgroundResource(R.drawable.ag3);
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(itemWidth, mItemHeight);
        layoutParams.setMargins(margins[0], margins[1], margins[2], margins[3]);
        addView(textView, layoutParams);
        // The request word and jump URL used on click are the values read here, captured by the
        // handler.
        final String searchKey = hotWordItemVo.getRequestWord();
        String jumpUrl = hotWordItemVo.getJumpUrl();
        textView.setOnClickListener(new OnClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 32506,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                // Both exit paths after this point call onClickEventExit, so enter and exit stay
                // paired.
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // A set item-click listener takes over the whole tap: no click trace, navigation
                // or search event follows.
                if (mOnHotWordItemClickListener != null) {
                    mOnHotWordItemClickListener.onHotWordItemClick(hotWordItemVo);
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                if (mOnHotWordLegoTraceListener != null) {
                    mOnHotWordLegoTraceListener.onLegoTrace(hotWordItemVo);
                }
                // Without a jump URL the tap becomes a search for the request word, posted as a
                // SearchPlaceholder carrying sf. If the request word is empty too, nothing happens
                // beyond the trace.
                if (TextUtils.isEmpty(jumpUrl)) {
                    if (!TextUtils.isEmpty(searchKey)) {
                        EventProxy.postEvent(new SearchPlaceholder(searchKey, false, sf));
                    }
                } else {
                    // A jump URL takes precedence over the search word and is routed with
                    // ignoreLastClose set to true.
                    RouteHelper.parseRouteBus(Uri.parse(jumpUrl)).withBoolean("ignoreLastClose", true)
                            .navigate(getContext());
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Receives the tapped item only when no item-click listener is set.
     */
    public interface OnHotWordLegoTraceListener {
        /**
         * 热词点击
         */
        void onLegoTrace(HotWordItemVo hotWordItemVo);
    }

    /**
     * Called with the full list after each showHotwords call that adds views.
     */
    public interface OnHotWordShowLegoTraceListener {
        /**
         * 热词曝光
         */
        void onShowLegoTrace(List<HotWordItemVo> hotWordItemVos);
    }

    public interface OnHotWordItemClickListener {
        void onHotWordItemClick(HotWordItemVo hotWordItemVo);
    }
}
