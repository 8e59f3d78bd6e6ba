/*
 * Binds the close button and the background image of a second popup layout to typed fields. The
 * inflate overloads inflate that layout and hand its root to bind, which looks up both children
 * and throws if either is absent; every method except the constructor first lets PatchProxy.proxy
 * substitute a patched result.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class PopupUpgradeMemberV2Binding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final SimpleDraweeView ivDialogBackgroundV2;

  private PopupUpgradeMemberV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull SimpleDraweeView ivDialogBackgroundV2) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDialogBackgroundV2 = ivDialogBackgroundV2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // A patch that claims this call returns its own root; without one the stored ConstraintLayout
    // is returned.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
        10872, new Class[0], View.class);
    if (result.isSupported) {
      return (ConstraintLayout) result.result;
    }
    return rootView;
  }

  @NonNull
  public static PopupUpgradeMemberV2Binding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
        true, 10869, new Class[]{LayoutInflater.class}, PopupUpgradeMemberV2Binding.class);
    if (result.isSupported) {
      return (PopupUpgradeMemberV2Binding) result.result;
    }
    // Delegates with a null parent and no attaching, so the root comes back unparented.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUpgradeMemberV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 10870,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        PopupUpgradeMemberV2Binding.class);
    if (result.isSupported) {
      return (PopupUpgradeMemberV2Binding) result.result;
    }
    // false keeps inflate returning the layout's root instead of parent; parent, when given, only
    // supplies LayoutParams here.
    View root = inflater.inflate(R.layout.az6, parent, false);
    // addView on a null parent throws, so callers passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUpgradeMemberV2Binding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 10871, new Class[]{View.class}, PopupUpgradeMemberV2Binding.class);
    if (result.isSupported) {
      return (PopupUpgradeMemberV2Binding) result.result;
    }
    int id;
    // If ivClose is not found, id still holds its ID when the break is taken, and the lookup of
    // the background is skipped.
    missingId: {
      id = R.id.bmr;
      AppCompatImageView ivClose = rootView.findViewById(R.id.bmr);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.bng;
      SimpleDraweeView ivDialogBackgroundV2 = rootView.findViewById(R.id.bng);
      if (ivDialogBackgroundV2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type fails here with
      // ClassCastException even though both children were found.
      return new PopupUpgradeMemberV2Binding((ConstraintLayout) rootView, ivClose,
          ivDialogBackgroundV2);
    }
    // Builds the message from the absent view's resource name, so the exception names that child
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
