/*
 * Gives typed access to a layout whose root is a ZZLinearLayout containing a ZZMaxRecyclerView and
 * a ZZTextView. inflate builds the view tree and passes its root to bind. bind looks up each child
 * by ID and, if any is missing, throws an exception naming the first absent one. Each method first
 * asks PatchProxy whether changeQuickRedirect replaces it, and runs its own body only when the
 * proxy result is not supported.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.spider.view.ZZMaxRecyclerView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

public final class SpiderPublishBasicParamWithDialogViewBinding implements ViewBinding {
  /**
   * Static, so one value decides, for every instance and for the static factories, whether
   * PatchProxy redirects a call.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZLinearLayout rootView;

  @NonNull
  public final ZZMaxRecyclerView itemList;

  @NonNull
  public final ZZTextView title;

  private SpiderPublishBasicParamWithDialogViewBinding(@NonNull ZZLinearLayout rootView,
      @NonNull ZZMaxRecyclerView itemList, @NonNull ZZTextView title) {
    this.rootView = rootView;
    this.itemList = itemList;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68802,
        new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    return getRootLayout();
  }

  @NonNull
  public ZZLinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static SpiderPublishBasicParamWithDialogViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
        68799, new Class[]{LayoutInflater.class}, SpiderPublishBasicParamWithDialogViewBinding.class);
    if (result.isSupported) {
      return (SpiderPublishBasicParamWithDialogViewBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpiderPublishBasicParamWithDialogViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean travels as a Byte of 1 or 0 because the proxy takes its arguments as an Object
    // array.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 68800,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        SpiderPublishBasicParamWithDialogViewBinding.class);
    if (result.isSupported) {
      return (SpiderPublishBasicParamWithDialogViewBinding) result.result;
    }
    // Inflating against the parent without attaching lets the parent supply layout parameters
    // while the returned view stays the layout's own root; attachToParent true therefore needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(LayoutRes2.spider_publish_basic_param_with_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpiderPublishBasicParamWithDialogViewBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
        68801, new Class[]{View.class}, SpiderPublishBasicParamWithDialogViewBinding.class);
    if (result.isSupported) {
      return (SpiderPublishBasicParamWithDialogViewBinding) result.result;
    }
    int id;
    // id is set before each lookup, so a break leaves it holding the missing ID: with item_list
    // found but title absent, id equals ViewIds.title on exit.
    missingId: {
      id = ViewIds.item_list;
      ZZMaxRecyclerView itemList = (ZZMaxRecyclerView) rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = ViewIds.title;
      ZZTextView title = (ZZTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must itself be a ZZLinearLayout; any other view makes this cast throw
      // ClassCastException.
      return new SpiderPublishBasicParamWithDialogViewBinding((ZZLinearLayout) rootView, itemList,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
