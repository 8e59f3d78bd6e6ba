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
 * Binding for R.layout.home_feed_guide, the home feed guide; no code names its views, so it binds the root alone.
 */
public abstract class HomeFeedGuideBinding extends ViewDataBinding {
  protected HomeFeedGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeFeedGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFeedGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFeedGuideBinding>inflateInternal(inflater, R.layout.home_feed_guide, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFeedGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFeedGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeFeedGuideBinding>inflateInternal(inflater, R.layout.home_feed_guide, null, false, component);
  }

  public static HomeFeedGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** The view must have been inflated from R.layout.home_feed_guide. */
  public static HomeFeedGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeFeedGuideBinding) ViewDataBinding.bind(component, view, R.layout.home_feed_guide);
  }
}
