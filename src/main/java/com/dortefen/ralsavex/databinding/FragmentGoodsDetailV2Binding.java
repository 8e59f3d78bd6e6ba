/*
 * Binds the main layout of a goods detail screen, whose root is a KPSwitchRootRelativeLayout, to
 * six typed child views, including a GoodsDetailRecyclerView, a marquee view and a to-top image.
 * The two inflate overloads create the view tree and pass its root to bind. bind looks up the
 * children in a fixed order and, at the first one missing, throws an exception naming that ID;
 * otherwise it casts the root and builds the binding. Each method except getRootView first hands
 * the call to PatchProxy through the static changeQuickRedirect, and returns the proxy's value in
 * place of its own body whenever the proxy reports the call as supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.dreamtobe.kpswitch.widget.KPSwitchRootRelativeLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.GoodsDetailRecyclerView;
import com.dortefen.ralsavex.view.GoodsDetailMarqueeView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

public final class FragmentGoodsDetailV2Binding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Typed as the KPSwitch root layout, so callers that need that type can use getRootView, while
   * getRoot serves the plain ViewBinding contract.
   */
  @NonNull
  private final KPSwitchRootRelativeLayout rootView;

  @NonNull
  public final ZZView dividerAboveBottomMenu;

  @NonNull
  public final GoodsDetailMarqueeView goodsDetailMarqueeView;

  @NonNull
  public final ZZImageView imgToTop;

  @NonNull
  public final GoodsDetailRecyclerView recyclerView;

  @NonNull
  public final ZZTextView tvHasOrder;

  /**
   * Declared as a plain View, so any view type carrying this ID satisfies bind; only the other
   * children are cast to specific classes.
   */
  @NonNull
  public final View viewTopLeftBar;

  /**
   * Private; only bind calls this, after checking that all six children are non-null.
   */
  private FragmentGoodsDetailV2Binding(@NonNull KPSwitchRootRelativeLayout rootView,
      @NonNull ZZView dividerAboveBottomMenu,
      @NonNull GoodsDetailMarqueeView goodsDetailMarqueeView, @NonNull ZZImageView imgToTop,
      @NonNull GoodsDetailRecyclerView recyclerView, @NonNull ZZTextView tvHasOrder,
      @NonNull View viewTopLeftBar) {
    this.rootView = rootView;
    this.dividerAboveBottomMenu = dividerAboveBottomMenu;
    this.goodsDetailMarqueeView = goodsDetailMarqueeView;
    this.imgToTop = imgToTop;
    this.recyclerView = recyclerView;
    this.tvHasOrder = tvHasOrder;
    this.viewTopLeftBar = viewTopLeftBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // A supported proxy result replaces the call; otherwise the stored root comes back through
    // getRootView.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7417, new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    return getRootView();
  }

  @NonNull
  public KPSwitchRootRelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7414, new Class[]{LayoutInflater.class}, FragmentGoodsDetailV2Binding.class);
    if (result.isSupported) {
      return (FragmentGoodsDetailV2Binding) result.result;
    }
    // Uses a null parent and no attaching, so the root keeps only the layout params set in its own
    // XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is boxed as a Byte of 1 or 0 to fit the Object array passed to the proxy.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 7415, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentGoodsDetailV2Binding.class);
    if (result.isSupported) {
      return (FragmentGoodsDetailV2Binding) result.result;
    }
    // attachToRoot is always false here, so inflate returns the layout root itself and parent
    // serves only for layout params; attaching is left to the next step.
    View root = inflater.inflate(R.layout.z1, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsDetailV2Binding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7416, new Class[]{View.class}, FragmentGoodsDetailV2Binding.class);
    if (result.isSupported) {
      return (FragmentGoodsDetailV2Binding) result.result;
    }

    // Each lookup first stores its ID here, so after a break this holds the ID of the first view
    // that was not found.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss; with two views missing, only the
      // earlier ID appears in the message.
      id = R.id.afh;
      ZZView dividerAboveBottomMenu = rootView.findViewById(R.id.afh);
      if (dividerAboveBottomMenu == null) {
        break missingId;
      }

      id = R.id.avk;
      GoodsDetailMarqueeView goodsDetailMarqueeView = rootView.findViewById(R.id.avk);
      if (goodsDetailMarqueeView == null) {
        break missingId;
      }

      id = R.id.beo;
      ZZImageView imgToTop = rootView.findViewById(R.id.beo);
      if (imgToTop == null) {
        break missingId;
      }

      id = R.id.d9i;
      GoodsDetailRecyclerView recyclerView = rootView.findViewById(R.id.d9i);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.eza;
      ZZTextView tvHasOrder = rootView.findViewById(R.id.eza);
      if (tvHasOrder == null) {
        break missingId;
      }

      id = R.id.fwo;
      View viewTopLeftBar = rootView.findViewById(R.id.fwo);
      if (viewTopLeftBar == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of the wrong type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentGoodsDetailV2Binding((KPSwitchRootRelativeLayout) rootView,
          dividerAboveBottomMenu, goodsDetailMarqueeView, imgToTop, recyclerView, tvHasOrder,
          viewTopLeftBar);
    }
    // Only a break reaches this line; the int ID becomes a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
