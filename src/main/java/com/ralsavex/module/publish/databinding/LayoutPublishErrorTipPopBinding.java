/*
 * Binds layout_publish_error_tip_pop, a RelativeLayout root with one text view for the error
 * content. Both inflate overloads end in bind, which checks for the child and casts the root
 * before building the binding. getRoot and getRootLayout return the same root, with getRoot typing
 * it only as View. Every method, getRoot included, first gives an installed PatchProxy patch the
 * chance to supply the result.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZTextView;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

public final class LayoutPublishErrorTipPopBinding implements ViewBinding {

  // Robust hot-patch hook
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZZTextView errorContent;

  private LayoutPublishErrorTipPopBinding(@NonNull RelativeLayout rootView,
      @NonNull ZZTextView errorContent) {
    this.rootView = rootView;
    this.errorContent = errorContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68460,
        new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    // Without a patch, the call falls through to getRootLayout, whose RelativeLayout is widened to
    // View.
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishErrorTipPopBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
        68457, new Class[]{LayoutInflater.class}, LayoutPublishErrorTipPopBinding.class);
    if (result.isSupported) {
      return (LayoutPublishErrorTipPopBinding) result.result;
    }
    // Yields a detached tree that the caller must place, since no parent supplies layout params
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishErrorTipPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 68458,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        LayoutPublishErrorTipPopBinding.class);
    if (result.isSupported) {
      return (LayoutPublishErrorTipPopBinding) result.result;
    }
    // A non-null parent is used here only to derive layout params. Attaching happens below, so
    // passing false avoids adding the view twice.
    View root = inflater.inflate(LayoutRes2.layout_publish_error_tip_pop, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishErrorTipPopBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
        68459, new Class[]{View.class}, LayoutPublishErrorTipPopBinding.class);
    if (result.isSupported) {
      return (LayoutPublishErrorTipPopBinding) result.result;
    }
    // Looks up the required child; a missing id is reported.
    int id;
    missingId: {
      id = ViewIds.error_content;
      ZZTextView errorContent = rootView.findViewById(id);
      if (errorContent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException. error_content is
      // checked before the cast.
      return new LayoutPublishErrorTipPopBinding((RelativeLayout) rootView, errorContent);
    }
    // id is error_content here, since that is the only lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
