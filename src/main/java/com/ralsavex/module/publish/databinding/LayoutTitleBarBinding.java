/*
 * Binds the views of the layout_title_bar layout to typed fields for a title bar with a left
 * image, a title and a draft label. inflate creates the tree with attachment deferred, and bind
 * resolves the children by id before the private constructor stores them. The root view serves
 * both as getRoot's result and as the layoutHeadBar field. Every method first offers the call to
 * PatchProxy through the static changeQuickRedirect and falls back to its own body only when the
 * result is unsupported.
 */
package com.ralsavex.module.publish.databinding;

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
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.res.publish.values.LayoutIds;
import app.res5.ViewIds;

public final class LayoutTitleBarBinding implements ViewBinding {
  /**
   * One static value passed to every PatchProxy.proxy call in the class, so it governs redirection
   * for all of them at once.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZZImageView imgHeadBarLeft;

  @NonNull
  public final ConstraintLayout layoutHeadBar;

  @NonNull
  public final ZZTextView tvDraftTable;

  @NonNull
  public final ZZTextView tvHeadBarTitle;

  /**
   * Private, so instances come only from bind, after every stored view has been checked for null.
   */
  private LayoutTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZZImageView imgHeadBarLeft, @NonNull ConstraintLayout layoutHeadBar,
      @NonNull ZZTextView tvDraftTable, @NonNull ZZTextView tvHeadBarTitle) {
    this.rootView = rootView;
    this.imgHeadBarLeft = imgHeadBarLeft;
    this.layoutHeadBar = layoutHeadBar;
    this.tvDraftTable = tvDraftTable;
    this.tvHeadBarTitle = tvHeadBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Instance method, so it passes this and false, unlike the static methods, which pass null and
    // true.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68562,
        new Class[0], View.class);
    if (result.isSupported) {
      return (ConstraintLayout) result.result;
    }
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68559,
        new Class[]{LayoutInflater.class}, LayoutTitleBarBinding.class);
    if (result.isSupported) {
      return (LayoutTitleBarBinding) result.result;
    }
    // Passes a null parent and false, so the result is a detached tree with no layout params taken
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68560,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutTitleBarBinding.class);
    if (result.isSupported) {
      return (LayoutTitleBarBinding) result.result;
    }
    // Inflates without attaching so that bind gets the layout root; attaching here would make
    // inflate return parent instead.
    View root = inflater.inflate(LayoutIds.layout_title_bar, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68561,
        new Class[]{View.class}, LayoutTitleBarBinding.class);
    if (result.isSupported) {
      return (LayoutTitleBarBinding) result.result;
    }
    // On leaving the block, id holds the view that could not be found.
    int id;
    // Lookups run in the order left image, draft label, title, and the first missing view ends the
    // search.
    missingId: {
      id = ViewIds.img_head_bar_left;
      ZZImageView imgHeadBarLeft = (ZZImageView) rootView.findViewById(id);
      if (imgHeadBarLeft == null) {
        break missingId;
      }

      // No lookup is needed: layoutHeadBar is the root itself, so it and getRoot() return the same
      // object, and this step can never break out of the block.
      ConstraintLayout layoutHeadBar = (ConstraintLayout) rootView;

      id = ViewIds.tv_draft_table;
      ZZTextView tvDraftTable = (ZZTextView) rootView.findViewById(id);
      if (tvDraftTable == null) {
        break missingId;
      }

      id = ViewIds.tv_head_bar_title;
      ZZTextView tvHeadBarTitle = (ZZTextView) rootView.findViewById(id);
      if (tvHeadBarTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for any other root type,
      // even when all children are found.
      return new LayoutTitleBarBinding((ConstraintLayout) rootView, imgHeadBarLeft, layoutHeadBar,
          tvDraftTable, tvHeadBarTitle);
    }
    // Converts the failing integer id into its resource name for the message; an id unknown to the
    // resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
