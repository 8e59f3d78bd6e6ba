/*
 * Connects layout R.layout.a1j to typed fields whose root is a PtrLottieAnimationFrameLayout. This
 * binding also requires ZZSimpleDraweeView R.id.bts and wraps its header with
 * V5LayoutMySelfHeadBarDefaultBinding. Both inflate overloads build the tree and end in bind,
 * which checks each required child in turn and builds an instance only if all of them are present.
 * Every method first gives PatchProxy the call through the shared static changeQuickRedirect, and
 * a supported result is returned in place of the method's own result.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.home.HomeRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZPhotoWithConnerAndBorderLayout;
import com.ralsavex.uilib.ptrlayout.PtrLottieAnimationFrameLayout;

public final class FragmentMyselfV5Binding implements ViewBinding {
  /**
   * Static hook used by all four methods; PatchProxy.proxy receives it with a different integer
   * key for each.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The same object is also exposed as ptrFrameLayout; both come from casting the root passed to
   * bind.
   */
  @NonNull
  private final PtrLottieAnimationFrameLayout rootView;

  @NonNull
  public final ZZImageView ivFeedScrollTop;

  /**
   * Required view; bind looks it up right after the scroll-top image, before the root is cast.
   */
  @NonNull
  public final ZZSimpleDraweeView ivVipMember;

  @NonNull
  public final PtrLottieAnimationFrameLayout ptrFrameLayout;

  @NonNull
  public final ViewStub publishTipBubble;

  /**
   * Nested header binding, a V5 type, so the header's children come from that object rather than
   * from this class.
   */
  @NonNull
  public final V5LayoutMySelfHeadBarDefaultBinding rlHeadBarDefault;

  @NonNull
  public final HomeRecyclerView rvContent;

  @NonNull
  public final ZZPhotoWithConnerAndBorderLayout sdvHeadUserIconAnimate;

  @NonNull
  public final ZZTextView tvNickNameBadgeTipView;

  @NonNull
  public final ZZTextView tvUserVideoTip;

  private FragmentMyselfV5Binding(@NonNull PtrLottieAnimationFrameLayout rootView,
      @NonNull ZZImageView ivFeedScrollTop, @NonNull ZZSimpleDraweeView ivVipMember,
      @NonNull PtrLottieAnimationFrameLayout ptrFrameLayout, @NonNull ViewStub publishTipBubble,
      @NonNull V5LayoutMySelfHeadBarDefaultBinding rlHeadBarDefault,
      @NonNull HomeRecyclerView rvContent,
      @NonNull ZZPhotoWithConnerAndBorderLayout sdvHeadUserIconAnimate,
      @NonNull ZZTextView tvNickNameBadgeTipView, @NonNull ZZTextView tvUserVideoTip) {
    this.rootView = rootView;
    this.ivFeedScrollTop = ivFeedScrollTop;
    this.ivVipMember = ivVipMember;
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
  public PtrLottieAnimationFrameLayout getRoot() {
    // If PatchProxy marks the call as supported, its result is cast to the root type and returned
    // instead of the field.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7753, new Class[0], View.class);
    if (proxyResult.isSupported) {
       return (PtrLottieAnimationFrameLayout) proxyResult.result;
    }
    return rootView;
  }

  @NonNull
  public static FragmentMyselfV5Binding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7750, new Class[]{LayoutInflater.class}, FragmentMyselfV5Binding.class);
    if (proxyResult.isSupported) {
       return (FragmentMyselfV5Binding) proxyResult.result;
    }
    // Calls the three-argument form with no parent and attachToParent false, so the root stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyselfV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is packed as a Byte of 1 or 0 inside the argument array, while the type array
    // declares Boolean.TYPE.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7751, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentMyselfV5Binding.class);
    if (proxyResult.isSupported) {
       return (FragmentMyselfV5Binding) proxyResult.result;
    }
    // The parent, if given, only supplies layout params during inflation; attaching happens in the
    // branch below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.a1j, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyselfV5Binding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7752, new Class[]{View.class}, FragmentMyselfV5Binding.class);
    if (proxyResult.isSupported) {
       return (FragmentMyselfV5Binding) proxyResult.result;
    }
    int id;
    // Each step records its id before the lookup, so after a break id names the missing view.
    missingId: {
      id = R.id.bns;
      ZZImageView ivFeedScrollTop = rootView.findViewById(R.id.bns);
      if (ivFeedScrollTop == null) {
        break missingId;
      }

      id = R.id.bts;
      ZZSimpleDraweeView ivVipMember = rootView.findViewById(R.id.bts);
      if (ivVipMember == null) {
        break missingId;
      }

      // The root is cast here, after R.id.bns and R.id.bts have been found; a root of another
      // class throws ClassCastException rather than the missing-view exception.
      PtrLottieAnimationFrameLayout ptrFrameLayout = (PtrLottieAnimationFrameLayout) rootView;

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
      // The header's raw view is handed to V5LayoutMySelfHeadBarDefaultBinding.bind, and the
      // nested binding is kept.
      V5LayoutMySelfHeadBarDefaultBinding binding_rlHeadBarDefault = V5LayoutMySelfHeadBarDefaultBinding.bind(rlHeadBarDefault);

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

      return new FragmentMyselfV5Binding((PtrLottieAnimationFrameLayout) rootView, ivFeedScrollTop,
          ivVipMember, ptrFrameLayout, publishTipBubble, binding_rlHeadBarDefault, rvContent,
          sdvHeadUserIconAnimate, tvNickNameBadgeTipView, tvUserVideoTip);
    }
    // Reached only after a break. For example, if only R.id.emy is absent, every earlier check
    // passes, id is R.id.emy, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
