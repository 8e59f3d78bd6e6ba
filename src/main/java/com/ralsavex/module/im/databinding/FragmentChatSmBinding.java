/*
 * Binds the fragment_chat_sm layout, which has the same views as FragmentChatBinding except
 * homePickupOrderInfo: eight children under a SwitchPanelRootLinearLayout root. Callers get an
 * instance from inflate, which inflates the layout, optionally attaches it and passes the root to
 * bind; bind resolves each child by id in a fixed order and throws on the first one absent. Each
 * public method first offers the call to PatchProxy through the static changeQuickRedirect and
 * returns a patched result when it reports isSupported.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.business.chat.view.ChatTopSpamView;
import com.ralsavex.module.im.view.PullToRefreshChatView;
import com.ralsavex.module.im.view.switchpanel.SwitchPanelFrameLayout;
import com.ralsavex.module.im.view.switchpanel.SwitchPanelRootLinearLayout;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.activity.tracker.ViewIds;
import app.activity.tracker.LayoutRes2;

public final class FragmentChatSmBinding implements ViewBinding {

  /**
   * One static redirect serves getRoot, both inflate methods and bind, so assigning it affects
   * them all.
   */
  public static ChangeQuickRedirect changeQuickRedirect = null;

  @NonNull
  private final SwitchPanelRootLinearLayout rootView;

  @NonNull
  public final ZZButton btnNewMessage;

  @NonNull
  public final ZZLinearLayout layoutInputQuickReply;

  @NonNull
  public final LinearLayout llContentContainer;

  @NonNull
  public final SwitchPanelFrameLayout panelRoot;

  @NonNull
  public final PullToRefreshChatView ptrListview;

  @NonNull
  public final ZZSimpleDraweeView sdvFloatIcon;

  @NonNull
  public final ZZSimpleDraweeView sdvHeaderBg;

  @NonNull
  public final ChatTopSpamView topSpamView;

  /**
   * Private: instances come only from bind, after all eight children were found.
   */
  private FragmentChatSmBinding(@NonNull SwitchPanelRootLinearLayout rootView,
                                @NonNull ZZButton btnNewMessage,
                                @NonNull ZZLinearLayout layoutInputQuickReply,
                                @NonNull LinearLayout llContentContainer,
                                @NonNull SwitchPanelFrameLayout panelRoot,
                                @NonNull PullToRefreshChatView ptrListview,
                                @NonNull ZZSimpleDraweeView sdvFloatIcon,
                                @NonNull ZZSimpleDraweeView sdvHeaderBg,
                                @NonNull ChatTopSpamView topSpamView) {
    this.rootView = rootView;
    this.btnNewMessage = btnNewMessage;
    this.layoutInputQuickReply = layoutInputQuickReply;
    this.llContentContainer = llContentContainer;
    this.panelRoot = panelRoot;
    this.ptrListview = ptrListview;
    this.sdvFloatIcon = sdvFloatIcon;
    this.sdvHeaderBg = sdvHeaderBg;
    this.topSpamView = topSpamView;
  }

  @Override
  @NonNull
  public SwitchPanelRootLinearLayout getRoot() {
    Object[] args = {};
    Class[] argsTypes = {};
    // getRoot passes this with isStatic false, unlike the static methods, which pass null.
    PatchProxyResult proxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 61543, argsTypes, View.class);
    if (proxyResult.isSupported) {
      return (SwitchPanelRootLinearLayout) proxyResult.result;
    }
    return rootView;
  }

  @NonNull
  public static FragmentChatSmBinding inflate(@NonNull LayoutInflater inflater) {
    Object[] args = {inflater};
    Class[] argsTypes = {LayoutInflater.class};
    PatchProxyResult proxyResult = PatchProxy.proxy(args, null, changeQuickRedirect, true, 61540, argsTypes, FragmentChatSmBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentChatSmBinding) proxyResult.result;
    }
    // Equivalent to inflate(inflater, null, false): no layout params from a container and no
    // attaching, which is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatSmBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
    // The boolean is boxed as a Byte, 1 for true and 0 for false, so it fits the Object array
    // PatchProxy takes; argsTypes still records boolean.class.
    Object[] args = {inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)};
    Class[] argsTypes = {LayoutInflater.class, ViewGroup.class, boolean.class};
    PatchProxyResult proxyResult = PatchProxy.proxy(args, null, changeQuickRedirect, true, 61541, argsTypes, FragmentChatSmBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentChatSmBinding) proxyResult.result;
    }
    // attachToRoot stays false so the inflated root, not the parent, reaches bind; the parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(LayoutRes2.fragment_chat_sm, parent, false);
    // addView on the parent runs only here, so a null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatSmBinding bind(@NonNull View rootView) {
    Object[] args = {rootView};
    Class[] argsTypes = {View.class};
    PatchProxyResult proxyResult = PatchProxy.proxy(args, null, changeQuickRedirect, true, 61542, argsTypes, FragmentChatSmBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentChatSmBinding) proxyResult.result;
    }
    // id holds the view id looked up last, used to report a missing view
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first absent
    // view; for example, if panel_root is absent, btn_new_message through ll_content_container are
    // found, id is ViewIds.panel_root and ptr_listview onward is never searched.
    missingId: {
      id = ViewIds.btn_new_message;
      // The generic findViewById casts to the field's type on assignment, so a view of a different
      // class with this id throws ClassCastException rather than breaking.
      ZZButton btnNewMessage = rootView.findViewById(id);
      if (btnNewMessage == null) {
        break missingId;
      }

      id = ViewIds.layout_input_quick_reply;
      ZZLinearLayout layoutInputQuickReply = rootView.findViewById(id);
      if (layoutInputQuickReply == null) {
        break missingId;
      }

      id = ViewIds.ll_content_container;
      LinearLayout llContentContainer = rootView.findViewById(id);
      if (llContentContainer == null) {
        break missingId;
      }

      id = ViewIds.panel_root;
      SwitchPanelFrameLayout panelRoot = rootView.findViewById(id);
      if (panelRoot == null) {
        break missingId;
      }

      id = ViewIds.ptr_listview;
      PullToRefreshChatView ptrListview = rootView.findViewById(id);
      if (ptrListview == null) {
        break missingId;
      }

      id = ViewIds.sdv_float_icon;
      ZZSimpleDraweeView sdvFloatIcon = rootView.findViewById(id);
      if (sdvFloatIcon == null) {
        break missingId;
      }

      id = ViewIds.sdv_header_bg;
      ZZSimpleDraweeView sdvHeaderBg = rootView.findViewById(id);
      if (sdvHeaderBg == null) {
        break missingId;
      }

      id = ViewIds.top_spam_view;
      ChatTopSpamView topSpamView = rootView.findViewById(id);
      if (topSpamView == null) {
        break missingId;
      }

      // Reached only if all eight lookups succeeded; bind also requires rootView to be a
      // SwitchPanelRootLinearLayout or this cast throws.
      return new FragmentChatSmBinding((SwitchPanelRootLinearLayout) rootView, btnNewMessage,
          layoutInputQuickReply, llContentContainer, panelRoot, ptrListview, sdvFloatIcon, sdvHeaderBg,
          topSpamView);
    }
    // The resource name replaces the bare number in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
