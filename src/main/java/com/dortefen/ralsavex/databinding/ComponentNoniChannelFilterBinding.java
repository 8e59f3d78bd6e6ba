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
 * Binding for R.layout.component_noni_channel_filter, the channel filter component; no code names its views, so it binds the root alone.
 */
public abstract class ComponentNoniChannelFilterBinding extends ViewDataBinding {
  protected ComponentNoniChannelFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ComponentNoniChannelFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentNoniChannelFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentNoniChannelFilterBinding>inflateInternal(inflater, R.layout.component_noni_channel_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentNoniChannelFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentNoniChannelFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentNoniChannelFilterBinding>inflateInternal(inflater, R.layout.component_noni_channel_filter, null, false, component);
  }

  public static ComponentNoniChannelFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** The view must have been inflated from R.layout.component_noni_channel_filter. */
  public static ComponentNoniChannelFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentNoniChannelFilterBinding) ViewDataBinding.bind(component, view, R.layout.component_noni_channel_filter);
  }
}
