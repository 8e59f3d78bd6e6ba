/*
 * Wraps the layout_candy_contacts_list_item layout, whose root is a CandyContactListItemView that
 * also serves as contactItem. inflate creates the tree from
 * LayoutRes2.layout_candy_contacts_list_item and passes the root to bind, which rejects null,
 * casts the root and builds the holder without any id lookup. Before running its own body, every
 * method asks PatchProxy.proxy with the shared static changeQuickRedirect, and a result whose
 * isSupported is true is returned as is.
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
import com.ralsavex.module.im.business.contacts.candy.widget.CandyContactListItemView;

import app.activity.tracker.LayoutRes2;

public final class LayoutCandyContactsListItemBinding implements ViewBinding {
  /**
   * Static and shared by all instances; it is handed to each PatchProxy.proxy call below.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final CandyContactListItemView rootView;

  @NonNull
  public final CandyContactListItemView contactItem;

  /**
   * Both parameters receive the same view from bind, so getRoot and contactItem return one object.
   */
  private LayoutCandyContactsListItemBinding(@NonNull CandyContactListItemView rootView,
      @NonNull CandyContactListItemView contactItem) {
    this.rootView = rootView;
    this.contactItem = contactItem;
  }

  @Override
  @NonNull
  public CandyContactListItemView getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61611, new Class[0], View.class);
    if (result.isSupported) {
      return (CandyContactListItemView) result.result;
    }
    return rootView;
  }

  @NonNull
  public static LayoutCandyContactsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61608, new Class[]{LayoutInflater.class}, LayoutCandyContactsListItemBinding.class);
    if (result.isSupported) {
      return (LayoutCandyContactsListItemBinding) result.result;
    }
    // Same as calling the three-argument inflate with a null parent and attachToParent false, so
    // the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCandyContactsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61609, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutCandyContactsListItemBinding.class);
    if (result.isSupported) {
      return (LayoutCandyContactsListItemBinding) result.result;
    }
    // The inflater is told not to attach so that attaching depends on the flag below; it still
    // uses parent, when given, to build layout params for the root.
    View root = inflater.inflate(LayoutRes2.layout_candy_contacts_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCandyContactsListItemBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61610, new Class[]{View.class}, LayoutCandyContactsListItemBinding.class);
    if (result.isSupported) {
      return (LayoutCandyContactsListItemBinding) result.result;
    }
    // Without this check, the cast below would let null through and the binding would hold null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a CandyContactListItemView; otherwise the cast throws ClassCastException.
    CandyContactListItemView contactItem = (CandyContactListItemView) rootView;

    return new LayoutCandyContactsListItemBinding((CandyContactListItemView) rootView, contactItem);
  }
}
