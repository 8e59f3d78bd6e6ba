/*
 * A TextView subclass that adds no behaviour: its three constructors pass their arguments straight
 * to TextView, so it acts like a plain TextView.
 */
package com.ralsavex.publish.pangu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ZZHasLinkTextView extends TextView {

    public ZZHasLinkTextView(Context context) {
        super(context);
    }

    public ZZHasLinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZZHasLinkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
