/*
 * Binds the adapter_chat_middle_poke_receive layout. inflate builds the view tree and hands it to
 * bind, which collects four child views by id into one immutable holder along with the root. Each
 * public method checks PatchProxy first and returns the patch's result when isSupported is set, so
 * a patch can take over any of them. bind fails with a NullPointerException naming the first
 * missing id, and the root must be a ZZLinearLayout.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class AdapterChatMiddlePokeReceiveBinding implements ViewBinding {
  /**
   * Shared static hook that all PatchProxy calls in this class consult.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZLinearLayout rootView;

  @NonNull
  public final ZZSimpleDraweeView sdvPokeImage;

  @NonNull
  public final ZZTextView tvPokeContent;

  @NonNull
  public final ZZTextView tvPokeDesc;

  @NonNull
  public final ZZTextView tvPokeTitle;

  /**
   * Called only from bind, once all four lookups have succeeded.
   */
  private AdapterChatMiddlePokeReceiveBinding(@NonNull ZZLinearLayout rootView,
      @NonNull ZZSimpleDraweeView sdvPokeImage, @NonNull ZZTextView tvPokeContent,
      @NonNull ZZTextView tvPokeDesc, @NonNull ZZTextView tvPokeTitle) {
    this.rootView = rootView;
    this.sdvPokeImage = sdvPokeImage;
    this.tvPokeContent = tvPokeContent;
    this.tvPokeDesc = tvPokeDesc;
    this.tvPokeTitle = tvPokeTitle;
  }

  @Override
  @NonNull
  public ZZLinearLayout getRoot() {
    // Instance form of the PatchProxy call (this and false); the static methods pass null and true
    // instead.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61339,
        new Class[0], View.class);
    if (result.isSupported) {
      return (ZZLinearLayout) result.result;
    }
    return rootView;
  }

  @NonNull
  public static AdapterChatMiddlePokeReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61336,
        new Class[]{LayoutInflater.class}, AdapterChatMiddlePokeReceiveBinding.class);
    if (result.isSupported) {
      return (AdapterChatMiddlePokeReceiveBinding) result.result;
    }
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatMiddlePokeReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 61337,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        AdapterChatMiddlePokeReceiveBinding.class);
    if (result.isSupported) {
      return (AdapterChatMiddlePokeReceiveBinding) result.result;
    }
    // Inflates with attach set to false even when attachToParent is true, because attaching here
    // would make inflate return parent instead of the layout root that bind expects.
    View root = inflater.inflate(com.ralsavex.module.im.R.layout.adapter_chat_middle_poke_receive, parent, false);
    // Attaching is done by hand afterwards; a null parent combined with attachToParent true throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChatMiddlePokeReceiveBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61338,
        new Class[]{View.class}, AdapterChatMiddlePokeReceiveBinding.class);
    if (result.isSupported) {
      return (AdapterChatMiddlePokeReceiveBinding) result.result;
    }
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the throw below with id still set; for example, a missing
    // tv_poke_desc reports that id, and tv_poke_title is then never looked up.
    missingId: {
      id = com.ralsavex.module.im.R.id.sdv_poke_image;
      ZZSimpleDraweeView sdvPokeImage = rootView.findViewById(id);
      if (sdvPokeImage == null) {
        break missingId;
      }

      id = com.ralsavex.module.im.R.id.tv_poke_content;
      ZZTextView tvPokeContent = rootView.findViewById(id);
      if (tvPokeContent == null) {
        break missingId;
      }

      id = com.ralsavex.module.im.R.id.tv_poke_desc;
      ZZTextView tvPokeDesc = rootView.findViewById(id);
      if (tvPokeDesc == null) {
        break missingId;
      }

      id = com.ralsavex.module.im.R.id.tv_poke_title;
      ZZTextView tvPokeTitle = rootView.findViewById(id);
      if (tvPokeTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ZZLinearLayout.
      return new AdapterChatMiddlePokeReceiveBinding((ZZLinearLayout) rootView, sdvPokeImage,
          tvPokeContent, tvPokeDesc, tvPokeTitle);
    }
    // Converts the int id into its readable resource name so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
