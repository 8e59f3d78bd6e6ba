package com.ralsavex.searchresult.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;
import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.search.HotWordItemVo;

import app.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays hot words out as wrapping rows of chips. Spacing values are converted from dp to pixels
 * once, when the view is created. itemHeight, itemWidth and hotWordSpanCount are not final, so
 * callers can change them before binding words.
 */
public class SearchResultLinearFeedWordLayout extends FlexboxLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    // 小间距（热词左右内边距）
    public final int itemPadding = DisplayUtils.dpToPx(4.0F);
    // 中间距（热词之间的间距）
    public final int itemSpacing = DisplayUtils.dpToPx(8.0F);
    // 大间距（左右边距）
    public final int edgeMargin = DisplayUtils.dpToPx(22.0F);
    // 热词高度
    public int itemHeight = DisplayUtils.dpToPx(32.0F);
    // 热词宽度，绑定时按列数算出
    public int itemWidth;
    // 热词span count
    public int hotWordSpanCount;
    // 热词列表
    public List<HotWordItemVo> hotWordList = new ArrayList<>();
    // lego 打点监听
    public OnHotWordLegoTraceListener legoTraceListener;
    // 热词点击监听
    public OnHotWordItemClickListener itemClickListener;
    // 热词曝光回调
    public OnHotWordShowLegoTraceListener hotWordShowLegoTraceListener;

    public SearchResultLinearFeedWordLayout(Context context) {
        this(context, null, 0);
    }

    public SearchResultLinearFeedWordLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here, so the layout rules are applied however the view is created.
     * Items run from the start edge and wrap onto new rows. Dividers appear only between items,
     * never before the first or after the last.
     */
    public SearchResultLinearFeedWordLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 设置水平从左往右布局
        setJustifyContent(JustifyContent.FLEX_START);
        // 换行布局
        setFlexWrap(FlexWrap.WRAP);
        // 只显示中间的divider
        setShowDivider(SHOW_DIVIDER_MIDDLE);
    }

    /**
     * 设置热词打底打点事件lego打点回调
     */
    public void setHotWordLegoTraceListener(OnHotWordLegoTraceListener legoTraceListener) {
        this.legoTraceListener = legoTraceListener;
    }

    public void setHotWordShowLegoTraceListener(OnHotWordShowLegoTraceListener showLegoTraceListener) {
        this.hotWordShowLegoTraceListener = showLegoTraceListener;
    }

    /**
     * 设置热词点击监听
     */
    public void setOnHotWordItemClickListener(OnHotWordItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 热词点击回调
     */
    public interface OnHotWordItemClickListener {
        /**
         * 热词点击回调
         */
        void onHotWordItemClick(HotWordItemVo hotWordItemVo);
    }

    /**
     * 热词打底的lego打点回调
     */
    public interface OnHotWordLegoTraceListener {
        void onLegoTrace(HotWordItemVo hotWordItemVo);
    }

    /**
     * 热词曝光的lego打点回调
     */
    public interface OnHotWordShowLegoTraceListener {
        /**
         * Receives the whole exposed list at once, not one call per word.
         */
        void onShowLegoTrace(List<HotWordItemVo> items);
    }
}
