/*
 * Binds the views of the adapter_chat_middle_poke_prompt2 layout to typed fields. inflate turns
 * the layout into a view tree, optionally adds it to a parent, and passes it to bind, which looks
 * up five child views by id and wraps them with the root in a new instance. Every method first
 * offers the call to PatchProxy and returns the patch's result when isSupported is set; only
 * otherwise does its own body run. A binding is immutable, and all of its views come from one
 * tree.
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
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class AdapterChatMiddlePokePrompt2Binding implements ViewBinding {
  /**
   * Static hook handed to every PatchProxy call in this class, shared by all instances and by both
   * the static and instance methods.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Root of the bound tree, exposed only through getRoot; bind casts its argument to
   * ZZLinearLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final ZZLinearLayout rootView;

  @NonNull
  public final ZZSimpleDraweeView sdvPokeImage;

  @NonNull
  public final ZZTextView tvPoke;

  @NonNull
  public final ZZTextView tvPokeContent;

  @NonNull
  public final ZZTextView tvPokeTitle;

  @NonNull
  public final ZZView viewSeparatorLine;

  /**
   * Private so that only bind builds an instance, and only after every lookup has found its view,
   * so no field is ever null.
   */
  private AdapterChatMiddlePokePrompt2Binding(@NonNull ZZLinearLayout rootView,
      @NonNull ZZSimpleDraweeView sdvPokeImage, @NonNull ZZTextView tvPoke,
      @NonNull ZZTextView tvPokeContent, @NonNull ZZTextView tvPokeTitle,
      @NonNull ZZView viewSeparatorLine) {
    this.rootView = rootView;
    this.sdvPokeImage = sdvPokeImage;
    this.tvPoke = tvPoke;
    this.tvPokeContent = tvPokeContent;
    this.tvPokeTitle = tvPokeTitle;
    this.viewSeparatorLine = viewSeparatorLine;
  }

  @Override
  @NonNull
  public ZZLinearLayout getRoot() {
    // Passes this and false, the instance form of the PatchProxy call, while the static methods
    // pass null and true.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61335,
        new Class[0], View.class);
    if (result.isSupported) {
      return (ZZLinearLayout) result.result;
    }
    return rootView;
  }

  @NonNull
  public static AdapterChatMiddlePokePrompt2Binding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61332,
        new Class[]{LayoutInflater.class}, AdapterChatMiddlePokePrompt2Binding.class);
    if (result.isSupported) {
      return (AdapterChatMiddlePokePrompt2Binding) result.result;
    }
    // Delegates with no parent and no attaching, so the inflated root receives no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatMiddlePokePrompt2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean goes into the argument array boxed as a Byte of 1 or 0, while the type array
    // still lists boolean.class.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 61333,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        AdapterChatMiddlePokePrompt2Binding.class);
    if (result.isSupported) {
      return (AdapterChatMiddlePokePrompt2Binding) result.result;
    }
    // Inflation never attaches here, so inflate returns the layout's own root rather than parent,
    // which is the view bind needs; parent is still passed so the root gets layout params suited
    // to it.
    View root = inflater.inflate(com.ralsavex.module.im.R.layout.adapter_chat_middle_poke_prompt2, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChatMiddlePokePrompt2Binding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61334,
        new Class[]{View.class}, AdapterChatMiddlePokePrompt2Binding.class);
    if (result.isSupported) {
      return (AdapterChatMiddlePokePrompt2Binding) result.result;
    }
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of the block, skipping the
    // constructor; for example, if tv_poke is absent, id is left at R.id.tv_poke and the later
    // three lookups never run.
    missingId: {
      id = com.ralsavex.module.im.R.id.sdv_poke_image;
      ZZSimpleDraweeView sdvPokeImage = rootView.findViewById(id);
      if (sdvPokeImage == null) {
        break missingId;
      }

      id = com.ralsavex.module.im.R.id.tv_poke;
      ZZTextView tvPoke = rootView.findViewById(id);
      if (tvPoke == null) {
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

      id = com.ralsavex.module.im.R.id.view_separator_line;
      ZZView viewSeparatorLine = rootView.findViewById(id);
      if (viewSeparatorLine == null) {
        break missingId;
      }

      return new AdapterChatMiddlePokePrompt2Binding((ZZLinearLayout) rootView, sdvPokeImage,
          tvPoke, tvPokeContent, tvPokeTitle, viewSeparatorLine);
    }
    // getResourceName gives the full package:type/entry name, so the message reads like Missing
    // required view with ID: <package>:id/tv_poke.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
