package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortefen.ralsavex.R;

/**
 * Binding for R.layout.component_noni_channel_brand, the channel brand wall: the brand list and its "all" entry.
 */
public abstract class ComponentNoniChannelBrandBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final LinearLayout llBrandAll;

  protected ComponentNoniChannelBrandBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvBrand, LinearLayout llBrandAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBrand = rvBrand;
    this.llBrandAll = llBrandAll;
  }

  @NonNull
  public static ComponentNoniChannelBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentNoniChannelBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentNoniChannelBrandBinding>inflateInternal(inflater, R.layout.component_noni_channel_brand, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentNoniChannelBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentNoniChannelBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentNoniChannelBrandBinding>inflateInternal(inflater, R.layout.component_noni_channel_brand, null, false, component);
  }

  public static ComponentNoniChannelBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** The view must have been inflated from R.layout.component_noni_channel_brand. */
  public static ComponentNoniChannelBrandBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentNoniChannelBrandBinding) ViewDataBinding.bind(component, view, R.layout.component_noni_channel_brand);
  }
}
