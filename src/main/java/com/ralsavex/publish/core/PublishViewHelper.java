package com.ralsavex.publish.core;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.ralsavex.uilib.util.ViewHelper;

/**
 * {@link ViewHelper} of the publish pages, with the compound drawables of a text view added.
 */
public class PublishViewHelper extends ViewHelper {

    public PublishViewHelper(@NonNull View rootView) {
        super(rootView);
    }

    /** Sets a text view's drawables by resource id (0 for none), at their intrinsic bounds. */
    public void setCompoundDrawables(@IdRes int viewId, @DrawableRes int left, @DrawableRes int top,
                                     @DrawableRes int right, @DrawableRes int bottom) {
        View view = getView(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        }
    }
}
