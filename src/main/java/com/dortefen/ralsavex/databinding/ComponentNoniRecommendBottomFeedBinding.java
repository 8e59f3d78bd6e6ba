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
 * Binding for R.layout.component_noni_recommend_bottom_feed, the recommend page bottom feed component, whose root hosts the feed fragment.
 */
public abstract class ComponentNoniRecommendBottomFeedBinding extends ViewDataBinding {
  protected ComponentNoniRecommendBottomFeedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ComponentNoniRecommendBottomFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentNoniRecommendBottomFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentNoniRecommendBottomFeedBinding>inflateInternal(inflater, R.layout.component_noni_recommend_bottom_feed, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentNoniRecommendBottomFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentNoniRecommendBottomFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentNoniRecommendBottomFeedBinding>inflateInternal(inflater, R.layout.component_noni_recommend_bottom_feed, null, false, component);
  }

  public static ComponentNoniRecommendBottomFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** The view must have been inflated from R.layout.component_noni_recommend_bottom_feed. */
  public static ComponentNoniRecommendBottomFeedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentNoniRecommendBottomFeedBinding) ViewDataBinding.bind(component, view, R.layout.component_noni_recommend_bottom_feed);
  }
}
