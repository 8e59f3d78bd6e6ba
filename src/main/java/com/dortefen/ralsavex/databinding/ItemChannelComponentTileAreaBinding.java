/*
 * Binds the layout R.layout.abp, whose single view is a RecyclerViewAtViewPager2 exposed as
 * rvTileArea. The public bind and inflate methods without a component argument first go through
 * the Robust patch hook. Unpatched calls pass the default DataBindingUtil component to the
 * deprecated overloads, which alone call ViewDataBinding.bind or inflateInternal and cast the
 * result to this type.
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
import com.ralsavex.home.view.RecyclerViewAtViewPager2;

public abstract class ItemChannelComponentTileAreaBinding extends ViewDataBinding {
  /**
   * Patch redirect shared by the static entry points; a patch installed here can answer those
   * calls in place of their normal body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final RecyclerViewAtViewPager2 rvTileArea;

  /**
   * rvTileArea is final and set only here, from the view the subclass pulls out of the inflated
   * layout.
   */
  public ItemChannelComponentTileAreaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerViewAtViewPager2 rvTileArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTileArea = rvTileArea;
  }

  public static ItemChannelComponentTileAreaBinding bind(@NonNull View view) {
    Object[] patch = new Object[]{view};
    // If the patch supports this call, its result replaces the default bind below.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(patch, null, changeQuickRedirect, true, 8995, new Class[]{View.class}, ItemChannelComponentTileAreaBinding.class);
    if(patchProxyResult.isSupported) {
        return (ItemChannelComponentTileAreaBinding) patchProxyResult.result;
    }
    // Falls through to the deprecated bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChannelComponentTileAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot travels as a Byte, 1 or 0, inside the argument array, while Boolean.TYPE in the
    // type list keeps the method signature matchable.
    Object[] patch = new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)};
    PatchProxyResult patchProxyResult = PatchProxy.proxy(patch, null, changeQuickRedirect, true, 8993, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemChannelComponentTileAreaBinding.class);
    if(patchProxyResult.isSupported) {
        return (ItemChannelComponentTileAreaBinding) patchProxyResult.result;
    }
    // Unpatched path: same arguments plus the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChannelComponentTileAreaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind ties an already inflated view of layout abp to its binding.
    return (ItemChannelComponentTileAreaBinding)bind(component, view, R.layout.abp);
  }

  @Deprecated
  @NonNull
  public static ItemChannelComponentTileAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.abp, attaches it to root only when attachToRoot is true,
    // and returns the binding.
    return (ItemChannelComponentTileAreaBinding)inflateInternal(inflater, R.layout.abp, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChannelComponentTileAreaBinding inflate(@NonNull LayoutInflater inflater) {
    Object[] patch = new Object[]{inflater};
    PatchProxyResult patchProxyResult = PatchProxy.proxy(patch, null, changeQuickRedirect, true, 8994, new Class[]{LayoutInflater.class}, ItemChannelComponentTileAreaBinding.class);
    if(patchProxyResult.isSupported) {
        return (ItemChannelComponentTileAreaBinding) patchProxyResult.result;
    }
    // Routes to the two-argument deprecated inflate, which uses no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChannelComponentTileAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean a detached view without parent layout params, so the caller must
    // add it to a parent.
    return (ItemChannelComponentTileAreaBinding)inflateInternal(inflater, R.layout.abp, null, false, component);
  }
}
