/*
 * Binds a layout that consists of a single ZZSimpleDraweeView. bind performs no child lookups and
 * exposes that one view as both the root and the icon field. Both inflate overloads inflate the
 * layout and pass it to bind. Each static entry and getRoot consult the shared patch hook first.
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
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import java.util.Objects;

public final class AdapterStickerItemBinding implements ViewBinding {

  /**
   * A single static hook covers every instance; a patch set here can replace any of the factory
   * methods or getRoot.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZSimpleDraweeView rootView;

  @NonNull
  public final ZZSimpleDraweeView icon;

  private AdapterStickerItemBinding(@NonNull ZZSimpleDraweeView rootView,
      @NonNull ZZSimpleDraweeView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @NonNull
  public static AdapterStickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6241, new Class[]{LayoutInflater.class}, AdapterStickerItemBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterStickerItemBinding) proxyResult.result;
    }
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6242, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterStickerItemBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterStickerItemBinding) proxyResult.result;
    }
    // attachToRoot stays false so that attaching depends only on the flag below.
    View root = inflater.inflate(R.layout.kb, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStickerItemBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6243, new Class[]{View.class}, AdapterStickerItemBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterStickerItemBinding) proxyResult.result;
    }
    // The root view itself is the icon.
    Objects.requireNonNull(rootView, "rootView");
    // A root of any other class makes this cast throw ClassCastException. There is no missing-view
    // message because nothing is searched for.
    ZZSimpleDraweeView icon = (ZZSimpleDraweeView) rootView;

    // The same object is passed twice, so rootView and icon refer to one view.
    return new AdapterStickerItemBinding((ZZSimpleDraweeView) rootView, icon);
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6244, new Class[]{}, View.class);
    if (proxyResult.isSupported) {
      return (View) proxyResult.result;
    }
    // Unless patched, returns the same ZZSimpleDraweeView that the icon field holds.
    return getRootLayout();
  }

  @NonNull
  public ZZSimpleDraweeView getRootLayout() {
    return rootView;
  }

}
