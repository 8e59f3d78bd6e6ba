/*
 * Binds the layout_chat_sm_reply_box layout to its send button, switcher frame, emoji edit text
 * and three image buttons; the layout's root is a ChatInputLayout. Both inflate overloads end in
 * bind, which looks up each child by ID in a fixed order and stops at the first one that is
 * absent. The root is exposed twice, through getRoot() and as layoutSendReply, and both refer to
 * the same object. Every public method first consults PatchProxy and returns its result instead
 * when it reports isSupported.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.view.ChatInputLayout;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZImageButton;
import com.ralsavex.uilib.emojicon.EmojiconEditText;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class LayoutChatSmReplyBoxBinding implements ViewBinding {
  @NonNull
  private final ChatInputLayout rootView;

  @NonNull
  public final ZZButton btnSendReply;

  @NonNull
  public final FrameLayout chatSwitcherView;

  @NonNull
  public final EmojiconEditText etReplyText;

  @NonNull
  public final ZZImageButton ibChatQuickReply;

  @NonNull
  public final ZZImageButton ibEmoji;

  @NonNull
  public final ZZImageButton ibPlus;

  /**
   * Same instance as rootView, because bind passes one cast reference for both.
   */
  @NonNull
  public final ChatInputLayout layoutSendReply;

  private LayoutChatSmReplyBoxBinding(@NonNull ChatInputLayout rootView,
      @NonNull ZZButton btnSendReply, @NonNull FrameLayout chatSwitcherView,
      @NonNull EmojiconEditText etReplyText, @NonNull ZZImageButton ibChatQuickReply,
      @NonNull ZZImageButton ibEmoji, @NonNull ZZImageButton ibPlus,
      @NonNull ChatInputLayout layoutSendReply) {
    this.rootView = rootView;
    this.btnSendReply = btnSendReply;
    this.chatSwitcherView = chatSwitcherView;
    this.etReplyText = etReplyText;
    this.ibChatQuickReply = ibChatQuickReply;
    this.ibEmoji = ibEmoji;
    this.ibPlus = ibPlus;
    this.layoutSendReply = layoutSendReply;
  }

  @Override
  @NonNull
  public ChatInputLayout getRoot() {
    // Unlike the plain roots in the other bindings, getRoot also goes through PatchProxy; the
    // declared return class is View, and a substituted result is cast to ChatInputLayout.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
        61669, new Class[0], View.class);
    if (result.isSupported) {
      return (ChatInputLayout) result.result;
    }
    return rootView;
  }

  @NonNull
  public static LayoutChatSmReplyBoxBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
        true, 61666, new Class[]{LayoutInflater.class}, LayoutChatSmReplyBoxBinding.class);
    if (result.isSupported) {
      return (LayoutChatSmReplyBoxBinding) result.result;
    }
    // Inflates with no parent and without attaching, so no parent supplies layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatSmReplyBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 61667,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        LayoutChatSmReplyBoxBinding.class);
    if (result.isSupported) {
      return (LayoutChatSmReplyBoxBinding) result.result;
    }
    // With attachToRoot false, parent only supplies layout params; the view is added by hand next,
    // so bind always receives the inflated root, and attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(LayoutRes2.layout_chat_sm_reply_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatSmReplyBoxBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 61668, new Class[]{View.class}, LayoutChatSmReplyBoxBinding.class);
    if (result.isSupported) {
      return (LayoutChatSmReplyBoxBinding) result.result;
    }
    // id holds the resource of the first missing view when the block is left early
    int id;
    missingId: {
      id = ViewIds.btn_send_reply;
      ZZButton btnSendReply = rootView.findViewById(id);
      if (btnSendReply == null) {
        break missingId;
      }

      id = ViewIds.chat_switcher_view;
      FrameLayout chatSwitcherView = rootView.findViewById(id);
      if (chatSwitcherView == null) {
        break missingId;
      }

      id = ViewIds.et_reply_text;
      EmojiconEditText etReplyText = rootView.findViewById(id);
      if (etReplyText == null) {
        break missingId;
      }

      id = ViewIds.ib_chat_quick_reply;
      ZZImageButton ibChatQuickReply = rootView.findViewById(id);
      if (ibChatQuickReply == null) {
        break missingId;
      }

      id = ViewIds.ib_emoji;
      ZZImageButton ibEmoji = rootView.findViewById(id);
      if (ibEmoji == null) {
        break missingId;
      }

      id = ViewIds.ib_plus;
      ZZImageButton ibPlus = rootView.findViewById(id);
      if (ibPlus == null) {
        break missingId;
      }

      // This cast runs only after all six lookups succeed, so a root of the wrong class raises
      // ClassCastException rather than the missing-view message.
      ChatInputLayout layoutSendReply = (ChatInputLayout) rootView;

      return new LayoutChatSmReplyBoxBinding(layoutSendReply, btnSendReply,
          chatSwitcherView, etReplyText, ibChatQuickReply, ibEmoji, ibPlus, layoutSendReply);
    }
    // Example: if btn_send_reply and chat_switcher_view are found but et_reply_text is not, id
    // still holds et_reply_text and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Static hook handed to every PatchProxy.proxy call here; nothing in this class assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
}
