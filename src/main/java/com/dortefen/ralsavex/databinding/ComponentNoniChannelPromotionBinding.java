package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortefen.ralsavex.R;

/**
 * Binding for R.layout.component_noni_channel_promotion, the channel promotion component; no code names its views, so it binds the root alone.
 */
public abstract class ComponentNoniChannelPromotionBinding extends ViewDataBinding {
  protected ComponentNoniChannelPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ComponentNoniChannelPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentNoniChannelPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentNoniChannelPromotionBinding>inflateInternal(inflater, R.layout.component_noni_channel_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentNoniChannelPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentNoniChannelPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentNoniChannelPromotionBinding>inflateInternal(inflater, R.layout.component_noni_channel_promotion, null, false, component);
  }

  public static ComponentNoniChannelPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** The view must have been inflated from R.layout.component_noni_channel_promotion. */
  public static ComponentNoniChannelPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentNoniChannelPromotionBinding) ViewDataBinding.bind(component, view, R.layout.component_noni_channel_promotion);
  }
}
