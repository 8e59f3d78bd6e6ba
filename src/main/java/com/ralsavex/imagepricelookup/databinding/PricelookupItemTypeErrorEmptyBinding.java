/*
 * Binds the error or empty item layout, which exposes no child views, only its root. inflate
 * creates the view and passes it to bind, which rejects null and wraps the root as it is. The root
 * is kept as a plain View, so bind needs no cast and accepts a root of any view type.
 */
package com.ralsavex.imagepricelookup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resource.ids.LayoutIds;

public final class PricelookupItemTypeErrorEmptyBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final View rootView;

  private PricelookupItemTypeErrorEmptyBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the stored root directly with no PatchProxy check, unlike the static methods of this
    // class.
    return rootView;
  }

  @NonNull
  public static PricelookupItemTypeErrorEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 49294, new Class[]{LayoutInflater.class}, PricelookupItemTypeErrorEmptyBinding.class);
    if (proxyResult.isSupported) {
      return (PricelookupItemTypeErrorEmptyBinding) proxyResult.result;
    }
    // Delegates with no parent and false, so the view gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PricelookupItemTypeErrorEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte)1 : (byte)0}, null, changeQuickRedirect, true, 49295, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, PricelookupItemTypeErrorEmptyBinding.class);
    if (proxyResult.isSupported) {
      return (PricelookupItemTypeErrorEmptyBinding) proxyResult.result;
    }
    // attachToRoot is false so the item view itself comes back. The addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.pricelookup_item_type_error_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PricelookupItemTypeErrorEmptyBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 49296, new Class[]{View.class}, PricelookupItemTypeErrorEmptyBinding.class);
    if (proxyResult.isSupported) {
      return (PricelookupItemTypeErrorEmptyBinding) proxyResult.result;
    }
    // Null is the only input rejected here, with a message naming the argument; any non-null view
    // is accepted as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PricelookupItemTypeErrorEmptyBinding(rootView);
  }
}
