/*
 * Binds the adapter_chat_middle_poke_send layout, whose children include a ZZRelativeLayout
 * container, an image view and two text views. The inflate overloads funnel into the
 * three-argument form, which inflates the layout and passes the root to bind. bind finds each
 * child by id and builds the holder, or throws naming the first id it cannot find. Every method
 * first offers the call to PatchProxy and runs its own body only when the patch result is not
 * supported.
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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class AdapterChatMiddlePokeSendBinding implements ViewBinding {
  /**
   * Static hook shared by all PatchProxy calls in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZLinearLayout rootView;

  /**
   * Looked up first in bind, so if it is absent its id is the one reported, whatever else is
   * missing.
   */
  @NonNull
  public final ZZRelativeLayout layoutPoke;

  @NonNull
  public final ZZSimpleDraweeView sdvPokeImage;

  @NonNull
  public final ZZTextView tvPokeContent;

  @NonNull
  public final ZZTextView tvPokeTitle;

  /**
   * Reached only from bind, after all four views have been found.
   */
  private AdapterChatMiddlePokeSendBinding(@NonNull ZZLinearLayout rootView,
      @NonNull ZZRelativeLayout layoutPoke, @NonNull ZZSimpleDraweeView sdvPokeImage,
      @NonNull ZZTextView tvPokeContent, @NonNull ZZTextView tvPokeTitle) {
    this.rootView = rootView;
    this.layoutPoke = layoutPoke;
    this.sdvPokeImage = sdvPokeImage;
    this.tvPokeContent = tvPokeContent;
    this.tvPokeTitle = tvPokeTitle;
  }

  @Override
  @NonNull
  public ZZLinearLayout getRoot() {
    // Passes this and false for an instance call; the static methods pass null and true.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61343,
        new Class[0], View.class);
    if (result.isSupported) {
      return (ZZLinearLayout) result.result;
    }
    return rootView;
  }

  @NonNull
  public static AdapterChatMiddlePokeSendBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61340,
        new Class[]{LayoutInflater.class}, AdapterChatMiddlePokeSendBinding.class);
    if (result.isSupported) {
      return (AdapterChatMiddlePokeSendBinding) result.result;
    }
    // No parent and no attaching, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatMiddlePokeSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is boxed as a Byte of 1 or 0 for the argument array.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 61341,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        AdapterChatMiddlePokeSendBinding.class);
    if (result.isSupported) {
      return (AdapterChatMiddlePokeSendBinding) result.result;
    }
    // Always inflates without attaching, so the returned view is the layout root and not parent;
    // passing parent only supplies layout params.
    View root = inflater.inflate(com.ralsavex.module.im.R.layout.adapter_chat_middle_poke_send, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChatMiddlePokeSendBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61342,
        new Class[]{View.class}, AdapterChatMiddlePokeSendBinding.class);
    if (result.isSupported) {
      return (AdapterChatMiddlePokeSendBinding) result.result;
    }
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Lookup order is layout_poke, sdv_poke_image, tv_poke_content, then tv_poke_title; the first
    // null jumps past the constructor to the throw, leaving id at that view's id.
    missingId: {
      id = com.ralsavex.module.im.R.id.layout_poke;
      ZZRelativeLayout layoutPoke = rootView.findViewById(id);
      if (layoutPoke == null) {
        break missingId;
      }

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

      id = com.ralsavex.module.im.R.id.tv_poke_title;
      ZZTextView tvPokeTitle = rootView.findViewById(id);
      if (tvPokeTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ZZLinearLayout.
      return new AdapterChatMiddlePokeSendBinding((ZZLinearLayout) rootView, layoutPoke,
          sdvPokeImage, tvPokeContent, tvPokeTitle);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
