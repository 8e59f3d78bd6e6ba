/*
 * Base for a feed layout holding a RippleView and two TextViews, all located by
 * KickFeedMoreOperatingBindingImpl and kept as final public fields.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * KickFeedMoreOperatingBinding
 *
 * @see com.dortefen.ralsavex.databinding.KickFeedMoreOperatingBindingImpl
 */
public abstract class KickFeedMoreOperatingBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Arguments follow the Impl's casts: rippleView from slot 1, titleText from slot 3 and
     * subtitleText from slot 2. Both text views have the same type, so swapping them would still
     * compile but would bind the wrong views.
     */
    public KickFeedMoreOperatingBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dortefen.ralsavex.view.home.RippleView rippleView, android.widget.TextView titleText, android.widget.TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rippleView = rippleView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }


    @NonNull
    public final com.dortefen.ralsavex.view.home.RippleView rippleView;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView subtitleText;

}
