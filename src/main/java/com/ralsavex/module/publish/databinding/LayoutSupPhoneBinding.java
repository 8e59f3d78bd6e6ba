/*
 * Binds the views of the layout_sup_phone layout to typed fields. inflate creates the view tree,
 * bind finds the four children by id under the root, and the private constructor stores them. Each
 * method first calls PatchProxy.proxy with the shared static changeQuickRedirect, and runs its own
 * body only when the result is not supported. Both inflate overloads end in bind, so every path
 * runs the same id lookups and throws the same NullPointerException when a view is absent.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZSwitchView;
import com.ralsavex.uilib.common.ZZTextView;

import app.res.publish.values.LayoutIds;
import app.res5.ViewIds;

public final class LayoutSupPhoneBinding implements ViewBinding {
  /**
   * Static and shared by every method of the class, so this one value decides whether any of them
   * returns the PatchProxy result instead of running its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZRelativeLayout rootView;

  @NonNull
  public final ZZTextView supPhoneTipOne;

  @NonNull
  public final ZZTextView supPhoneTipTwo;

  @NonNull
  public final ZZTextView supPhoneTitle;

  @NonNull
  public final ZZSwitchView switchSupPhone;

  /**
   * Private, so instances come only from bind, which has already checked each view for null.
   */
  private LayoutSupPhoneBinding(@NonNull ZZRelativeLayout rootView,
      @NonNull ZZTextView supPhoneTipOne, @NonNull ZZTextView supPhoneTipTwo,
      @NonNull ZZTextView supPhoneTitle, @NonNull ZZSwitchView switchSupPhone) {
    this.rootView = rootView;
    this.supPhoneTipOne = supPhoneTipOne;
    this.supPhoneTipTwo = supPhoneTipTwo;
    this.supPhoneTitle = supPhoneTitle;
    this.switchSupPhone = switchSupPhone;
  }

  @Override
  @NonNull
  public ZZRelativeLayout getRoot() {
    // An instance call, so it passes this as the target and false as the static flag, while the
    // static methods below pass null and true.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68558,
        new Class[0], View.class);
    if (result.isSupported) {
      return (ZZRelativeLayout) result.result;
    }
    return rootView;
  }

  @NonNull
  public static LayoutSupPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68555,
        new Class[]{LayoutInflater.class}, LayoutSupPhoneBinding.class);
    if (result.isSupported) {
      return (LayoutSupPhoneBinding) result.result;
    }
    // Passes a null parent and false, so the new root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSupPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68556,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutSupPhoneBinding.class);
    if (result.isSupported) {
      return (LayoutSupPhoneBinding) result.result;
    }
    // Always inflates with false and attaches afterwards, so bind receives the layout's own root
    // rather than parent, which inflate returns when asked to attach.
    View root = inflater.inflate(LayoutIds.layout_sup_phone, parent, false);
    if (attachToParent) {
      // parent is @Nullable, so passing true with a null parent throws a NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSupPhoneBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68557,
        new Class[]{View.class}, LayoutSupPhoneBinding.class);
    if (result.isSupported) {
      return (LayoutSupPhoneBinding) result.result;
    }
    // On leaving the block, id holds the view that could not be found.
    int id;
    // Views are looked up in the order tip one, tip two, title, switch, and the first absent one
    // stops the search, so only that id is reported.
    missingId: {
      id = ViewIds.sup_phone_tip_one;
      // findViewById searches the root and its descendants; if the view with this id has another
      // type, the cast throws ClassCastException before the null check.
      ZZTextView supPhoneTipOne = (ZZTextView) rootView.findViewById(id);
      if (supPhoneTipOne == null) {
        break missingId;
      }

      id = ViewIds.sup_phone_tip_two;
      ZZTextView supPhoneTipTwo = (ZZTextView) rootView.findViewById(id);
      if (supPhoneTipTwo == null) {
        break missingId;
      }

      id = ViewIds.sup_phone_title;
      ZZTextView supPhoneTitle = (ZZTextView) rootView.findViewById(id);
      if (supPhoneTitle == null) {
        break missingId;
      }

      id = ViewIds.switch_sup_phone;
      ZZSwitchView switchSupPhone = (ZZSwitchView) rootView.findViewById(id);
      if (switchSupPhone == null) {
        break missingId;
      }

      // The root itself is cast to ZZRelativeLayout, so bind throws ClassCastException for a root
      // of another type even when all four children exist.
      return new LayoutSupPhoneBinding((ZZRelativeLayout) rootView, supPhoneTipOne, supPhoneTipTwo,
          supPhoneTitle, switchSupPhone);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
