/*
 * Wraps the home page layout, whose root is a PtrFrameLayout, and exposes its nested head bar
 * binding, its HomeRecyclerView and its ZZPhotoWithConnerAndBorderLayout as final fields. The
 * one-argument inflate delegates to the three-argument inflate, which creates the view tree and
 * hands it to bind. Callers that already hold an inflated root can call bind directly; bind looks
 * up each required child once and builds the instance. Each public method first calls
 * PatchProxy.proxy with the shared static changeQuickRedirect and returns the result from there
 * whenever isSupported is true.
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
import com.dortefen.ralsavex.view.home.HomeRecyclerView;
import com.ralsavex.uilib.labinfo.ZZPhotoWithConnerAndBorderLayout;
import com.ralsavex.uilib.ptrlayout.PtrFrameLayout;

public final class FragmentHomePageBinding implements ViewBinding {
  /**
   * Every PatchProxy.proxy call in this class reads this field. Because it is static, one value
   * applies to every instance and to the static factory methods.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final PtrFrameLayout rootView;

  @NonNull
  public final LayoutHomePageHeadBarDefaultBinding layoutHeadBarDefault;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than finding a
   * child.
   */
  @NonNull
  public final PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final HomeRecyclerView recyclerView;

  @NonNull
  public final ZZPhotoWithConnerAndBorderLayout sdvUserIconAnimated;

  private FragmentHomePageBinding(@NonNull PtrFrameLayout rootView,
      @NonNull LayoutHomePageHeadBarDefaultBinding layoutHeadBarDefault,
      @NonNull PtrFrameLayout ptrFrameLayout, @NonNull HomeRecyclerView recyclerView,
      @NonNull ZZPhotoWithConnerAndBorderLayout sdvUserIconAnimated) {
    this.rootView = rootView;
    this.layoutHeadBarDefault = layoutHeadBarDefault;
    this.ptrFrameLayout = ptrFrameLayout;
    this.recyclerView = recyclerView;
    this.sdvUserIconAnimated = sdvUserIconAnimated;
  }

  @Override
  @NonNull
  public View getRoot() {
    // When the proxy result is supported, its value replaces the normal body. Otherwise the stored
    // root is returned.
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7469, new Class[0], View.class);

    if (proxyResult.isSupported) {
      return (View)proxyResult.result;
    }
    return getRootView();
  }

  @NonNull
  public PtrFrameLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7466, new Class[]{LayoutInflater.class}, FragmentHomePageBinding.class);

    if (proxyResult.isSupported) {
      return (FragmentHomePageBinding)proxyResult.result;
    }
    // Passes no parent and false, so the new root stays detached and has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7467, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, FragmentHomePageBinding.class);

    if (proxyResult.isSupported) {
      return (FragmentHomePageBinding)proxyResult.result;
    }
    // Inflates with attach set to false even when attachment is requested, so inflate returns the
    // layout root rather than the parent. The root is then added by hand. If attachToParent is
    // true and parent is null, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.zd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7468, new Class[]{View.class}, FragmentHomePageBinding.class);

    if (proxyResult.isSupported) {
      return (FragmentHomePageBinding)proxyResult.result;
    }
    // id always holds the resource of the lookup in progress, so after a break it names the first
    // child that was not found.
    int id;
    missingId: {
      id = R.id.bxw;
      View layoutHeadBarDefault = rootView.findViewById(R.id.bxw);
      if (layoutHeadBarDefault == null) {
        break missingId;
      }
      // The head bar's own bind resolves its children and may throw for them separately.
      LayoutHomePageHeadBarDefaultBinding binding_layoutHeadBarDefault = LayoutHomePageHeadBarDefaultBinding.bind(layoutHeadBarDefault);

      // This cast is not checked. A root of another type throws ClassCastException here, after the
      // head bar has already been bound.
      PtrFrameLayout ptrFrameLayout = (PtrFrameLayout) rootView;

      id = R.id.d9i;
      HomeRecyclerView recyclerView = rootView.findViewById(R.id.d9i);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.duf;
      ZZPhotoWithConnerAndBorderLayout sdvUserIconAnimated = rootView.findViewById(R.id.duf);
      if (sdvUserIconAnimated == null) {
        break missingId;
      }

      return new FragmentHomePageBinding((PtrFrameLayout) rootView, binding_layoutHeadBarDefault,
          ptrFrameLayout, recyclerView, sdvUserIconAnimated);
    }
    // Example: if R.id.d9i is absent, id still equals R.id.d9i when the block breaks, so the
    // exception message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
