/*
 * Binds a logistics-info list item with a ConstraintLayout root, exposing a bottom gap view, a
 * divider, a nested HotFixRecyclerView and a title text view. inflate creates the tree from one
 * layout resource and hands its root to bind. bind resolves the four children in a fixed order and
 * throws on the first id it cannot find. A PatchProxy check at the top of each static method can
 * return a patched result before the normal body runs.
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
import com.dortefen.ralsavex.view.HotFixRecyclerView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class AdapterItemLogisticsInfoBinding implements ViewBinding {
  /**
   * Passed into every PatchProxy.proxy call below; when the call yields a supported result, the
   * method returns that result and does no inflating or lookup.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomGap;

  @NonNull
  public final ZZLinearLayout dividerLine;

  /**
   * The binding only stores this nested list; setting its adapter and layout manager is left to
   * the code that uses the binding.
   */
  @NonNull
  public final HotFixRecyclerView logisticsInfoData;

  @NonNull
  public final ZZTextView logisticsInfoTitle;

  private AdapterItemLogisticsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomGap, @NonNull ZZLinearLayout dividerLine,
      @NonNull HotFixRecyclerView logisticsInfoData, @NonNull ZZTextView logisticsInfoTitle) {
    this.rootView = rootView;
    this.bottomGap = bottomGap;
    this.dividerLine = dividerLine;
    this.logisticsInfoData = logisticsInfoData;
    this.logisticsInfoTitle = logisticsInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout params from a container until the
    // caller adds it somewhere.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5878,
        new Class[]{LayoutInflater.class}, AdapterItemLogisticsInfoBinding.class);
    if (result.isSupported) {
      return (AdapterItemLogisticsInfoBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 5879,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        AdapterItemLogisticsInfoBinding.class);
    if (result.isSupported) {
      return (AdapterItemLogisticsInfoBinding) result.result;
    }
    // The layout is always inflated unattached, and attaching is done by hand below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.hd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemLogisticsInfoBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5880,
        new Class[]{View.class}, AdapterItemLogisticsInfoBinding.class);
    if (result.isSupported) {
      return (AdapterItemLogisticsInfoBinding) result.result;
    }
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // names the view that was not found.
    missingId: {
      // Unlike the voucher binding, the root is not one of the exposed fields; all four fields are
      // children found by id.
      id = R.id.ng;
      View bottomGap = rootView.findViewById(id);
      if (bottomGap == null) {
        break missingId;
      }

      id = R.id.afq;
      ZZLinearLayout dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.cc5;
      HotFixRecyclerView logisticsInfoData = rootView.findViewById(id);
      if (logisticsInfoData == null) {
        break missingId;
      }

      id = R.id.cc8;
      ZZTextView logisticsInfoTitle = rootView.findViewById(id);
      if (logisticsInfoTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast is deferred until all four lookups pass, so a root of the wrong
      // type surfaces as a ClassCastException only when every child is present.
      return new AdapterItemLogisticsInfoBinding((ConstraintLayout) rootView, bottomGap, dividerLine,
          logisticsInfoData, logisticsInfoTitle);
    }
    // getResourceName resolves the failing id against the root view's resources, so the message
    // carries a readable resource name rather than a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
