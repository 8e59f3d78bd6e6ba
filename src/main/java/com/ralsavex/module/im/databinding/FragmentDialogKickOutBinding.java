/*
 * Binds the fragment_dialog_kick_out layout: a ZZFrameLayout root holding a button, a close image
 * and a content text view. inflate produces the root and passes it to bind, which requires all
 * three children and throws for the first one absent; the binding is then built through the
 * private constructor. Each public method first lets PatchProxy, through the static
 * changeQuickRedirect, return a patched result instead of running its body.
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
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.activity.tracker.ViewIds;
import app.activity.tracker.LayoutRes2;

public final class FragmentDialogKickOutBinding implements ViewBinding {

  public static ChangeQuickRedirect changeQuickRedirect = null;

  @NonNull
  private final ZZFrameLayout rootView;

  @NonNull
  public final ZZButton button;

  @NonNull
  public final ZZImageView imgClose;

  @NonNull
  public final ZZTextView tvContent;

  /**
   * Only bind calls this, so all three children are non-null whenever an instance exists.
   */
  private FragmentDialogKickOutBinding(@NonNull ZZFrameLayout rootView, @NonNull ZZButton button,
                                       @NonNull ZZImageView imgClose, @NonNull ZZTextView tvContent) {
    this.rootView = rootView;
    this.button = button;
    this.imgClose = imgClose;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ZZFrameLayout getRoot() {
    Object[] args = {};
    Class[] argsTypes = {};
    // When a patch handles the call its result is cast to ZZFrameLayout, so it must be of that
    // class.
    PatchProxyResult proxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 61547, argsTypes, View.class);
    if (proxyResult.isSupported) {
      return (ZZFrameLayout) proxyResult.result;
    }
    return rootView;
  }

  @NonNull
  public static FragmentDialogKickOutBinding inflate(@NonNull LayoutInflater inflater) {
    Object[] args = {inflater};
    Class[] argsTypes = {LayoutInflater.class};
    PatchProxyResult proxyResult = PatchProxy.proxy(args, null, changeQuickRedirect, true, 61544, argsTypes, FragmentDialogKickOutBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentDialogKickOutBinding) proxyResult.result;
    }
    // No parent is passed, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogKickOutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
    Object[] args = {inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)};
    Class[] argsTypes = {LayoutInflater.class, ViewGroup.class, boolean.class};
    PatchProxyResult proxyResult = PatchProxy.proxy(args, null, changeQuickRedirect, true, 61545, argsTypes, FragmentDialogKickOutBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentDialogKickOutBinding) proxyResult.result;
    }
    // Inflating without attaching keeps the returned view as the dialog layout itself, which bind
    // needs as its root; the following addView needs a non-null parent.
    View root = inflater.inflate(LayoutRes2.fragment_dialog_kick_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogKickOutBinding bind(@NonNull View rootView) {
    Object[] args = {rootView};
    Class[] argsTypes = {View.class};
    PatchProxyResult proxyResult = PatchProxy.proxy(args, null, changeQuickRedirect, true, 61546, argsTypes, FragmentDialogKickOutBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentDialogKickOutBinding) proxyResult.result;
    }
    // id holds the view id looked up last, used to report a missing view
    int id;
    // The lookups go in the order button, img_close, tv_content; if, say, img_close is absent, id
    // is left at ViewIds.img_close, tv_content is never searched and the exception names
    // img_close.
    missingId: {
      id = ViewIds.button;
      ZZButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.img_close;
      ZZImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = ViewIds.tv_content;
      ZZTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a ZZFrameLayout or this
      // cast throws ClassCastException.
      return new FragmentDialogKickOutBinding((ZZFrameLayout) rootView, button, imgClose,
          tvContent);
    }
    // getResourceName maps the id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
