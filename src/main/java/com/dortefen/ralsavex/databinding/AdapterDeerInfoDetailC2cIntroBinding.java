/*
 * Gives typed access to an inflated layout whose root is a LinearLayout and which contains one
 * more LinearLayout found by id. inflate(inflater) delegates to the three-argument inflate with no
 * parent, which inflates, optionally attaches, and passes the view to bind. bind checks the lookup
 * and only then calls the private constructor. Each method first consults the static
 * changeQuickRedirect through PatchProxy and returns the patched result when isSupported is true.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class AdapterDeerInfoDetailC2cIntroBinding implements ViewBinding {
  // Robust hot-fix hook; each method defers to a loaded patch when it reports support.
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout goodsDetailInspectionIntroduction;

  private AdapterDeerInfoDetailC2cIntroBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout goodsDetailInspectionIntroduction) {
    this.rootView = rootView;
    this.goodsDetailInspectionIntroduction = goodsDetailInspectionIntroduction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This instance call passes this and false for the static flag, and declares View as the
    // return type, so a patched result is cast back to LinearLayout.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5491,
        new Class[0], View.class);
    if (result.isSupported) {
      return (LinearLayout) result.result;
    }
    return rootView;
  }

  @NonNull
  public static AdapterDeerInfoDetailC2cIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Static calls pass null for the instance and true for the static flag.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5488,
        new Class[]{LayoutInflater.class}, AdapterDeerInfoDetailC2cIntroBinding.class);
    if (result.isSupported) {
      return (AdapterDeerInfoDetailC2cIntroBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeerInfoDetailC2cIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 5489,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        AdapterDeerInfoDetailC2cIntroBinding.class);
    if (result.isSupported) {
      return (AdapterDeerInfoDetailC2cIntroBinding) result.result;
    }
    // Inflates without attaching so that the returned view is the layout root, then attaches by
    // hand only when asked; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.eq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDeerInfoDetailC2cIntroBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5490,
        new Class[]{View.class}, AdapterDeerInfoDetailC2cIntroBinding.class);
    if (result.isSupported) {
      return (AdapterDeerInfoDetailC2cIntroBinding) result.result;
    }
    int id;
    missingId: {
      // findViewById also matches the view it is called on, so the lookup succeeds if either the
      // root or a descendant carries this id.
      id = R.id.ava;
      LinearLayout goodsDetailInspectionIntroduction = rootView.findViewById(id);
      if (goodsDetailInspectionIntroduction == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different root type throws
      // ClassCastException instead of the missing-view error.
      return new AdapterDeerInfoDetailC2cIntroBinding((LinearLayout) rootView, goodsDetailInspectionIntroduction);
    }
    // Reached only through the break, when the lookup returned null; the message carries the full
    // resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
