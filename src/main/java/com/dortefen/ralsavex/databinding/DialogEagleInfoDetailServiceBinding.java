/*
 * Wraps the view tree of layout R.layout.td in an object with one typed field per required child.
 * The two inflate methods build the tree, optionally add it to a parent, and pass it to bind. bind
 * finds each child by ID and either returns a binding or throws an exception naming the first ID
 * it could not find. Each method first calls PatchProxy.proxy with the shared changeQuickRedirect,
 * and returns the proxy's result instead of running its body when isSupported is true.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.BaseRecyclerView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * A view binding class for the layout R.layout.td.
 */
public final class DialogEagleInfoDetailServiceBinding implements ViewBinding {
  /**
   * This field is static, so every instance and the static factory methods share it, and every
   * PatchProxy.proxy call in the class passes it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ZZLinearLayout rootView;

  @NonNull
  public final ZZImageView imgClose;

  @NonNull
  public final ZZLinearLayout layout;

  @NonNull
  public final BaseRecyclerView recyclerView;

  @NonNull
  public final View topMargin;

  @NonNull
  public final ZZTextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every child is non-null.
   */
  private DialogEagleInfoDetailServiceBinding(@NonNull ZZLinearLayout rootView,
      @NonNull ZZImageView imgClose, @NonNull ZZLinearLayout layout,
      @NonNull BaseRecyclerView recyclerView, @NonNull View topMargin,
      @NonNull ZZTextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.topMargin = topMargin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // getRoot is an instance method, so it passes this as the target with the static flag false;
    // the static methods pass null and true.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6776, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (View) proxyResult.result;
    }
    return getRootLayout();
  }

  @NonNull
  public ZZLinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates the tree represented in the layout file, without attaching the binding to a parent.
   */
  @NonNull
  public static DialogEagleInfoDetailServiceBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6773, new Class[]{LayoutInflater.class}, DialogEagleInfoDetailServiceBinding.class);
    if (proxyResult.isSupported) {
      return (DialogEagleInfoDetailServiceBinding) proxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaching it to the given parent.
   */
  @NonNull
  public static DialogEagleInfoDetailServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean goes into the argument array boxed as a Byte, 1 or 0, while the declared type
    // list names Boolean.TYPE.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6774, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogEagleInfoDetailServiceBinding.class);
    if (proxyResult.isSupported) {
      return (DialogEagleInfoDetailServiceBinding) proxyResult.result;
    }
    // The inflater is always told not to attach, so parent only supplies layout parameters.
    // Attaching happens on the next lines, and it needs a non-null parent, otherwise addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.td, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views of the root layout to a DialogEagleInfoDetailServiceBinding instance.
   */
  @NonNull
  public static DialogEagleInfoDetailServiceBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6775, new Class[]{View.class}, DialogEagleInfoDetailServiceBinding.class);
    if (proxyResult.isSupported) {
      return (DialogEagleInfoDetailServiceBinding) proxyResult.result;
    }
    int id;
    // This is a labeled block. A failed lookup stores its ID in id and breaks out to the throw
    // below. Because the lookups run in order, only the first missing view is reported. A view of
    // the wrong type throws ClassCastException at its cast.
    missingId: {
      // R.id.ban
      ZZImageView imgClose = (ZZImageView) rootView.findViewById(R.id.ban);
      if (imgClose == null) {
        id = R.id.ban;
        break missingId;
      }

      // No lookup happens here: the root itself is reused, so layout and getRootLayout() are the
      // same view. A root that is not a ZZLinearLayout fails this cast before recyclerView is
      // searched.
      ZZLinearLayout layout = (ZZLinearLayout) rootView;
      // R.id.d9i
      BaseRecyclerView recyclerView = (BaseRecyclerView) rootView.findViewById(R.id.d9i);
      if (recyclerView == null) {
        id = R.id.d9i;
        break missingId;
      }

      // R.id.eib
      View topMargin = rootView.findViewById(R.id.eib);
      if (topMargin == null) {
        id = R.id.eib;
        break missingId;
      }

      // R.id.fjz
      ZZTextView tvTitle = (ZZTextView) rootView.findViewById(R.id.fjz);
      if (tvTitle == null) {
        id = R.id.fjz;
        break missingId;
      }

      return new DialogEagleInfoDetailServiceBinding((ZZLinearLayout) rootView, imgClose, layout,
          recyclerView, topMargin, tvTitle);
    }
    // This line is reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
