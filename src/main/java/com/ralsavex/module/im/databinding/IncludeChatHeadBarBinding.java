/*
 * Holds typed references to the chat head bar views, under a ConstraintLayout root: back and more
 * icons, a label container and a title. The one-argument inflate forwards to the three-argument
 * form with no parent. That form inflates the layout detached, optionally adds it to the parent
 * and passes the new root to bind. bind checks the four views in a fixed order and throws at the
 * first one missing. Because the constructor is private and only bind calls it, a binding always
 * has all four views.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.activity.tracker.ViewIds;
import app.activity.tracker.LayoutRes2;

public final class IncludeChatHeadBarBinding implements ViewBinding {
  /**
   * Robust reads this field to decide whether a patch replaces one of this class's methods.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZZImageView ivHeadBarBack;

  @NonNull
  public final ZZImageView ivHeadBarMore;

  /**
   * 会话标签容器
   */
  @NonNull
  public final LinearLayout llHeadBarLabelContainer;

  /**
   * 会话头部标题
   */
  @NonNull
  public final ZZTextView tvHeadBarTitle;

  private IncludeChatHeadBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZZImageView ivHeadBarBack, @NonNull ZZImageView ivHeadBarMore,
      @NonNull LinearLayout llHeadBarLabelContainer, @NonNull ZZTextView tvHeadBarTitle) {
    this.rootView = rootView;
    this.ivHeadBarBack = ivHeadBarBack;
    this.ivHeadBarMore = ivHeadBarMore;
    this.llHeadBarLabelContainer = llHeadBarLabelContainer;
    this.tvHeadBarTitle = tvHeadBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Passes this and false where the static methods pass null and true, matching an instance
    // method, so a patch may return a different root.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61587, new Class[0], View.class);
    if (proxyResult.isSupported) {
        return (ConstraintLayout) proxyResult.result;
    }
    return rootView;
  }

  @NonNull
  public static IncludeChatHeadBarBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61584, new Class[]{LayoutInflater.class}, IncludeChatHeadBarBinding.class);
    if (proxyResult.isSupported) {
        return (IncludeChatHeadBarBinding) proxyResult.result;
    }
    // With no parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChatHeadBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte, 1 for true and 0 for false, so it fits the Object array
    // given to PatchProxy.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61585, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, IncludeChatHeadBarBinding.class);
    if (proxyResult.isSupported) {
        return (IncludeChatHeadBarBinding) proxyResult.result;
    }
    // attachToRoot false makes inflate return the layout root itself; with true it would return
    // parent, and bind would search the wrong view. A given parent still supplies layout params.
    View root = inflater.inflate(LayoutRes2.include_chat_head_bar, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChatHeadBarBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61586, new Class[]{View.class}, IncludeChatHeadBarBinding.class);
    if (proxyResult.isSupported) {
        return (IncludeChatHeadBarBinding) proxyResult.result;
    }
    int id;
    // id is set before each lookup, so a break leaves it at the first missing view. With
    // iv_head_bar_back found but iv_head_bar_more absent, the exception names iv_head_bar_more and
    // the later two are never searched.
    missingId: {
      id = ViewIds.iv_head_bar_back;
      ZZImageView ivHeadBarBack = rootView.findViewById(id);
      if (ivHeadBarBack == null) {
        break missingId;
      }

      id = ViewIds.iv_head_bar_more;
      ZZImageView ivHeadBarMore = rootView.findViewById(id);
      if (ivHeadBarMore == null) {
        break missingId;
      }

      id = ViewIds.ll_head_bar_label_container;
      LinearLayout llHeadBarLabelContainer = rootView.findViewById(id);
      if (llHeadBarLabelContainer == null) {
        break missingId;
      }

      id = ViewIds.tv_head_bar_title;
      ZZTextView tvHeadBarTitle = rootView.findViewById(id);
      if (tvHeadBarTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type ends in a
      // ClassCastException instead of the missing-view error.
      return new IncludeChatHeadBarBinding((ConstraintLayout) rootView, ivHeadBarBack, ivHeadBarMore,
          llHeadBarLabelContainer, tvHeadBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
