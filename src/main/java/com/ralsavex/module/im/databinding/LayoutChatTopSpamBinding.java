/*
 * Binds the layout_chat_top_spam layout, which is inflated straight into a caller's parent, to
 * three ZZSimpleDraweeView and two ZZTextView children. inflate requires a non-null parent, adds
 * the layout's views to it and binds that parent, so getRoot returns the parent. bind resolves the
 * five children by ID in the order the fields are declared and throws on the first one that is
 * absent. Each static method first offers its call to PatchProxy and returns the patched result
 * when isSupported is set.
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

public final class LayoutChatTopSpamBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ZZSimpleDraweeView sdvTopSpamBtnBg;

  @NonNull
  public final ZZSimpleDraweeView sdvTopSpamBtnIcon;

  @NonNull
  public final ZZSimpleDraweeView sdvTopSpamIcon;

  @NonNull
  public final ZZTextView tvTopSpamBtnText;

  @NonNull
  public final ZZTextView tvTopSpamContent;

  private LayoutChatTopSpamBinding(@NonNull View rootView,
      @NonNull ZZSimpleDraweeView sdvTopSpamBtnBg,
      @NonNull ZZSimpleDraweeView sdvTopSpamBtnIcon, @NonNull ZZSimpleDraweeView sdvTopSpamIcon,
      @NonNull ZZTextView tvTopSpamBtnText, @NonNull ZZTextView tvTopSpamContent) {
    this.rootView = rootView;
    this.sdvTopSpamBtnBg = sdvTopSpamBtnBg;
    this.sdvTopSpamBtnIcon = sdvTopSpamBtnIcon;
    this.sdvTopSpamIcon = sdvTopSpamIcon;
    this.tvTopSpamBtnText = tvTopSpamBtnText;
    this.tvTopSpamContent = tvTopSpamContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Not routed through PatchProxy, unlike the static methods.
    return rootView;
  }

  @NonNull
  public static LayoutChatTopSpamBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent}, null,
        changeQuickRedirect, true, 61670, new Class[]{LayoutInflater.class, ViewGroup.class},
        LayoutChatTopSpamBinding.class);
    if (result.isSupported) {
      return (LayoutChatTopSpamBinding) result.result;
    }
    // A null parent throws NullPointerException with the message "parent" before inflation starts,
    // because this variant has nowhere else to put the views.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this inflate overload attaches the views to parent, and bind then
    // searches parent's children.
    inflater.inflate(LayoutRes2.layout_chat_top_spam, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutChatTopSpamBinding bind(@NonNull View rootView) {
    // When isSupported is true, the PatchProxy result is returned and every lookup is skipped.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 61671, new Class[]{View.class}, LayoutChatTopSpamBinding.class);
    if (result.isSupported) {
      return (LayoutChatTopSpamBinding) result.result;
    }
    // id holds the resource of the first missing view when the block is left early
    int id;
    missingId: {
      id = ViewIds.sdv_top_spam_btn_bg;
      ZZSimpleDraweeView sdvTopSpamBtnBg = rootView.findViewById(id);
      if (sdvTopSpamBtnBg == null) {
        break missingId;
      }

      id = ViewIds.sdv_top_spam_btn_icon;
      ZZSimpleDraweeView sdvTopSpamBtnIcon = rootView.findViewById(id);
      if (sdvTopSpamBtnIcon == null) {
        break missingId;
      }

      id = ViewIds.sdv_top_spam_icon;
      ZZSimpleDraweeView sdvTopSpamIcon = rootView.findViewById(id);
      if (sdvTopSpamIcon == null) {
        break missingId;
      }

      id = ViewIds.tv_top_spam_btn_text;
      ZZTextView tvTopSpamBtnText = rootView.findViewById(id);
      if (tvTopSpamBtnText == null) {
        break missingId;
      }

      id = ViewIds.tv_top_spam_content;
      ZZTextView tvTopSpamContent = rootView.findViewById(id);
      if (tvTopSpamContent == null) {
        break missingId;
      }

      return new LayoutChatTopSpamBinding(rootView, sdvTopSpamBtnBg, sdvTopSpamBtnIcon,
          sdvTopSpamIcon, tvTopSpamBtnText, tvTopSpamContent);
    }
    // getResourceName turns the int ID into its resource name for the message; for example, if
    // only tv_top_spam_content is absent, the four earlier lookups succeed and the message names
    // tv_top_spam_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Static hook handed to every PatchProxy.proxy call here; nothing in this class assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
}
