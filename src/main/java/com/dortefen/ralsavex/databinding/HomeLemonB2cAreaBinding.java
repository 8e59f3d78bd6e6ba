package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding of R.layout.home_lemon_b2c_area, the home B2C benefits area: background and avatar images,
 * nickname, fans text and count-down lines, the clickable container and the card list.
 */
public abstract class HomeLemonB2cAreaBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final RecyclerView rvCard;

    @NonNull
    public final SimpleDraweeView sdvAvatar;

    @NonNull
    public final SimpleDraweeView sdvBg;

    @NonNull
    public final TextView tvCountDown;

    @NonNull
    public final TextView tvFansText;

    @NonNull
    public final TextView tvNickName;

    /** Parameters are positional, in the order of the fields above. */
    protected HomeLemonB2cAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ConstraintLayout clContainer, RecyclerView rvCard, SimpleDraweeView sdvAvatar,
                                      SimpleDraweeView sdvBg, TextView tvCountDown, TextView tvFansText, TextView tvNickName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.rvCard = rvCard;
        this.sdvAvatar = sdvAvatar;
        this.sdvBg = sdvBg;
        this.tvCountDown = tvCountDown;
        this.tvFansText = tvFansText;
        this.tvNickName = tvNickName;
    }

    @NonNull
    public static HomeLemonB2cAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeLemonB2cAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeLemonB2cAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeLemonB2cAreaBinding>inflateInternal(inflater, R.layout.home_lemon_b2c_area, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HomeLemonB2cAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeLemonB2cAreaBinding>inflateInternal(inflater, R.layout.home_lemon_b2c_area, null, false, component);
    }

    public static HomeLemonB2cAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeLemonB2cAreaBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeLemonB2cAreaBinding) bind(component, view, R.layout.home_lemon_b2c_area);
    }
}
