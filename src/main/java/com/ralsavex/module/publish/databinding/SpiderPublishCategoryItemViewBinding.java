/*
 * Binds a layout whose root is a ZZFrameLayout wrapping one ZZTextView, categoryItem. Callers use
 * inflate to create and bind a new tree, or bind to wrap one already inflated. Both paths end in
 * bind's ID lookup, which throws if the text view is absent. PatchProxy, checked at the start of
 * every method against the static changeQuickRedirect, may return a result in place of the body.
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
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZTextView;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

public final class SpiderPublishCategoryItemViewBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZFrameLayout rootView;

  @NonNull
  public final ZZTextView categoryItem;

  /**
   * Private: instances come only from bind, which has already checked that both views exist.
   */
  private SpiderPublishCategoryItemViewBinding(@NonNull ZZFrameLayout rootView,
      @NonNull ZZTextView categoryItem) {
    this.rootView = rootView;
    this.categoryItem = categoryItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68810,
        new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    return getRootLayout();
  }

  @NonNull
  public ZZFrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static SpiderPublishCategoryItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
        68807, new Class[]{LayoutInflater.class}, SpiderPublishCategoryItemViewBinding.class);
    if (result.isSupported) {
      return (SpiderPublishCategoryItemViewBinding) result.result;
    }
    // A null parent means the root gets no parent layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpiderPublishCategoryItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean flag is boxed as a Byte, 1 for true and 0 for false, to fit the proxy's Object
    // array.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 68808,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        SpiderPublishCategoryItemViewBinding.class);
    if (result.isSupported) {
      return (SpiderPublishCategoryItemViewBinding) result.result;
    }
    // Passing parent with attach false takes layout parameters from it without adding the view,
    // which the next step does only when asked.
    View root = inflater.inflate(LayoutRes2.spider_publish_category_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpiderPublishCategoryItemViewBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
        68809, new Class[]{View.class}, SpiderPublishCategoryItemViewBinding.class);
    if (result.isSupported) {
      return (SpiderPublishCategoryItemViewBinding) result.result;
    }
    int id;
    missingId: {
      id = ViewIds.category_item;
      ZZTextView categoryItem = (ZZTextView) rootView.findViewById(id);
      if (categoryItem == null) {
        break missingId;
      }

      // Casting the root to ZZFrameLayout throws ClassCastException if bind is given any other
      // kind of view.
      return new SpiderPublishCategoryItemViewBinding((ZZFrameLayout) rootView, categoryItem);
    }
    // Reached only when categoryItem was not found; the NullPointerException carries the resolved
    // resource name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
