/*
 * Binds the layout R.layout.ec, a ZZRelativeLayout root holding a divider ZZView and five
 * ZZTextViews, into one object with a public final field per view. Both inflate overloads produce
 * the root and send it to bind. bind resolves the children by id in a fixed order and either
 * returns a fully filled binding or throws, naming the first id it could not find. Each static
 * method first lets the Robust PatchProxy answer and uses its result when the proxy says the call
 * is supported.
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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;

/** ViewBinding */
public final class AdapterChooseAddressVbBinding implements ViewBinding {
  /**
   * Passed to every PatchProxy.proxy call; each static method uses null for the instance argument
   * because there is none.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull private final ZZRelativeLayout rootView;

  /**
   * The same object as the root view, which bind assigns from the cast root rather than from a
   * lookup.
   */
  @NonNull public final ZZRelativeLayout addressLayout;

  @NonNull public final ZZTextView consignee;

  @NonNull public final ZZView dividerLine;

  @NonNull public final ZZTextView phoneNumber;

  @NonNull public final ZZTextView recieverAddress;

  @NonNull public final ZZTextView tvAddressDelete;

  @NonNull public final ZZTextView tvAddressEdit;

  private AdapterChooseAddressVbBinding(
      @NonNull ZZRelativeLayout rootView,
      @NonNull ZZRelativeLayout addressLayout,
      @NonNull ZZTextView consignee,
      @NonNull ZZView dividerLine,
      @NonNull ZZTextView phoneNumber,
      @NonNull ZZTextView recieverAddress,
      @NonNull ZZTextView tvAddressDelete,
      @NonNull ZZTextView tvAddressEdit) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.consignee = consignee;
    this.dividerLine = dividerLine;
    this.phoneNumber = phoneNumber;
    this.recieverAddress = recieverAddress;
    this.tvAddressDelete = tvAddressDelete;
    this.tvAddressEdit = tvAddressEdit;
  }

  @Override
  @NonNull
  public ZZRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChooseAddressVbBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result =
        PatchProxy.proxy(
            new Object[] {inflater},
            null,
            changeQuickRedirect,
            true,
            5448,
            new Class[] {LayoutInflater.class},
            AdapterChooseAddressVbBinding.class);
    if (result.isSupported) {
      return (AdapterChooseAddressVbBinding) result.result;
    }
    // A null parent with false returns a detached root that has taken no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChooseAddressVbBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is boxed into a Byte of 1 or 0 for the argument array, with boolean.class
    // recorded as its type.
    PatchProxyResult result =
        PatchProxy.proxy(
            new Object[] {inflater, parent, new Byte((byte) (attachToParent ? 1 : 0))},
            null,
            changeQuickRedirect,
            true,
            5449,
            new Class[] {LayoutInflater.class, ViewGroup.class, boolean.class},
            AdapterChooseAddressVbBinding.class);
    if (result.isSupported) {
      return (AdapterChooseAddressVbBinding) result.result;
    }
    // Inflated without attaching so bind sees the layout's own root; a true attachToParent then
    // adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChooseAddressVbBinding bind(@NonNull View rootView) {
    PatchProxyResult result =
        PatchProxy.proxy(
            new Object[] {rootView},
            null,
            changeQuickRedirect,
            true,
            5450,
            new Class[] {View.class},
            AdapterChooseAddressVbBinding.class);
    if (result.isSupported) {
      return (AdapterChooseAddressVbBinding) result.result;
    }
    // Holds the id of the most recent lookup, which is the failing one when the block below is
    // left by a break.
    int id;
    missingId:
    {
      // The cast comes first and has no null check, so a root of another type fails here with
      // ClassCastException.
      ZZRelativeLayout addressLayout = (ZZRelativeLayout) rootView;

      id = R.id.a68;
      ZZTextView consignee = rootView.findViewById(id);
      if (consignee == null) {
        break missingId;
      }

      id = R.id.afq;
      ZZView dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      // Lookups run in this order, so if both R.id.cxi and R.id.d8j are absent, the exception
      // carries the resource name of R.id.cxi.
      id = R.id.cxi;
      ZZTextView phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.d8j;
      ZZTextView recieverAddress = rootView.findViewById(id);
      if (recieverAddress == null) {
        break missingId;
      }

      id = R.id.eny;
      ZZTextView tvAddressDelete = rootView.findViewById(id);
      if (tvAddressDelete == null) {
        break missingId;
      }

      id = R.id.eo0;
      ZZTextView tvAddressEdit = rootView.findViewById(id);
      if (tvAddressEdit == null) {
        break missingId;
      }

      return new AdapterChooseAddressVbBinding(
          (ZZRelativeLayout) rootView,
          addressLayout,
          consignee,
          dividerLine,
          phoneNumber,
          recieverAddress,
          tvAddressDelete,
          tvAddressEdit);
    }
    // Reached only through a break; the resource name of the failed id is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
