/*
 * Wraps the layout R.layout.ea in a ViewBinding whose only reference is its ZZFrameLayout root.
 * Calls flow from the short inflate into the full inflate and then into bind, which validates and
 * casts the root view. Every static method first routes through the Robust PatchProxy with its own
 * method number and returns that result when the proxy says it handled the call.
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
public final class AdapterChooseAddressHeaderHalfscreenBinding implements ViewBinding {
  /**
   * Consulted by each PatchProxy.proxy call below; the null second argument stands for the missing
   * instance of these static methods.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull private final ZZFrameLayout rootView;

  private AdapterChooseAddressHeaderHalfscreenBinding(@NonNull ZZFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ZZFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChooseAddressHeaderHalfscreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    PatchProxyResult result =
        PatchProxy.proxy(
            new Object[] {inflater},
            null,
            changeQuickRedirect,
            true,
            5440,
            new Class[] {LayoutInflater.class},
            AdapterChooseAddressHeaderHalfscreenBinding.class);
    if (result.isSupported) {
      return (AdapterChooseAddressHeaderHalfscreenBinding) result.result;
    }
    // Passing a null parent and false yields a root with no parent and no layout parameters taken
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChooseAddressHeaderHalfscreenBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent travels as a Byte of 1 or 0 in the Object array, while the Class array lists
    // boolean.
    PatchProxyResult result =
        PatchProxy.proxy(
            new Object[] {inflater, parent, new Byte((byte) (attachToParent ? 1 : 0))},
            null,
            changeQuickRedirect,
            true,
            5441,
            new Class[] {LayoutInflater.class, ViewGroup.class, boolean.class},
            AdapterChooseAddressHeaderHalfscreenBinding.class);
    if (result.isSupported) {
      return (AdapterChooseAddressHeaderHalfscreenBinding) result.result;
    }
    // The layout is inflated without attaching, then added to parent only when attachToParent is
    // true; a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.ea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChooseAddressHeaderHalfscreenBinding bind(@NonNull View rootView) {
    PatchProxyResult result =
        PatchProxy.proxy(
            new Object[] {rootView},
            null,
            changeQuickRedirect,
            true,
            5442,
            new Class[] {View.class},
            AdapterChooseAddressHeaderHalfscreenBinding.class);
    if (result.isSupported) {
      return (AdapterChooseAddressHeaderHalfscreenBinding) result.result;
    }
    // Null input fails with a NullPointerException naming rootView rather than producing a binding
    // around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than ZZFrameLayout makes this cast throw ClassCastException.
    return new AdapterChooseAddressHeaderHalfscreenBinding((ZZFrameLayout) rootView);
  }
}
