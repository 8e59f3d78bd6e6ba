package com.ralsavex.base.share.view;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A SimpleDraweeView for share posters whose image corners can be rounded one by one
 * ({@link #setRoundCorners}): a rounded corner uses the view's corner radius, 8dp by default.
 */
public class RoundSimpleDraweeView extends SimpleDraweeView {

    private float cornerRadius;

    public RoundSimpleDraweeView(Context context) {
        this(context, null);
    }

    public RoundSimpleDraweeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundSimpleDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        cornerRadius = 8 * context.getResources().getDisplayMetrics().density;
        setRoundCorners(true, true, true, true);
    }

    /** Rounds the chosen corners of the image and leaves the others square. */
    public void setRoundCorners(boolean topLeft, boolean topRight, boolean bottomRight, boolean bottomLeft) {
        RoundingParams params = RoundingParams.fromCornersRadii(
                topLeft ? cornerRadius : 0f, topRight ? cornerRadius : 0f,
                bottomRight ? cornerRadius : 0f, bottomLeft ? cornerRadius : 0f);
        getHierarchy().setRoundingParams(params);
    }
}
