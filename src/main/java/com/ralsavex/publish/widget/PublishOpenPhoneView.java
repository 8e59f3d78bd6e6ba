/*
 * A TextView subclass that adds no behavior of its own; each of its three constructors only passes
 * its arguments to the matching TextView constructor.
 */
package com.ralsavex.publish.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 文件名：PublishOpenPhoneView.java
 */
public class PublishOpenPhoneView extends TextView{

    public PublishOpenPhoneView(Context context) {
        super(context);
    }

    /**
     * Android's layout inflater calls this two-argument form when the view is declared in an XML
     * layout, so removing it breaks inflation.
     */
    public PublishOpenPhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PublishOpenPhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
