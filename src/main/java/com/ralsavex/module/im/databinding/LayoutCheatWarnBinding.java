/*
 * Binds the layout_cheat_warn layout to its close image, title row, title and content text views
 * and operation button; the layout's root is a ZZLinearLayout. The one-argument inflate delegates
 * to the three-argument one, which inflates without attaching, optionally adds the root to the
 * parent and hands it to bind. bind casts the root for both getRoot() and layoutTip, then looks up
 * the remaining children by ID and stops at the first missing one. All public methods, getRoot
 * included, first try PatchProxy and return its result when isSupported is set.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class LayoutCheatWarnBinding implements ViewBinding {
  @NonNull
  private final ZZLinearLayout rootView;

  @NonNull
  public final ZZImageView imgTipClose;

  /**
   * Not looked up by ID: bind assigns the cast root view here.
   */
  @NonNull
  public final ZZLinearLayout layoutTip;

  @NonNull
  public final LinearLayout layoutTipTitle;

  @NonNull
  public final ZZTextView tvTipContent;

  @NonNull
  public final CommonStyleButton tvTipOperation;

  @NonNull
  public final ZZTextView tvTipTitle;

  private LayoutCheatWarnBinding(@NonNull ZZLinearLayout rootView,
      @NonNull ZZImageView imgTipClose, @NonNull ZZLinearLayout layoutTip,
      @NonNull LinearLayout layoutTipTitle, @NonNull ZZTextView tvTipContent,
      @NonNull CommonStyleButton tvTipOperation, @NonNull ZZTextView tvTipTitle) {
    this.rootView = rootView;
    this.imgTipClose = imgTipClose;
    this.layoutTip = layoutTip;
    this.layoutTipTitle = layoutTipTitle;
    this.tvTipContent = tvTipContent;
    this.tvTipOperation = tvTipOperation;
    this.tvTipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public ZZLinearLayout getRoot() {
    // Passes this as the second argument and false as the fourth, where the static methods pass
    // null and true.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
        61677, new Class[0], View.class);
    if (result.isSupported) {
      return (ZZLinearLayout) result.result;
    }
    return rootView;
  }

  @NonNull
  public static LayoutCheatWarnBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
        true, 61674, new Class[]{LayoutInflater.class}, LayoutCheatWarnBinding.class);
    if (result.isSupported) {
      return (LayoutCheatWarnBinding) result.result;
    }
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheatWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 61675,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        LayoutCheatWarnBinding.class);
    if (result.isSupported) {
      return (LayoutCheatWarnBinding) result.result;
    }
    // parent only contributes layout params here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(LayoutRes2.layout_cheat_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheatWarnBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 61676, new Class[]{View.class}, LayoutCheatWarnBinding.class);
    if (result.isSupported) {
      return (LayoutCheatWarnBinding) result.result;
    }
    // id holds the resource of the first missing view when the block is left early
    int id;
    missingId: {
      id = ViewIds.img_tip_close;
      ZZImageView imgTipClose = rootView.findViewById(id);
      if (imgTipClose == null) {
        break missingId;
      }

      // This cast sits between the first and second lookups, so a root that is not a
      // ZZLinearLayout throws ClassCastException after img_tip_close is found but before
      // layout_tip_title is checked.
      ZZLinearLayout layoutTip = (ZZLinearLayout) rootView;

      id = ViewIds.layout_tip_title;
      LinearLayout layoutTipTitle = rootView.findViewById(id);
      if (layoutTipTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_tip_content;
      ZZTextView tvTipContent = rootView.findViewById(id);
      if (tvTipContent == null) {
        break missingId;
      }

      id = ViewIds.tv_tip_operation;
      CommonStyleButton tvTipOperation = rootView.findViewById(id);
      if (tvTipOperation == null) {
        break missingId;
      }

      id = ViewIds.tv_tip_title;
      ZZTextView tvTipTitle = rootView.findViewById(id);
      if (tvTipTitle == null) {
        break missingId;
      }

      // layoutTip is passed twice and fills both the private root and the public layoutTip field.
      return new LayoutCheatWarnBinding(layoutTip, imgTipClose, layoutTip,
          layoutTipTitle, tvTipContent, tvTipOperation, tvTipTitle);
    }
    // Example: a layout lacking tv_tip_operation passes the first three lookups and leaves id at
    // tv_tip_operation, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Static hook handed to every PatchProxy.proxy call here; nothing in this class assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
}
