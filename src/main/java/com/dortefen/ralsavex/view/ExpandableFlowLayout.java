/*
 * Shows label views in a wrapping FlowLayout and folds them to at most showLines rows, with an
 * arrow image below that switches between the folded and the fully expanded state. initView builds
 * the FlowLayout and the arrow. It also registers a one-shot global-layout listener that records
 * the FlowLayout's usable width and does the first fold. addLabelView inserts each label hidden
 * into both the labels list and the FlowLayout. foldLabelsView measures the labels in order, shows
 * those that fit and hides the rest, while expandLabelsView shows them all. isExpanding, flipped
 * by the arrow's click through toggleLabels, picks which of the two runs next.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

/**
 * 描述: 标签流
 */
public class ExpandableFlowLayout extends LinearLayout {
    
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Kept in the same order as the FlowLayout's children, because foldLabelsView walks it by
     * index to decide which labels fit.
     */
    private List<View> labels;//全部的标签view
    /**
     * True after expandLabelsView and false after foldLabelsView.
     */
    private boolean isExpanding;//是否正在展开，用于判断展开和合并

    private Drawable mUpArrow;
    private Drawable mDownArrow;

    private ImageView tipIv;
    private FlowLayout flowLayout;

    private String expandText = "";// 展开
    private String unExpandText = "";// 收起;

    /**
     * Number of rows kept visible in the folded state.
     */
    private int showLines = 3;// 最多显示几行
    /**
     * Set only by the global-layout listener, so it is 0 until the first layout pass completes.
     */
    private int maxFlowLength;// FlowLayout 去掉左右 padding 后的可用宽度
    
    public ExpandableFlowLayout(Context context) {
        super(context);
        
        initView(context);
    }

    public ExpandableFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    private void initView(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 30005, new Class[]{Context.class}, Void.TYPE).isSupported){
            return;
        }
        this.setOrientation(VERTICAL);

        labels = new ArrayList<>();
        isExpanding = false;

        // The down arrow is shown while folded and the up arrow while expanded.
        mDownArrow = context.getResources().getDrawable(R.drawable.b_q);
        mUpArrow = context.getResources().getDrawable(R.drawable.b_r);

        flowLayout = new FlowLayout(getContext());
        flowLayout.setOrientation(HORIZONTAL);
        LinearLayout.LayoutParams flowLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        flowLayoutParams.setMargins(DisplayUtils.dpToPx(7f), DisplayUtils.dpToPx(7f),DisplayUtils.dpToPx(7f),DisplayUtils.dpToPx(10f));
        addView(flowLayout, flowLayoutParams);

        tipIv = new ImageView(context);
        // The arrow stays hidden until foldLabelsView finds labels that don't fit in showLines
        // rows.
        tipIv.setVisibility(GONE);

        tipIv.setOnClickListener(new OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 30011, new Class[]{View.class}, Void.TYPE).isSupported){
                    return;
                }
                // The toggle runs between the click-tracking enter and exit calls.
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                toggleLabels();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // The height of 50 is in raw pixels, while the margins are converted from dp.
        LinearLayout.LayoutParams buttonParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50);
        buttonParams.setMargins(0, 0, 0, DisplayUtils.dpToPx(7f));
        addView(tipIv, buttonParams);
        tipIv.setImageDrawable(mDownArrow);
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override public void onGlobalLayout() {
                if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30012, new Class[0], Void.TYPE).isSupported){
                    return;
                }
                // The usable row width excludes the FlowLayout's horizontal padding and feeds the
                // row-break test in foldLabelsView.
                maxFlowLength = flowLayout.getMeasuredWidth() - flowLayout.getPaddingRight() - flowLayout.getPaddingLeft();
                foldLabelsView();
                // Removing the listener makes the automatic fold happen once, so later layouts
                // don't undo an expansion the user chose.
                getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    /**
     * 添加标签
     **/
    public void addLabelView(View labelView, int index) {
        if(PatchProxy.proxy(new Object[]{labelView, index}, this, changeQuickRedirect, false, 30009, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported){
            return;
        }

        // New labels start hidden and show only on the next fold or expand. index is the position
        // inside the FlowLayout, and labels keeps the same order.
        if (index < 0) {
            labels.add(labelView);
        } else {
            labels.add(index, labelView);
        }
        labelView.setVisibility(View.GONE);
        // An index of -1 appends to the FlowLayout, matching labels.add at the end of the list.
        flowLayout.addView(labelView, index);
    }

    /**
     * 折叠/展开 标签
     **/
    public void toggleLabels() {
		if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30006, new Class[0], Void.TYPE).isSupported){
            return;
        }
        if (isExpanding) {
            foldLabelsView();
        } else {
            expandLabelsView();
        }
    }

    // 展开所有的标签
    private void expandLabelsView() {
		if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30007, new Class[0], Void.TYPE).isSupported){
            return;
        }
        // The arrow's visibility is left unchanged, so it stays visible to fold the labels back.
        isExpanding = true;
        tipIv.setImageDrawable(mUpArrow);
        for (View view : labels) {
            view.setVisibility(View.VISIBLE);
        }
    }

    // 隐藏超出了限制的行数的标签
    private void foldLabelsView() {
		if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30008, new Class[0], Void.TYPE).isSupported){
            return;
        }
        isExpanding = false;
        tipIv.setImageDrawable(mDownArrow);

            // lines counts the row being filled, starting at 1, and lineLimit adds up the widths
            // placed in that row.
            int lines = 1;
            int lineLimit = 0;
            int i;
            for (i = 0; i < labels.size(); i++) {
                View view = labels.get(i);
                // Each label is measured unconstrained to get its natural width, because labels
                // that are still GONE have not been sized by the FlowLayout.
                view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                FlowLayout.LayoutParams lp = (FlowLayout.LayoutParams) view.getLayoutParams();
                lineLimit += view.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                // The right margin of the last label in a row may run past the edge. Example: with
                // maxFlowLength 300, every width plus margins equal to 120 and rightMargin 10, the
                // third label gives 360 > 310 and starts row 2, and the seventh would start row 4.
                if (lineLimit > maxFlowLength + lp.rightMargin) {
                    lines++;
                    // Breaking leaves i at the first label that doesn't fit; in the example i is
                    // 6, so labels from index 6 onward get hidden.
                    if (lines > showLines) {
                        break;
                    }
                    lineLimit = view.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.VISIBLE);
                }
            }
            // With showLines at 3, i can stay 0 only when there are no labels, so there is nothing
            // to hide.
            if (i == 0) return;
            // When every label fits, the arrow's visibility is left as it was.
            if (i < labels.size()) { // 证明超长了
                this.tipIv.setVisibility(VISIBLE);
                for (int j = i; j < labels.size(); j++) { // 隐藏多余的label
                    labels.get(j).setVisibility(View.GONE);
                }
            }
    }
}
