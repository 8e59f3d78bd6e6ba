/*
 * Binds a progress dialog's text view and its ZZLinearLayout root. The inflate overloads inflate
 * the layout and pass its root to bind, which finds the one text child or throws naming it; each
 * method except the constructor lets PatchProxy.proxy replace its result first.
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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class ProgressDialogBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZLinearLayout rootView;

  @NonNull
  public final ZZTextView imProgressTextView;

  private ProgressDialogBinding(@NonNull ZZLinearLayout rootView,
      @NonNull ZZTextView imProgressTextView) {
    this.rootView = rootView;
    this.imProgressTextView = imProgressTextView;
  }

  @Override
  @NonNull
  public ZZLinearLayout getRoot() {
    // A patch handling this call supplies the returned root; otherwise the stored one is given
    // back.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
        10878, new Class[0], View.class);
    if (result.isSupported) {
      return (ZZLinearLayout) result.result;
    }
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
        true, 10875, new Class[]{LayoutInflater.class}, ProgressDialogBinding.class);
    if (result.isSupported) {
      return (ProgressDialogBinding) result.result;
    }
    // Same as inflating with no parent and no attaching: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 10876,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        ProgressDialogBinding.class);
    if (result.isSupported) {
      return (ProgressDialogBinding) result.result;
    }
    // false makes inflate return the layout root, not parent; parent, if any, still sets its
    // LayoutParams.
    View root = inflater.inflate(R.layout.azz, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 10877, new Class[]{View.class}, ProgressDialogBinding.class);
    if (result.isSupported) {
      return (ProgressDialogBinding) result.result;
    }
    int id;
    missingId: {
      // id is set before the lookup so the error path can name this view if it is absent.
      id = R.id.b9s;
      ZZTextView imProgressTextView = rootView.findViewById(R.id.b9s);
      if (imProgressTextView == null) {
        break missingId;
      }

      // rootView has to be a ZZLinearLayout; any other root type throws ClassCastException at this
      // cast.
      return new ProgressDialogBinding((ZZLinearLayout) rootView, imProgressTextView);
    }
    // getResourceName turns the integer ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
