/*
 * Wraps one inflated layout and holds typed references to its root and nine child views. Callers
 * reach it either through inflate, which inflates R.layout.tj and passes the root to bind, or
 * through bind for a view inflated elsewhere. bind looks up every child by id and throws if any is
 * absent, so it never builds an instance with a missing view. getRoot, both inflate overloads and
 * bind first offer their call to the Robust PatchProxy through the static changeQuickRedirect, and
 * return the proxy's result instead of running their own body whenever that result reports
 * isSupported.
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
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class DialogGivePraiseBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZLinearLayout rootView;

  @NonNull
  public final CommonStyleButton btnBlame;

  @NonNull
  public final ZZImageView btnClose;

  @NonNull
  public final ZZTextView btnPraise;

  @NonNull
  public final ZZTextView tvSubTitle;

  @NonNull
  public final ZZTextView tvTag1;

  @NonNull
  public final ZZTextView tvTag2;

  @NonNull
  public final ZZTextView tvTag3;

  @NonNull
  public final ZZTextView tvTag4;

  @NonNull
  public final ZZTextView tvTitle;

  private DialogGivePraiseBinding(@NonNull ZZLinearLayout rootView,
      @NonNull CommonStyleButton btnBlame, @NonNull ZZImageView btnClose,
      @NonNull ZZTextView btnPraise, @NonNull ZZTextView tvSubTitle, @NonNull ZZTextView tvTag1,
      @NonNull ZZTextView tvTag2, @NonNull ZZTextView tvTag3, @NonNull ZZTextView tvTag4,
      @NonNull ZZTextView tvTitle) {
    this.rootView = rootView;
    this.btnBlame = btnBlame;
    this.btnClose = btnClose;
    this.btnPraise = btnPraise;
    this.tvSubTitle = tvSubTitle;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTag4 = tvTag4;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The instance receiver this and the false flag go with this non-static method, while the
    // static methods below pass null and true. The empty arrays match a method with no parameters,
    // and View.class is the return type.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6792,
        new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    return getTypedRoot();
  }

  @NonNull
  public ZZLinearLayout getTypedRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGivePraiseBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
        true, 6789, new Class[]{LayoutInflater.class}, DialogGivePraiseBinding.class);
    if (result.isSupported) {
      return (DialogGivePraiseBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGivePraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 6790,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        DialogGivePraiseBinding.class);
    if (result.isSupported) {
      return (DialogGivePraiseBinding) result.result;
    }
    // attachToRoot is always false here. Passing parent still lets the inflater build layout
    // params suited to it, and the returned view is the inflated layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.tj, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, so a caller asking to attach must supply a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGivePraiseBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 6791, new Class[]{View.class}, DialogGivePraiseBinding.class);
    if (result.isSupported) {
      return (DialogGivePraiseBinding) result.result;
    }
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pz;
      // Lookups run in the constructor's argument order. If btnBlame and btnClose are found but
      // btnPraise is absent, id holds R.id.rk at the break, and the exception names that resource.
      CommonStyleButton btnBlame = rootView.findViewById(id);
      if (btnBlame == null) {
        break missingId;
      }

      id = R.id.q7;
      ZZImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rk;
      ZZTextView btnPraise = rootView.findViewById(id);
      if (btnPraise == null) {
        break missingId;
      }

      id = R.id.fiw;
      ZZTextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.fja;
      ZZTextView tvTag1 = rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.fjb;
      ZZTextView tvTag2 = rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.fjc;
      ZZTextView tvTag3 = rootView.findViewById(id);
      if (tvTag3 == null) {
        break missingId;
      }

      id = R.id.fjd;
      ZZTextView tvTag4 = rootView.findViewById(id);
      if (tvTag4 == null) {
        break missingId;
      }

      id = R.id.fjz;
      ZZTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only after all nine lookups succeed. The cast still requires the given
      // root to be a ZZLinearLayout, or it throws ClassCastException.
      return new DialogGivePraiseBinding((ZZLinearLayout) rootView, btnBlame, btnClose, btnPraise,
          tvSubTitle, tvTag1, tvTag2, tvTag3, tvTag4, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
