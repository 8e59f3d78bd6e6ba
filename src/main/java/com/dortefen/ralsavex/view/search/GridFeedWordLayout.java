/*
 * Builds a two-column grid of hot-word buttons from a list of HotWordItemVo. showHotwords replaces
 * the stored list and rebuilds all child views through addHotwordItemView, then passes the list to
 * the show-trace listener. Each button's click handler records a tracking click and forwards its
 * own item to OnHotWordItemClickListener when one is set. The column count and the row and column
 * margins are fixed in the constructor.
 */
package com.dortefen.ralsavex.view.search;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.FixColumnsFlexboxLayout;
import com.dortefen.ralsavex.vo.search.HotWordItemVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.util.StringNumberUtils;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于搜索首页热词的“流式布局”
 */
public class GridFeedWordLayout extends FixColumnsFlexboxLayout {

	public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Computed once when the class loads, so both sizes follow the display metrics seen at that
     * time.
     */
    private static final int dp4 = UtilRegistry.getMathUtil().dp2px(4f);
    private static final int mItemHeight = UtilRegistry.getMathUtil().dp2px(32f);

    /**
     * The list passed to onShowLegoTrace is this field itself, and the next showHotwords call
     * empties and refills it.
     */
    private List<HotWordItemVo> mHotwordList = new ArrayList<>();
    private OnHotWordItemClickListener mOnHotWordItemClickListener;
    private OnHotWordShowLegoTraceListener mOnHotWordShowLegoTraceListener;

    public GridFeedWordLayout(Context context) {
        this(context, null, 0);
    }

    public GridFeedWordLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridFeedWordLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setColumnsNumber(2);
        setRowsMargin(UtilRegistry.getMathUtil().dp2px(16f));
        setColumnsMargin(UtilRegistry.getMathUtil().dp2px(8f));
    }


    /**
     * 展示热词
     * @param hotWordItemVos 后台下发的热词数据
     * @param defSortFlag 默认的logSf
     */
    public void showHotwords(List<HotWordItemVo> hotWordItemVos, int defSortFlag) {
        if (PatchProxy.proxy(new Object[]{hotWordItemVos, new Integer(defSortFlag)}, this, changeQuickRedirect, false, 32501, new Class[]{List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Clearing the list and removing all views first makes each call replace the grid rather
        // than append to it.
        mHotwordList.clear();
        mHotwordList.addAll(hotWordItemVos);
        removeAllViews();

        // An empty list leaves the grid empty and skips the trace callback.
        if (UtilRegistry.getCollectionUtil().isEmpty(mHotwordList)) {
            return;
        }
        // Null entries get no view but stay in mHotwordList, so the trace listener still sees
        // them.
        for (HotWordItemVo hotWordItemVo : mHotwordList) {
            if (hotWordItemVo != null) {
                // The item's sf string goes to parseIntOr, with defSortFlag as the other argument.
                addHotwordItemView(hotWordItemVo, StringNumberUtils.parseIntOr(hotWordItemVo.getSf(), defSortFlag));
            }
        }
        if (null != mOnHotWordShowLegoTraceListener) {
            mOnHotWordShowLegoTraceListener.onShowLegoTrace(mHotwordList);
        }
    }


    public void setHotWordShowLegoTraceListener(OnHotWordShowLegoTraceListener onShowHotWordLegoTraceListener) {
        mOnHotWordShowLegoTraceListener = onShowHotWordLegoTraceListener;
    }

    /**
     * 热词点击监听接口
     */
    public interface OnHotWordItemClickListener {
        /**
         * 热词点击回调
         *
         * @param hotWordItemVos 被点击的热词
         */
        void onHotWordItemClick(HotWordItemVo hotWordItemVos);
    }

    /**
     * 热词日志回调监听接口
     */
    public interface OnHotWordShowLegoTraceListener {
        /**
         * 展示热词日志数据
         *
         * @param hotWordItemVos 热词集合
         */
        void onShowLegoTrace(List<HotWordItemVo> hotWordItemVos);
    }

    public void setOnHotWordItemClickListener(GridFeedWordLayout.OnHotWordItemClickListener onHotWordItemClickListener) {
        mOnHotWordItemClickListener = onHotWordItemClickListener;
    }

    /**
     * 生成每一项的热词并添加到容器
     *
     * @param hotWordItemVo 热词数据
     * @param logSf logSf
     */
    public void addHotwordItemView(HotWordItemVo hotWordItemVo, int logSf) {
        // A null item adds nothing.
        if (PatchProxy.proxy(new Object[]{hotWordItemVo, new Integer(logSf)}, this, changeQuickRedirect, false, 32502, new Class[]{HotWordItemVo.class, Integer.TYPE}, Void.TYPE).isSupported || hotWordItemVo == null) {
            return;
        }
        //热词
        TextView hotWordTV = new TextView(getContext());
        hotWordTV.setText(hotWordItemVo.getShowWord());
        // The size is given in pixels from dp2px(12), so the user's font-scale setting does not
        // change it.
        hotWordTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(12f));
        hotWordTV.setEllipsize(TextUtils.TruncateAt.END);
        hotWordTV.setTextColor(UtilRegistry.getAppUtil().getColorById(R.color.f9));
        hotWordTV.setSingleLine(true);
        hotWordTV.setGravity(Gravity.CENTER);
        hotWordTV.setPadding(dp4, 0, dp4, 0);

        hotWordTV.setBackgroundResource(R.drawable.ag0);
        // Every item has the fixed 32dp height; the width is passed as 0.
        FlexboxLayout.LayoutParams hotwordLP
                = new FlexboxLayout.LayoutParams(0, GridFeedWordLayout.mItemHeight);
        addView(hotWordTV, hotwordLP);

        // Each listener captures its own hotWordItemVo, so a click always reports the item that
        // created the button.
        hotWordTV.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 32503, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Enter and exit are paired on both return paths, and the tracking click is
                // recorded even when no item listener is set.
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if (null == mOnHotWordItemClickListener) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                mOnHotWordItemClickListener.onHotWordItemClick(hotWordItemVo);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }
}
