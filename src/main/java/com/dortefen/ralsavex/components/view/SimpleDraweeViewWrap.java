/*
 * Subclasses Fresco's SimpleDraweeView and passes every constructor's arguments unchanged to the
 * matching superclass constructor, adding no state or behaviour of its own.
 */
package com.dortefen.ralsavex.components.view;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

public class SimpleDraweeViewWrap extends SimpleDraweeView {

    public SimpleDraweeViewWrap(Context context) {
        super(context);
    }

    public SimpleDraweeViewWrap(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleDraweeViewWrap(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SimpleDraweeViewWrap(Context context, AttributeSet attrs, int defStyle, int defStyleAttrs) {
        super(context, attrs, defStyle, defStyleAttrs);
    }

    /**
     * Takes a ready-made drawee hierarchy instead of building one from layout attributes.
     */
    public SimpleDraweeViewWrap(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
    }
}
