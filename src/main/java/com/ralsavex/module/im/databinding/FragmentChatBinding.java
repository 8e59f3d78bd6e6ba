/*
 * Binds the views of the fragment_chat layout to typed fields so callers skip repeated lookups.
 * The one-argument inflate delegates to the three-argument inflate with no parent. That method
 * inflates the layout, optionally adds it to the parent and hands the root to bind, which looks up
 * each child by id and either throws for the first one absent or builds the binding through the
 * private constructor. Every public method first asks the Robust PatchProxy, through the shared
 * static changeQuickRedirect, whether a patch takes the call, and returns the patch's result if
 * so.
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
import com.ralsavex.module.im.business.chat.view.HomePickupOrderInfoView;
import com.ralsavex.module.im.view.PullToRefreshChatView;
import com.ralsavex.module.im.view.switchpanel.SwitchPanelFrameLayout;
import com.ralsavex.module.im.view.switchpanel.SwitchPanelRootLinearLayout;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.activity.tracker.ViewIds;
import app.activity.tracker.LayoutRes2;

public final class FragmentChatBinding implements ViewBinding {

  /**
   * Static and starting as null, so whatever is assigned here governs the PatchProxy check in
   * every method of this class at once.
   */
  public static ChangeQuickRedirect changeQuickRedirect = null;

  @NonNull
  private final SwitchPanelRootLinearLayout rootView;

  @NonNull
  public final ZZButton btnNewMessage;

  @NonNull
  public final HomePickupOrderInfoView homePickupOrderInfo;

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
   * Private, so bind is the only way an instance is built, and bind passes only views it has
   * already checked for null.
   */
  private FragmentChatBinding(@NonNull SwitchPanelRootLinearLayout rootView,
                              @NonNull ZZButton btnNewMessage,
                              @NonNull HomePickupOrderInfoView homePickupOrderInfo,
                              @NonNull ZZLinearLayout layoutInputQuickReply,
                              @NonNull LinearLayout llContentContainer,
                              @NonNull SwitchPanelFrameLayout panelRoot,
                              @NonNull PullToRefreshChatView ptrListview,
                              @NonNull ZZSimpleDraweeView sdvFloatIcon,
                              @NonNull ZZSimpleDraweeView sdvHeaderBg,
                              @NonNull ChatTopSpamView topSpamView) {
    this.rootView = rootView;
    this.btnNewMessage = btnNewMessage;
    this.homePickupOrderInfo = homePickupOrderInfo;
    this.layoutInputQuickReply = layoutInputQuickReply;
    this.llContentContainer = llContentContainer;
    this.panelRoot = panelRoot;
    this.ptrListview = ptrListview;
    this.sdvFloatIcon = sdvFloatIcon;
    this.sdvHeaderBg = sdvHeaderBg;
    this.topSpamView = topSpamView;
  }

  /**
   * The only instance method, so it passes this and false to PatchProxy where the static methods
   * pass null and true; a patch result is cast to SwitchPanelRootLinearLayout.
   */
  @Override
  @NonNull
  public SwitchPanelRootLinearLayout getRoot() {
    Object[] args = {};
    Class[] argsTypes = {};
    PatchProxyResult proxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 61535, argsTypes, View.class);
    if (proxyResult.isSupported) {
      return (SwitchPanelRootLinearLayout) proxyResult.result;
    }
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    Object[] args = {inflater};
    Class[] argsTypes = {LayoutInflater.class};
    PatchProxyResult proxyResult = PatchProxy.proxy(args, null, changeQuickRedirect, true, 61532, argsTypes, FragmentChatBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentChatBinding) proxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    Object[] args = {inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)};
    Class[] argsTypes = {LayoutInflater.class, ViewGroup.class, boolean.class};
    PatchProxyResult proxyResult = PatchProxy.proxy(args, null, changeQuickRedirect, true, 61533, argsTypes, FragmentChatBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentChatBinding) proxyResult.result;
    }
    // false is passed on purpose: with true, LayoutInflater would return the parent rather than
    // the inflated layout and bind would search the wrong root; a non-null parent still supplies
    // layout params.
    View root = inflater.inflate(LayoutRes2.fragment_chat, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    Object[] args = {rootView};
    Class[] argsTypes = {View.class};
    PatchProxyResult proxyResult = PatchProxy.proxy(args, null, changeQuickRedirect, true, 61534, argsTypes, FragmentChatBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentChatBinding) proxyResult.result;
    }
    // id holds the view id looked up last, used to report a missing view
    int id;
    // Breaking out of this labelled block leaves id at the first view not found, and the lookups
    // after it are not tried; for example, if only top_spam_view is absent, the first eight
    // succeed and the exception names top_spam_view.
    missingId: {
      id = ViewIds.btn_new_message;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type on assignment, so a view with this id but another class throws ClassCastException
      // instead of breaking out.
      ZZButton btnNewMessage = rootView.findViewById(id);
      if (btnNewMessage == null) {
        break missingId;
      }

      id = ViewIds.home_pickup_order_info;
      HomePickupOrderInfoView homePickupOrderInfo = rootView.findViewById(id);
      if (homePickupOrderInfo == null) {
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

      // Reached only when all nine lookups found a view; the root is cast to
      // SwitchPanelRootLinearLayout, so bind needs a view of that class.
      return new FragmentChatBinding((SwitchPanelRootLinearLayout) rootView, btnNewMessage,
          homePickupOrderInfo, layoutInputQuickReply, llContentContainer, panelRoot, ptrListview,
          sdvFloatIcon, sdvHeaderBg, topSpamView);
    }
    // getResourceName turns the numeric id into its full resource name so the message says which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
