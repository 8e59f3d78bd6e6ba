/*
 * Wraps the views of the item_notification_option layout. inflate builds the view tree from
 * LayoutRes2.item_notification_option and hands its root to bind, which finds the check-box image
 * and the label by id and builds the holder. Every method first calls PatchProxy.proxy with the
 * shared static changeQuickRedirect; when the result reports isSupported, that result is returned
 * in place of the method body. Callers reach the root through getRoot and the two children through
 * public final fields, which the private constructor sets once.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.activity.tracker.ViewIds;
import app.activity.tracker.LayoutRes2;

public final class ItemNotificationOptionBinding implements ViewBinding {
  /**
   * Public, static and not final, so any class can assign it; every PatchProxy.proxy call in this
   * class passes it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemNotificationOptionCheckBox;

  @NonNull
  public final TextView itemNotificationOptionLabel;

  private ItemNotificationOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemNotificationOptionCheckBox,
      @NonNull TextView itemNotificationOptionLabel) {
    this.rootView = rootView;
    this.itemNotificationOptionCheckBox = itemNotificationOptionCheckBox;
    this.itemNotificationOptionLabel = itemNotificationOptionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // A supported result is cast to ConstraintLayout, so a proxied value of another type throws
    // ClassCastException here.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61603, new Class[0], View.class);
    if (result.isSupported) {
      return (ConstraintLayout) result.result;
    }
    return rootView;
  }

  @NonNull
  public static ItemNotificationOptionBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61600, new Class[]{LayoutInflater.class}, ItemNotificationOptionBinding.class);
    if (result.isSupported) {
      return (ItemNotificationOptionBinding) result.result;
    }
    // Delegates with a null parent and no attach, so the inflater has no parent from which to
    // build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61601, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemNotificationOptionBinding.class);
    if (result.isSupported) {
      return (ItemNotificationOptionBinding) result.result;
    }
    // The parent goes to the inflater only so it can build layout params for the root; attaching
    // is left to the addView below, so inflate returns the layout root and not the parent.
    View root = inflater.inflate(LayoutRes2.item_notification_option, parent, false);
    // A true flag needs a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationOptionBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61602, new Class[]{View.class}, ItemNotificationOptionBinding.class);
    if (result.isSupported) {
      return (ItemNotificationOptionBinding) result.result;
    }
    // id always holds the last id looked up, so a failed lookup can be named below; for example, a
    // found check box and a missing label leave id at item_notification_option_label.
    int id;
    missingId: {
      id = ViewIds.item_notification_option_check_box;
      ImageView itemNotificationOptionCheckBox = rootView.findViewById(id);
      if (itemNotificationOptionCheckBox == null) {
        break missingId;
      }

      id = ViewIds.item_notification_option_label;
      TextView itemNotificationOptionLabel = rootView.findViewById(id);
      if (itemNotificationOptionLabel == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; a root of any other type throws
      // ClassCastException even when both children are found.
      return new ItemNotificationOptionBinding((ConstraintLayout) rootView,
          itemNotificationOptionCheckBox, itemNotificationOptionLabel);
    }
    // getResourceName gives the full package:type/entry name that ends the exception message, and
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
