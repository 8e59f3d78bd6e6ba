/*
 * Binds a layout whose root is a LinearLayout holding a GoodsDetailSeeAgainView and a title text
 * view, giving callers typed fields for both. Either inflate overload creates the tree and then
 * calls bind, which finds the two children by ID and throws an exception naming the ID if either
 * is absent. Each method except getRootView first offers the call to PatchProxy through the static
 * changeQuickRedirect, and returns the proxy's value whenever it reports the call as supported.
 */
package com.dortefen.ralsavex.databinding;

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
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.goods.GoodsDetailSeeAgainView;
import com.ralsavex.uilib.common.ZZTextView;

public final class FragmentGoodsDetailSeeAgainBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Set only by bind to the view it was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GoodsDetailSeeAgainView goodsDetailSeeAgainView;

  @NonNull
  public final ZZTextView tvTitle;

  private FragmentGoodsDetailSeeAgainBinding(@NonNull LinearLayout rootView,
      @NonNull GoodsDetailSeeAgainView goodsDetailSeeAgainView, @NonNull ZZTextView tvTitle) {
    this.rootView = rootView;
    this.goodsDetailSeeAgainView = goodsDetailSeeAgainView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // When isSupported is false, the proxy's result is ignored and the stored root is returned.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7413, new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsDetailSeeAgainBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7410, new Class[]{LayoutInflater.class}, FragmentGoodsDetailSeeAgainBinding.class);
    if (result.isSupported) {
      return (FragmentGoodsDetailSeeAgainBinding) result.result;
    }
    // No parent means no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsDetailSeeAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 7411, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentGoodsDetailSeeAgainBinding.class);
    if (result.isSupported) {
      return (FragmentGoodsDetailSeeAgainBinding) result.result;
    }
    // Inflating with false keeps the returned view as the layout root even when attaching, which
    // bind relies on for its cast.
    View root = inflater.inflate(R.layout.z0, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when asked to attach with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsDetailSeeAgainBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7412, new Class[]{View.class}, FragmentGoodsDetailSeeAgainBinding.class);
    if (result.isSupported) {
      return (FragmentGoodsDetailSeeAgainBinding) result.result;
    }

    // Tracks the ID of the current lookup so the failure message after the labeled block can name
    // it.
    int id;
    missingId: {
      id = R.id.avq;
      GoodsDetailSeeAgainView goodsDetailSeeAgainView = rootView.findViewById(R.id.avq);
      if (goodsDetailSeeAgainView == null) {
        break missingId;
      }

      id = R.id.fjz;
      ZZTextView tvTitle = rootView.findViewById(R.id.fjz);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new FragmentGoodsDetailSeeAgainBinding((LinearLayout) rootView, goodsDetailSeeAgainView, tvTitle);
    }
    // getResourceName renders the failed ID as package:type/name; if the ID has no resource entry,
    // this call throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
