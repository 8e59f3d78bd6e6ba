/*
 * Binds a layout whose root view is itself the DefaultPlaceHolderLayout, so no child lookups are
 * made. The same object fills both rootView and placeHolder. The inflate methods create the layout
 * and pass it to bind. Each public method first lets PatchProxy supply a replacement result.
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
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderLayout;

public final class FragmentHpDynamicsRetryBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final DefaultPlaceHolderLayout rootView;

  /**
   * This is the same instance as rootView, since bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final DefaultPlaceHolderLayout placeHolder;

  private FragmentHpDynamicsRetryBinding(@NonNull DefaultPlaceHolderLayout rootView,
      @NonNull DefaultPlaceHolderLayout placeHolder) {
    this.rootView = rootView;
    this.placeHolder = placeHolder;
  }

  @Override
  @NonNull
  public View getRoot() {
    // A supported proxy result is returned in place of the stored root.
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7473, new Class[0], View.class);

    if (proxyResult.isSupported) {
      return (View)proxyResult.result;
    }
    return getRootView();
  }

  @NonNull
  public DefaultPlaceHolderLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static FragmentHpDynamicsRetryBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7470, new Class[]{LayoutInflater.class}, FragmentHpDynamicsRetryBinding.class);

    if (proxyResult.isSupported) {
      return (FragmentHpDynamicsRetryBinding)proxyResult.result;
    }
    // With no parent and false, the inflated root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHpDynamicsRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7471, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, FragmentHpDynamicsRetryBinding.class);

    if (proxyResult.isSupported) {
      return (FragmentHpDynamicsRetryBinding)proxyResult.result;
    }
    // Attach is always false here, so the returned View is the layout root itself. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHpDynamicsRetryBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7472, new Class[]{View.class}, FragmentHpDynamicsRetryBinding.class);

    if (proxyResult.isSupported) {
      return (FragmentHpDynamicsRetryBinding)proxyResult.result;
    }
    // No findViewById call dereferences rootView here, and casting null succeeds in Java. Without
    // this check, a null root would yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a DefaultPlaceHolderLayout throws ClassCastException.
    return new FragmentHpDynamicsRetryBinding((DefaultPlaceHolderLayout) rootView,
        (DefaultPlaceHolderLayout) rootView);
  }
}
