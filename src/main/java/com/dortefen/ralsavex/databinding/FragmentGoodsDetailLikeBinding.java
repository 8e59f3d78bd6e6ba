/*
 * Binds the views of one inflated layout to typed fields so callers reach them without their own
 * lookups. Both inflate overloads build the view tree and end in bind, which looks up each
 * required child by ID and either returns a filled binding or throws an exception naming the first
 * ID it could not find. Every method except getRootView first offers the call to PatchProxy
 * through the shared static changeQuickRedirect, and returns the proxy's value instead of running
 * its own body whenever the proxy reports the call as supported. The layout root is also one of
 * the bound views, so rootView and layoutRoot end up holding the same object.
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
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

public final class FragmentGoodsDetailLikeBinding implements ViewBinding {
  /**
   * Hook that every proxied method hands to PatchProxy; nothing in this class assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Returned by getRoot and getRootView; bind passes the root here and again as layoutRoot, so the
   * two fields are one instance.
   */
  @NonNull
  private final ZZLinearLayout rootView;

  @NonNull
  public final ZZView divider;

  @NonNull
  public final ZZImageView ivMore;

  @NonNull
  public final ZZFrameLayout layoutLikePeople;

  @NonNull
  public final ZZLinearLayout layoutRoot;

  @NonNull
  public final ZZTextView tvLikeCount;

  /**
   * Private so instances come only from bind, which has already checked every view for null.
   */
  private FragmentGoodsDetailLikeBinding(@NonNull ZZLinearLayout rootView,
      @NonNull ZZView divider, @NonNull ZZImageView ivMore, @NonNull ZZFrameLayout layoutLikePeople,
      @NonNull ZZLinearLayout layoutRoot, @NonNull ZZTextView tvLikeCount) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivMore = ivMore;
    this.layoutLikePeople = layoutLikePeople;
    this.layoutRoot = layoutRoot;
    this.tvLikeCount = tvLikeCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Instance methods pass this with false, where the static methods pass null with true; when
    // isSupported is false the proxy's result is ignored and getRootView runs.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7409, new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    return getRootView();
  }

  @NonNull
  public ZZLinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsDetailLikeBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7406, new Class[]{LayoutInflater.class}, FragmentGoodsDetailLikeBinding.class);
    if (result.isSupported) {
      return (FragmentGoodsDetailLikeBinding) result.result;
    }
    // Delegates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsDetailLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean goes into the argument array boxed as a Byte of 1 or 0.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 7407, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentGoodsDetailLikeBinding.class);
    if (result.isSupported) {
      return (FragmentGoodsDetailLikeBinding) result.result;
    }
    // attachToRoot stays false even when attaching: the parent then only supplies layout params,
    // and addView below does the attaching. With true, inflate would return the parent rather than
    // the layout root, and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.yz, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsDetailLikeBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7408, new Class[]{View.class}, FragmentGoodsDetailLikeBinding.class);
    if (result.isSupported) {
      return (FragmentGoodsDetailLikeBinding) result.result;
    }

    // Set before each lookup, so a break out of the labeled block leaves in id the ID that failed.
    int id;
    missingId: {
      id = R.id.afe;
      ZZView divider = rootView.findViewById(R.id.afe);
      if (divider == null) {
        break missingId;
      }

      id = R.id.bph;
      ZZImageView ivMore = rootView.findViewById(R.id.bph);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.bye;
      ZZFrameLayout layoutLikePeople = rootView.findViewById(R.id.bye);
      if (layoutLikePeople == null) {
        break missingId;
      }

      // No lookup here because the root is itself this view; the cast throws ClassCastException if
      // the inflated root is not a ZZLinearLayout.
      ZZLinearLayout layoutRoot = (ZZLinearLayout) rootView;

      id = R.id.f4i;
      ZZTextView tvLikeCount = rootView.findViewById(R.id.f4i);
      if (tvLikeCount == null) {
        break missingId;
      }

      return new FragmentGoodsDetailLikeBinding((ZZLinearLayout) rootView, divider, ivMore,
          layoutLikePeople, layoutRoot, tvLikeCount);
    }
    // Reached only through a break; getResourceName turns the int ID into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
