/*
 * Holds direct references to the views of one inflated layout: the add-address prompt, the address
 * and consignee details, a warning row and a logistics row. inflate builds the view tree and hands
 * it to bind. bind looks up each child by id in a fixed order and creates the holder only when
 * every lookup succeeds. The first missing view stops the lookups and raises a
 * NullPointerException that names its id. Each public method first offers its call to PatchProxy
 * and returns the supported result when there is one.
 */
package com.dortefen.ralsavex.databinding;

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
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;
import com.ralsavex.uilib.view.RoundConstraintLayout;
import com.ralsavex.uilib.view.round.RoundFrameLayout;

public final class FragmentOrderConfirmV4AddressBinding implements ViewBinding {


    /**
     * Passed to each PatchProxy.proxy call here; the static methods pass null as the instance and
     * true as the static marker.
     */
    public static ChangeQuickRedirect changeQuickRedirect;


  @NonNull
  private final RoundFrameLayout rootView;

  @NonNull
  public final ZZImageView addAddressIcon;

  @NonNull
  public final RoundConstraintLayout addAddressLayout;

  @NonNull
  public final ZZTextView addAddressText;

  @NonNull
  public final ConstraintLayout addressDetailLayout;

  @NonNull
  public final ZZTextView addressDetailed;

  @NonNull
  public final ConstraintLayout addressWarningLayout;

  @NonNull
  public final ExcludeFontPaddingTextView confirmAction;

  @NonNull
  public final ZZImageView confirmArrow;

  @NonNull
  public final ZZTextView consigneeName;

  @NonNull
  public final ZZTextView consigneePhoneNumber;

  @NonNull
  public final RoundFrameLayout content;

  @NonNull
  public final ZZImageView ivArrow;

  @NonNull
  public final ZZImageView ivLogArrow;

  @NonNull
  public final ZZTextView logisticsInfo;

  @NonNull
  public final View logisticsTailClickArea;

  @NonNull
  public final ZZSimpleDraweeView warningIcon;

  @NonNull
  public final ExcludeFontPaddingTextView warningText;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private FragmentOrderConfirmV4AddressBinding(@NonNull RoundFrameLayout rootView,
      @NonNull ZZImageView addAddressIcon,
      @NonNull RoundConstraintLayout addAddressLayout, @NonNull ZZTextView addAddressText,
      @NonNull ConstraintLayout addressDetailLayout, @NonNull ZZTextView addressDetailed,
      @NonNull ConstraintLayout addressWarningLayout,
      @NonNull ExcludeFontPaddingTextView confirmAction, @NonNull ZZImageView confirmArrow,
      @NonNull ZZTextView consigneeName, @NonNull ZZTextView consigneePhoneNumber,
      @NonNull RoundFrameLayout content, @NonNull ZZImageView ivArrow,
      @NonNull ZZImageView ivLogArrow, @NonNull ZZTextView logisticsInfo,
      @NonNull View logisticsTailClickArea, @NonNull ZZSimpleDraweeView warningIcon,
      @NonNull ExcludeFontPaddingTextView warningText) {
    this.rootView = rootView;
    this.addAddressIcon = addAddressIcon;
    this.addAddressLayout = addAddressLayout;
    this.addAddressText = addAddressText;
    this.addressDetailLayout = addressDetailLayout;
    this.addressDetailed = addressDetailed;
    this.addressWarningLayout = addressWarningLayout;
    this.confirmAction = confirmAction;
    this.confirmArrow = confirmArrow;
    this.consigneeName = consigneeName;
    this.consigneePhoneNumber = consigneePhoneNumber;
    this.content = content;
    this.ivArrow = ivArrow;
    this.ivLogArrow = ivLogArrow;
    this.logisticsInfo = logisticsInfo;
    this.logisticsTailClickArea = logisticsTailClickArea;
    this.warningIcon = warningIcon;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    // A supported patch result replaces the stored root view as the return value.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7821, new Class[0], View.class);
    if (proxy.isSupported) {
      return (RoundFrameLayout) proxy.result;
    }
    return rootView;
  }

