package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortefen.ralsavex.R;

/**
 * Binding for R.layout.component_noni_channel_column, the channel column component: the container its column views are added to.
 */
public abstract class ComponentNoniChannelColumnBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llColumnContainer;

  protected ComponentNoniChannelColumnBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llColumnContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llColumnContainer = llColumnContainer;
  }

  @NonNull
  public static ComponentNoniChannelColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentNoniChannelColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentNoniChannelColumnBinding>inflateInternal(inflater, R.layout.component_noni_channel_column, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentNoniChannelColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentNoniChannelColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentNoniChannelColumnBinding>inflateInternal(inflater, R.layout.component_noni_channel_column, null, false, component);
  }

  public static ComponentNoniChannelColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** The view must have been inflated from R.layout.component_noni_channel_column. */
  public static ComponentNoniChannelColumnBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentNoniChannelColumnBinding) ViewDataBinding.bind(component, view, R.layout.component_noni_channel_column);
  }
}
