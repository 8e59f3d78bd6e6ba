/*
 * Builds a fixed header row of four ConditionIndicator tabs and a 1 dp bottom divider, and
 * forwards each tab click to one OnIndicatorViewClickListener together with the tab's index. Every
 * constructor runs initView, so the child order is always the same: children 0 to 3 are the tabs
 * from left to right, and child 4 is the divider. The text setters and getTabView find tabs by
 * these child positions, so they rely on the tabs being added first.
 */
package com.dortefen.ralsavex.view.querytrade;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.ConditionIndicator;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.NetworkUtils;
import app.util.DisplayUtils;

/**
 * 筛选头部视图
 */
public class FilterView extends RelativeLayout {
    /**
     * Static hook shared by all instances. Each method first hands its call to PatchProxy with
     * this field. When the result reports the call as supported, the method returns at once, or
     * returns the proxy's result, without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds at most one receiver for tab clicks. It stays null until setIndicatorViewClickListener
     * is called; clicks before that are still tracked but go nowhere else.
     */
    public OnIndicatorViewClickListener indicatorViewClickListener;

    public interface OnIndicatorViewClickListener {
        /**
         * 点击指示器的回调, 返回的是ConditionIndicator视图和点击位置
         */
        void onIndicatorClick(View indicator, int position);
    }

    public FilterView(Context context) {
        super(context);
        initView(context);
    }

    public FilterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FilterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 32341, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // Tab i takes strings[i], ids[i] and tag i, so both arrays must keep four entries to match
        // the loop bound of 4.
        String[] strings = new String[]{getContext().getString(R.string.bse),
                getContext().getString(R.string.bsh),
                getContext().getString(R.string.bsf),
                getContext().getString(R.string.bsg)};

        // Each tab gets a quarter of the screen width, e.g. 1080 / 4 = 270 px, and a fixed 48 dp
        // height.
        int w = NetworkUtils.getScreenWidth() / 4;
        int h = DisplayUtils.dpToPx(48.0F);
        int[] ids = new int[]{R.id.d5p, R.id.d5i, R.id.d5o, R.id.d5s};
        for (int i = 0; i < 4; i++) {

            ConditionIndicator conditionIndicator = new ConditionIndicator(context);
            conditionIndicator.setText(strings[i]);
            conditionIndicator.setTextSizeDp(14);
            // The tag is the tab's index; onClick casts it back to Integer, so storing anything
            // else here would make that cast throw.
            conditionIndicator.setTag(i);

            conditionIndicator.setId(ids[i]);

            // Every tab gets the same w by h size. Each tab after the first is placed to the right
            // of the previous tab's id, so the four ids must stay distinct for the chain to
            // resolve. Tab 0 has no rule and sits at the parent's left edge.
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(w, h);
            if (i != 0)
                param.addRule(RelativeLayout.RIGHT_OF, ids[i - 1]);

            // 点击指示点
            conditionIndicator.setOnClickListener(new OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 32347, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The enter and exit tracking calls bracket the whole handler; the early patch
                    // return above skips both.
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // The position is the tag set in initView, for example 2 for the third tab.
                    Integer position = (Integer) v.getTag();
                    if (indicatorViewClickListener != null) {
                        indicatorViewClickListener.onIndicatorClick(v, position);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

            addView(conditionIndicator, param);
        }
        // Added after the loop, so it becomes child 4 and leaves the tab indices 0 to 3 unchanged
        // for the setters below.
        View bottomLine = new View(getContext());
        bottomLine.setBackgroundColor(0xffe7e7e7);
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(1.0F));
        // Spans the full width and is pinned to the parent's bottom edge.
        param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        addView(bottomLine, param);
    }

    public void setCityViewText(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 32342, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Child 0 is the first tab. setCateViewText and setSortViewText use children 1 and 2 the
        // same way; the fourth tab has no text setter here.
        ConditionIndicator view = (ConditionIndicator) getChildAt(0);
        view.setText(text);
    }

    public void setCateViewText(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 32343, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        ConditionIndicator view = (ConditionIndicator) getChildAt(1);
        view.setText(text);
    }

    public void setSortViewText(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 32344, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        ConditionIndicator view = (ConditionIndicator) getChildAt(2);
        view.setText(text);
    }

    @Override
    public void setSelected(boolean selected) {
        if (PatchProxy.proxy(new Object[]{new Byte(selected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 32345, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setSelected(selected);
    }

    /**
     * Valid indices are 0 to 3. Index 4 is the plain divider View, so the cast fails; indices
     * beyond the children make getChildAt return null.
     */
    public ConditionIndicator getTabView(int index) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 32346, new Class[]{Integer.TYPE}, ConditionIndicator.class);
        return proxyResult.isSupported ? (ConditionIndicator) proxyResult.result : (ConditionIndicator) getChildAt(index);
    }

    /**
     * Replaces any earlier listener; passing null stops clicks from being forwarded.
     */
    public void setIndicatorViewClickListener(OnIndicatorViewClickListener indicatorViewClickListener) {
        this.indicatorViewClickListener = indicatorViewClickListener;
    }
}
