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
 * Binding for R.layout.adapter_eagle_info_detal_live_shot, the live-shot card of the goods detail page; no code names its views, so it binds the root alone.
 */
public abstract class AdapterEagleInfoDetalLiveShotBinding extends ViewDataBinding {
  protected AdapterEagleInfoDetalLiveShotBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterEagleInfoDetalLiveShotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterEagleInfoDetalLiveShotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterEagleInfoDetalLiveShotBinding>inflateInternal(inflater, R.layout.adapter_eagle_info_detal_live_shot, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterEagleInfoDetalLiveShotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterEagleInfoDetalLiveShotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterEagleInfoDetalLiveShotBinding>inflateInternal(inflater, R.layout.adapter_eagle_info_detal_live_shot, null, false, component);
  }

  public static AdapterEagleInfoDetalLiveShotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** The view must have been inflated from R.layout.adapter_eagle_info_detal_live_shot. */
  public static AdapterEagleInfoDetalLiveShotBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterEagleInfoDetalLiveShotBinding) ViewDataBinding.bind(component, view, R.layout.adapter_eagle_info_detal_live_shot);
  }
}
