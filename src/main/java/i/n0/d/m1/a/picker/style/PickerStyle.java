/*
 * Sets out the values a picker screen asks its theme for. Methods marked @ColorRes return resource
 * ids, methods marked @ColorInt return resolved colors, and the unmarked icon getters return
 * drawable ids in both subclasses.
 */
package i.n0.d.m1.a.picker.style;

import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

public abstract class PickerStyle {

    /**
     * Unannotated, but both subclasses return drawable resource ids from this method.
     */
    public abstract int getBackIconRes();
    public abstract int getCloseIconRes();
    @ColorRes public abstract int getBarColorRes();
    @DrawableRes public abstract int getNavIconRes();
    public abstract int getMoreIconRes();
    public abstract int getEmptyIconRes();
    public abstract int getSelectedIconRes();
    @DrawableRes public abstract int getPlaceholderRes();
    @ColorInt public abstract int getIconTintColor();
    @ColorInt public abstract int getTintColor();
    @ColorInt public abstract int getTitleColor();

    @ColorInt public abstract int getBackgroundColor();

    @ColorInt public abstract int getLabelColor();
    public abstract Drawable getDefaultDrawable();

    @ColorInt public abstract int getSubtitleColor();
    @ColorInt public abstract int getDividerColor();

    /**
     * Both subclasses return 2.
     */
    public abstract int getColumnCount();
    @ColorInt public abstract int getStrokeColor();
}
