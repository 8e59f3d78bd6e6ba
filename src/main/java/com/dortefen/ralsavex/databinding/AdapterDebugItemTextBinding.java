/*
 * Wraps one inflated layout whose root is a LinearLayout holding one EditText, and gives typed
 * access to both. Either inflate overload builds the view and hands it to bind, which finds the
 * child and creates the instance. getRoot returns the stored root. Every method first asks the
 * shared Robust hook whether a loaded patch handles the call; if so it returns the patch's result,
 * otherwise it runs its own body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class AdapterDebugItemTextBinding implements ViewBinding {
  // Robust hot-fix hook; each method defers to a loaded patch when it reports support.
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final EditText tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that the looked-up view
   * is non-null.
   */
  private AdapterDebugItemTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull EditText tvTitle) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5487,
        new Class[0], View.class);
    if (result.isSupported) {
      return (LinearLayout) result.result;
    }
    return rootView;
  }

  @NonNull
  public static AdapterDebugItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5484,
        new Class[]{LayoutInflater.class}, AdapterDebugItemTextBinding.class);
    if (result.isSupported) {
      return (AdapterDebugItemTextBinding) result.result;
    }
    // With no parent there are no layout params to borrow and nothing to attach to, so this defers
    // to the three-argument form with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDebugItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte, 1 for true and 0 for false, so it fits the Object[] argument
    // array.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 5485,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterDebugItemTextBinding.class);
    if (result.isSupported) {
      return (AdapterDebugItemTextBinding) result.result;
    }
    // Inflating with attach set to false returns the layout's own root rather than the parent, so
    // bind always receives the item view; the parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.ep, parent, false);
    // Passing true requires a non-null parent, because the parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDebugItemTextBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5486,
        new Class[]{View.class}, AdapterDebugItemTextBinding.class);
    if (result.isSupported) {
      return (AdapterDebugItemTextBinding) result.result;
    }
    int id;
    missingId: {
      // layoutRoot is the root view itself, cast, so it and getRoot return the same object; a root
      // of any other type throws ClassCastException here.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.fjz;
      EditText tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterDebugItemTextBinding((LinearLayout) rootView, layoutRoot, tvTitle);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
