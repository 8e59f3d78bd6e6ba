/*
 * Binds a layout made of a single DefaultPlaceHolderLayoutWithButton, which serves both as the
 * root and as placeHolder. inflate builds the view and passes it to bind, while bind only checks
 * for null and casts. Before its own logic runs, each public method gives PatchProxy the chance to
 * return a replacement result.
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
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderLayoutWithButton;

public final class FragmentHpUserGoodsRetryBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final DefaultPlaceHolderLayoutWithButton rootView;

  /**
   * This field refers to the very object held in rootView, so there are not two separate views.
   */
  @NonNull
  public final DefaultPlaceHolderLayoutWithButton placeHolder;

  private FragmentHpUserGoodsRetryBinding(
      @NonNull DefaultPlaceHolderLayoutWithButton rootView,
      @NonNull DefaultPlaceHolderLayoutWithButton placeHolder) {
    this.rootView = rootView;
    this.placeHolder = placeHolder;
  }

  @Override
  @NonNull
  public View getRoot() {
    // If the proxy reports support, its value is cast to View and returned unchanged.
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7481, new Class[0], View.class);

    if (proxyResult.isSupported) {
      return (View)proxyResult.result;
    }
    return getRootView();
  }

  @NonNull
  public DefaultPlaceHolderLayoutWithButton getRootView() {
    return rootView;
  }

  @NonNull
  public static FragmentHpUserGoodsRetryBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7478, new Class[]{LayoutInflater.class}, FragmentHpUserGoodsRetryBinding.class);

    if (proxyResult.isSupported) {
      return (FragmentHpUserGoodsRetryBinding)proxyResult.result;
    }
    // Delegates with a null parent and false, so no parent receives the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHpUserGoodsRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7479, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, FragmentHpUserGoodsRetryBinding.class);

    if (proxyResult.isSupported) {
      return (FragmentHpUserGoodsRetryBinding)proxyResult.result;
    }
    // Inflating unattached returns the root itself, which the code adds to parent only when asked.
    // Passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.zg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHpUserGoodsRetryBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7480, new Class[]{View.class}, FragmentHpUserGoodsRetryBinding.class);

    if (proxyResult.isSupported) {
      return (FragmentHpUserGoodsRetryBinding)proxyResult.result;
    }
    // The cast alone would let null through, so this explicit check is what rejects a null root,
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both arguments are the same cast reference. A root of another type throws ClassCastException
    // before construction.
    return new FragmentHpUserGoodsRetryBinding((DefaultPlaceHolderLayoutWithButton) rootView,
        (DefaultPlaceHolderLayoutWithButton) rootView);
  }
}
