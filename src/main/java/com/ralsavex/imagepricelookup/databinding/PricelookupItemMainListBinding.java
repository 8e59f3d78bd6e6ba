/*
 * Binds the main list item layout, a LinearLayout root holding one TextView, and exposes that text
 * view as a field. inflate creates the item view and passes it to bind. bind looks up the text
 * view by id and throws a NullPointerException naming the id when it is absent. Every method
 * except the constructor first calls PatchProxy and returns its result when that result is marked
 * supported.
 */
package com.ralsavex.imagepricelookup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resource.ids.ViewIds;
import app.resource.ids.LayoutIds;

public final class PricelookupItemMainListBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  /**
   * The text view found under ViewIds.item_text. It is set once at bind time and never reassigned.
   */
  @NonNull
  public final TextView itemText;

  private PricelookupItemMainListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49289, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (LinearLayout) proxyResult.result;
    }
    return rootView;
  }

  @NonNull
  public static PricelookupItemMainListBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 49286, new Class[]{LayoutInflater.class}, PricelookupItemMainListBinding.class);
    if (proxyResult.isSupported) {
      return (PricelookupItemMainListBinding) proxyResult.result;
    }
    // Same as passing no parent and false, so the row gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PricelookupItemMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte)1 : (byte)0}, null, changeQuickRedirect, true, 49287, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, PricelookupItemMainListBinding.class);
    if (proxyResult.isSupported) {
      return (PricelookupItemMainListBinding) proxyResult.result;
    }
    // attachToRoot is false so the inflated row, not the parent, is returned. addView below
    // attaches it only when asked, and then parent must be non-null.
    View root = inflater.inflate(LayoutIds.pricelookup_item_main_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PricelookupItemMainListBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 49288, new Class[]{View.class}, PricelookupItemMainListBinding.class);
    if (proxyResult.isSupported) {
      return (PricelookupItemMainListBinding) proxyResult.result;
    }
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Leaving this block by break skips the constructor and reaches the error path with id still
    // holding the id whose lookup failed.
    missingId: {
      id = ViewIds.item_text;
      TextView itemText = rootView.findViewById(id);
      if (itemText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PricelookupItemMainListBinding((LinearLayout) rootView, itemText);
    }
    // Turns the numeric id into its full resource name (package, type and entry), so the exception
    // message identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
