/*
 * Wraps a view tree whose root is a ZZLinearLayout, exposing the root and eight child views as
 * final fields. Callers either inflate the layout through one of the two inflate methods, both of
 * which end in bind, or pass an existing view straight to bind. bind looks each child up by id and
 * fails with a NullPointerException naming the first one it cannot find. Every public method
 * except getRootLayout first gives a Robust patch the chance to supply its result.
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
import com.dortefen.ralsavex.components.view.LikeView;
import com.dortefen.ralsavex.components.view.SelectView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class LayoutGoodsDetailBottomMenuBuyerBinding implements ViewBinding {
  /**
   * Patch hook read by each PatchProxy.proxy call in this class; while no patch handles a method,
   * that method runs its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZLinearLayout rootView;

  @NonNull
  public final ZZLinearLayout layoutBottomMenuBuyer;

  @NonNull
  public final ZZLinearLayout layoutChat;

  @NonNull
  public final ZZRelativeLayout layoutCollect;

  @NonNull
  public final ZZRelativeLayout layoutLike;

  @NonNull
  public final ZZSimpleDraweeView sdvMenuBuyerIcon;

  @NonNull
  public final SelectView svCollect;

  @NonNull
  public final LikeView svLike;

  @NonNull
  public final ZZTextView tvMenuBuyerBuy;

  @NonNull
  public final ZZTextView tvMenuBuyerChat;

  private LayoutGoodsDetailBottomMenuBuyerBinding(@NonNull ZZLinearLayout rootView,
      @NonNull ZZLinearLayout layoutBottomMenuBuyer, @NonNull ZZLinearLayout layoutChat,
      @NonNull ZZRelativeLayout layoutCollect, @NonNull ZZRelativeLayout layoutLike,
      @NonNull ZZSimpleDraweeView sdvMenuBuyerIcon, @NonNull SelectView svCollect,
      @NonNull LikeView svLike, @NonNull ZZTextView tvMenuBuyerBuy, @NonNull ZZTextView tvMenuBuyerChat) {
    this.rootView = rootView;
    // This is the same view object as rootView, since bind passes the cast root for both
    // arguments.
    this.layoutBottomMenuBuyer = layoutBottomMenuBuyer;
    this.layoutChat = layoutChat;
    this.layoutCollect = layoutCollect;
    this.layoutLike = layoutLike;
    this.sdvMenuBuyerIcon = sdvMenuBuyerIcon;
    this.svCollect = svCollect;
    this.svLike = svLike;
    this.tvMenuBuyerBuy = tvMenuBuyerBuy;
    this.tvMenuBuyerChat = tvMenuBuyerChat;
  }

  @Override
  @NonNull
  public View getRoot() {
    // A patch that handles getRoot returns its own view in place of rootView.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false,  9839, new Class[]{}, View.class);
    if (proxyResult.isSupported) {
        return (View)proxyResult.result;
    }

    return rootView;
  }

  @NonNull
  public ZZLinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsDetailBottomMenuBuyerBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,  9836, new Class[]{LayoutInflater.class}, LayoutGoodsDetailBottomMenuBuyerBinding.class);
    if (proxyResult.isSupported) {
        return (LayoutGoodsDetailBottomMenuBuyerBinding)proxyResult.result;
    }

    // Delegates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsDetailBottomMenuBuyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true,  9837, new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE}, LayoutGoodsDetailBottomMenuBuyerBinding.class);
    if (proxyResult.isSupported) {
        return (LayoutGoodsDetailBottomMenuBuyerBinding)proxyResult.result;
    }

    // attachToRoot is false so that inflate returns this layout's root instead of the parent,
    // which bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.aj_, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsDetailBottomMenuBuyerBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,  9838, new Class[]{View.class}, LayoutGoodsDetailBottomMenuBuyerBinding.class);
    if (proxyResult.isSupported) {
        return (LayoutGoodsDetailBottomMenuBuyerBinding)proxyResult.result;
    }

    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The root must itself be a ZZLinearLayout; any other root type throws ClassCastException
      // here, before any lookup runs.
      ZZLinearLayout layoutBottomMenuBuyer = (ZZLinearLayout) rootView;

      id = R.id.bwq;
      ZZLinearLayout layoutChat = rootView.findViewById(id);
      if (layoutChat == null) {
        break missingId;
      }

      id = R.id.bws;
      ZZRelativeLayout layoutCollect = rootView.findViewById(id);
      if (layoutCollect == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss: if this one returns null, id keeps
      // R.id.byd and the five later views are never searched.
      id = R.id.byd;
      ZZRelativeLayout layoutLike = rootView.findViewById(id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.dqo;
      ZZSimpleDraweeView sdvMenuBuyerIcon = rootView.findViewById(id);
      if (sdvMenuBuyerIcon == null) {
        break missingId;
      }

      id = R.id.e_a;
      SelectView svCollect = rootView.findViewById(id);
      if (svCollect == null) {
        break missingId;
      }

      id = R.id.e_j;
      LikeView svLike = rootView.findViewById(id);
      if (svLike == null) {
        break missingId;
      }

      id = R.id.f5p;
      ZZTextView tvMenuBuyerBuy = rootView.findViewById(id);
      if (tvMenuBuyerBuy == null) {
        break missingId;
      }

      id = R.id.f5q;
      ZZTextView tvMenuBuyerChat = rootView.findViewById(id);
      if (tvMenuBuyerChat == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; rootView is passed twice, once as the root
      // and once as layoutBottomMenuBuyer.
      return new LayoutGoodsDetailBottomMenuBuyerBinding((ZZLinearLayout) rootView,
          layoutBottomMenuBuyer, layoutChat, layoutCollect, layoutLike, sdvMenuBuyerIcon,
          svCollect, svLike, tvMenuBuyerBuy, tvMenuBuyerChat);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
