package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.R;

/**
 * Binding for R.layout.og, the channel diamond component: its grid list of diamond items.
 */
public abstract class ComponentNoniChannelDiamondBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvDiamond;

  public ComponentNoniChannelDiamondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvDiamond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDiamond = rvDiamond;
  }

  public static ComponentNoniChannelDiamondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentNoniChannelDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentNoniChannelDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentNoniChannelDiamondBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ComponentNoniChannelDiamondBinding) ViewDataBinding.bind(component, view, R.layout.og);
  }

  @Deprecated
  @NonNull
  public static ComponentNoniChannelDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentNoniChannelDiamondBinding>inflateInternal(inflater,
        R.layout.og, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ComponentNoniChannelDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentNoniChannelDiamondBinding>inflateInternal(inflater,
        R.layout.og, null, false, component);
  }
}
