/*
 * Binds a small item layout made of a ZZRelativeLayout root holding a ZZImageView and a
 * ZZListPicSimpleDraweeView, following the same inflate-then-bind path. Both inflate overloads end
 * in bind, which finds the two children by ID and wraps them together with the root. getRoot, the
 * inflate overloads and bind each offer the call to PatchProxy through changeQuickRedirect first,
 * and return its result when isSupported is set. A missing child raises NullPointerException
 * naming its resource.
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
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.image.ZZImageView;

public final class AdapterMyWantBuyInfoPicLinearBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZRelativeLayout rootView;

  @NonNull
  public final ZZImageView ivVideoMark;

  @NonNull
  public final ZZListPicSimpleDraweeView pic;

  /**
   * Private, so bind is the only way an instance is built, and it passes only views it has checked
   * for null.
   */
  private AdapterMyWantBuyInfoPicLinearBinding(@NonNull ZZRelativeLayout rootView,
      @NonNull ZZImageView ivVideoMark, @NonNull ZZListPicSimpleDraweeView pic) {
    this.rootView = rootView;
    this.ivVideoMark = ivVideoMark;
    this.pic = pic;
  }

  @Override
  @NonNull
  public View getRoot() {
    // A supported proxy result takes the place of the root; otherwise the stored root is returned.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5953, new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    return getRootLayout();
  }

  @NonNull
  public static AdapterMyWantBuyInfoPicLinearBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{ inflater }, null, changeQuickRedirect, true, 5950, new Class[]{ LayoutInflater.class }, AdapterMyWantBuyInfoPicLinearBinding.class);
    if (result.isSupported) {
      return (AdapterMyWantBuyInfoPicLinearBinding) result.result;
    }
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyWantBuyInfoPicLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    Object[] args = new Object[]{ inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) };
    ChangeQuickRedirect redirect = changeQuickRedirect;
    Class<?>[] paramTypes = new Class[3];
    paramTypes[0] = LayoutInflater.class;
    paramTypes[1] = ViewGroup.class;
    paramTypes[2] = Boolean.TYPE;
    PatchProxyResult result = PatchProxy.proxy(args, null, redirect, true, 5951, paramTypes, AdapterMyWantBuyInfoPicLinearBinding.class);
    if (result.isSupported) {
      return (AdapterMyWantBuyInfoPicLinearBinding) result.result;
    }
    // attachToRoot stays false so inflate returns the new view, not the parent. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.hv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyWantBuyInfoPicLinearBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{ rootView }, null, changeQuickRedirect, true, 5952, new Class[]{ View.class }, AdapterMyWantBuyInfoPicLinearBinding.class);
    if (result.isSupported) {
      return (AdapterMyWantBuyInfoPicLinearBinding) result.result;
    }
    // id keeps the ID of the latest lookup, so after a break the message names the first child not
    // found; if btp is missing, cxo is never looked up.
    int id;
    missingId: {
      id = R.id.btp;
      ZZImageView ivVideoMark = rootView.findViewById(id);
      if (ivVideoMark == null) {
        break missingId;
      }
      id = R.id.cxo;
      ZZListPicSimpleDraweeView pic = rootView.findViewById(id);
      if (pic == null) {
        break missingId;
      }
      // The cast to ZZRelativeLayout throws ClassCastException for a root of another type, even
      // when both children exist.
      return new AdapterMyWantBuyInfoPicLinearBinding((ZZRelativeLayout) rootView, ivVideoMark, pic);
    }
    // A required child view was not found; report its resource name.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public ZZRelativeLayout getRootLayout() {
    // Not routed through PatchProxy, unlike getRoot.
    return rootView;
  }
}
