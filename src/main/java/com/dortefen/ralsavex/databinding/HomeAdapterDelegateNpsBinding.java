/*
 * Wraps an inflated layout whose root is itself the only bound view, so rootView and sdvOperate
 * hold the same ZZSimpleCornerDraweeView. Both inflate overloads end in bind, which casts the
 * given view, and getRoot returns that view through getRootDraweeView. Every public method except
 * getRootDraweeView first offers the call to the Robust PatchProxy; when the proxy reports the
 * call as supported, its result is returned and the normal body is skipped.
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
import com.ralsavex.uilib.image.ZZSimpleCornerDraweeView;

/**
 * Holds the references of the views of the layout.
 */
public final class HomeAdapterDelegateNpsBinding implements ViewBinding {
    /**
     * Passed to every PatchProxy call in this class; when the proxy does not support a call,
     * isSupported is false and the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ZZSimpleCornerDraweeView rootView;

  @NonNull
  public final ZZSimpleCornerDraweeView sdvOperate;

  private HomeAdapterDelegateNpsBinding(@NonNull ZZSimpleCornerDraweeView rootView,
      @NonNull ZZSimpleCornerDraweeView sdvOperate) {
    this.rootView = rootView;
    this.sdvOperate = sdvOperate;
  }

  @Override
  @NonNull
  public View getRoot() {
      // getRoot and getRootDraweeView return the same object; only getRoot goes through the proxy.
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8453, new Class[0], View.class);
      if (result.isSupported) {
          return (View) result.result;
      }
      return getRootDraweeView();
  }

  @NonNull
  public static HomeAdapterDelegateNpsBinding bind(@NonNull View rootView) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8452, new Class[]{View.class}, HomeAdapterDelegateNpsBinding.class);
      if (result.isSupported) {
          return (HomeAdapterDelegateNpsBinding) result.result;
      }
    // Reached only when no patch handled the call; a null root throws here with the parameter name
    // as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only bound view, so one reference fills both fields; a root of any other
    // type fails here with ClassCastException.
    ZZSimpleCornerDraweeView sdvOperate = (ZZSimpleCornerDraweeView) rootView;

    return new HomeAdapterDelegateNpsBinding((ZZSimpleCornerDraweeView) rootView, sdvOperate);
  }

  @NonNull
  public static HomeAdapterDelegateNpsBinding inflate(@NonNull LayoutInflater inflater) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8450, new Class[]{LayoutInflater.class}, HomeAdapterDelegateNpsBinding.class);
      if (result.isSupported) {
          return (HomeAdapterDelegateNpsBinding) result.result;
      }
      // Inflates with no parent and no attachment, so the caller must add the root to a hierarchy
      // itself.
      return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterDelegateNpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8451, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, HomeAdapterDelegateNpsBinding.class);
      if (result.isSupported) {
          return (HomeAdapterDelegateNpsBinding) result.result;
      }
      // Never attaches during inflation; a non-null parent only supplies layout params, and
      // attachment is done by hand below.
      View root = inflater.inflate(R.layout.a84, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public ZZSimpleCornerDraweeView getRootDraweeView() {
    return rootView;
  }
}
