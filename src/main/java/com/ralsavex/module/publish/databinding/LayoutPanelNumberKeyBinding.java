/*
 * Binds the number-key panel layout to typed references for its sixteen child views: four row
 * layouts, ten digit keys, a dot key and a hide image. The inflate methods inflate the layout
 * unattached, optionally add it to the parent, and pass the root to bind. bind looks up each view
 * by id and either builds the binding or throws with the name of the first missing id. Every
 * public method first offers its call to PatchProxy with the static changeQuickRedirect, returning
 * the proxy's result in place of its own body when isSupported is set.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

import app.res5.LayoutRes2;
import app.res5.ViewIds;

public final class LayoutPanelNumberKeyBinding implements ViewBinding {
  /**
   * Static hook passed to every PatchProxy.proxy call here and shared by all instances of this
   * binding.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZLinearLayout rootView;

  @NonNull
  public final ZZLinearLayout firstInputRow;

  @NonNull
  public final ZZLinearLayout fourthInputRow;

  @NonNull
  public final ImageView hidePanel;

  /**
   * The ten digit keys and the dot key are separate final fields rather than an array, so code
   * that handles every key must name each field; bind guarantees all of them are non-null.
   */
  @NonNull
  public final ZZTextView inputBtn0;

  @NonNull
  public final ZZTextView inputBtn1;

  @NonNull
  public final ZZTextView inputBtn2;

  @NonNull
  public final ZZTextView inputBtn3;

  @NonNull
  public final ZZTextView inputBtn4;

  @NonNull
  public final ZZTextView inputBtn5;

  @NonNull
  public final ZZTextView inputBtn6;

  @NonNull
  public final ZZTextView inputBtn7;

  @NonNull
  public final ZZTextView inputBtn8;

  @NonNull
  public final ZZTextView inputBtn9;

  @NonNull
  public final ZZTextView inputBtnDot;

  @NonNull
  public final ZZLinearLayout secondInputRow;

  @NonNull
  public final ZZLinearLayout thirdInputRow;

  private LayoutPanelNumberKeyBinding(@NonNull ZZLinearLayout rootView,
      @NonNull ZZLinearLayout firstInputRow, @NonNull ZZLinearLayout fourthInputRow,
      @NonNull ImageView hidePanel, @NonNull ZZTextView inputBtn0, @NonNull ZZTextView inputBtn1,
      @NonNull ZZTextView inputBtn2, @NonNull ZZTextView inputBtn3, @NonNull ZZTextView inputBtn4,
      @NonNull ZZTextView inputBtn5, @NonNull ZZTextView inputBtn6, @NonNull ZZTextView inputBtn7,
      @NonNull ZZTextView inputBtn8, @NonNull ZZTextView inputBtn9, @NonNull ZZTextView inputBtnDot,
      @NonNull ZZLinearLayout secondInputRow, @NonNull ZZLinearLayout thirdInputRow) {
    this.rootView = rootView;
    this.firstInputRow = firstInputRow;
    this.fourthInputRow = fourthInputRow;
    this.hidePanel = hidePanel;
    this.inputBtn0 = inputBtn0;
    this.inputBtn1 = inputBtn1;
    this.inputBtn2 = inputBtn2;
    this.inputBtn3 = inputBtn3;
    this.inputBtn4 = inputBtn4;
    this.inputBtn5 = inputBtn5;
    this.inputBtn6 = inputBtn6;
    this.inputBtn7 = inputBtn7;
    this.inputBtn8 = inputBtn8;
    this.inputBtn9 = inputBtn9;
    this.inputBtnDot = inputBtnDot;
    this.secondInputRow = secondInputRow;
    this.thirdInputRow = thirdInputRow;
  }

  @Override
  @NonNull
  public ZZLinearLayout getRoot() {
    // The instance form of the proxy call: this as the receiver and false, with empty argument and
    // type arrays.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68362,
        new Class[0], View.class);
    if (result.isSupported) {
      return (ZZLinearLayout) result.result;
    }
    return rootView;
  }

  @NonNull
  public static LayoutPanelNumberKeyBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68359,
        new Class[]{LayoutInflater.class}, LayoutPanelNumberKeyBinding.class);
    if (result.isSupported) {
      return (LayoutPanelNumberKeyBinding) result.result;
    }
    // Same as calling the three-argument form with a null parent and no attaching; the returned
    // root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPanelNumberKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is boxed as a Byte of 1 or 0 in the argument array, while the type array
    // declares boolean.class.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 68360,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutPanelNumberKeyBinding.class);
    if (result.isSupported) {
      return (LayoutPanelNumberKeyBinding) result.result;
    }
    // Always inflated unattached, so the returned view is the panel's own root. Any attaching
    // happens in the next step.
    View root = inflater.inflate(LayoutRes2.layout_panel_number_key, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; parent is used directly here, so that case requires a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPanelNumberKeyBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68361,
        new Class[]{View.class}, LayoutPanelNumberKeyBinding.class);
    if (result.isSupported) {
      return (LayoutPanelNumberKeyBinding) result.result;
    }
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out with id set to that view's id, and the constructor call inside
    // runs only once all sixteen are found. The order here is not the on-screen order:
    // second_input_row and third_input_row are checked after every key, so if both input_btn_dot
    // and second_input_row are missing, input_btn_dot is the one reported.
    missingId: {
      id = ViewIds.first_input_row;
      ZZLinearLayout firstInputRow = rootView.findViewById(id);
      if (firstInputRow == null) {
        break missingId;
      }

      id = ViewIds.fourth_input_row;
      ZZLinearLayout fourthInputRow = rootView.findViewById(id);
      if (fourthInputRow == null) {
        break missingId;
      }

      id = ViewIds.hide_panel;
      ImageView hidePanel = rootView.findViewById(id);
      if (hidePanel == null) {
        break missingId;
      }

      id = ViewIds.input_btn_0;
      ZZTextView inputBtn0 = rootView.findViewById(id);
      if (inputBtn0 == null) {
        break missingId;
      }

      id = ViewIds.input_btn_1;
      ZZTextView inputBtn1 = rootView.findViewById(id);
      if (inputBtn1 == null) {
        break missingId;
      }

      id = ViewIds.input_btn_2;
      ZZTextView inputBtn2 = rootView.findViewById(id);
      if (inputBtn2 == null) {
        break missingId;
      }

      id = ViewIds.input_btn_3;
      ZZTextView inputBtn3 = rootView.findViewById(id);
      if (inputBtn3 == null) {
        break missingId;
      }

      id = ViewIds.input_btn_4;
      ZZTextView inputBtn4 = rootView.findViewById(id);
      if (inputBtn4 == null) {
        break missingId;
      }

      id = ViewIds.input_btn_5;
      ZZTextView inputBtn5 = rootView.findViewById(id);
      if (inputBtn5 == null) {
        break missingId;
      }

      id = ViewIds.input_btn_6;
      ZZTextView inputBtn6 = rootView.findViewById(id);
      if (inputBtn6 == null) {
        break missingId;
      }

      id = ViewIds.input_btn_7;
      ZZTextView inputBtn7 = rootView.findViewById(id);
      if (inputBtn7 == null) {
        break missingId;
      }

      id = ViewIds.input_btn_8;
      ZZTextView inputBtn8 = rootView.findViewById(id);
      if (inputBtn8 == null) {
        break missingId;
      }

      id = ViewIds.input_btn_9;
      ZZTextView inputBtn9 = rootView.findViewById(id);
      if (inputBtn9 == null) {
        break missingId;
      }

      id = ViewIds.input_btn_dot;
      ZZTextView inputBtnDot = rootView.findViewById(id);
      if (inputBtnDot == null) {
        break missingId;
      }

      id = ViewIds.second_input_row;
      ZZLinearLayout secondInputRow = rootView.findViewById(id);
      if (secondInputRow == null) {
        break missingId;
      }

      id = ViewIds.third_input_row;
      ZZLinearLayout thirdInputRow = rootView.findViewById(id);
      if (thirdInputRow == null) {
        break missingId;
      }

      // Arguments must follow the private constructor's parameter order exactly; swapping two
      // same-typed views, such as two digit keys, would still compile but bind the wrong fields.
      return new LayoutPanelNumberKeyBinding((ZZLinearLayout) rootView, firstInputRow,
          fourthInputRow, hidePanel, inputBtn0, inputBtn1, inputBtn2, inputBtn3, inputBtn4,
          inputBtn5, inputBtn6, inputBtn7, inputBtn8, inputBtn9, inputBtnDot, secondInputRow,
          thirdInputRow);
    }
    // Converts the failing id into its resource name for the message, thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
