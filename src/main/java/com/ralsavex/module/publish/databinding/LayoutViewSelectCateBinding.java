/*
 * Inflates the layout_view_select_cate layout directly into a caller's parent and binds its two
 * children, a scroll listener view and a navigation list. The parent, not a new layout root,
 * becomes the binding's root, so bind searches the whole parent for the ids. Apart from getRoot,
 * each method first offers the call to PatchProxy.proxy and runs its own body only when the result
 * is not supported.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.spider.view.LeftRightScrollListenerView;
import com.ralsavex.publish.spider.view.NavRecyclerView;

import app.res.publish.values.LayoutIds;
import app.res5.ViewIds;

public final class LayoutViewSelectCateBinding implements ViewBinding {
  /**
   * Static value passed as the redirect argument to the two static methods; getRoot does not use
   * it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final View rootView;

  @NonNull
  public final LeftRightScrollListenerView lrScrollView;

  @NonNull
  public final NavRecyclerView rvNav;

  /**
   * The root is typed only as View, because it is whatever parent the caller passed in.
   */
  private LayoutViewSelectCateBinding(@NonNull View rootView,
      @NonNull LeftRightScrollListenerView lrScrollView, @NonNull NavRecyclerView rvNav) {
    this.rootView = rootView;
    this.lrScrollView = lrScrollView;
    this.rvNav = rvNav;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns directly, with no PatchProxy call, unlike the other methods of the class.
    return rootView;
  }

  @NonNull
  public static LayoutViewSelectCateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 68571,
        new Class[]{LayoutInflater.class, ViewGroup.class}, LayoutViewSelectCateBinding.class);
    if (result.isSupported) {
      return (LayoutViewSelectCateBinding) result.result;
    }
    // The parent is checked only after PatchProxy declines, so a supported redirect can still
    // return a result for a null parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, inflate adds the layout's views into parent straight away; no other
    // overload exists to create a detached tree.
    inflater.inflate(LayoutIds.layout_view_select_cate, parent);
    // Binds parent rather than the inflated views, so the ids are searched across all of parent's
    // descendants.
    return bind(parent);
  }

  @NonNull
  public static LayoutViewSelectCateBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68572,
        new Class[]{View.class}, LayoutViewSelectCateBinding.class);
    if (result.isSupported) {
      return (LayoutViewSelectCateBinding) result.result;
    }
    // On leaving the block, id holds the view that could not be found.
    int id;
    // The scroll view is looked up before the navigation list, so when both are missing only its
    // id is reported.
    missingId: {
      id = ViewIds.lr_scroll_view;
      LeftRightScrollListenerView lrScrollView = (LeftRightScrollListenerView) rootView.findViewById(id);
      if (lrScrollView == null) {
        break missingId;
      }

      id = ViewIds.rv_nav;
      NavRecyclerView rvNav = (NavRecyclerView) rootView.findViewById(id);
      if (rvNav == null) {
        break missingId;
      }

      // No cast on the root, so any View containing both ids can be bound.
      return new LayoutViewSelectCateBinding(rootView, lrScrollView, rvNav);
    }
    // getResourceName names the failing id in the message, and throws Resources.NotFoundException
    // if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
