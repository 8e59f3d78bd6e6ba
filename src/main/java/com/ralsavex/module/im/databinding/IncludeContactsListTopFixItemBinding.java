/*
 * Binds one fixed top item of the contacts list: a ZZRelativeLayout root with an avatar, two
 * unread indicators and a name text. The inflate overloads create the layout unattached,
 * optionally add it to a parent, and pass the new root to bind. bind searches the four ids in
 * order and builds the binding only when every view is found; otherwise it throws with the missing
 * id's resource name. All public fields are final and set once in the private constructor.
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
import com.ralsavex.uilib.common.ZZRedDotView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.activity.tracker.ViewIds;
import app.activity.tracker.LayoutRes2;

public final class IncludeContactsListTopFixItemBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Returned only by getRoot, where a Robust patch may replace it.
   */
  @NonNull
  private final ZZRelativeLayout rootView;

  /**
   * 用户头像
   */
  @NonNull
  public final ZZSimpleDraweeView sdvUserIcon;

  /**
   * 未读消息数量
   */
  @NonNull
  public final ZZRedDotView tvMessageUnreadCount;

  /**
   * 未读指示点
   */
  @NonNull
  public final ZZRedDotView tvMessageUnreadPoint;

  /**
   * 用户名称
   */
  @NonNull
  public final ZZTextView tvUserName;

  private IncludeContactsListTopFixItemBinding(@NonNull ZZRelativeLayout rootView,
      @NonNull ZZSimpleDraweeView sdvUserIcon, @NonNull ZZRedDotView tvMessageUnreadCount,
      @NonNull ZZRedDotView tvMessageUnreadPoint, @NonNull ZZTextView tvUserName) {
    this.rootView = rootView;
    this.sdvUserIcon = sdvUserIcon;
    this.tvMessageUnreadCount = tvMessageUnreadCount;
    this.tvMessageUnreadPoint = tvMessageUnreadPoint;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ZZRelativeLayout getRoot() {
    // Instance check with this as receiver and false, unlike the static methods' null and true.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61599, new Class[0], View.class);
    if (proxyResult.isSupported) {
        return (ZZRelativeLayout) proxyResult.result;
    }
    return rootView;
  }

  @NonNull
  public static IncludeContactsListTopFixItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61596, new Class[]{LayoutInflater.class}, IncludeContactsListTopFixItemBinding.class);
    if (proxyResult.isSupported) {
        return (IncludeContactsListTopFixItemBinding) proxyResult.result;
    }
    // No parent, no attach: the caller places getRoot into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeContactsListTopFixItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61597, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, IncludeContactsListTopFixItemBinding.class);
    if (proxyResult.isSupported) {
        return (IncludeContactsListTopFixItemBinding) proxyResult.result;
    }
    // attachToRoot false makes inflate return the item's own root, which bind needs; a parent, if
    // given, only lends layout params here.
    View root = inflater.inflate(LayoutRes2.include_contacts_list_top_fix_item, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeContactsListTopFixItemBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61598, new Class[]{View.class}, IncludeContactsListTopFixItemBinding.class);
    if (proxyResult.isSupported) {
        return (IncludeContactsListTopFixItemBinding) proxyResult.result;
    }
    int id;
    // Each lookup first sets id, so a break reports the first gap. If sdv_user_icon and
    // tv_message_unread_count are found but tv_message_unread_point is not, id holds
    // tv_message_unread_point and tv_user_name is never searched.
    missingId: {
      id = ViewIds.sdv_user_icon;
      ZZSimpleDraweeView sdvUserIcon = rootView.findViewById(id);
      if (sdvUserIcon == null) {
        break missingId;
      }

      id = ViewIds.tv_message_unread_count;
      // Both unread views are ZZRedDotView and differ only by id, so swapping the two id constants
      // would bind them the wrong way round with no error.
      ZZRedDotView tvMessageUnreadCount = rootView.findViewById(id);
      if (tvMessageUnreadCount == null) {
        break missingId;
      }

      id = ViewIds.tv_message_unread_point;
      ZZRedDotView tvMessageUnreadPoint = rootView.findViewById(id);
      if (tvMessageUnreadPoint == null) {
        break missingId;
      }

      id = ViewIds.tv_user_name;
      ZZTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast needs a ZZRelativeLayout root; any other type throws ClassCastException instead
      // of the missing-view exception.
      return new IncludeContactsListTopFixItemBinding((ZZRelativeLayout) rootView, sdvUserIcon,
          tvMessageUnreadCount, tvMessageUnreadPoint, tvUserName);
    }
    // The numeric id is converted to its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
