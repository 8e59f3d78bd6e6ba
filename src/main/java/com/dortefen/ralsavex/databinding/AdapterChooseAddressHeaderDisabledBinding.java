/*
 * Wraps the layout R.layout.e9, whose root is a ZZFrameLayout, in a ViewBinding that exposes only
 * that root. Both inflate overloads end in bind, which checks and casts the root. Each of the
 * three static methods first offers its call to the Robust PatchProxy and returns the proxy's
 * result instead when it reports the call as supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZFrameLayout;

/** ViewBinding */
public final class AdapterChooseAddressHeaderDisabledBinding implements ViewBinding {
  /**
   * Read by every PatchProxy.proxy call below; these methods are static, so each passes null as
   * the instance and true as the static flag.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull private final ZZFrameLayout rootView;

  private AdapterChooseAddressHeaderDisabledBinding(@NonNull ZZFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ZZFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChooseAddressHeaderDisabledBinding inflate(
      @NonNull LayoutInflater inflater) {
    PatchProxyResult result =
        PatchProxy.proxy(
            new Object[] {inflater},
            null,
            changeQuickRedirect,
            true,
            5432,
            new Class[] {LayoutInflater.class},
            AdapterChooseAddressHeaderDisabledBinding.class);
    if (result.isSupported) {
      return (AdapterChooseAddressHeaderDisabledBinding) result.result;
    }
    // A null parent and false give an unattached root that takes no layout parameters from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChooseAddressHeaderDisabledBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The boolean is boxed as a Byte of 1 or 0 to fit the Object array, while the Class array
    // still records it as boolean.
    PatchProxyResult result =
        PatchProxy.proxy(
            new Object[] {inflater, parent, new Byte((byte) (attachToParent ? 1 : 0))},
            null,
            changeQuickRedirect,
            true,
            5433,
            new Class[] {LayoutInflater.class, ViewGroup.class, boolean.class},
            AdapterChooseAddressHeaderDisabledBinding.class);
    if (result.isSupported) {
      return (AdapterChooseAddressHeaderDisabledBinding) result.result;
    }
    // Inflating with false lets the parent supply layout parameters without adding the view;
    // adding happens next by hand, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.e9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChooseAddressHeaderDisabledBinding bind(@NonNull View rootView) {
    PatchProxyResult result =
        PatchProxy.proxy(
            new Object[] {rootView},
            null,
            changeQuickRedirect,
            true,
            5434,
            new Class[] {View.class},
            AdapterChooseAddressHeaderDisabledBinding.class);
    if (result.isSupported) {
      return (AdapterChooseAddressHeaderDisabledBinding) result.result;
    }
    // A null root gets an explicit NullPointerException whose message is "rootView", despite the
    // NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ZZFrameLayout fails here with ClassCastException instead of yielding a
    // binding.
    return new AdapterChooseAddressHeaderDisabledBinding((ZZFrameLayout) rootView);
  }
}
