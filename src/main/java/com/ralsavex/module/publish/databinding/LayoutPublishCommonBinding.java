/*
 * Binds layout_publish_common's two text views to fields on a binding whose root is whatever view
 * is passed to bind. inflate puts the layout's views inside the given parent and then binds the
 * parent itself, so the parent becomes the root. Each static method first lets an installed
 * PatchProxy patch return its own result when isSupported is true.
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
import com.ralsavex.uilib.common.ZZTextView;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

import java.util.Objects;

public final class LayoutPublishCommonBinding implements ViewBinding {

  // Robust hot-patch hook
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final View rootView;

  @NonNull
  public final ZZTextView commonName;

  @NonNull
  public final ZZTextView commonValue;

  private LayoutPublishCommonBinding(@NonNull View rootView, @NonNull ZZTextView commonName,
      @NonNull ZZTextView commonValue) {
    this.rootView = rootView;
    this.commonName = commonName;
    this.commonValue = commonValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Unlike the static methods, getRoot has no patch check and returns the stored view directly.
    return rootView;
  }

  @NonNull
  public static LayoutPublishCommonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect,
        true, 68449, new Class[]{LayoutInflater.class, ViewGroup.class},
        LayoutPublishCommonBinding.class);
    if (result.isSupported) {
      return (LayoutPublishCommonBinding) result.result;
    }
    // parent is mandatory here. A null throws NullPointerException with the message parent before
    // anything is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutRes2.layout_publish_common, parent);
    // Binding the parent rather than a separate inflated root means the children are searched for
    // anywhere under parent, and getRoot later returns parent.
    return bind(parent);
  }

  @NonNull
  public static LayoutPublishCommonBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
        68450, new Class[]{View.class}, LayoutPublishCommonBinding.class);
    if (result.isSupported) {
      return (LayoutPublishCommonBinding) result.result;
    }
    // Looks up every required child; the first missing id is reported.
    int id;
    missingId: {
      id = ViewIds.common_name;
      ZZTextView commonName = rootView.findViewById(id);
      if (commonName == null) {
        break missingId;
      }

      id = ViewIds.common_value;
      ZZTextView commonValue = rootView.findViewById(id);
      if (commonValue == null) {
        break missingId;
      }

      return new LayoutPublishCommonBinding(rootView, commonName, commonValue);
    }
    // id holds common_name or common_value, whichever lookup failed first, and the exception
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
