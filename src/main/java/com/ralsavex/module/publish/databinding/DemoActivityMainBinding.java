/*
 * Wraps the root LinearLayout of a layout that exposes no child views, so the binding holds only
 * its root. Both inflate methods end in bind, which only checks for null and casts the root. Every
 * method first offers the call to the Robust PatchProxy and returns the patch's result when the
 * patch reports support.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res5.LayoutRes2;

public final class DemoActivityMainBinding implements ViewBinding {
  // Robust hotfix redirect; when a patch supports a method, its result is returned instead.
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final LinearLayout rootView;

  private DemoActivityMainBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68150, new Class[0], View.class);
    if (result.isSupported) return (LinearLayout) result.result;

    // Returns the same LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static DemoActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68147, new Class[]{LayoutInflater.class}, DemoActivityMainBinding.class);
    if (result.isSupported) return (DemoActivityMainBinding) result.result;

    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68148, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DemoActivityMainBinding.class);
    if (result.isSupported) return (DemoActivityMainBinding) result.result;

    // Inflating with attachToRoot false returns the layout's root, which bind then casts. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(LayoutRes2.demo_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityMainBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68149, new Class[]{View.class}, DemoActivityMainBinding.class);
    if (result.isSupported) return (DemoActivityMainBinding) result.result;

    // A null root is rejected here because there is no child lookup that would fail first. The
    // patch hook above still sees the null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException when the root is not a LinearLayout.
    return new DemoActivityMainBinding((LinearLayout) rootView);
  }
}
