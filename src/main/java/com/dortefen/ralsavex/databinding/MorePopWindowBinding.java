/*
 * Binds R.layout.av8, whose root is a ZZLinearLayout and which exposes no child views, so the
 * binding only hands back that root. The one-argument inflate forwards to the three-argument one,
 * which inflates the layout detached, attaches it on request and calls bind. Every public method
 * first asks PatchProxy.proxy and returns its result when isSupported is set.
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

public final class MorePopWindowBinding implements ViewBinding {
  /**
   * Redirect handed to each PatchProxy.proxy call; this class does not assign it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ZZLinearLayout rootView;

  private MorePopWindowBinding(@NonNull ZZLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ZZLinearLayout getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,10607,new Class[0],View.class);
    if(proxyResult.isSupported) return (ZZLinearLayout)proxyResult.result;
    return rootView;
  }

  @NonNull
  public static MorePopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,10604,new Class[]{LayoutInflater.class},MorePopWindowBinding.class);
    if(proxyResult.isSupported) return (MorePopWindowBinding)proxyResult.result;
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MorePopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // boolean.class and Boolean.TYPE are the same Class object, so this matches the parameter
    // types used in the other bindings; the flag is boxed as a Byte of 1 or 0.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)},null,changeQuickRedirect,true,10605,new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class},MorePopWindowBinding.class);
    if(proxyResult.isSupported) return (MorePopWindowBinding)proxyResult.result;
    // The root is created without attaching; when attachToParent is true, parent.addView attaches
    // it, so parent must then be non-null.
    View root = inflater.inflate(R.layout.av8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MorePopWindowBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,10606,new Class[]{View.class},MorePopWindowBinding.class);
    if(proxyResult.isSupported) return (MorePopWindowBinding)proxyResult.result;
    // A null root gives a NullPointerException with the message rootView; a non-null root that is
    // not a ZZLinearLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MorePopWindowBinding((ZZLinearLayout) rootView);
  }
}
