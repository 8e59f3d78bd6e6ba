/*
 * Binds the two views of the chat hello-notice layout, which is inflated straight into a
 * caller-supplied parent, so the parent itself becomes the binding's root. inflate adds the
 * layout's content to the parent and then hands the parent to bind. bind looks up each required
 * view by id and, if one is absent, throws an exception carrying that id's resource name.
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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

import app.activity.tracker.ViewIds;
import app.activity.tracker.LayoutRes2;

import java.util.Objects;

public final class IncludeAdapterChatHelloNoticeBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final View rootView;

  @NonNull
  public final ZZLinearLayout layoutHelloNotice;

  @NonNull
  public final ZZTextView tvHelloNotice;

  private IncludeAdapterChatHelloNoticeBinding(@NonNull View rootView,
      @NonNull ZZLinearLayout layoutHelloNotice, @NonNull ZZTextView tvHelloNotice) {
    this.rootView = rootView;
    this.layoutHelloNotice = layoutHelloNotice;
    this.tvHelloNotice = tvHelloNotice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAdapterChatHelloNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // When a Robust patch handles this static method, the patch's result is returned and the
    // normal body below is skipped.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 61582, new Class[]{LayoutInflater.class, ViewGroup.class}, IncludeAdapterChatHelloNoticeBinding.class);
    if (proxyResult.isSupported) {
        return (IncludeAdapterChatHelloNoticeBinding) proxyResult.result;
    }
    // A parent is required because the layout is attached to it and the parent is then used as the
    // root to bind.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the content to parent, so the tree searched next is parent
    // itself rather than a newly returned view.
    inflater.inflate(LayoutRes2.include_adapter_chat_hello_notice, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeAdapterChatHelloNoticeBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61583, new Class[]{View.class}, IncludeAdapterChatHelloNoticeBinding.class);
    if (proxyResult.isSupported) {
        return (IncludeAdapterChatHelloNoticeBinding) proxyResult.result;
    }
    int id;
    // Each id is stored before its lookup, so a break leaves id at the first view not found. For
    // example, with layout_hello_notice present but tv_hello_notice absent, the exception names
    // tv_hello_notice.
    missingId: {
      id = ViewIds.layout_hello_notice;
      ZZLinearLayout layoutHelloNotice = rootView.findViewById(id);
      if (layoutHelloNotice == null) {
        break missingId;
      }

      id = ViewIds.tv_hello_notice;
      ZZTextView tvHelloNotice = rootView.findViewById(id);
      if (tvHelloNotice == null) {
        break missingId;
      }

      return new IncludeAdapterChatHelloNoticeBinding(rootView, layoutHelloNotice,
          tvHelloNotice);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
