/*
 * Binds the layout_candy_contacts_list_item_empty layout: a ZZLinearLayout root holding a
 * ZZImageView and a ZZTextView. inflate builds the tree from
 * LayoutRes2.layout_candy_contacts_list_item_empty and calls bind, which finds emptyIcon and then
 * emptyText by id. bind either returns a complete binding or throws, naming the first view it
 * could not find. Each method first calls PatchProxy.proxy with the static changeQuickRedirect; if
 * isSupported is true, that result is returned instead of running the body.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.activity.tracker.ViewIds;
import app.activity.tracker.LayoutRes2;

public final class LayoutCandyContactsListItemEmptyBinding implements ViewBinding {
  /**
   * Non-final public static field that can be set from outside; each PatchProxy.proxy call in this
   * class passes it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZLinearLayout rootView;

  @NonNull
  public final ZZImageView emptyIcon;

  @NonNull
  public final ZZTextView emptyText;

  private LayoutCandyContactsListItemEmptyBinding(@NonNull ZZLinearLayout rootView,
      @NonNull ZZImageView emptyIcon, @NonNull ZZTextView emptyText) {
    this.rootView = rootView;
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public ZZLinearLayout getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61615, new Class[0], View.class);
    if (result.isSupported) {
      return (ZZLinearLayout) result.result;
    }
    return rootView;
  }

  @NonNull
  public static LayoutCandyContactsListItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61612, new Class[]{LayoutInflater.class}, LayoutCandyContactsListItemEmptyBinding.class);
    if (result.isSupported) {
      return (LayoutCandyContactsListItemEmptyBinding) result.result;
    }
    // Inflates with no parent and no attach by delegating to the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCandyContactsListItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61613, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutCandyContactsListItemEmptyBinding.class);
    if (result.isSupported) {
      return (LayoutCandyContactsListItemEmptyBinding) result.result;
    }
    // With attachToParent false, the inflater returns the layout root itself, which bind needs;
    // parent is still used to build layout params for that root.
    View root = inflater.inflate(LayoutRes2.layout_candy_contacts_list_item_empty, parent, false);
    // addView on a null parent throws NullPointerException, so a true flag needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCandyContactsListItemEmptyBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61614, new Class[]{View.class}, LayoutCandyContactsListItemEmptyBinding.class);
    if (result.isSupported) {
      return (LayoutCandyContactsListItemEmptyBinding) result.result;
    }
    // Lookups run in order, icon first, and each one overwrites id; if the icon is found but the
    // text is missing, id ends at empty_text and the message below names it.
    int id;
    missingId: {
      id = ViewIds.empty_icon;
      ZZImageView emptyIcon = rootView.findViewById(id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = ViewIds.empty_text;
      ZZTextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      // Casting the root to ZZLinearLayout throws ClassCastException if the layout's root is a
      // different type.
      return new LayoutCandyContactsListItemEmptyBinding((ZZLinearLayout) rootView, emptyIcon,
          emptyText);
    }
    // The message ends with the full resource name from getResourceName, in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
