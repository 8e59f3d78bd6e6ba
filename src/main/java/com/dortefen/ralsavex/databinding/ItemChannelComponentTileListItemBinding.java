/*
 * Binds the layout R.layout.abr with four views: a ZZSimpleDraweeView and three ZZTextView fields.
 * All fields are final and set once in the constructor from views the concrete subclass extracts.
 * Public methods without a component argument first try the Robust patch hook. Unpatched calls
 * pass DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding.bind or inflateInternal with R.layout.abr and cast the result to this type.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public abstract class ItemChannelComponentTileListItemBinding extends ViewDataBinding {
  /**
   * Redirect used by the three proxied static methods; a patch installed here can supply their
   * return values.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ZZSimpleDraweeView sdvPic;

  @NonNull
  public final ZZTextView tvLabelRank;

  @NonNull
  public final ZZTextView tvPrice;

  @NonNull
  public final ZZTextView tvTitle;

  /**
   * Keeps the four view references for callers; the subclass decides which inflated view fills
   * each parameter.
   */
  public ItemChannelComponentTileListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZZSimpleDraweeView sdvPic, ZZTextView tvLabelRank, ZZTextView tvPrice,
      ZZTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sdvPic = sdvPic;
    this.tvLabelRank = tvLabelRank;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  public static ItemChannelComponentTileListItemBinding bind(@NonNull View view) {
    Object[] patch = new Object[]{view};
    // A supported patch result is returned without binding through DataBindingUtil.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(patch, null, changeQuickRedirect, true, 9003, new Class[]{View.class}, ItemChannelComponentTileListItemBinding.class);
    if(patchProxyResult.isSupported) {
        return (ItemChannelComponentTileListItemBinding) patchProxyResult.result;
    }
    // Unpatched: binds the view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChannelComponentTileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is carried as a Byte, 1 for true and 0 for false, in the Object array, while
    // Boolean.TYPE keeps the declared parameter type.
    Object[] patch = new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)};
    PatchProxyResult patchProxyResult = PatchProxy.proxy(patch, null, changeQuickRedirect, true, 9001, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemChannelComponentTileListItemBinding.class);
    if(patchProxyResult.isSupported) {
        return (ItemChannelComponentTileListItemBinding) patchProxyResult.result;
    }
    // Same arguments, plus the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChannelComponentTileListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up or creates the binding for a view already inflated from
    // R.layout.abr.
    return (ItemChannelComponentTileListItemBinding)bind(component, view, R.layout.abr);
  }

  @Deprecated
  @NonNull
  public static ItemChannelComponentTileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.abr using root's layout params and attaches it only if attachToRoot is
    // true.
    return (ItemChannelComponentTileListItemBinding)inflateInternal(inflater, R.layout.abr, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChannelComponentTileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    Object[] patch = new Object[]{inflater};
    PatchProxyResult patchProxyResult = PatchProxy.proxy(patch, null, changeQuickRedirect, true, 9002, new Class[]{LayoutInflater.class}, ItemChannelComponentTileListItemBinding.class);
    if(patchProxyResult.isSupported) {
        return (ItemChannelComponentTileListItemBinding) patchProxyResult.result;
    }
    // Reaches the deprecated overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChannelComponentTileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view comes back detached, without parent layout params, and the
    // caller must add it to a container.
    return (ItemChannelComponentTileListItemBinding)inflateInternal(inflater, R.layout.abr, null, false, component);
  }
}
