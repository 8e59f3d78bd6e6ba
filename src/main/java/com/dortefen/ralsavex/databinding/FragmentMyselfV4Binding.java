/*
 * Maps layout R.layout.a1i onto typed fields whose root is a MyselfPagePtrFrameLayout. Compared
 * with the V3 binding, this layout also requires the header's left button row, LinearLayout
 * R.id.b24. The inflate overloads create the tree and hand it to bind, which resolves every
 * required child in a fixed order and fails on the first one missing. Each method first asks
 * PatchProxy, through the static changeQuickRedirect, whether a replacement result exists, and
 * returns that result if so. getRoot and ptrFrameLayout refer to the same root object.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.home.HomeRecyclerView;
import com.ralsavex.myself.view.MyselfPagePtrFrameLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.labinfo.ZZPhotoWithConnerAndBorderLayout;

public final class FragmentMyselfV4Binding implements ViewBinding {
  /**
   * Static hook read by every method here; the methods differ only in the integer key and
   * signature they pass to PatchProxy.proxy.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Same instance as ptrFrameLayout, because bind casts the root view once for each field.
   */
  @NonNull
  private final MyselfPagePtrFrameLayout rootView;

  /**
   * Required container looked up first in bind, so its absence is the earliest failure reported.
   */
  @NonNull
  public final LinearLayout headerBarLeftButtons;

  @NonNull
  public final ZZImageView ivFeedScrollTop;

  @NonNull
  public final MyselfPagePtrFrameLayout ptrFrameLayout;

  @NonNull
  public final ViewStub publishTipBubble;

  /**
   * Nested binding for the header bar; the header's own children are reached through it.
   */
  @NonNull
  public final V3LayoutMySelfHeadBarDefaultBinding rlHeadBarDefault;

  @NonNull
  public final HomeRecyclerView rvContent;

  @NonNull
  public final ZZPhotoWithConnerAndBorderLayout sdvHeadUserIconAnimate;

  @NonNull
  public final ZZTextView tvNickNameBadgeTipView;

  @NonNull
  public final ZZTextView tvUserVideoTip;

  private FragmentMyselfV4Binding(@NonNull MyselfPagePtrFrameLayout rootView,
      @NonNull LinearLayout headerBarLeftButtons, @NonNull ZZImageView ivFeedScrollTop,
      @NonNull MyselfPagePtrFrameLayout ptrFrameLayout, @NonNull ViewStub publishTipBubble,
      @NonNull V3LayoutMySelfHeadBarDefaultBinding rlHeadBarDefault,
      @NonNull HomeRecyclerView rvContent,
      @NonNull ZZPhotoWithConnerAndBorderLayout sdvHeadUserIconAnimate,
      @NonNull ZZTextView tvNickNameBadgeTipView, @NonNull ZZTextView tvUserVideoTip) {
    this.rootView = rootView;
    this.headerBarLeftButtons = headerBarLeftButtons;
    this.ivFeedScrollTop = ivFeedScrollTop;
    this.ptrFrameLayout = ptrFrameLayout;
    this.publishTipBubble = publishTipBubble;
    this.rlHeadBarDefault = rlHeadBarDefault;
    this.rvContent = rvContent;
    this.sdvHeadUserIconAnimate = sdvHeadUserIconAnimate;
    this.tvNickNameBadgeTipView = tvNickNameBadgeTipView;
    this.tvUserVideoTip = tvUserVideoTip;
  }

  @Override
  @NonNull
  public MyselfPagePtrFrameLayout getRoot() {
    // A supported proxy result replaces the stored root as the return value.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7749, new Class[0], View.class);
    if (proxyResult.isSupported) {
       return (MyselfPagePtrFrameLayout) proxyResult.result;
    }
    return rootView;
  }

  @NonNull
  public static FragmentMyselfV4Binding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7746, new Class[]{LayoutInflater.class}, FragmentMyselfV4Binding.class);
    if (proxyResult.isSupported) {
       return (FragmentMyselfV4Binding) proxyResult.result;
    }
    // A null parent with false means the returned root has no parent and no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyselfV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is boxed as a Byte, 1 or 0, to fit the Object argument array passed to
    // PatchProxy.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7747, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentMyselfV4Binding.class);
    if (proxyResult.isSupported) {
       return (FragmentMyselfV4Binding) proxyResult.result;
    }
    // Inflation is always done detached, and attaching is done separately below; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.a1i, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyselfV4Binding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7748, new Class[]{View.class}, FragmentMyselfV4Binding.class);
    if (proxyResult.isSupported) {
       return (FragmentMyselfV4Binding) proxyResult.result;
    }
    int id;
    // id is set before each findViewById, so on a break it names the view that was missing and the
    // loop of checks stops there.
    missingId: {
      id = R.id.b24;
      LinearLayout headerBarLeftButtons = rootView.findViewById(R.id.b24);
      if (headerBarLeftButtons == null) {
        break missingId;
      }

      id = R.id.bns;
      ZZImageView ivFeedScrollTop = rootView.findViewById(R.id.bns);
      if (ivFeedScrollTop == null) {
        break missingId;
      }

      // This is a cast of the root, not a child lookup; a root of a different class throws
      // ClassCastException here, after R.id.b24 and R.id.bns have been found.
      MyselfPagePtrFrameLayout ptrFrameLayout = (MyselfPagePtrFrameLayout) rootView;

      id = R.id.d4a;
      ViewStub publishTipBubble = rootView.findViewById(R.id.d4a);
      if (publishTipBubble == null) {
        break missingId;
      }

      id = R.id.dcz;
      View rlHeadBarDefault = rootView.findViewById(R.id.dcz);
      if (rlHeadBarDefault == null) {
        break missingId;
      }
      // The found header view is passed to V3LayoutMySelfHeadBarDefaultBinding.bind, and the
      // nested binding is what gets stored.
      V3LayoutMySelfHeadBarDefaultBinding binding_rlHeadBarDefault = V3LayoutMySelfHeadBarDefaultBinding.bind(rlHeadBarDefault);

      id = R.id.dfy;
      HomeRecyclerView rvContent = rootView.findViewById(R.id.dfy);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.dlf;
      ZZPhotoWithConnerAndBorderLayout sdvHeadUserIconAnimate = rootView.findViewById(R.id.dlf);
      if (sdvHeadUserIconAnimate == null) {
        break missingId;
      }

      id = R.id.elu;
      ZZTextView tvNickNameBadgeTipView = rootView.findViewById(R.id.elu);
      if (tvNickNameBadgeTipView == null) {
        break missingId;
      }

      id = R.id.emy;
      ZZTextView tvUserVideoTip = rootView.findViewById(R.id.emy);
      if (tvUserVideoTip == null) {
        break missingId;
      }

      return new FragmentMyselfV4Binding((MyselfPagePtrFrameLayout) rootView, headerBarLeftButtons,
          ivFeedScrollTop, ptrFrameLayout, publishTipBubble, binding_rlHeadBarDefault, rvContent,
          sdvHeadUserIconAnimate, tvNickNameBadgeTipView, tvUserVideoTip);
    }
    // Reached only by a break. For example, if R.id.b24 is present but R.id.bns is not, id is
    // R.id.bns, and the NullPointerException message is "Missing required view with ID: " followed
    // by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
