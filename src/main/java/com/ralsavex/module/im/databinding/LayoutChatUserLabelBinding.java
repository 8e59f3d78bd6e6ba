/*
 * Binds the layout_chat_user_label layout, inflated into a caller's parent, to its label icon and
 * its label text view. inflate attaches the views to the non-null parent and then binds that
 * parent, which getRoot later returns. bind checks sdv_label_icon before tv_label_content and
 * throws a NullPointerException naming whichever is missing first. Both static steps defer to
 * PatchProxy when it reports isSupported.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

import java.util.Objects;

public final class LayoutChatUserLabelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ZZSimpleDraweeView sdvLabelIcon;

  @NonNull
  public final ZZTextView tvLabelContent;

  private LayoutChatUserLabelBinding(@NonNull View rootView,
      @NonNull ZZSimpleDraweeView sdvLabelIcon, @NonNull ZZTextView tvLabelContent) {
    this.rootView = rootView;
    this.sdvLabelIcon = sdvLabelIcon;
    this.tvLabelContent = tvLabelContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatUserLabelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent}, null,
        changeQuickRedirect, true, 61672, new Class[]{LayoutInflater.class, ViewGroup.class},
        LayoutChatUserLabelBinding.class);
    if (result.isSupported) {
      return (LayoutChatUserLabelBinding) result.result;
    }
    // A null parent is rejected here with the message "parent", before the inflater is used.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutRes2.layout_chat_user_label, parent);
    // parent is bound, not a separate inflated root, because the views were added straight into
    // it.
    return bind(parent);
  }

  @NonNull
  public static LayoutChatUserLabelBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 61673, new Class[]{View.class}, LayoutChatUserLabelBinding.class);
    if (result.isSupported) {
      return (LayoutChatUserLabelBinding) result.result;
    }
    // id holds the resource of the first missing view when the block is left early
    int id;
    missingId: {
      id = ViewIds.sdv_label_icon;
      ZZSimpleDraweeView sdvLabelIcon = rootView.findViewById(id);
      if (sdvLabelIcon == null) {
        break missingId;
      }

      id = ViewIds.tv_label_content;
      ZZTextView tvLabelContent = rootView.findViewById(id);
      if (tvLabelContent == null) {
        break missingId;
      }

      // Reached only when both lookups found views, so neither field of the binding is null.
      return new LayoutChatUserLabelBinding(rootView, sdvLabelIcon, tvLabelContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Static hook handed to every PatchProxy.proxy call here; nothing in this class assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
}
