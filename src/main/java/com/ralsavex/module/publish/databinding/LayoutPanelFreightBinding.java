/*
 * Binds the freight panel layout to typed view references. Either inflate method inflates the
 * layout without attaching it, adds it to the parent if asked, and then calls bind. bind looks up
 * ten child views by id and either builds the binding or throws, naming the first id it could not
 * find. Each public method first offers its call to PatchProxy, passing the static
 * changeQuickRedirect and a number of its own. When the proxy reports isSupported, its result is
 * returned and the method's own body is skipped.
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
import com.ralsavex.publish.widget.ForbidPasteEditText;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

import app.res5.LayoutRes2;
import app.res5.ViewIds;

public final class LayoutPanelFreightBinding implements ViewBinding {
  /**
   * Static hook read by every PatchProxy.proxy call in this class; being static, it is shared by
   * all bindings rather than held per instance.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZRelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clEstimatedFreight;

  @NonNull
  public final ConstraintLayout clFreeLogistics;

  @NonNull
  public final ZZImageView freeLogisticsIv;

  @NonNull
  public final ZZTextView freightDefaultTv;

  @NonNull
  public final ZZTextView freightTip;

  @NonNull
  public final ForbidPasteEditText freightValueEt;

  @NonNull
  public final ZZImageView ivEstimatedFreight;

  @NonNull
  public final ZZView priceDivideLineLayout;

  @NonNull
  public final ZZTextView publishLogisticsPriceTipTv;

  @NonNull
  public final ZZTextView tvEstimatedFreight;

  private LayoutPanelFreightBinding(@NonNull ZZRelativeLayout rootView,
      @NonNull ConstraintLayout clEstimatedFreight, @NonNull ConstraintLayout clFreeLogistics,
      @NonNull ZZImageView freeLogisticsIv, @NonNull ZZTextView freightDefaultTv,
      @NonNull ZZTextView freightTip, @NonNull ForbidPasteEditText freightValueEt,
      @NonNull ZZImageView ivEstimatedFreight, @NonNull ZZView priceDivideLineLayout,
      @NonNull ZZTextView publishLogisticsPriceTipTv, @NonNull ZZTextView tvEstimatedFreight) {
    this.rootView = rootView;
    this.clEstimatedFreight = clEstimatedFreight;
    this.clFreeLogistics = clFreeLogistics;
    this.freeLogisticsIv = freeLogisticsIv;
    this.freightDefaultTv = freightDefaultTv;
    this.freightTip = freightTip;
    this.freightValueEt = freightValueEt;
    this.ivEstimatedFreight = ivEstimatedFreight;
    this.priceDivideLineLayout = priceDivideLineLayout;
    this.publishLogisticsPriceTipTv = publishLogisticsPriceTipTv;
    this.tvEstimatedFreight = tvEstimatedFreight;
  }

  @Override
  @NonNull
  public ZZRelativeLayout getRoot() {
    // No parameters, so both arrays are empty. This instance method passes this and false, while
    // the static methods below pass null and true.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68358,
        new Class[0], View.class);
    if (result.isSupported) {
      return (ZZRelativeLayout) result.result;
    }
    return rootView;
  }

  @NonNull
  public static LayoutPanelFreightBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68355,
        new Class[]{LayoutInflater.class}, LayoutPanelFreightBinding.class);
    if (result.isSupported) {
      return (LayoutPanelFreightBinding) result.result;
    }
    // Delegates with no parent and attachToParent false, so the root is not added to any view and
    // the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPanelFreightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean travels in the argument array as a Byte of 1 or 0, while the type array still
    // declares boolean.class.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 68356,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutPanelFreightBinding.class);
    if (result.isSupported) {
      return (LayoutPanelFreightBinding) result.result;
    }
    // Attaching is always false here and is done by addView below. The parent only serves the
    // inflater for layout params, and the returned view is the layout's own root rather than the
    // parent.
    View root = inflater.inflate(LayoutRes2.layout_panel_freight, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true and calls addView on parent directly, so that case
      // needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPanelFreightBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68357,
        new Class[]{View.class}, LayoutPanelFreightBinding.class);
    if (result.isSupported) {
      return (LayoutPanelFreightBinding) result.result;
    }
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A failed check breaks out of this labeled block with id still holding the failing lookup,
    // and only if all ten views are found does the return inside run. Lookups go in field order,
    // so the first missing view is the one reported: if cl_estimated_freight is found but
    // cl_free_logistics is not, the message names cl_free_logistics.
    missingId: {
      id = ViewIds.cl_estimated_freight;
      ConstraintLayout clEstimatedFreight = rootView.findViewById(id);
      if (clEstimatedFreight == null) {
        break missingId;
      }

      id = ViewIds.cl_free_logistics;
      ConstraintLayout clFreeLogistics = rootView.findViewById(id);
      if (clFreeLogistics == null) {
        break missingId;
      }

      id = ViewIds.free_logistics_iv;
      ZZImageView freeLogisticsIv = rootView.findViewById(id);
      if (freeLogisticsIv == null) {
        break missingId;
      }

      id = ViewIds.freight_default_tv;
      ZZTextView freightDefaultTv = rootView.findViewById(id);
      if (freightDefaultTv == null) {
        break missingId;
      }

      id = ViewIds.freight_tip;
      ZZTextView freightTip = rootView.findViewById(id);
      if (freightTip == null) {
        break missingId;
      }

      id = ViewIds.freight_value_et;
      ForbidPasteEditText freightValueEt = rootView.findViewById(id);
      if (freightValueEt == null) {
        break missingId;
      }

      id = ViewIds.iv_estimated_freight;
      ZZImageView ivEstimatedFreight = rootView.findViewById(id);
      if (ivEstimatedFreight == null) {
        break missingId;
      }

      id = ViewIds.price_divide_line_layout;
      ZZView priceDivideLineLayout = rootView.findViewById(id);
      if (priceDivideLineLayout == null) {
        break missingId;
      }

      id = ViewIds.publish_logistics_price_tip_tv;
      ZZTextView publishLogisticsPriceTipTv = rootView.findViewById(id);
      if (publishLogisticsPriceTipTv == null) {
        break missingId;
      }

      id = ViewIds.tv_estimated_freight;
      ZZTextView tvEstimatedFreight = rootView.findViewById(id);
      if (tvEstimatedFreight == null) {
        break missingId;
      }

      return new LayoutPanelFreightBinding((ZZRelativeLayout) rootView, clEstimatedFreight,
          clFreeLogistics, freeLogisticsIv, freightDefaultTv, freightTip, freightValueEt,
          ivEstimatedFreight, priceDivideLineLayout, publishLogisticsPriceTipTv,
          tvEstimatedFreight);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and the
    // failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
