/*
 * Wraps the layout R.layout.kw, whose root is a TextView with no children. The binding holds only
 * that view. inflate inflates the layout, attaches it to the parent if asked, and passes it to
 * bind, which casts the root and wraps it. Like the other methods, bind first lets
 * PatchProxy.proxy supply the result.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class AdapterUserNearCateAllBinding implements ViewBinding {
  /**
   * Passed to each PatchProxy.proxy call; public and static, so it is shared by the class and can
   * be assigned from outside.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final TextView rootView;

  private AdapterUserNearCateAllBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // A supported proxy result is returned; otherwise the method returns the stored TextView as a
    // View.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6300,
        new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    return getRootView();
  }

  @NonNull
  public TextView getRootView() {
    return rootView;
  }

  @NonNull
  public static AdapterUserNearCateAllBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
        6297, new Class[]{LayoutInflater.class}, AdapterUserNearCateAllBinding.class);
    if (result.isSupported) {
      return (AdapterUserNearCateAllBinding) result.result;
    }
    // Uses no parent and no attachment, so the TextView comes back unattached and without layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserNearCateAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 6298,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        AdapterUserNearCateAllBinding.class);
    if (result.isSupported) {
      return (AdapterUserNearCateAllBinding) result.result;
    }
    // Inflated unattached; attachToParent true with a null parent makes the addView below throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.kw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserNearCateAllBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
        6299, new Class[]{View.class}, AdapterUserNearCateAllBinding.class);
    if (result.isSupported) {
      return (AdapterUserNearCateAllBinding) result.result;
    }
    // With no children to look up, the only check is on the root itself: a null root throws here
    // instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a TextView throws ClassCastException at this cast.
    return new AdapterUserNearCateAllBinding((TextView) rootView);
  }
}
