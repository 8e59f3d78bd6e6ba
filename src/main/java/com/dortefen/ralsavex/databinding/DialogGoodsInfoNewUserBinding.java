/*
 * Wraps a LinearLayout-rooted layout with three required children: a ButtonsBar, an ImageView and
 * a Fresco SimpleDraweeView. Building goes from inflate to bind. inflate inflates R.layout.tn and
 * optionally adds it to the parent, then bind runs id lookups that either produce the binding or
 * end in NullPointerException naming the missing view. The static changeQuickRedirect is consulted
 * through PatchProxy at the start of getRoot, both inflate overloads and bind, and a supported
 * proxy result is returned in place of the method's own work.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.bottombar.ButtonsBar;

public final class DialogGoodsInfoNewUserBinding implements ViewBinding {
  /**
   * The field is static and public, so it is shared by all instances of this binding, and the
   * methods below read it but never write it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonsBar newUserDialogButtonbar;

  @NonNull
  public final ImageView newUserDialogIvClose;

  @NonNull
  public final SimpleDraweeView newUserDialogSdvPic;

  private DialogGoodsInfoNewUserBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonsBar newUserDialogButtonbar, @NonNull ImageView newUserDialogIvClose,
      @NonNull SimpleDraweeView newUserDialogSdvPic) {
    this.rootView = rootView;
    this.newUserDialogButtonbar = newUserDialogButtonbar;
    this.newUserDialogIvClose = newUserDialogIvClose;
    this.newUserDialogSdvPic = newUserDialogSdvPic;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6808,
        new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    return getTypedRoot();
  }

  @NonNull
  public LinearLayout getTypedRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsInfoNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    // This static overload sends null as the receiver and true as the flag, the reverse of the
    // this and false that getRoot passes.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
        true, 6805, new Class[]{LayoutInflater.class}, DialogGoodsInfoNewUserBinding.class);
    if (result.isSupported) {
      return (DialogGoodsInfoNewUserBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsInfoNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 6806,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        DialogGoodsInfoNewUserBinding.class);
    if (result.isSupported) {
      return (DialogGoodsInfoNewUserBinding) result.result;
    }
    // Passing parent with attachToRoot false lets the inflater generate layout params for parent
    // without adding the view. The addView below is the only attach step.
    View root = inflater.inflate(R.layout.tn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsInfoNewUserBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 6807, new Class[]{View.class}, DialogGoodsInfoNewUserBinding.class);
    if (result.isSupported) {
      return (DialogGoodsInfoNewUserBinding) result.result;
    }
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A null from findViewById here means the ButtonsBar is absent, and the break leaves id set
      // to R.id.cn7 for the message below.
      id = R.id.cn7;
      ButtonsBar newUserDialogButtonbar = rootView.findViewById(id);
      if (newUserDialogButtonbar == null) {
        break missingId;
      }

      id = R.id.cn8;
      ImageView newUserDialogIvClose = rootView.findViewById(id);
      if (newUserDialogIvClose == null) {
        break missingId;
      }

      id = R.id.cn9;
      SimpleDraweeView newUserDialogSdvPic = rootView.findViewById(id);
      if (newUserDialogSdvPic == null) {
        break missingId;
      }

      // bind constructs only after all three lookups pass, so it never builds a binding with a
      // null child. The cast requires a LinearLayout root.
      return new DialogGoodsInfoNewUserBinding((LinearLayout) rootView, newUserDialogButtonbar,
          newUserDialogIvClose, newUserDialogSdvPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is joined to the fixed prefix with concat, so each exception reports
    // exactly one missing view: the first one in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
