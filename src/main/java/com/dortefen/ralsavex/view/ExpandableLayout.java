package com.dortefen.ralsavex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

/**
 * A vertical layout whose last child is its collapsible content (the "more" area). A toggle given
 * to setExpandableListener shows the content while checked and hides it while unchecked; the
 * toggle's own check listener stays free for the caller.
 */
public class ExpandableLayout extends LinearLayout {

    private View contentLayout;

    public ExpandableLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public ExpandableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (contentLayout == null && getChildCount() > 0) {
            contentLayout = getChildAt(getChildCount() - 1);
            contentLayout.setVisibility(GONE);
        }
    }

    public View getContentLayout() {
        if (contentLayout == null && getChildCount() > 0) {
            contentLayout = getChildAt(getChildCount() - 1);
        }
        return contentLayout;
    }

    public void setContentLayout(View contentLayout) {
        this.contentLayout = contentLayout;
    }

    public void setExpandableListener(final CompoundButton toggle) {
        if (toggle == null) {
            return;
        }
        toggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                View content = getContentLayout();
                if (content != null) {
                    content.setVisibility(toggle.isChecked() ? VISIBLE : GONE);
                }
            }
        });
    }
}
