/*
 * Binds a list-item layout whose root is itself a single ZZTextView. Unlike the layouts with
 * children, bind does no child lookup: it checks rootView for null and casts it, and both stored
 * fields then refer to the same view. The inflate overloads feed the inflated root into bind, and
 * each method except the constructor first offers its call to PatchProxy.proxy.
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
import com.ralsavex.uilib.common.ZZTextView;

public final class PublishChildCategoryItemBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZTextView rootView;

  @NonNull
  public final ZZTextView name;

  private PublishChildCategoryItemBinding(@NonNull ZZTextView rootView, @NonNull ZZTextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public ZZTextView getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
        10882, new Class[0], View.class);
    if (result.isSupported) {
      return (ZZTextView) result.result;
    }
    return rootView;
  }

  @NonNull
  public static PublishChildCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
        true, 10879, new Class[]{LayoutInflater.class}, PublishChildCategoryItemBinding.class);
    if (result.isSupported) {
      return (PublishChildCategoryItemBinding) result.result;
    }
    // Delegates with no parent, so the item view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishChildCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 10880,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        PublishChildCategoryItemBinding.class);
    if (result.isSupported) {
      return (PublishChildCategoryItemBinding) result.result;
    }
    // The false flag returns the item root itself; a non-null parent only provides its
    // LayoutParams.
    View root = inflater.inflate(R.layout.b04, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishChildCategoryItemBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 10881, new Class[]{View.class}, PublishChildCategoryItemBinding.class);
    if (result.isSupported) {
      return (PublishChildCategoryItemBinding) result.result;
    }
    // With no children to look up, a null root is the only failure checked, reported with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view, so name is just rootView cast; a root of any other type throws
    // ClassCastException here.
    ZZTextView name = (ZZTextView) rootView;

    return new PublishChildCategoryItemBinding((ZZTextView) rootView, name);
  }
}
