/*
 * Binds layout a1g, whose root is a PtrIntroduceUserFrameLayout, into an object that holds its
 * child views plus a nested binding for a head bar. inflate creates the view tree and passes its
 * root to bind. bind resolves each child by ID in a fixed order, wraps the head bar view with
 * LayoutMySelfHeadBarDefaultBinding.bind, and builds the instance only when every lookup succeeds.
 * The root is stored twice, as rootView and as ptrFrameLayout, so both fields refer to the same
 * object. Each method first offers the call to PatchProxy through the shared changeQuickRedirect
 * and returns the redirected result when it is supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.PtrIntroduceUserFrameLayout;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.labinfo.ZZPhotoWithConnerAndBorderLayout;

public final class FragmentMyselfV2Binding implements ViewBinding {
  /**
   * Static and shared by all instances; it has no initializer, so it starts null.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final PtrIntroduceUserFrameLayout rootView;

  /**
   * Holds a nested binding built from the view with ID bxw, not the view itself.
   */
  @NonNull
  public final LayoutMySelfHeadBarDefaultBinding layoutHeadBarDefault;

  @NonNull
  public final ZZFrameLayout layoutLoading;

  @NonNull
  public final ZZPhotoWithConnerAndBorderLayout mySelfSdvHeadUserIconAnimate;

  @NonNull
  public final ZZTextView nickNameBadgeTipView;

  /**
   * The same object as rootView, because bind assigns the root to this field.
   */
  @NonNull
  public final PtrIntroduceUserFrameLayout ptrFrameLayout;

  @NonNull
  public final ZZRecyclerView rvMain;

  @NonNull
  public final ZZTextView userVideoTip;

  private FragmentMyselfV2Binding(@NonNull PtrIntroduceUserFrameLayout rootView,
      @NonNull LayoutMySelfHeadBarDefaultBinding layoutHeadBarDefault,
      @NonNull ZZFrameLayout layoutLoading,
      @NonNull ZZPhotoWithConnerAndBorderLayout mySelfSdvHeadUserIconAnimate,
      @NonNull ZZTextView nickNameBadgeTipView,
      @NonNull PtrIntroduceUserFrameLayout ptrFrameLayout, @NonNull ZZRecyclerView rvMain,
      @NonNull ZZTextView userVideoTip) {
    this.rootView = rootView;
    this.layoutHeadBarDefault = layoutHeadBarDefault;
    this.layoutLoading = layoutLoading;
    this.mySelfSdvHeadUserIconAnimate = mySelfSdvHeadUserIconAnimate;
    this.nickNameBadgeTipView = nickNameBadgeTipView;
    this.ptrFrameLayout = ptrFrameLayout;
    this.rvMain = rvMain;
    this.userVideoTip = userVideoTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7741, new Class[0],
        View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    return getRootLayout();
  }

  @NonNull
  public PtrIntroduceUserFrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentMyselfV2Binding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7738, new Class[]{
        LayoutInflater.class}, FragmentMyselfV2Binding.class);
    if (result.isSupported) {
      return (FragmentMyselfV2Binding) result.result;
    }
    // Delegates with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyselfV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte)(attachToParent ? 1 : 0))}, null, changeQuickRedirect, true, 7739, new Class[]{
        LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentMyselfV2Binding.class);
    if (result.isSupported) {
      return (FragmentMyselfV2Binding) result.result;
    }
    // The inflater uses parent only to build layout params; the attaching is done below by
    // addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.a1g, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyselfV2Binding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7740, new Class[]{
        View.class}, FragmentMyselfV2Binding.class);
    if (result.isSupported) {
      return (FragmentMyselfV2Binding) result.result;
    }
    // On the first missing view, record its ID and fall through to the error below.
    int id;
    missingId: {
      View layoutHeadBarDefault = rootView.findViewById(R.id.bxw);
      if (layoutHeadBarDefault == null) {
        id = R.id.bxw;
        break missingId;
      }
      // The head bar view is handed to the nested binding's bind as soon as it is found, before
      // the remaining lookups run. That bind therefore runs even if a later ID turns out to be
      // missing.
      LayoutMySelfHeadBarDefaultBinding binding_layoutHeadBarDefault = LayoutMySelfHeadBarDefaultBinding.bind(layoutHeadBarDefault);
      ZZFrameLayout layoutLoading = rootView.findViewById(R.id.byi);
      if (layoutLoading == null) {
        id = R.id.byi;
        break missingId;
      }
      ZZPhotoWithConnerAndBorderLayout mySelfSdvHeadUserIconAnimate = rootView.findViewById(R.id.cl0);
      if (mySelfSdvHeadUserIconAnimate == null) {
        id = R.id.cl0;
        break missingId;
      }
      ZZTextView nickNameBadgeTipView = rootView.findViewById(R.id.cnk);
      if (nickNameBadgeTipView == null) {
        id = R.id.cnk;
        break missingId;
      }

      // There is no lookup for this field: the root itself is used. The cast requires the layout's
      // root to be a PtrIntroduceUserFrameLayout and throws ClassCastException otherwise, even
      // when every child exists.
      PtrIntroduceUserFrameLayout ptrFrameLayout = (PtrIntroduceUserFrameLayout) rootView;

      ZZRecyclerView rvMain = rootView.findViewById(R.id.dho);
      if (rvMain == null) {
        id = R.id.dho;
        break missingId;
      }
      ZZTextView userVideoTip = rootView.findViewById(R.id.fqo);
      if (userVideoTip == null) {
        id = R.id.fqo;
        break missingId;
      }

      // rootView and ptrFrameLayout are passed as the same object. The lookup order is bxw, byi,
      // cl0, cnk, dho, fqo, so if byi and fqo are both missing, the message names byi.
      return new FragmentMyselfV2Binding((PtrIntroduceUserFrameLayout) rootView, binding_layoutHeadBarDefault, layoutLoading, mySelfSdvHeadUserIconAnimate, nickNameBadgeTipView, ptrFrameLayout, rvMain, userVideoTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
