/*
 * Holds typed references to one inflated order-account layout: a ConstraintLayout root, a top-line
 * View and five ZZTextViews. inflate builds the view tree from R.layout.a1s and hands its root to
 * bind. bind looks up each child by id and either constructs the binding or throws an exception
 * naming the first id it could not find. Every public method except getRootLayout first asks the
 * Robust PatchProxy whether a patch handles the call, returns the patch's result if so, and
 * otherwise runs its own body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;

public final class FragmentOrderAccountBinding implements ViewBinding {
  /**
   * Shared by all instances and passed into each PatchProxy.proxy call, so every proxied method in
   * the class checks the same hook before running its body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Same object as the view passed to bind, kept with its ConstraintLayout type so getRootLayout
   * can return it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View orderInfoTopLine;

  @NonNull
  public final ZZTextView tvOrderAccountInfoAccount;

  @NonNull
  public final ZZTextView tvOrderAccountInfoAccountLabel;

  @NonNull
  public final ZZTextView tvOrderAccountInfoMethod;

  @NonNull
  public final ZZTextView tvOrderAccountInfoMethodLabel;

  @NonNull
  public final ZZTextView tvOrderAccountInfoTitle;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null before calling here.
   */
  private FragmentOrderAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull View orderInfoTopLine, @NonNull ZZTextView tvOrderAccountInfoAccount,
      @NonNull ZZTextView tvOrderAccountInfoAccountLabel,
      @NonNull ZZTextView tvOrderAccountInfoMethod,
      @NonNull ZZTextView tvOrderAccountInfoMethodLabel,
      @NonNull ZZTextView tvOrderAccountInfoTitle) {
    this.rootView = rootView;
    this.orderInfoTopLine = orderInfoTopLine;
    this.tvOrderAccountInfoAccount = tvOrderAccountInfoAccount;
    this.tvOrderAccountInfoAccountLabel = tvOrderAccountInfoAccountLabel;
    this.tvOrderAccountInfoMethod = tvOrderAccountInfoMethod;
    this.tvOrderAccountInfoMethodLabel = tvOrderAccountInfoMethodLabel;
    this.tvOrderAccountInfoTitle = tvOrderAccountInfoTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // getRoot is an instance method, so the proxy call passes this and false; the static factories
    // pass null and true.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7786, new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }

    return getRootLayout();
  }

  // Root view with its concrete layout type.
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderAccountBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7783, new Class[]{LayoutInflater.class}, FragmentOrderAccountBinding.class);
    if (result.isSupported) {
      return (FragmentOrderAccountBinding) result.result;
    }

    // Delegates with no parent and no attach, so the returned root view is detached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 7784, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentOrderAccountBinding.class);
    if (result.isSupported) {
      return (FragmentOrderAccountBinding) result.result;
    }

    // attachToRoot is always false here because LayoutInflater.inflate returns the parent when it
    // attaches, and bind would then search the wrong view. Passing parent still lets the root take
    // its layout params from that parent.
    View root = inflater.inflate(R.layout.a1s, parent, false);
    // Attaching here requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderAccountBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7785, new Class[]{View.class}, FragmentOrderAccountBinding.class);
    if (result.isSupported) {
      return (FragmentOrderAccountBinding) result.result;
    }

    // After a break, id still holds the last id looked up, which is the first view that was
    // missing.
    int id;
    // Each lookup breaks out of this block on null, and the method returns from inside it only if
    // all six views are found. Example: if R.id.crs resolves but R.id.f8l does not, id stays
    // R.id.f8l and the exception names that resource.
    missingId: {
      id = R.id.crs;
      View orderInfoTopLine = rootView.findViewById(id);
      if (orderInfoTopLine == null) {
        break missingId;
      }

      id = R.id.f8l;
      ZZTextView tvOrderAccountInfoAccount = rootView.findViewById(id);
      if (tvOrderAccountInfoAccount == null) {
        break missingId;
      }

      id = R.id.f8m;
      ZZTextView tvOrderAccountInfoAccountLabel = rootView.findViewById(id);
      if (tvOrderAccountInfoAccountLabel == null) {
        break missingId;
      }

      id = R.id.f8n;
      ZZTextView tvOrderAccountInfoMethod = rootView.findViewById(id);
      if (tvOrderAccountInfoMethod == null) {
        break missingId;
      }

      id = R.id.f8o;
      ZZTextView tvOrderAccountInfoMethodLabel = rootView.findViewById(id);
      if (tvOrderAccountInfoMethodLabel == null) {
        break missingId;
      }

      id = R.id.f8p;
      ZZTextView tvOrderAccountInfoTitle = rootView.findViewById(id);
      if (tvOrderAccountInfoTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentOrderAccountBinding((ConstraintLayout) rootView, orderInfoTopLine,
          tvOrderAccountInfoAccount, tvOrderAccountInfoAccountLabel, tvOrderAccountInfoMethod,
          tvOrderAccountInfoMethodLabel, tvOrderAccountInfoTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message shows a readable name
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
