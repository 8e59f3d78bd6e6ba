/*
 * Wraps an inflated item layout whose root is a RelativeLayout and exposes three TextViews and an
 * ImageView from it as final fields. Both inflate overloads end in bind, which finds the children
 * by id and throws on the first one it cannot find. Callers can also call bind directly on a view
 * they inflated elsewhere. Each static entry and getRoot first passes the call to the PatchProxy
 * hook, and runs its own body only when the returned result is not marked supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class AdapterServicesAddressItemBinding implements ViewBinding {

  /**
   * One static hook is shared by every instance and every static method in this class; any method
   * that consults it can have its body replaced by the patch result.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressInfo;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final TextView leastLocation;

  @NonNull
  public final ImageView selectedImage;

  private AdapterServicesAddressItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressInfo, @NonNull TextView addressName,
      @NonNull TextView leastLocation, @NonNull ImageView selectedImage) {
    this.rootView = rootView;
    this.addressInfo = addressInfo;
    this.addressName = addressName;
    this.leastLocation = leastLocation;
    this.selectedImage = selectedImage;
  }

  @NonNull
  public static AdapterServicesAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6233, new Class[]{LayoutInflater.class}, AdapterServicesAddressItemBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterServicesAddressItemBinding) proxyResult.result;
    }
    // Delegates with no parent and no attaching, so the view comes back standalone for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterServicesAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6234, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterServicesAddressItemBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterServicesAddressItemBinding) proxyResult.result;
    }
    // Inflating with attachToRoot false lets a given parent supply layout params without adding
    // the view; adding happens below only when requested.
    View root = inflater.inflate(R.layout.jt, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterServicesAddressItemBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6235, new Class[]{View.class}, AdapterServicesAddressItemBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterServicesAddressItemBinding) proxyResult.result;
    }
    // Look up each child view; on the first missing one, report its resource name.
    int id;
    // id holds the id of the most recent lookup, so breaking out leaves it naming the view that
    // failed. For example, if addressInfo and addressName resolve but leastLocation does not, the
    // exception names R.id.c1o.
    missingId: {
      id = R.id.eu;
      TextView addressInfo = rootView.findViewById(id);
      if (addressInfo == null) {
        break missingId;
      }

      id = R.id.f2;
      TextView addressName = rootView.findViewById(id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.c1o;
      TextView leastLocation = rootView.findViewById(id);
      if (leastLocation == null) {
        break missingId;
      }

      id = R.id.dyw;
      ImageView selectedImage = rootView.findViewById(id);
      if (selectedImage == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here, not the missing-view error.
      return new AdapterServicesAddressItemBinding((RelativeLayout) rootView, addressInfo, addressName, leastLocation, selectedImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6236, new Class[]{}, View.class);
    if (proxyResult.isSupported) {
      return (View) proxyResult.result;
    }
    // getRootLayout skips the patch check and returns the same root view under its narrower type.
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

}
