/*
 * Article like button that puts a 20dp liked or not-liked icon above the count for either state.
 */
package com.ralsavex.module.community.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import app.ui.ids2.DrawableIds;
import app.util.impl.UtilRegistry;

/**
 * 功能描述：点赞
 */
public class CyArticleLikeTextView extends AbsCyLikeTextView {

    public CyArticleLikeTextView(Context context) {
        super(context);
    }

    public CyArticleLikeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CyArticleLikeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Static, so it is already set when the superclass constructor calls getLikeDrawable; an
     * instance field would still be 0 at that point.
     */
    public static final int iconSize = UtilRegistry.getMathUtil().dp2px(20.0F);

    @Override
    public Drawable getLikeDrawable() {
        Drawable likeDrawable = ContextCompat.getDrawable(getContext(), DrawableIds.cy_icon_article_liked);
        // setCompoundDrawables draws with the drawable's own bounds, so each icon gets an iconSize
        // square here.
        likeDrawable.setBounds(0, 0, iconSize, iconSize);
        return likeDrawable;
    }

    @Override
    public Drawable getUnlikeDrawable() {
        Drawable unlikeDrawable = ContextCompat.getDrawable(getContext(), DrawableIds.cy_icon_article_not_like);
        unlikeDrawable.setBounds(0, 0, iconSize, iconSize);
        return unlikeDrawable;
    }

    @Override
    public void setLikeDrawable(Drawable d) {
        // Both setters place the drawable in the top slot, replacing any start, end or bottom
        // compound drawable.
        setCompoundDrawables(null, d, null, null);
    }

    @Override
    public void setUnlikeDrawable(Drawable d) {
        setCompoundDrawables(null, d, null, null);
    }
}
