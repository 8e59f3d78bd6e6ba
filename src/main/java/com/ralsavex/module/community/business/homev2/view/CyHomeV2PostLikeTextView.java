/*
 * Gives the second version home feed its own like and unlike icons in place of the base like text
 * view's drawables. Each getter loads its icon from resources and sizes it to a 16dp square before
 * handing it back.
 */
package com.ralsavex.module.community.business.homev2.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.ralsavex.module.community.business.home.view.CyHomePostLikeTextView;

import app.util.impl.UtilRegistry;
import app.ui.ids2.DrawableIds;

public class CyHomeV2PostLikeTextView extends CyHomePostLikeTextView {

    public CyHomeV2PostLikeTextView(Context context) {
        super(context);
    }

    public CyHomeV2PostLikeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CyHomeV2PostLikeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public Drawable getLikeDrawable() {
        Drawable likeDrawable = ContextCompat.getDrawable(getContext(), DrawableIds.cy_icon_homev2_like);
        // A drawable loaded from resources has empty bounds, so without this it would have no area
        // to draw in.
        likeDrawable.setBounds(0, 0, iconSize, iconSize);
        return likeDrawable;
    }

    @Override
    public Drawable getUnlikeDrawable() {
        Drawable unlikeDrawable = ContextCompat.getDrawable(getContext(), DrawableIds.cy_icon_homev2_unlike);
        unlikeDrawable.setBounds(0, 0, iconSize, iconSize);
        return unlikeDrawable;
    }

    /**
     * 图标大小
     */
    public static final int iconSize = UtilRegistry.getMathUtil().dp2px(16.0F);
}
