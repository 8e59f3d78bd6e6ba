/*
 * Binds a layout whose ConstraintLayout root holds three ViewStub children, giving typed access to
 * them. Both inflate overloads end in bind, which looks up each stub by id and builds the binding
 * only when all three are found. Every public method first offers the call to PatchProxy with the
 * shared changeQuickRedirect; when the proxy reports it supported, its result is returned and the
 * normal body is skipped.
 */
package com.ralsavex.module.meltevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.meltevio.values.GoodsActIds;
import app.resources.meltevio.values.GoodsActLayouts;

/**
 * MeltevioViewGoodsActBinding是布局文件goodscard_view_goods_act.xml对应的Binding类
 */
public final class MeltevioViewGoodsActBinding implements ViewBinding {
  /**
   * Shared, static patch redirect passed to PatchProxy on entry to every method here.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewStub vsSearchResultGoodsActA;

  @NonNull
  public final ViewStub vsSearchResultGoodsActB;

  @NonNull
  public final ViewStub vsSearchResultGoodsActS;

  /**
   * Private so instances come only from bind, after all three stubs have been found non-null.
   */
  private MeltevioViewGoodsActBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub vsSearchResultGoodsActA, @NonNull ViewStub vsSearchResultGoodsActB,
      @NonNull ViewStub vsSearchResultGoodsActS) {
    this.rootView = rootView;
    this.vsSearchResultGoodsActA = vsSearchResultGoodsActA;
    this.vsSearchResultGoodsActB = vsSearchResultGoodsActB;
    this.vsSearchResultGoodsActS = vsSearchResultGoodsActS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56241, new Class[0], View.class);
    if (proxyResult.isSupported) {
        return (ConstraintLayout) proxyResult.result;
    }

    return rootView;
  }

  @NonNull
  public static MeltevioViewGoodsActBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 56238, new Class[]{LayoutInflater.class}, MeltevioViewGoodsActBinding.class);
    if (proxyResult.isSupported) {
        return (MeltevioViewGoodsActBinding) proxyResult.result;
    }

    // Delegates with no parent and no attach, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeltevioViewGoodsActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 56239, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, MeltevioViewGoodsActBinding.class);
    if (proxyResult.isSupported) {
        return (MeltevioViewGoodsActBinding) proxyResult.result;
    }

    // Inflating with attachToRoot false returns the inflated root itself rather than the parent,
    // which bind needs; attaching is then done by hand below. A true attachToParent therefore
    // requires a non-null parent.
    View root = inflater.inflate(GoodsActLayouts.meltevio_view_goods_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts rootView to ConstraintLayout, so a root of another type fails with ClassCastException
   * once the stubs are found.
   */
  @NonNull
  public static MeltevioViewGoodsActBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 56240, new Class[]{View.class}, MeltevioViewGoodsActBinding.class);
    if (proxyResult.isSupported) {
        return (MeltevioViewGoodsActBinding) proxyResult.result;
    }

    // Each lookup records its id so a missing view can be reported by name
    int id;
    // Stubs are checked in the order a, b, s; a break on the first missing one leaves id naming it
    // and skips the return.
    missingId: {
      id = GoodsActIds.vs_search_result_goods_act_a;
      ViewStub vsSearchResultGoodsActA = (ViewStub) rootView.findViewById(id);
      if (vsSearchResultGoodsActA == null) {
        break missingId;
      }

      id = GoodsActIds.vs_search_result_goods_act_b;
      ViewStub vsSearchResultGoodsActB = (ViewStub) rootView.findViewById(id);
      if (vsSearchResultGoodsActB == null) {
        break missingId;
      }

      id = GoodsActIds.vs_search_result_goods_act_s;
      ViewStub vsSearchResultGoodsActS = (ViewStub) rootView.findViewById(id);
      if (vsSearchResultGoodsActS == null) {
        break missingId;
      }

      return new MeltevioViewGoodsActBinding((ConstraintLayout) rootView, vsSearchResultGoodsActA,
          vsSearchResultGoodsActB, vsSearchResultGoodsActS);
    }
    // Reached only on a break; getResourceName turns the id into its resource name for the
    // message, and the failure is raised as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
