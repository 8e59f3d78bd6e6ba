/*
 * Binds a layout whose root is a ConstraintLayout holding a RecyclerView, itemList, and a
 * ZZTextView, title. inflate creates the tree and delegates to bind. bind resolves itemList first
 * and title second, stops at the first one missing, and throws with that ID's resource name. Every
 * method may be answered by PatchProxy instead, according to the static changeQuickRedirect.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZTextView;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

public final class SpiderPublishCategoryViewBinding implements ViewBinding {
  /**
   * Consulted by every method through PatchProxy; shared across instances because it is static.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ZZTextView title;

  private SpiderPublishCategoryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemList, @NonNull ZZTextView title) {
    this.rootView = rootView;
    this.itemList = itemList;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68814,
        new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    // Delegates to getRootLayout, which returns the stored root typed as ConstraintLayout.
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static SpiderPublishCategoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
        68811, new Class[]{LayoutInflater.class}, SpiderPublishCategoryViewBinding.class);
    if (result.isSupported) {
      return (SpiderPublishCategoryViewBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpiderPublishCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 68812,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        SpiderPublishCategoryViewBinding.class);
    if (result.isSupported) {
      return (SpiderPublishCategoryViewBinding) result.result;
    }
    // The parent only provides layout parameters here; the view is attached by addView below, so
    // the return value is the inflated root, not the parent.
    View root = inflater.inflate(LayoutRes2.spider_publish_category_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpiderPublishCategoryViewBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
        68813, new Class[]{View.class}, SpiderPublishCategoryViewBinding.class);
    if (result.isSupported) {
      return (SpiderPublishCategoryViewBinding) result.result;
    }
    int id;
    // Because id is reassigned before each findViewById, a break reports whichever lookup failed;
    // if itemList is missing, title is never looked up and id still holds ViewIds.item_list.
    missingId: {
      id = ViewIds.item_list;
      RecyclerView itemList = (RecyclerView) rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = ViewIds.title;
      ZZTextView title = (ZZTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; otherwise ClassCastException
      // is thrown before the binding exists.
      return new SpiderPublishCategoryViewBinding((ConstraintLayout) rootView, itemList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
