/*
 * Binds the layout R.layout.abq, exposing its ConstraintLayout root, an ImageView, a RecyclerView
 * and a ZZTextView as final fields. Each public method without a component argument asks the
 * Robust patch hook first. When no patch answers, it supplies DataBindingUtil's default component
 * and calls the deprecated overload. That overload is the only code that reaches
 * ViewDataBinding.bind or inflateInternal, and its result is cast to this abstract type.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;

public abstract class ItemChannelComponentTileListBinding extends ViewDataBinding {
  /**
   * Redirect consulted by PatchProxy.proxy in the three proxied statics; once a patch sets it,
   * those calls may return the patch's result.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Root view of the layout; the subclass passes the mapped root here.
   */
  @NonNull
  public final ConstraintLayout clItemList;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView rvTileList;

  @NonNull
  public final ZZTextView tvTitle;

  /**
   * All four view references are fixed here; the subclass decides which mapped view goes into each
   * parameter.
   */
  public ItemChannelComponentTileListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clItemList, ImageView ivArrow,
      RecyclerView rvTileList, ZZTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemList = clItemList;
    this.ivArrow = ivArrow;
    this.rvTileList = rvTileList;
    this.tvTitle = tvTitle;
  }

  public static ItemChannelComponentTileListBinding bind(@NonNull View view) {
    Object[] patch = new Object[]{view};
    // A supported patch result ends the call here.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(patch, null, changeQuickRedirect, true, 8999, new Class[]{View.class}, ItemChannelComponentTileListBinding.class);
    if(patchProxyResult.isSupported) {
        return (ItemChannelComponentTileListBinding) patchProxyResult.result;
    }
    // Default path: the deprecated bind checks the view against layout abq.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChannelComponentTileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is boxed as a Byte holding 1 or 0 to fit the Object array, while the parameter
    // type stays listed as Boolean.TYPE.
    Object[] patch = new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)};
    PatchProxyResult patchProxyResult = PatchProxy.proxy(patch, null, changeQuickRedirect, true, 8997, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemChannelComponentTileListBinding.class);
    if(patchProxyResult.isSupported) {
        return (ItemChannelComponentTileListBinding) patchProxyResult.result;
    }
    // Unpatched calls keep root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChannelComponentTileListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from R.layout.abq, creating one if needed.
    return (ItemChannelComponentTileListBinding)bind(component, view, R.layout.abq);
  }

  @Deprecated
  @NonNull
  public static ItemChannelComponentTileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent gives layout params; the view is added to it only when attachToRoot is true.
    return (ItemChannelComponentTileListBinding)inflateInternal(inflater, R.layout.abq, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChannelComponentTileListBinding inflate(@NonNull LayoutInflater inflater) {
    Object[] patch = new Object[]{inflater};
    PatchProxyResult patchProxyResult = PatchProxy.proxy(patch, null, changeQuickRedirect, true, 8998, new Class[]{LayoutInflater.class}, ItemChannelComponentTileListBinding.class);
    if(patchProxyResult.isSupported) {
        return (ItemChannelComponentTileListBinding) patchProxyResult.result;
    }
    // Ends in the deprecated overload that inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChannelComponentTileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root ConstraintLayout gets no parent layout params until
    // the caller adds it somewhere.
    return (ItemChannelComponentTileListBinding)inflateInternal(inflater, R.layout.abq, null, false, component);
  }
}
