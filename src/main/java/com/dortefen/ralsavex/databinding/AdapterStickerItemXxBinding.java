/*
 * Binds a layout whose whole content is one ZZSimpleDraweeView. bind checks the root for null and
 * casts it, then stores that single view both as the root and as icon. The inflate overloads
 * inflate the layout and pass the result to bind. Each factory and getRoot give the shared
 * changeQuickRedirect patch the first chance to answer.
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

public final class AdapterStickerItemXxBinding implements ViewBinding {

  /**
   * Shared static patch hook; when its result for a call is marked supported, that result is
   * returned and the body after the check is skipped.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZSimpleDraweeView rootView;

  @NonNull
  public final ZZSimpleDraweeView icon;

  private AdapterStickerItemXxBinding(@NonNull ZZSimpleDraweeView rootView,
      @NonNull ZZSimpleDraweeView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @NonNull
  public static AdapterStickerItemXxBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6245, new Class[]{LayoutInflater.class}, AdapterStickerItemXxBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterStickerItemXxBinding) proxyResult.result;
    }
    // Inflates with no container, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStickerItemXxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6246, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterStickerItemXxBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterStickerItemXxBinding) proxyResult.result;
    }
    // Inflating detached lets a supplied parent set layout params while the add below stays under
    // the caller's control.
    View root = inflater.inflate(R.layout.kc, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails at this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStickerItemXxBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6247, new Class[]{View.class}, AdapterStickerItemXxBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterStickerItemXxBinding) proxyResult.result;
    }
    // The root view itself is the icon.
    Objects.requireNonNull(rootView, "rootView");
    // No findViewById is used: the root must itself be a ZZSimpleDraweeView, or this cast throws
    // ClassCastException.
    ZZSimpleDraweeView icon = (ZZSimpleDraweeView) rootView;

    // rootView and icon end up as one object, so code may use either field to reach the same view.
    return new AdapterStickerItemXxBinding((ZZSimpleDraweeView) rootView, icon);
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6248, new Class[]{}, View.class);
    if (proxyResult.isSupported) {
      return (View) proxyResult.result;
    }
    // Unless patched, returns the icon view itself, because the root and the icon are the same
    // object.
    return getRootLayout();
  }

  @NonNull
  public ZZSimpleDraweeView getRootLayout() {
    return rootView;
  }

}
