/*
 * Binds a layout whose root is itself the only view of interest. bind checks the root for null,
 * casts it to SquareView and passes that one object as both the root and adapterTakePhotoSdv.
 * inflate(inflater) delegates with no parent, while the three-argument inflate inflates the
 * layout, optionally attaches it and then calls bind. Each public method gives a loaded Robust
 * patch the first chance to return the result.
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
import com.dortefen.ralsavex.view.SquareView;

public final class SelectPicAdapterTakePhotoItemBinding implements ViewBinding {
  // Robust hot-fix hook; when a patch is loaded, proxied calls are redirected to it.
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final SquareView rootView;

  /**
   * Same object as rootView, so any change made through one shows through the other.
   */
  @NonNull
  public final SquareView adapterTakePhotoSdv;

  private SelectPicAdapterTakePhotoItemBinding(@NonNull SquareView rootView,
      @NonNull SquareView adapterTakePhotoSdv) {
    this.rootView = rootView;
    this.adapterTakePhotoSdv = adapterTakePhotoSdv;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11258,
        new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    // Reached only when no patch handles the call; returns the stored root.
    return getRootView();
  }

  @NonNull
  public SquareView getRootView() {
    return rootView;
  }

  @NonNull
  public static SelectPicAdapterTakePhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11255,
        new Class[]{LayoutInflater.class}, SelectPicAdapterTakePhotoItemBinding.class);
    if (result.isSupported) {
      return (SelectPicAdapterTakePhotoItemBinding) result.result;
    }
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPicAdapterTakePhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 11256,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        SelectPicAdapterTakePhotoItemBinding.class);
    if (result.isSupported) {
      return (SelectPicAdapterTakePhotoItemBinding) result.result;
    }
    // The parent only supplies layout params here; attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.b6h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPicAdapterTakePhotoItemBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11257,
        new Class[]{View.class}, SelectPicAdapterTakePhotoItemBinding.class);
    if (result.isSupported) {
      return (SelectPicAdapterTakePhotoItemBinding) result.result;
    }
    // Explicit check because no lookup runs here that would fail on a null root first; the message
    // names only the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done; a root of another type throws ClassCastException.
    SquareView adapterTakePhotoSdv = (SquareView) rootView;

    return new SelectPicAdapterTakePhotoItemBinding(adapterTakePhotoSdv, adapterTakePhotoSdv);
  }
}
