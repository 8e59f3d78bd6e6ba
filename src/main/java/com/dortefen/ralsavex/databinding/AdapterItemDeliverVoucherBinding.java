/*
 * Holds typed references to the views of one deliver-voucher list item, whose root is a
 * ZZLinearLayout holding an icon, a check image and three text views. Both inflate methods build
 * the view tree from one layout resource and pass its root to bind. bind looks up each child by
 * id, stops at the first one that is missing, and calls the private constructor only when every
 * lookup succeeds. Each static method first calls PatchProxy, and if that returns a supported
 * result, the method returns it and skips its own body.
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
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class AdapterItemDeliverVoucherBinding implements ViewBinding {
  /**
   * Static redirect shared by the three static methods and passed into each PatchProxy.proxy call;
   * a method's normal body runs only when the proxy result is not supported.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZLinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of looking up
   * a child.
   */
  @NonNull
  public final ZZLinearLayout itemDeliverVoucher;

  @NonNull
  public final ZZSimpleDraweeView logisticsCompanyIcon;

  @NonNull
  public final ZZImageView voucherChecked;

  @NonNull
  public final ZZTextView voucherName;

  @NonNull
  public final ZZTextView voucherUnusedDate;

  @NonNull
  public final ZZTextView voucherUseTips;

  private AdapterItemDeliverVoucherBinding(@NonNull ZZLinearLayout rootView,
      @NonNull ZZLinearLayout itemDeliverVoucher, @NonNull ZZSimpleDraweeView logisticsCompanyIcon,
      @NonNull ZZImageView voucherChecked, @NonNull ZZTextView voucherName,
      @NonNull ZZTextView voucherUnusedDate, @NonNull ZZTextView voucherUseTips) {
    this.rootView = rootView;
    this.itemDeliverVoucher = itemDeliverVoucher;
    this.logisticsCompanyIcon = logisticsCompanyIcon;
    this.voucherChecked = voucherChecked;
    this.voucherName = voucherName;
    this.voucherUnusedDate = voucherUnusedDate;
    this.voucherUseTips = voucherUseTips;
  }

  @Override
  @NonNull
  public ZZLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemDeliverVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument inflate with no parent and no attach, so the caller must add
    // getRoot() to a container itself.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5874,
        new Class[]{LayoutInflater.class}, AdapterItemDeliverVoucherBinding.class);
    if (result.isSupported) {
      return (AdapterItemDeliverVoucherBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemDeliverVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte holding 1 or 0 for the argument array, while the Class array
    // still lists boolean.class so the described signature matches the method.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 5875,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        AdapterItemDeliverVoucherBinding.class);
    if (result.isSupported) {
      return (AdapterItemDeliverVoucherBinding) result.result;
    }
    // Passing the parent with attach set to false lets the inflater take layout params from the
    // parent while attaching stays manual; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.hc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind resolves every child at once, so a layout lacking one of them fails here rather than at
    // first use.
    return bind(root);
  }

  @NonNull
  public static AdapterItemDeliverVoucherBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5876,
        new Class[]{View.class}, AdapterItemDeliverVoucherBinding.class);
    if (result.isSupported) {
      return (AdapterItemDeliverVoucherBinding) result.result;
    }
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ZZLinearLayout throws
      // ClassCastException instead of the missing-view error.
      ZZLinearLayout itemDeliverVoucher = (ZZLinearLayout) rootView;

      id = R.id.cby;
      // The lookups run in a fixed order and stop at the first null; for example, if both the icon
      // id and the voucherName id are absent, only the icon id is named in the error.
      ZZSimpleDraweeView logisticsCompanyIcon = rootView.findViewById(id);
      if (logisticsCompanyIcon == null) {
        break missingId;
      }

      id = R.id.fxi;
      ZZImageView voucherChecked = rootView.findViewById(id);
      if (voucherChecked == null) {
        break missingId;
      }

      id = R.id.fxo;
      ZZTextView voucherName = rootView.findViewById(id);
      if (voucherName == null) {
        break missingId;
      }

      id = R.id.fxv;
      ZZTextView voucherUnusedDate = rootView.findViewById(id);
      if (voucherUnusedDate == null) {
        break missingId;
      }

      id = R.id.fxy;
      ZZTextView voucherUseTips = rootView.findViewById(id);
      if (voucherUseTips == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root is passed twice, once as rootView and
      // once as itemDeliverVoucher.
      return new AdapterItemDeliverVoucherBinding((ZZLinearLayout) rootView, itemDeliverVoucher,
          logisticsCompanyIcon, voucherChecked, voucherName, voucherUnusedDate, voucherUseTips);
    }
    // Reached only through a break, so id still holds the lookup that failed, and getResourceName
    // turns that int back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
