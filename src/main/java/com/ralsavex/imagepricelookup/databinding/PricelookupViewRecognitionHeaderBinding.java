/*
 * Binds the recognition header, whose layout is inflated straight into a caller-supplied parent,
 * and exposes its close button and photo RecyclerView. inflate requires the parent, adds the
 * layout's views to it, then binds the parent itself, so getRoot returns the container passed in
 * rather than a new view. bind finds both children by id and throws, naming the first one missing,
 * when either is absent.
 */
package com.ralsavex.imagepricelookup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resource.ids.ViewIds;
import app.resource.ids.LayoutIds;

public final class PricelookupViewRecognitionHeaderBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final View rootView;

  /**
   * Looked up under close_button from whatever root bind received, which after inflate is the
   * parent.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView photoRecyclerView;

  private PricelookupViewRecognitionHeaderBinding(@NonNull View rootView,
      @NonNull ImageView closeButton, @NonNull RecyclerView photoRecyclerView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.photoRecyclerView = photoRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PricelookupViewRecognitionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 49301, new Class[]{LayoutInflater.class, ViewGroup.class}, PricelookupViewRecognitionHeaderBinding.class);
    if (proxyResult.isSupported) {
      return (PricelookupViewRecognitionHeaderBinding) proxyResult.result;
    }
    // A null parent stops here with a message naming the argument, rather than failing inside the
    // inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are added straight into the parent, which becomes the root.
    inflater.inflate(LayoutIds.pricelookup_view_recognition_header, parent);
    // Binding the parent means the lookups search everything the parent holds, including views it
    // contained before this inflate.
    return bind(parent);
  }

  @NonNull
  public static PricelookupViewRecognitionHeaderBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 49302, new Class[]{View.class}, PricelookupViewRecognitionHeaderBinding.class);
    if (proxyResult.isSupported) {
      return (PricelookupViewRecognitionHeaderBinding) proxyResult.result;
    }
    // Each lookup records its id so the error can name the missing view.
    int id;
    // The lookups run close_button, then photo_recycler_view. When close_button is absent, id
    // still holds it at the break, so the message names it and the second lookup is skipped.
    missingId: {
      id = ViewIds.close_button;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds.photo_recycler_view;
      RecyclerView photoRecyclerView = rootView.findViewById(id);
      if (photoRecyclerView == null) {
        break missingId;
      }

      // No cast is applied to the root, so any View containing both children can be bound.
      return new PricelookupViewRecognitionHeaderBinding(rootView, closeButton, photoRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
