/*
 * Binds the freight layout, whose root is a RoundConstraintLayout, to twenty-two typed child
 * views: selection rows, selected-state images, text labels, an edit text that is a
 * ForbidPasteEditText, a keyboard container and buttons. inflate builds
 * LayoutRes2.module_publish_freight and hands the root to bind, which looks up every child by id
 * in a fixed order and throws NullPointerException naming the first one absent. After construction
 * the fields never change, so holders can read them repeatedly without new lookups. getRoot, both
 * inflate overloads and bind first offer the call to PatchProxy and return its result instead when
 * isSupported is set.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.widget.ForbidPasteEditText;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.view.RoundConstraintLayout;

import app.res5.LayoutRes2;
import app.res5.ViewIds;

public final class ModulePublishFreightBinding implements ViewBinding {
  /**
   * Static hook read by each PatchProxy.proxy call in this class; the normal body runs only when
   * the result is not marked isSupported.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSelection;

  @NonNull
  public final ConstraintLayout clSelfPickup;

  @NonNull
  public final ConstraintLayout clVirtualGoods;

  @NonNull
  public final ZZImageView close;

  @NonNull
  public final ZZLinearLayout commonKeyboard;

  @NonNull
  public final ZZButton confirmBtn;

  @NonNull
  public final ForbidPasteEditText freightValueEt;

  @NonNull
  public final ZZTextView inputBtnConfirm;

  @NonNull
  public final ZZImageView inputBtnDelete;

  @NonNull
  public final LinearLayout inputFreight;

  @NonNull
  public final LinearLayout llSelection;

  @NonNull
  public final ZZTextView notices;

  @NonNull
  public final ZZImageView selfSelected;

  @NonNull
  public final ZZTextView title;

  @NonNull
  public final ZZTextView titlePostal;

  @NonNull
  public final ZZTextView tvEstimateFreight;

  @NonNull
  public final ZZTextView tvFreeFreight;

  @NonNull
  public final ZZTextView tvHintFreight;

  @NonNull
  public final ZZTextView tvHintVirtualGoods;

  @NonNull
  public final ZZTextView tvSetFreight;

  @NonNull
  public final ZZTextView tvVirtualGoods;

  @NonNull
  public final ZZImageView virtualGoodsSelected;

  /**
   * Private and reached only from bind, after all twenty-two lookups have succeeded; the parameter
   * order must match the argument order at the single call in bind.
   */
  private ModulePublishFreightBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ConstraintLayout clSelection, @NonNull ConstraintLayout clSelfPickup,
      @NonNull ConstraintLayout clVirtualGoods, @NonNull ZZImageView close,
      @NonNull ZZLinearLayout commonKeyboard, @NonNull ZZButton confirmBtn,
      @NonNull ForbidPasteEditText freightValueEt, @NonNull ZZTextView inputBtnConfirm,
      @NonNull ZZImageView inputBtnDelete, @NonNull LinearLayout inputFreight,
      @NonNull LinearLayout llSelection, @NonNull ZZTextView notices,
      @NonNull ZZImageView selfSelected, @NonNull ZZTextView title, @NonNull ZZTextView titlePostal,
      @NonNull ZZTextView tvEstimateFreight, @NonNull ZZTextView tvFreeFreight,
      @NonNull ZZTextView tvHintFreight, @NonNull ZZTextView tvHintVirtualGoods,
      @NonNull ZZTextView tvSetFreight, @NonNull ZZTextView tvVirtualGoods,
      @NonNull ZZImageView virtualGoodsSelected) {
    this.rootView = rootView;
    this.clSelection = clSelection;
    this.clSelfPickup = clSelfPickup;
    this.clVirtualGoods = clVirtualGoods;
    this.close = close;
    this.commonKeyboard = commonKeyboard;
    this.confirmBtn = confirmBtn;
    this.freightValueEt = freightValueEt;
    this.inputBtnConfirm = inputBtnConfirm;
    this.inputBtnDelete = inputBtnDelete;
    this.inputFreight = inputFreight;
    this.llSelection = llSelection;
    this.notices = notices;
    this.selfSelected = selfSelected;
    this.title = title;
    this.titlePostal = titlePostal;
    this.tvEstimateFreight = tvEstimateFreight;
    this.tvFreeFreight = tvFreeFreight;
    this.tvHintFreight = tvHintFreight;
    this.tvHintVirtualGoods = tvHintVirtualGoods;
    this.tvSetFreight = tvSetFreight;
    this.tvVirtualGoods = tvVirtualGoods;
    this.virtualGoodsSelected = virtualGoodsSelected;
  }

  @NonNull
  public RoundConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // When not redirected, the same RoundConstraintLayout that getRootView returns comes back here
    // typed as View.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 68620, new Class[0], View.class);
    if (result.isSupported) {
      return (View)result.result;
    }
        return getRootView();
  }

  @NonNull
  public static ModulePublishFreightBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68617, new Class[]{LayoutInflater.class}, ModulePublishFreightBinding.class);
    if (result.isSupported) {
      return (ModulePublishFreightBinding)result.result;
    }
        // No parent and no attachment, so the root's layout attributes get no LayoutParams until a
        // caller adds it to a container.
        return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePublishFreightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68618, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ModulePublishFreightBinding.class);
    if (result.isSupported) {
      return (ModulePublishFreightBinding)result.result;
    }
        // attachToRoot false keeps the returned view the layout root, which bind requires; the
        // parent, if any, only supplies LayoutParams.
        View root = inflater.inflate(LayoutRes2.module_publish_freight, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true; a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePublishFreightBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68619, new Class[]{View.class}, ModulePublishFreightBinding.class);
    if (result.isSupported) {
      return (ModulePublishFreightBinding)result.result;
    }
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    // id is overwritten before each lookup, so after a break it names exactly the view that was
    // missing: if the first four are found and common_keyboard is not, the message names
    // common_keyboard and the later seventeen lookups never run.
    missingId: {
      id = ViewIds.cl_selection;
      // findViewById is generic, so the cast to ConstraintLayout happens at this assignment; a
      // view of another type under this id throws ClassCastException rather than taking the
      // missing-view path.
      ConstraintLayout clSelection = rootView.findViewById(id);
      if (clSelection == null) {
        break missingId;
      }

      id = ViewIds.cl_self_pickup;
      ConstraintLayout clSelfPickup = rootView.findViewById(id);
      if (clSelfPickup == null) {
        break missingId;
      }

      id = ViewIds.cl_virtual_goods;
      ConstraintLayout clVirtualGoods = rootView.findViewById(id);
      if (clVirtualGoods == null) {
        break missingId;
      }

      id = ViewIds.close;
      ZZImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      // Typed as ZZLinearLayout while input_freight and ll_selection below are plain LinearLayout;
      // each field type must match the view class the layout declares for that id.
      id = ViewIds.common_keyboard;
      ZZLinearLayout commonKeyboard = rootView.findViewById(id);
      if (commonKeyboard == null) {
        break missingId;
      }

      id = ViewIds.confirm_btn;
      ZZButton confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      // Must be a ForbidPasteEditText in the layout; a plain edit text under this id fails the
      // cast at this assignment.
      id = ViewIds.freight_value_et;
      ForbidPasteEditText freightValueEt = rootView.findViewById(id);
      if (freightValueEt == null) {
        break missingId;
      }

      id = ViewIds.input_btn_confirm;
      ZZTextView inputBtnConfirm = rootView.findViewById(id);
      if (inputBtnConfirm == null) {
        break missingId;
      }

      id = ViewIds.input_btn_delete;
      ZZImageView inputBtnDelete = rootView.findViewById(id);
      if (inputBtnDelete == null) {
        break missingId;
      }

      id = ViewIds.input_freight;
      LinearLayout inputFreight = rootView.findViewById(id);
      if (inputFreight == null) {
        break missingId;
      }

      id = ViewIds.ll_selection;
      LinearLayout llSelection = rootView.findViewById(id);
      if (llSelection == null) {
        break missingId;
      }

      id = ViewIds.notices;
      ZZTextView notices = rootView.findViewById(id);
      if (notices == null) {
        break missingId;
      }

      id = ViewIds.self_selected;
      ZZImageView selfSelected = rootView.findViewById(id);
      if (selfSelected == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants depth first, so if two views share an
      // id the first one met is bound.
      id = ViewIds.title;
      ZZTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.title_postal;
      ZZTextView titlePostal = rootView.findViewById(id);
      if (titlePostal == null) {
        break missingId;
      }

      id = ViewIds.tv_estimate_freight;
      ZZTextView tvEstimateFreight = rootView.findViewById(id);
      if (tvEstimateFreight == null) {
        break missingId;
      }

      id = ViewIds.tv_free_freight;
      ZZTextView tvFreeFreight = rootView.findViewById(id);
      if (tvFreeFreight == null) {
        break missingId;
      }

      id = ViewIds.tv_hint_freight;
      ZZTextView tvHintFreight = rootView.findViewById(id);
      if (tvHintFreight == null) {
        break missingId;
      }

      id = ViewIds.tv_hint_virtual_goods;
      ZZTextView tvHintVirtualGoods = rootView.findViewById(id);
      if (tvHintVirtualGoods == null) {
        break missingId;
      }

      id = ViewIds.tv_set_freight;
      ZZTextView tvSetFreight = rootView.findViewById(id);
      if (tvSetFreight == null) {
        break missingId;
      }

      id = ViewIds.tv_virtual_goods;
      ZZTextView tvVirtualGoods = rootView.findViewById(id);
      if (tvVirtualGoods == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty-two children exist with the
      // expected types.
      id = ViewIds.virtual_goods_selected;
      ZZImageView virtualGoodsSelected = rootView.findViewById(id);
      if (virtualGoodsSelected == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is handed a view tree whose root is not
      // a RoundConstraintLayout, even though every child was found.
      return new ModulePublishFreightBinding((RoundConstraintLayout) rootView, clSelection,
          clSelfPickup, clVirtualGoods, close, commonKeyboard, confirmBtn, freightValueEt,
          inputBtnConfirm, inputBtnDelete, inputFreight, llSelection, notices, selfSelected, title,
          titlePostal, tvEstimateFreight, tvFreeFreight, tvHintFreight, tvHintVirtualGoods,
          tvSetFreight, tvVirtualGoods, virtualGoodsSelected);
    }
    // getResourceName turns the failing id into its "package:type/entry" name for the message;
    // this line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
