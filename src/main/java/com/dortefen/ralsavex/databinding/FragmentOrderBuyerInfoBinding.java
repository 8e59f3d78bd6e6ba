/*
 * Binds a buyer-info layout: a ConstraintLayout root holding five ZZTextViews and one ZZView.
 * inflate builds the tree from R.layout.a1u without attaching, optionally adds it to the parent,
 * and passes it to bind. bind looks up the six children in a fixed order and either builds the
 * binding or throws an exception naming the first id not found. Each method except getRootLayout
 * and the constructor first offers the call to Robust's PatchProxy and returns the patched result
 * when it is supported.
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
import com.ralsavex.uilib.common.ZZView;

public final class FragmentOrderBuyerInfoBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZZTextView addressTitle;

  @NonNull
  public final ZZTextView buyerAddress;

  @NonNull
  public final ZZTextView buyerName;

  @NonNull
  public final ZZTextView buyerTelNumber;

  /**
   * Typed as ZZView, so in bind the findViewById result is assigned as a ZZView, and a view of
   * another class at that id fails with ClassCastException.
   */
  @NonNull
  public final ZZView line;

  @NonNull
  public final ZZTextView modifyAddress;

  private FragmentOrderBuyerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZZTextView addressTitle, @NonNull ZZTextView buyerAddress,
      @NonNull ZZTextView buyerName, @NonNull ZZTextView buyerTelNumber, @NonNull ZZView line,
      @NonNull ZZTextView modifyAddress) {
    this.rootView = rootView;
    this.addressTitle = addressTitle;
    this.buyerAddress = buyerAddress;
    this.buyerName = buyerName;
    this.buyerTelNumber = buyerTelNumber;
    this.line = line;
    this.modifyAddress = modifyAddress;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Passes this and false to the proxy because getRoot is an instance method.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7794, new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }

    return getRootLayout();
  }

  // Root view with its concrete layout type.
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBuyerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7791, new Class[]{LayoutInflater.class}, FragmentOrderBuyerInfoBinding.class);
    if (result.isSupported) {
      return (FragmentOrderBuyerInfoBinding) result.result;
    }

    // A null parent means the root is returned detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBuyerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 7792, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentOrderBuyerInfoBinding.class);
    if (result.isSupported) {
      return (FragmentOrderBuyerInfoBinding) result.result;
    }

    // attachToRoot stays false so that inflate returns the layout root. If it were true,
    // LayoutInflater would return parent and bind would look up ids under the wrong view.
    View root = inflater.inflate(R.layout.a1u, parent, false);
    // Attaching this way requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBuyerInfoBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7793, new Class[]{View.class}, FragmentOrderBuyerInfoBinding.class);
    if (result.isSupported) {
      return (FragmentOrderBuyerInfoBinding) result.result;
    }

    // After a break, id still holds the id whose lookup returned null, and the exception below
    // reports it.
    int id;
    // Lookups run in field order and stop at the first null. Example: if f3, tw and ty resolve but
    // u0 does not, the block is left with id equal to R.id.u0 and the three views already found
    // are discarded.
    missingId: {
      id = R.id.f3;
      ZZTextView addressTitle = rootView.findViewById(id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.tw;
      ZZTextView buyerAddress = rootView.findViewById(id);
      if (buyerAddress == null) {
        break missingId;
      }

      id = R.id.ty;
      ZZTextView buyerName = rootView.findViewById(id);
      if (buyerName == null) {
        break missingId;
      }

      id = R.id.u0;
      ZZTextView buyerTelNumber = rootView.findViewById(id);
      if (buyerTelNumber == null) {
        break missingId;
      }

      id = R.id.c2s;
      ZZView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.cif;
      ZZTextView modifyAddress = rootView.findViewById(id);
      if (modifyAddress == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentOrderBuyerInfoBinding((ConstraintLayout) rootView, addressTitle,
          buyerAddress, buyerName, buyerTelNumber, line, modifyAddress);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
