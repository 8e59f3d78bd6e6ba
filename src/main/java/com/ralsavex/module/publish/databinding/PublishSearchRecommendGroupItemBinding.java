/*
 * Binds publish_search_recommend_group_item to its root ConstraintLayout, a LinearLayoutCompat
 * llGroupItems and a TextView tvGroupTitle. Both inflate overloads hand the inflated root to bind,
 * which requires both children and throws NullPointerException naming the first absent one. Every
 * public method first passes its call to PatchProxy.proxy with the static changeQuickRedirect. It
 * returns the proxy's result whenever isSupported is true.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res5.LayoutRes2;
import app.res5.ViewIds;

public final class PublishSearchRecommendGroupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a LinearLayoutCompat, so the view at ViewIds.ll_group_items must be of that type or
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llGroupItems;

  @NonNull
  public final TextView tvGroupTitle;

  private PublishSearchRecommendGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llGroupItems, @NonNull TextView tvGroupTitle) {
    this.rootView = rootView;
    this.llGroupItems = llGroupItems;
    this.tvGroupTitle = tvGroupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68754, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (ConstraintLayout) proxyResult.result;
    }
    return rootView;
  }

  /**
   * One static hook for the whole class, read by all four PatchProxy.proxy calls.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public static PublishSearchRecommendGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68751, new Class[]{LayoutInflater .class}, PublishSearchRecommendGroupItemBinding .class);
    if (proxyResult.isSupported) {
      return (PublishSearchRecommendGroupItemBinding) proxyResult.result;
    }
    // Delegates with a null parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishSearchRecommendGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68752, new Class[]{LayoutInflater .class, ViewGroup .class, boolean.class}, PublishSearchRecommendGroupItemBinding .class);
    if (proxyResult.isSupported) {
      return (PublishSearchRecommendGroupItemBinding) proxyResult.result;
    }
    // Passing false keeps the return value as the item's own root rather than parent, which bind
    // needs; parent only supplies layout params.
    View root = inflater.inflate(LayoutRes2.publish_search_recommend_group_item, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishSearchRecommendGroupItemBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68753, new Class[]{View .class}, PublishSearchRecommendGroupItemBinding .class);
    if (proxyResult.isSupported) {
      return (PublishSearchRecommendGroupItemBinding) proxyResult.result;
    }
      // Lookups go ll_group_items, then tv_group_title, and id is set before each. A break
      // therefore reports the first missing view, e.g. tv_group_title when only llGroupItems was
      // found.
      int id;
      missingId:
      {
          // CHECKSTYLE IGNORE 1 LINE
          id = ViewIds.ll_group_items;
        LinearLayoutCompat llGroupItems = rootView.findViewById(id);
        if (llGroupItems == null) {
          break missingId;
        }

          // CHECKSTYLE IGNORE 1 LINE
          id = ViewIds.tv_group_title;
        TextView tvGroupTitle = rootView.findViewById(id);
        if (tvGroupTitle == null) {
          break missingId;
        }

        // Both children were found; the cast fails with ClassCastException if the root is not a
        // ConstraintLayout.
        return new PublishSearchRecommendGroupItemBinding((ConstraintLayout) rootView, llGroupItems,
            tvGroupTitle);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
