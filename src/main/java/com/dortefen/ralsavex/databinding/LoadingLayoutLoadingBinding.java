/*
 * Binds the loading layout, a LinearLayout root holding one LottieAnimationView, to a typed field.
 * inflate(inflater) forwards to the three-argument inflate, which inflates detached, adds the root
 * to the parent when asked, and calls bind; bind requires only the animation view. Apart from
 * getRootView, each public method first asks PatchProxy whether the changeQuickRedirect hook
 * supplies the result.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class LoadingLayoutLoadingBinding implements ViewBinding {
    /**
     * Static patch hook; while it does not claim a method, that method executes normally.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null on every built instance, because bind throws before construction when the view is
   * absent.
   */
  @NonNull
  public final LottieAnimationView loadingImageView;

  private LoadingLayoutLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView loadingImageView) {
    this.rootView = rootView;
    this.loadingImageView = loadingImageView;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10414, new Class[]{LayoutInflater.class}, LoadingLayoutLoadingBinding.class);
      if (proxyResult.isSupported) {
          return (LoadingLayoutLoadingBinding) proxyResult.result;
      }
    // Delegates without a parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      // The attach flag is boxed as a Byte of 1 or 0 for the proxy's argument array.
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10415, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LoadingLayoutLoadingBinding.class);
      if (proxyResult.isSupported) {
          return (LoadingLayoutLoadingBinding) proxyResult.result;
      }
    // Passing false keeps the return value the layout root, which bind expects, instead of the
    // parent.
    View root = inflater.inflate(R.layout.are, parent, false);
    if (attachToParent) {
      // parent has to be non-null whenever attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutLoadingBinding bind(@NonNull View rootView) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10416, new Class[]{View.class}, LoadingLayoutLoadingBinding.class);
      if (proxyResult.isSupported) {
          return (LoadingLayoutLoadingBinding) proxyResult.result;
      }
    int id;
    // With a single lookup, a missing-view exception from this block always names R.id.c_z.
    missingId: {
      id = R.id.c_z;
      // The assignment casts the found view, so a non-Lottie view under this id throws
      // ClassCastException.
      LottieAnimationView loadingImageView = rootView.findViewById(id);
      if (loadingImageView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after the
      // lookup succeeded.
      return new LoadingLayoutLoadingBinding((LinearLayout) rootView, loadingImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Converts the id to its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10417, new Class[0], View.class);
      if (proxyResult.isSupported) {
          return (View) proxyResult.result;
      }
      return rootView;
  }
}