  @NonNull
  public static FragmentOrderConfirmV4AddressBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7818, new Class[]{LayoutInflater.class}, FragmentOrderConfirmV4AddressBinding.class);
    if (proxy.isSupported) {
      return (FragmentOrderConfirmV4AddressBinding) proxy.result;
    }
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderConfirmV4AddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a byte for PatchProxy, 1 for true and 0 for false.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, (byte) (attachToParent ? 1 : 0)}, null, changeQuickRedirect, true, 7819, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentOrderConfirmV4AddressBinding.class);
    if (proxy.isSupported) {
      return (FragmentOrderConfirmV4AddressBinding) proxy.result;
    }
    // Inflating with attach false and adding the root by hand keeps the returned view as the
    // layout's own root, which bind needs. parent must be non-null when attachToParent is true, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.a1z, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderConfirmV4AddressBinding bind(@NonNull View rootView) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7820, new Class[]{View.class}, FragmentOrderConfirmV4AddressBinding.class);
    if (proxy.isSupported) {
      return (FragmentOrderConfirmV4AddressBinding) proxy.result;
    }
    // id is set before each lookup, so after a break it holds the id of the view that was not
    // found.
    int id;
    // Views are checked in this order; when several are missing, only the first one is reported.
    missingId: {
      id = R.id.ec;
      ZZImageView addAddressIcon = rootView.findViewById(R.id.ec);
      if (addAddressIcon == null) {
        break missingId;
      }

      id = R.id.ed;
      RoundConstraintLayout addAddressLayout = rootView.findViewById(R.id.ed);
      if (addAddressLayout == null) {
        break missingId;
      }

      id = R.id.ee;
      ZZTextView addAddressText = rootView.findViewById(R.id.ee);
      if (addAddressText == null) {
        break missingId;
      }

      id = R.id.es;
      ConstraintLayout addressDetailLayout = rootView.findViewById(R.id.es);
      if (addressDetailLayout == null) {
        break missingId;
      }

      id = R.id.et;
      ZZTextView addressDetailed = rootView.findViewById(R.id.et);
      if (addressDetailed == null) {
        break missingId;
      }

      id = R.id.f4;
      ConstraintLayout addressWarningLayout = rootView.findViewById(R.id.f4);
      if (addressWarningLayout == null) {
        break missingId;
      }

      id = R.id.a60;
      ExcludeFontPaddingTextView confirmAction = rootView.findViewById(R.id.a60);
      if (confirmAction == null) {
        break missingId;
      }

      id = R.id.a61;
      ZZImageView confirmArrow = rootView.findViewById(R.id.a61);
      if (confirmArrow == null) {
        break missingId;
      }

      id = R.id.a6c;
      ZZTextView consigneeName = rootView.findViewById(R.id.a6c);
      if (consigneeName == null) {
        break missingId;
      }

      id = R.id.a6e;
      ZZTextView consigneePhoneNumber = rootView.findViewById(R.id.a6e);
      if (consigneePhoneNumber == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a RoundFrameLayout throws
      // ClassCastException here.
      RoundFrameLayout content = (RoundFrameLayout) rootView;

      id = R.id.blz;
      ZZImageView ivArrow = rootView.findViewById(R.id.blz);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.bpb;
      ZZImageView ivLogArrow = rootView.findViewById(R.id.bpb);
      if (ivLogArrow == null) {
        break missingId;
      }

      id = R.id.cc4;
      ZZTextView logisticsInfo = rootView.findViewById(R.id.cc4);
      if (logisticsInfo == null) {
        break missingId;
      }

      id = R.id.cck;
      View logisticsTailClickArea = rootView.findViewById(R.id.cck);
      if (logisticsTailClickArea == null) {
        break missingId;
      }

      id = R.id.fz_;
      ZZSimpleDraweeView warningIcon = rootView.findViewById(R.id.fz_);
      if (warningIcon == null) {
        break missingId;
      }

      id = R.id.fza;
      ExcludeFontPaddingTextView warningText = rootView.findViewById(R.id.fza);
      if (warningText == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view; the root cast is repeated for the
      // rootView argument.
      return new FragmentOrderConfirmV4AddressBinding((RoundFrameLayout) rootView, addAddressIcon,
          addAddressLayout, addAddressText, addressDetailLayout, addressDetailed,
          addressWarningLayout, confirmAction, confirmArrow, consigneeName, consigneePhoneNumber,
          content, ivArrow, ivLogArrow, logisticsInfo, logisticsTailClickArea, warningIcon,
          warningText);
    }
    // getResourceName turns the numeric id into its resource name for the message and throws
    // Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // holder with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
