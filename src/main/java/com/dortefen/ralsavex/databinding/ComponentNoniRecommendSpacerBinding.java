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
 * Binding for R.layout.component_noni_recommend_spacer, the recommend page spacer component, which has no child views.
 */
public abstract class ComponentNoniRecommendSpacerBinding extends ViewDataBinding {
  protected ComponentNoniRecommendSpacerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ComponentNoniRecommendSpacerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentNoniRecommendSpacerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentNoniRecommendSpacerBinding>inflateInternal(inflater, R.layout.component_noni_recommend_spacer, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentNoniRecommendSpacerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentNoniRecommendSpacerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentNoniRecommendSpacerBinding>inflateInternal(inflater, R.layout.component_noni_recommend_spacer, null, false, component);
  }

  public static ComponentNoniRecommendSpacerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** The view must have been inflated from R.layout.component_noni_recommend_spacer. */
  public static ComponentNoniRecommendSpacerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentNoniRecommendSpacerBinding) ViewDataBinding.bind(component, view, R.layout.component_noni_recommend_spacer);
  }
}
