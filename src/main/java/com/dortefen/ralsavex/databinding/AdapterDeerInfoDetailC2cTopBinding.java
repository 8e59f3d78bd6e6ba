/*
 * Binds a layout rooted at a FrameLayout that holds a TextView and a ViewPager2, and exposes the
 * root under a second field as well. bind is the only way to build an instance; both inflate
 * overloads reach it after creating the view. bind casts the root, looks up the two children in
 * order, and throws on the first that is missing. The static changeQuickRedirect hook is checked
 * at the top of each method, so a loaded patch can replace the result.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class AdapterDeerInfoDetailC2cTopBinding implements ViewBinding {
  // Robust hot-fix hook; each method defers to a loaded patch when it reports support.
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout goodsDetailC2cTopFlRoot;

  @NonNull
  public final TextView goodsDetailC2cTopIndicator;

  @NonNull
  public final ViewPager2 goodsDetailC2cTopViewpager;

  private AdapterDeerInfoDetailC2cTopBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout goodsDetailC2cTopFlRoot, @NonNull TextView goodsDetailC2cTopIndicator,
      @NonNull ViewPager2 goodsDetailC2cTopViewpager) {
    this.rootView = rootView;
    this.goodsDetailC2cTopFlRoot = goodsDetailC2cTopFlRoot;
    this.goodsDetailC2cTopIndicator = goodsDetailC2cTopIndicator;
    this.goodsDetailC2cTopViewpager = goodsDetailC2cTopViewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // A patched result comes back typed as View and is cast to FrameLayout to match the narrowed
    // return type.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5503,
        new Class[0], View.class);
    if (result.isSupported) {
      return (FrameLayout) result.result;
    }
    return rootView;
  }

  @NonNull
  public static AdapterDeerInfoDetailC2cTopBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5500,
        new Class[]{LayoutInflater.class}, AdapterDeerInfoDetailC2cTopBinding.class);
    if (result.isSupported) {
      return (AdapterDeerInfoDetailC2cTopBinding) result.result;
    }
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeerInfoDetailC2cTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 5501,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        AdapterDeerInfoDetailC2cTopBinding.class);
    if (result.isSupported) {
      return (AdapterDeerInfoDetailC2cTopBinding) result.result;
    }
    // Inflating with attach set to false returns the FrameLayout root itself rather than the
    // parent, which is what bind expects; attaching happens only on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.et, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDeerInfoDetailC2cTopBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5502,
        new Class[]{View.class}, AdapterDeerInfoDetailC2cTopBinding.class);
    if (result.isSupported) {
      return (AdapterDeerInfoDetailC2cTopBinding) result.result;
    }
    int id;
    missingId: {
      // Not looked up by id: the root itself is cast and stored, so this field and getRoot return
      // the same object; a root that is not a FrameLayout throws ClassCastException before any
      // lookup.
      FrameLayout goodsDetailC2cTopFlRoot = (FrameLayout) rootView;

      // If this lookup returns null, id is R.id.av1 at the throw and the ViewPager2 is never
      // looked up.
      id = R.id.av1;
      TextView goodsDetailC2cTopIndicator = rootView.findViewById(id);
      if (goodsDetailC2cTopIndicator == null) {
        break missingId;
      }

      id = R.id.av2;
      ViewPager2 goodsDetailC2cTopViewpager = rootView.findViewById(id);
      if (goodsDetailC2cTopViewpager == null) {
        break missingId;
      }

      // Reached only when both children were found; rootView is passed twice, once as the private
      // root and once as goodsDetailC2cTopFlRoot.
      return new AdapterDeerInfoDetailC2cTopBinding((FrameLayout) rootView,
          goodsDetailC2cTopFlRoot, goodsDetailC2cTopIndicator, goodsDetailC2cTopViewpager);
    }
    // The resource name of the failed id is resolved only on this error path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
