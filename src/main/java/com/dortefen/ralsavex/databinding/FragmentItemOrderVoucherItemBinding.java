/*
 * Wraps the voucher row layout: a ConstraintLayout root with a relative layout, an arrow image and
 * two text views. inflate creates the views from the layout resource and passes them to bind. bind
 * looks up the four children in a fixed order and constructs the binding only when every lookup
 * succeeds. Before running its own body, each public method consults the Robust PatchProxy and
 * returns the proxy's value if isSupported is set.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class FragmentItemOrderVoucherItemBinding implements ViewBinding {
  /**
   * Read by each proxy call in this class. Nothing here assigns it, so it holds null until set
   * from outside.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZZRelativeLayout defaultVoucherLayout;

  @NonNull
  public final ImageView selectedRightArrow;

  @NonNull
  public final TextView voucherText;

  @NonNull
  public final ZZTextView voucherTip;

  /**
   * Private, so instances come only from bind, after all four lookups have returned non-null
   * views.
   */
  private FragmentItemOrderVoucherItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZZRelativeLayout defaultVoucherLayout, @NonNull ImageView selectedRightArrow,
      @NonNull TextView voucherText, @NonNull ZZTextView voucherTip) {
    this.rootView = rootView;
    this.defaultVoucherLayout = defaultVoucherLayout;
    this.selectedRightArrow = selectedRightArrow;
    this.voucherText = voucherText;
    this.voucherTip = voucherTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7565,
        new Class[0], View.class);
    // A patched getRoot must return a ConstraintLayout, or the cast on the next line throws
    // ClassCastException.
    if (result.isSupported) {
      return (ConstraintLayout) result.result;
    }
    return rootView;
  }

  @NonNull
  public static FragmentItemOrderVoucherItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7562,
        new Class[]{LayoutInflater.class}, FragmentItemOrderVoucherItemBinding.class);
    if (result.isSupported) {
      return (FragmentItemOrderVoucherItemBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemOrderVoucherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is packed as a Byte of 1 or 0 for the Object argument array, and boolean.class in
    // the Class array keeps the method signature intact.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 7563,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        FragmentItemOrderVoucherItemBinding.class);
    if (result.isSupported) {
      return (FragmentItemOrderVoucherItemBinding) result.result;
    }
    // Passes the parent only for layout params and leaves attaching to the addView below. That
    // step requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.a03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemOrderVoucherItemBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7564,
        new Class[]{View.class}, FragmentItemOrderVoucherItemBinding.class);
    if (result.isSupported) {
      return (FragmentItemOrderVoucherItemBinding) result.result;
    }
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is written to id before its lookup, so an early break leaves the missing one behind.
    // If aa3 resolves but dz1 does not, the error names dz1 and the fxs and fxt lookups are
    // skipped.
    missingId: {
      id = R.id.aa3;
      ZZRelativeLayout defaultVoucherLayout = rootView.findViewById(id);
      if (defaultVoucherLayout == null) {
        break missingId;
      }

      id = R.id.dz1;
      ImageView selectedRightArrow = rootView.findViewById(id);
      if (selectedRightArrow == null) {
        break missingId;
      }

      id = R.id.fxs;
      TextView voucherText = rootView.findViewById(id);
      if (voucherText == null) {
        break missingId;
      }

      id = R.id.fxt;
      ZZTextView voucherTip = rootView.findViewById(id);
      if (voucherTip == null) {
        break missingId;
      }

      // findViewById returns the generic type inferred from each variable, so a view of the wrong
      // class throws ClassCastException at its lookup. This cast does the same for the root.
      return new FragmentItemOrderVoucherItemBinding((ConstraintLayout) rootView,
          defaultVoucherLayout, selectedRightArrow, voucherText, voucherTip);
    }
    // Resolves the failing id to its resource name so the NullPointerException message says which
    // view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
