/*
 * Declares a ConstraintLayout subtype for publish button items, with the three standard view
 * constructors so it can be built in code or inflated from XML; it adds no behaviour of its own.
 */
package com.ralsavex.publish.pangu.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * 发布按钮条目视图
 *
 */

public class PanguPublishBtnItemView extends ConstraintLayout {

    public PanguPublishBtnItemView(Context context) {
        super(context);
    }

    public PanguPublishBtnItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PanguPublishBtnItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
