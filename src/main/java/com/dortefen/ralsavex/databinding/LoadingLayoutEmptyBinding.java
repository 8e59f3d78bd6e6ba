/*
 * Binds the empty-state layout, a LinearLayout root holding an image and a text, to typed fields.
 * The one-argument inflate forwards to the three-argument one, which inflates detached, attaches
 * by hand if asked, and passes the root to bind. bind finds the image and text by id and reuses
 * the root itself as layoutEmpty, so rootView and layoutEmpty are the same object. Apart from
 * getRootView, each public method first lets PatchProxy return a result from the
 * changeQuickRedirect hook instead of running its body.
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

public final class LoadingLayoutEmptyBinding implements ViewBinding {
    /**
     * Static patch hook consulted by the proxied methods; while it does not claim a method, that
     * method's own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * Same reference as rootView, since bind takes it from the root and never looks it up by id.
   */
  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final TextView tvEmpty;

  private LoadingLayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout layoutEmpty, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.layoutEmpty = layoutEmpty;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10406, new Class[]{LayoutInflater.class}, LoadingLayoutEmptyBinding.class);
      if (proxyResult.isSupported) {
          return (LoadingLayoutEmptyBinding) proxyResult.result;
      }
    // Delegates with no parent and no attach, so the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      // The attach flag is handed to the proxy as a Byte of 1 or 0.
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10407, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LoadingLayoutEmptyBinding.class);
      if (proxyResult.isSupported) {
          return (LoadingLayoutEmptyBinding) proxyResult.result;
      }
    // false keeps the inflater returning the layout root instead of the parent; attaching is done
    // manually just below.
    View root = inflater.inflate(R.layout.arc, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutEmptyBinding bind(@NonNull View rootView) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10408, new Class[]{View.class}, LoadingLayoutEmptyBinding.class);
      if (proxyResult.isSupported) {
          return (LoadingLayoutEmptyBinding) proxyResult.result;
      }
    int id;
    // Any null lookup jumps past the constructor call to the throw, and id then names the failed
    // lookup; for example, a missing text view yields a message with R.id.evx.
    missingId: {
      id = R.id.bnj;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so only the image and text can be reported missing; a
      // root that is not a LinearLayout throws ClassCastException here, before the text lookup.
      LinearLayout layoutEmpty = (LinearLayout) rootView;

      id = R.id.evx;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new LoadingLayoutEmptyBinding((LinearLayout) rootView, ivEmpty, layoutEmpty, tvEmpty);
    }
    // Resolves the failed id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10409, new Class[0], View.class);
      if (proxyResult.isSupported) {
          return (View) proxyResult.result;
      }
      return rootView;
  }
}
