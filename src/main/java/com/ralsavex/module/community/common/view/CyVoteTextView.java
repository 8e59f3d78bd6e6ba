/*
 * Shows a two-sided vote result: percentage labels for the first and second option, plus two
 * result bars whose widths follow the vote ratio. The layout is inflated once in the constructor
 * and its four text views are cached. setVoteResult then rewrites the labels and the bars'
 * horizontal weights from the two counts.
 */
package com.ralsavex.module.community.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.ui.ids2.ViewIds;
import app.ui.ids2.PublishLayouts;

/**
 * 文件名称：CyVoteTextView
 */
public final class CyVoteTextView extends ConstraintLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Percentages are expressed out of this total, and the right label takes whatever the left one
     * leaves.
     */
    public static final int MAX = 100;
    private TextView mTvVoteLayoutLeftResult;
    private TextView mTvVoteLayoutLeftCount;
    private TextView mTvVoteLayoutRightCount;
    private TextView mTvVoteLayoutRightResult;
    private ConstraintLayout mRootView;

    public CyVoteTextView(Context context) {
        this(context, null);
    }

    public CyVoteTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CyVoteTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * 初始化视图
     *
     * @param attrs 自定义属性
     */
    private void initView(Context context, @Nullable AttributeSet attrs) {
        if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 55182, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        // Inflating with this as root attaches the layout's children to this view and returns this
        // view itself, which is why the ConstraintLayout cast holds.
        mRootView = (ConstraintLayout) LayoutInflater.from(context).inflate(PublishLayouts.cy_layout_vote_result, this);
        mTvVoteLayoutLeftResult = mRootView.findViewById(ViewIds.tv_vote_layout_left_result);
        mTvVoteLayoutLeftCount = mRootView.findViewById(ViewIds.tv_vote_layout_left_count);
        mTvVoteLayoutRightCount = mRootView.findViewById(ViewIds.tv_vote_layout_right_count);
        mTvVoteLayoutRightResult = mRootView.findViewById(ViewIds.tv_vote_layout_right_result);
    }

    public void setVoteResult(@IntRange(from = 0) final int first, @IntRange(from = 0) final int second) {
        if (PatchProxy.proxy(new Object[]{new Integer(first), new Integer(second)}, this, changeQuickRedirect, false, 55183, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int one = first;
        int two = second;

        // Negative counts are treated as zero.
        if (one < 0) {
            one = 0;
        }
        if (two < 0) {
            two = 0;
        }

        final float total = one + two;

        // With no votes at all, nothing is updated, so the labels and weights keep their previous
        // values.
        if (total == 0) {
            return;
        }

        // total is a float, so this is real division rather than integer division.
        final float percent = one / total;
        // Truncates toward zero and gives the remainder to the right side. For example, 1 vs 2
        // votes gives percent 0.333, so the left label shows 33% and the right shows 67%, and the
        // two labels always sum to 100.
        final int textCount = (int) (MAX * percent);

        mTvVoteLayoutLeftCount.setText(textCount + "%");
        mTvVoteLayoutRightCount.setText((MAX - textCount) + "%");

        ConstraintLayout.LayoutParams leftResultLayoutParams = (ConstraintLayout.LayoutParams) mTvVoteLayoutLeftResult.getLayoutParams();
        // horizontalWeight takes effect only for views in a horizontal chain with match-constraint
        // width; the bars split the width in the exact vote ratio, not the truncated one.
        leftResultLayoutParams.horizontalWeight = percent;
        // Reassigning the params makes the view request a new layout with the changed weight.
        mTvVoteLayoutLeftResult.setLayoutParams(leftResultLayoutParams);

        ConstraintLayout.LayoutParams rightResultLayoutParams = (ConstraintLayout.LayoutParams) mTvVoteLayoutRightResult.getLayoutParams();
        rightResultLayoutParams.horizontalWeight = 1.0F - percent;
        mTvVoteLayoutRightResult.setLayoutParams(rightResultLayoutParams);
    }
}
