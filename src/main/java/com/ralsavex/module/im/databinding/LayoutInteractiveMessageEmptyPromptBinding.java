/*
 * Binds the interactive message empty-prompt layout to typed view fields, either by inflating its
 * layout resource or by wrapping a view that is already inflated. Both inflate overloads end in
 * bind, which looks up each required child by id and throws a NullPointerException naming the
 * first one that is absent. Each method except getRootView first offers the call to PatchProxy and
 * returns the proxied result when it reports the call supported, so the plain body after that
 * check runs only otherwise.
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
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class LayoutInteractiveMessageEmptyPromptBinding implements ViewBinding {
  /**
   * Static hook handed to each PatchProxy.proxy call in this class; nothing in this class assigns
   * it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * bind passes the same view here and to layoutPrompt, so both fields refer to one
   * ZZRelativeLayout.
   */
  @NonNull
  private final ZZRelativeLayout rootView;

  @NonNull
  public final CommonStyleButton commentArea;

  @NonNull
  public final ZZImageView imgPromptImage;

  @NonNull
  public final ZZRelativeLayout layoutPrompt;

  @NonNull
  public final ZZTextView tvPromptText;

  private LayoutInteractiveMessageEmptyPromptBinding(@NonNull ZZRelativeLayout rootView,
      @NonNull CommonStyleButton commentArea, @NonNull ZZImageView imgPromptImage,
      @NonNull ZZRelativeLayout layoutPrompt, @NonNull ZZTextView tvPromptText) {
    this.rootView = rootView;
    this.commentArea = commentArea;
    this.imgPromptImage = imgPromptImage;
    this.layoutPrompt = layoutPrompt;
    this.tvPromptText = tvPromptText;
  }

  @NonNull
  public ZZRelativeLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // When the proxy reports the call as supported, its result replaces the body; otherwise the
    // typed root is returned widened to View.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61681, new Class[0], View.class);
    if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
    return getRootView();
  }

  @NonNull
  public static LayoutInteractiveMessageEmptyPromptBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater }, null, changeQuickRedirect, true, 61678, new Class[]{ LayoutInflater.class }, LayoutInteractiveMessageEmptyPromptBinding.class);
    if (proxyResult.isSupported) {
            return (LayoutInteractiveMessageEmptyPromptBinding) proxyResult.result;
        }
    // Uses a null parent and no attach, which keeps the three-argument overload away from addView
    // on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInteractiveMessageEmptyPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 61679, new Class[]{ LayoutInflater.class, ViewGroup.class, boolean.class }, LayoutInteractiveMessageEmptyPromptBinding.class);
    if (proxyResult.isSupported) {
            return (LayoutInteractiveMessageEmptyPromptBinding) proxyResult.result;
        }
    // Inflating with attach false and then adding by hand keeps root as the inflated view rather
    // than the parent, while passing parent still lets the inflater build matching layout params.
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(LayoutRes2.layout_interactive_message_empty_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInteractiveMessageEmptyPromptBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ rootView }, null, changeQuickRedirect, true, 61680, new Class[]{ View.class }, LayoutInteractiveMessageEmptyPromptBinding.class);
    if (proxyResult.isSupported) {
            return (LayoutInteractiveMessageEmptyPromptBinding) proxyResult.result;
        }
    // id keeps the last id looked up, so after a break it names the missing child. For example, a
    // null from img_prompt_image leaves id at ViewIds.img_prompt_image for the message below.
    int id;
    missingId: {
      id = ViewIds.comment_area;
      CommonStyleButton commentArea = rootView.findViewById(id);
      if (commentArea == null) {
        break missingId;
      }

      id = ViewIds.img_prompt_image;
      ZZImageView imgPromptImage = rootView.findViewById(id);
      if (imgPromptImage == null) {
        break missingId;
      }

      // The prompt container is the root itself, so it needs no lookup; the cast throws
      // ClassCastException if the root is some other type.
      ZZRelativeLayout layoutPrompt = (ZZRelativeLayout) rootView;

      id = ViewIds.tv_prompt_text;
      ZZTextView tvPromptText = rootView.findViewById(id);
      if (tvPromptText == null) {
        break missingId;
      }

      return new LayoutInteractiveMessageEmptyPromptBinding(layoutPrompt, commentArea,
          imgPromptImage, layoutPrompt, tvPromptText);
    }
    // Turns the numeric id into its package:type/name resource string for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
