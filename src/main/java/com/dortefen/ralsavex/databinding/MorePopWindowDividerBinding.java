/*
 * Binds R.layout.av9, which has a ZZLinearLayout root and no child views, so the binding holds
 * only that root. The one-argument inflate forwards with a null parent and no attaching. The
 * three-argument inflate creates the view, adds it to the parent when asked, and calls bind. Every
 * public method first asks PatchProxy.proxy and returns its result when that result reports
 * isSupported.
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
import com.ralsavex.uilib.common.ZZLinearLayout;

public final class MorePopWindowDividerBinding implements ViewBinding {
  /**
   * Passed as the redirect to every PatchProxy.proxy call here; this class never assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ZZLinearLayout rootView;

  private MorePopWindowDividerBinding(@NonNull ZZLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ZZLinearLayout getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,10611,new Class[0],View.class);
    if(proxyResult.isSupported) return (ZZLinearLayout)proxyResult.result;
    return rootView;
  }

  @NonNull
  public static MorePopWindowDividerBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,10608,new Class[]{LayoutInflater.class},MorePopWindowDividerBinding.class);
    if(proxyResult.isSupported) return (MorePopWindowDividerBinding)proxyResult.result;
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MorePopWindowDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent ? (byte)1 : 0 has type byte, because 0 is a constant that fits in a byte, so
    // the flag is boxed as a Byte of 1 or 0 just as in the other bindings.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,attachToParent ? (byte)1 : 0},null,changeQuickRedirect,true,10609,new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE},MorePopWindowDividerBinding.class);
    if(proxyResult.isSupported) return (MorePopWindowDividerBinding)proxyResult.result;
    // Inflated detached so the parent only supplies layout parameters; addView then attaches the
    // root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.av9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MorePopWindowDividerBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,10610,new Class[]{View.class},MorePopWindowDividerBinding.class);
    if(proxyResult.isSupported) return (MorePopWindowDividerBinding)proxyResult.result;
    // Null gives a NullPointerException with the message rootView; any root that is not a
    // ZZLinearLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MorePopWindowDividerBinding((ZZLinearLayout) rootView);
  }
}
