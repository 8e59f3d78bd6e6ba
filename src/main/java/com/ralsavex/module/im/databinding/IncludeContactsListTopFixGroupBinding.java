/*
 * Binds the fixed top group of the contacts list: a ZZLinearLayout root with three required
 * children. The three-argument inflate is the one path that creates views; the one-argument form
 * forwards to it with no parent. Both end in bind, which resolves layout_top_fix, place_holder and
 * view_line in that order. bind throws on the first one that is absent.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;

import app.activity.tracker.ViewIds;
import app.activity.tracker.LayoutRes2;

public final class IncludeContactsListTopFixGroupBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Exposed only through getRoot, which gives a Robust patch the chance to return a different
   * root.
   */
  @NonNull
  private final ZZLinearLayout rootView;

  @NonNull
  public final ZZLinearLayout layoutTopFix;

  /**
   * 占位控件
   */
  @NonNull
  public final LottiePlaceHolderLayout placeHolder;

  @NonNull
  public final View viewLine;

  private IncludeContactsListTopFixGroupBinding(@NonNull ZZLinearLayout rootView,
      @NonNull ZZLinearLayout layoutTopFix, @NonNull LottiePlaceHolderLayout placeHolder,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.layoutTopFix = layoutTopFix;
    this.placeHolder = placeHolder;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ZZLinearLayout getRoot() {
    // Passes this and false for this instance method, unlike the null and true used by the static
    // methods.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61595, new Class[0], View.class);
    if (proxyResult.isSupported) {
        return (ZZLinearLayout) proxyResult.result;
    }
    return rootView;
  }

  @NonNull
  public static IncludeContactsListTopFixGroupBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61592, new Class[]{LayoutInflater.class}, IncludeContactsListTopFixGroupBinding.class);
    if (proxyResult.isSupported) {
        return (IncludeContactsListTopFixGroupBinding) proxyResult.result;
    }
    // Inflates unattached with no parent, so the XML root's layout params have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeContactsListTopFixGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61593, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, IncludeContactsListTopFixGroupBinding.class);
    if (proxyResult.isSupported) {
        return (IncludeContactsListTopFixGroupBinding) proxyResult.result;
    }
    // Inflating with attachToRoot false keeps the returned view as the layout root; true would
    // hand bind the parent instead.
    View root = inflater.inflate(LayoutRes2.include_contacts_list_top_fix_group, parent, false);
    // Attaching is done by hand here, so a null parent must not be combined with attachToParent
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeContactsListTopFixGroupBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61594, new Class[]{View.class}, IncludeContactsListTopFixGroupBinding.class);
    if (proxyResult.isSupported) {
        return (IncludeContactsListTopFixGroupBinding) proxyResult.result;
    }
    int id;
    // id is updated before each search, so the error names the first missing view. If
    // layout_top_fix is found but place_holder is not, the message names place_holder and
    // view_line is never looked up.
    missingId: {
      id = ViewIds.layout_top_fix;
      ZZLinearLayout layoutTopFix = rootView.findViewById(id);
      if (layoutTopFix == null) {
        break missingId;
      }

      id = ViewIds.place_holder;
      LottiePlaceHolderLayout placeHolder = rootView.findViewById(id);
      if (placeHolder == null) {
        break missingId;
      }

      id = ViewIds.view_line;
      // Looked up as a plain View, so any view type with this id passes the check.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a ZZLinearLayout, or the cast throws ClassCastException before any
      // binding is made.
      return new IncludeContactsListTopFixGroupBinding((ZZLinearLayout) rootView, layoutTopFix,
          placeHolder, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
