/*
 * Holds a two-column flexbox of hot-search words, along with the listeners a caller registers for
 * word clicks and for reporting which words were shown. Every constructor funnels into the
 * three-argument one, which fixes the grid's columns and spacing.
 */
package com.ralsavex.searchresult.view;

import android.content.Context;
import android.util.AttributeSet;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.view.FixColumnsFlexboxLayout;
import com.dortefen.ralsavex.vo.search.HotWordItemVo;
import com.ralsavex.module.coreutils.impl.UtilExport;

import java.util.ArrayList;
import java.util.List;

public class GridFeedWordLayout extends FixColumnsFlexboxLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converted from dp to pixels once, when the class is initialised, and shared by every
     * instance.
     */
    public static final int sItemPadding = UtilExport.MATH.dp2px(4);
    public static final int sItemHeight = UtilExport.MATH.dp2px(28);

    /**
     * Final, so the list object is never replaced, though its contents can change.
     */
    public final List<HotWordItemVo> hotWordList = new ArrayList<>();

    public OnHotWordShowLegoTraceListener hotWordShowLegoTraceListener;

    public OnHotWordItemClickListener itemClickListener;

    public GridFeedWordLayout(Context context) {
        this(context, null);
    }

    public GridFeedWordLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridFeedWordLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Two columns, with 16dp between rows and 8dp between columns. The shorter constructors
        // delegate here, so every instance gets this grid.
        setColumnsNumber(2);
        setRowsMargin(UtilExport.MATH.dp2px(16));
        setColumnsMargin(UtilExport.MATH.dp2px(8));
    }

    public void setHotWordShowLegoTraceListener(OnHotWordShowLegoTraceListener legoTraceListener) {
        this.hotWordShowLegoTraceListener = legoTraceListener;
    }

    public void setOnHotWordItemClickListener(OnHotWordItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Receives the item behind a tapped word.
     */
    public interface OnHotWordItemClickListener {
        void onHotWordItemClick(HotWordItemVo hotWordItemVo);
    }

    /**
     * Receives a list of items for show tracing.
     */
    public interface OnHotWordShowLegoTraceListener {
        void onShowLegoTrace(List<HotWordItemVo> vos);
    }
}
