package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager2.widget.ViewPager2;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralsavex.home.lemon.view.LemonFeedTabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortefen.ralsavex.R;

/**
 * Binding for R.layout.home_lemon_bottom_viewpager_layout, the home bottom feed pager: the feed tab bar, the feed pager and the user evaluation entry.
 */
public abstract class HomeLemonBottomViewpagerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LemonFeedTabLayout homeFeedTab;

  @NonNull
  public final ViewPager2 feedViewpager;

  @NonNull
  public final SimpleDraweeView sdvUserEvaluate;

  protected HomeLemonBottomViewpagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LemonFeedTabLayout homeFeedTab, ViewPager2 feedViewpager, SimpleDraweeView sdvUserEvaluate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeFeedTab = homeFeedTab;
    this.feedViewpager = feedViewpager;
    this.sdvUserEvaluate = sdvUserEvaluate;
  }

  @NonNull
  public static HomeLemonBottomViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeLemonBottomViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeLemonBottomViewpagerLayoutBinding>inflateInternal(inflater, R.layout.home_lemon_bottom_viewpager_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLemonBottomViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeLemonBottomViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeLemonBottomViewpagerLayoutBinding>inflateInternal(inflater, R.layout.home_lemon_bottom_viewpager_layout, null, false, component);
  }

  public static HomeLemonBottomViewpagerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** The view must have been inflated from R.layout.home_lemon_bottom_viewpager_layout. */
  public static HomeLemonBottomViewpagerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeLemonBottomViewpagerLayoutBinding) ViewDataBinding.bind(component, view, R.layout.home_lemon_bottom_viewpager_layout);
  }
}
