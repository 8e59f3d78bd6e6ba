/*
 * Wraps a sale item layout whose root is a ConstraintLayout and exposes its two TextViews as
 * public final fields. Both inflate overloads funnel into bind, and callers that already hold the
 * root view call bind directly. bind looks up each child by id and throws if one is absent, so an
 * instance it builds never holds a null view. Every public method except getRootLayout first hands
 * its arguments to PatchProxy.proxy. When the returned result is marked supported, that result is
 * returned in place of the method's own body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class AdapterSaleItemBinding implements ViewBinding {
  /**
   * Static, so one value serves all instances and methods; each PatchProxy.proxy call in the class
   * passes it along.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView saleLabel;

  @NonNull
  public final TextView saleText;

  /**
   * Private, so instances come only from bind, after every child view has been found.
   */
  private AdapterSaleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView saleLabel, @NonNull TextView saleText) {
    this.rootView = rootView;
    this.saleLabel = saleLabel;
    this.saleText = saleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // getRoot passes this and false, while the static methods below pass null and true because
    // they have no instance.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6212, new Class[]{}, View.class);
    if (proxyResult.isSupported) {
      return (View)proxyResult.result;
    }
    // Delegates rather than returning rootView directly, so both getters hand back the same
    // ConstraintLayout object.
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static AdapterSaleItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6209, new Class[]{LayoutInflater.class}, AdapterSaleItemBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterSaleItemBinding)proxyResult.result;
    }
    // Passing no parent means the inflated root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean travels in the argument array boxed as a Byte of 1 or 0, while the Class array
    // still declares boolean.class.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6210, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterSaleItemBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterSaleItemBinding)proxyResult.result;
    }
    // The parent is passed with attachToRoot false so it can supply layout params, and attaching
    // is left to the next step. A true attachToParent therefore needs a non-null parent, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.jn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSaleItemBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6211, new Class[]{View.class}, AdapterSaleItemBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterSaleItemBinding)proxyResult.result;
    }
    // id always holds the id of the latest lookup, so after a break it names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.djg;
      TextView saleLabel = rootView.findViewById(id);
      if (saleLabel == null) {
        break missingId;
      }

      // Example: if djg is found but djl is not, the block exits with id equal to R.id.djl, and
      // the exception names that resource.
      id = R.id.djl;
      TextView saleText = rootView.findViewById(id);
      if (saleText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AdapterSaleItemBinding((ConstraintLayout) rootView, saleLabel, saleText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
