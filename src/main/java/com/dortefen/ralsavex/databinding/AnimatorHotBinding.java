/*
 * Binds a layout whose root is a ZZRelativeLayout to its two required children, a linear layout
 * and a text view. inflate inflates the layout detached, adds it to the parent only on request and
 * hands the root to bind, which looks up both children and throws if either is missing. Every
 * method first tries PatchProxy.proxy and returns that result instead when isSupported is set.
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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class AnimatorHotBinding implements ViewBinding {
  /**
   * One static redirect, handed to the proxy call in each of the four methods of this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZRelativeLayout rootView;

  @NonNull
  public final ZZLinearLayout animatorLl;

  @NonNull
  public final ZZTextView animatorText;

  private AnimatorHotBinding(@NonNull ZZRelativeLayout rootView,
      @NonNull ZZLinearLayout animatorLl, @NonNull ZZTextView animatorText) {
    this.rootView = rootView;
    this.animatorLl = animatorLl;
    this.animatorText = animatorText;
  }

  @Override
  @NonNull
  public ZZRelativeLayout getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6380,
        new Class[0], View.class);
    if (result.isSupported) {
      return (ZZRelativeLayout) result.result;
    }
    return rootView;
  }

  @NonNull
  public static AnimatorHotBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
        6377, new Class[]{LayoutInflater.class}, AnimatorHotBinding.class);
    if (result.isSupported) {
      return (AnimatorHotBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimatorHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 6378,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AnimatorHotBinding.class);
    if (result.isSupported) {
      return (AnimatorHotBinding) result.result;
    }
    // Inflated detached so that the call yields the layout's own root, which bind casts to
    // ZZRelativeLayout. When attaching is requested, a null parent fails at addView.
    View root = inflater.inflate(R.layout.lg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimatorHotBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
        6379, new Class[]{View.class}, AnimatorHotBinding.class);
    if (result.isSupported) {
      return (AnimatorHotBinding) result.result;
    }
    // Holds the id being looked up. If the linear layout is missing, the message names its id; if
    // only the text view is missing, the message names the text view's id.
    int id;
    missingId: {
      id = R.id.gi;
      ZZLinearLayout animatorLl = rootView.findViewById(R.id.gi);
      if (animatorLl == null) {
        break missingId;
      }

      id = R.id.gj;
      ZZTextView animatorText = rootView.findViewById(R.id.gj);
      if (animatorText == null) {
        break missingId;
      }

      // Built only after both lookups returned non-null views; a root that is not a
      // ZZRelativeLayout throws ClassCastException here.
      return new AnimatorHotBinding((ZZRelativeLayout) rootView, animatorLl, animatorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
