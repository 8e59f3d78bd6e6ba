/*
 * Binds a layout whose root view is itself the only bound view, a ZZLottieAnimationView, so the
 * root and the one public field are the same object. inflate creates the view, optionally adds it
 * to a parent, and passes it to bind. bind does no child lookup: it only rejects a null root and
 * casts it. As in the other bindings, every public method except getRootView checks
 * PatchProxy.proxy first and returns the proxy's result when it is supported.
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
import com.dortefen.ralsavex.view.pullrefreshui.ZZLottieAnimationView;

public final class PublishTabLottieBinding implements ViewBinding {
    /**
     * Static value passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ZZLottieAnimationView rootView;

  /**
   * Holds the same reference as rootView, since bind passes one object for both.
   */
  @NonNull
  public final ZZLottieAnimationView sdvPublishTabLottie;

  private PublishTabLottieBinding(@NonNull ZZLottieAnimationView rootView,
      @NonNull ZZLottieAnimationView sdvPublishTabLottie) {
    this.rootView = rootView;
    this.sdvPublishTabLottie = sdvPublishTabLottie;
  }

  @NonNull
  public ZZLottieAnimationView getRootView() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the animation view comes back detached.
   */
  @NonNull
  public static PublishTabLottieBinding inflate(@NonNull LayoutInflater inflater) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10919, new Class[]{LayoutInflater.class}, PublishTabLottieBinding.class);
        if (proxyResult.isSupported) {
            return (PublishTabLottieBinding) proxyResult.result;
        }
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public View getRoot() {
        // Returns the animation view itself, typed as View for the ViewBinding interface.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10922, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
    return getRootView();
  }

  @NonNull
  public static PublishTabLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10920, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, PublishTabLottieBinding.class);
        if (proxyResult.isSupported) {
            return (PublishTabLottieBinding) proxyResult.result;
        }
    // The inflater never attaches the view; attaching is the separate addView step, which requires
    // a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.b0z, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishTabLottieBinding bind(@NonNull View rootView) {

        // A supported proxy result skips the null check and cast below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10921, new Class[]{View.class}, PublishTabLottieBinding.class);
        if (proxyResult.isSupported) {
            return (PublishTabLottieBinding) proxyResult.result;
        }
    // There is no id lookup to fail here, so a null root is the only missing-view case and is
    // reported with the plain text "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ZZLottieAnimationView, for example
    // when a different layout is passed in.
    ZZLottieAnimationView sdvPublishTabLottie = (ZZLottieAnimationView) rootView;

    return new PublishTabLottieBinding((ZZLottieAnimationView) rootView, sdvPublishTabLottie);
  }
}
