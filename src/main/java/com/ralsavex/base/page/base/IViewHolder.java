/*
 * Declares the contract for changing a holder's UI that BaseRecyclerViewHolder implements: each
 * setter names a child by view id and changes one property of it, and getRootView returns the view
 * that holds those children. Parameters marked as resources take color, drawable, string or
 * dimension resource ids, not resolved values. detach releases whatever view state an
 * implementation keeps for its holder.
 */
package com.ralsavex.base.page.base;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IdRes;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

/**
 * 操作UI的标准接口
 */
public interface IViewHolder {
    /**
     * The view in which the view ids given to the setters are looked up.
     */
    View getRootView();

    void setAlpha(@IdRes int viewResId, @FloatRange(from = 0.0f, to = 1.0f) float value);

    void setBackground(@IdRes int viewResId, @DrawableRes int drawableResId);

    /**
     * alpha uses the 0 to 255 scale, unlike the 0 to 1 float that setAlpha takes.
     */
    void setBackgroundAlpha(@IdRes int viewResId, @IntRange(from = 0, to = 255) int alpha);

    void setBackgroundColor(@IdRes int viewResId, @ColorRes int resId);

    void setCompoundDrawablesRelativeWithIntrinsicBounds(@IdRes int textResId, @DrawableRes int start, @DrawableRes int top, @DrawableRes int end, @DrawableRes int bottom);

    void setEnabled(@IdRes int viewResId, boolean enabled);

    void setImage(@IdRes int viewResId, @NonNull String image);

    void setImageBitmap(@IdRes int viewResId, Bitmap val);

    void setImageResource(@IdRes int viewResId, @DrawableRes int imageResId);

    void setOnClickListener(@IdRes int viewResId, View.OnClickListener clickListener);

    void setText(@IdRes int textResId, @StringRes int textResourceId);

    void setText(@IdRes int textResId, String text);

    void setTextColor(@IdRes int viewResId, @ColorRes int colorResId);

    void setTextSize(@IdRes int viewResId, @DimenRes int dimenResId);

    void setTextType(@IdRes int viewResId, Typeface typeface);

    /**
     * Takes a raw visibility constant; in BaseRecyclerViewHolder the boolean overload maps only to
     * VISIBLE or GONE.
     */
    void setVisibility(@IdRes int viewResId, int value);

    /**
     * 设置 view 的显示/隐藏
     *
     * @param viewResId 视图布局 id
     * @param value     是否显示或隐藏
     */
    void setVisibility(@IdRes int viewResId, boolean value);

    /**
     * Takes the view itself rather than an id.
     */
    void setOnClickListener(View view, View.OnClickListener clickListener);

    void detach();
}
