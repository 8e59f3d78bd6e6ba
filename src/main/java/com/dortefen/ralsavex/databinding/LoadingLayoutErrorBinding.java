/*
 * Binds the error-state layout, a LinearLayout root with an image and a text, to typed fields. The
 * one-argument inflate forwards to the three-argument inflate, which inflates detached, adds the
 * root to the parent when asked, and calls bind. bind finds the image and text by id and uses the
 * root itself as layoutError, so rootView and layoutError refer to the same view. Apart from
 * getRootView, each public method first checks PatchProxy, returning a result from the
 * changeQuickRedirect hook when it claims the call.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class LoadingLayoutErrorBinding implements ViewBinding {
    /**
     * Static hook shared by the proxied methods of this class; unclaimed methods run their own
     * bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivError;

  /**
   * Holds the root view itself, not a child, because bind assigns it from rootView.
   */
  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final TextView tvError;

  private LoadingLayoutErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivError,
      @NonNull LinearLayout layoutError, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.layoutError = layoutError;
    this.tvError = tvError;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10410, new Class[]{LayoutInflater.class}, LoadingLayoutErrorBinding.class);
      if (proxyResult.isSupported) {
          return (LoadingLayoutErrorBinding) proxyResult.result;
      }
    // Forwards with a null parent and false, giving a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      // The boolean flag travels to the proxy as a Byte, 1 or 0.
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10411, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LoadingLayoutErrorBinding.class);
      if (proxyResult.isSupported) {
          return (LoadingLayoutErrorBinding) proxyResult.result;
      }
    // Always inflating with false means the return value is the layout root rather than the
    // parent; the optional attach follows separately.
    View root = inflater.inflate(R.layout.ard, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutErrorBinding bind(@NonNull View rootView) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10412, new Class[]{View.class}, LoadingLayoutErrorBinding.class);
      if (proxyResult.isSupported) {
          return (LoadingLayoutErrorBinding) proxyResult.result;
      }
    int id;
    // A failed lookup breaks to the throw with id still set to that lookup; if the image is
    // present but the text is absent, the message names R.id.ew1.
    missingId: {
      id = R.id.bnn;
      ImageView ivError = rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      // No lookup is done here, so this cannot be reported missing; a root of another type throws
      // ClassCastException instead.
      LinearLayout layoutError = (LinearLayout) rootView;

      id = R.id.ew1;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      return new LoadingLayoutErrorBinding((LinearLayout) rootView, ivError, layoutError, tvError);
    }
    // Maps the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10413, new Class[0], View.class);
      if (proxyResult.isSupported) {
          return (View) proxyResult.result;
      }
      return rootView;
  }
}
