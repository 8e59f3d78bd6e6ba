package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortefen.ralsavex.R;

/**
 * Binding for R.layout.component_noni_channel_tab_tip, the channel tab tip: its root frame and the tip image.
 */
public abstract class ComponentNoniChannelTabTipBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTabTipRoot;

  @NonNull
  public final SimpleDraweeView ivTabTip;

  protected ComponentNoniChannelTabTipBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flTabTipRoot, SimpleDraweeView ivTabTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTabTipRoot = flTabTipRoot;
    this.ivTabTip = ivTabTip;
  }

  @NonNull
  public static ComponentNoniChannelTabTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentNoniChannelTabTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentNoniChannelTabTipBinding>inflateInternal(inflater, R.layout.component_noni_channel_tab_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentNoniChannelTabTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentNoniChannelTabTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentNoniChannelTabTipBinding>inflateInternal(inflater, R.layout.component_noni_channel_tab_tip, null, false, component);
  }

  public static ComponentNoniChannelTabTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** The view must have been inflated from R.layout.component_noni_channel_tab_tip. */
  public static ComponentNoniChannelTabTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentNoniChannelTabTipBinding) ViewDataBinding.bind(component, view, R.layout.component_noni_channel_tab_tip);
  }
}
