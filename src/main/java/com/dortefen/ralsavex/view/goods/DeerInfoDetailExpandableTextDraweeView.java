package com.dortefen.ralsavex.view.goods;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.dortefen.ralsavex.view.home.DraweeTextView;

/**
 * The goods description: a text with inline Fresco images that is shown shrunk to
 * {@link #setMaxLinesOnShrink(int)} lines, ending in an ellipsis. A tap shows the whole text when
 * it is longer than that, a second tap shrinks it again; each change is told to the
 * {@link OnExpandListener}.
 */
public class DeerInfoDetailExpandableTextDraweeView extends DraweeTextView implements View.OnClickListener {

    /** Told when the text is expanded or shrunk by a tap. */
    public interface OnExpandListener {
        void onExpand(DeerInfoDetailExpandableTextDraweeView view);

        void onShrink(DeerInfoDetailExpandableTextDraweeView view);
    }

    private int maxLinesOnShrink = Integer.MAX_VALUE;
    private boolean expanded;
    private OnExpandListener expandListener;

    public DeerInfoDetailExpandableTextDraweeView(Context context) {
        this(context, null);
    }

    public DeerInfoDetailExpandableTextDraweeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeerInfoDetailExpandableTextDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(this);
    }

    public void setExpandListener(OnExpandListener listener) {
        expandListener = listener;
    }

    /** Shrinks the text to this many lines (the shrunk state is shown again). */
    public void setMaxLinesOnShrink(int maxLines) {
        maxLinesOnShrink = Math.max(1, maxLines);
        expanded = false;
        setMaxLines(maxLinesOnShrink);
    }

    private boolean isLongerThanShrunk() {
        return getLayout() != null && getLayout().getLineCount() > 0
                && (getLayout().getEllipsisCount(getLayout().getLineCount() - 1) > 0
                || getLineCount() > maxLinesOnShrink);
    }

    @Override
    public void onClick(View v) {
        if (expanded) {
            expanded = false;
            setMaxLines(maxLinesOnShrink);
            if (expandListener != null) {
                expandListener.onShrink(this);
            }
        } else if (isLongerThanShrunk()) {
            expanded = true;
            setMaxLines(Integer.MAX_VALUE);
            if (expandListener != null) {
                expandListener.onExpand(this);
            }
        }
    }
}
