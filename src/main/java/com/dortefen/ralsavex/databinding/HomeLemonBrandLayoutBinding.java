package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortefen.ralsavex.R;

/**
 * Binding for R.layout.home_lemon_brand_layout, the home brand area: its brand list.
 */
public abstract class HomeLemonBrandLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBrand;

  protected HomeLemonBrandLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvBrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBrand = rvBrand;
  }

  @NonNull
  public static HomeLemonBrandLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeLemonBrandLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeLemonBrandLayoutBinding>inflateInternal(inflater, R.layout.home_lemon_brand_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLemonBrandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeLemonBrandLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeLemonBrandLayoutBinding>inflateInternal(inflater, R.layout.home_lemon_brand_layout, null, false, component);
  }

  public static HomeLemonBrandLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** The view must have been inflated from R.layout.home_lemon_brand_layout. */
  public static HomeLemonBrandLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeLemonBrandLayoutBinding) ViewDataBinding.bind(component, view, R.layout.home_lemon_brand_layout);
  }
}
