/*
 * Binds the adapter_chat_middle_risk_dialog layout: a ZZLinearLayout root holding a FlexboxLayout,
 * an image view and a text view. inflate produces the tree and bind resolves the three children by
 * id into an immutable holder, throwing a NullPointerException that names the first id not found.
 * Each method first asks PatchProxy whether a patch handles the call and returns that result if
 * isSupported is set.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class AdapterChatMiddleRiskDialogBinding implements ViewBinding {
  /**
   * Static hook consulted by every PatchProxy call in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZLinearLayout rootView;

  /**
   * A FlexboxLayout rather than a ZZ view; if the view with this id has another type, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FlexboxLayout layoutSelection;

  @NonNull
  public final ZZSimpleDraweeView sdvImage;

  @NonNull
  public final ZZTextView tvContent;

  /**
   * Private, so instances exist only through bind, after all three lookups succeed.
   */
  private AdapterChatMiddleRiskDialogBinding(@NonNull ZZLinearLayout rootView,
      @NonNull FlexboxLayout layoutSelection, @NonNull ZZSimpleDraweeView sdvImage,
      @NonNull ZZTextView tvContent) {
    this.rootView = rootView;
    this.layoutSelection = layoutSelection;
    this.sdvImage = sdvImage;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ZZLinearLayout getRoot() {
    // Instance form of the PatchProxy call, passing this and false.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61347,
        new Class[0], View.class);
    if (result.isSupported) {
      return (ZZLinearLayout) result.result;
    }
    return rootView;
  }

  @NonNull
  public static AdapterChatMiddleRiskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61344,
        new Class[]{LayoutInflater.class}, AdapterChatMiddleRiskDialogBinding.class);
    if (result.isSupported) {
      return (AdapterChatMiddleRiskDialogBinding) result.result;
    }
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatMiddleRiskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 61345,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        AdapterChatMiddleRiskDialogBinding.class);
    if (result.isSupported) {
      return (AdapterChatMiddleRiskDialogBinding) result.result;
    }
    // Never attaches during inflation, so bind receives the layout root and not parent, which
    // still supplies layout params.
    View root = inflater.inflate(com.ralsavex.module.im.R.layout.adapter_chat_middle_risk_dialog, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChatMiddleRiskDialogBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61346,
        new Class[]{View.class}, AdapterChatMiddleRiskDialogBinding.class);
    if (result.isSupported) {
      return (AdapterChatMiddleRiskDialogBinding) result.result;
    }
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Checks layout_selection, sdv_image, then tv_content; for example, a missing sdv_image breaks
    // out with id set to it, and tv_content is never looked up.
    missingId: {
      id = com.ralsavex.module.im.R.id.layout_selection;
      FlexboxLayout layoutSelection = rootView.findViewById(id);
      if (layoutSelection == null) {
        break missingId;
      }

      id = com.ralsavex.module.im.R.id.sdv_image;
      ZZSimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = com.ralsavex.module.im.R.id.tv_content;
      ZZTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ZZLinearLayout.
      return new AdapterChatMiddleRiskDialogBinding((ZZLinearLayout) rootView, layoutSelection,
          sdvImage, tvContent);
    }
    // The resource name is used so the message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
