/*
 * Gives typed access to R.layout.b6f: a RelativeLayout root holding two image views and a count
 * text. inflate produces the root, and bind resolves the three children by id in a fixed order. It
 * returns the holder, or throws a NullPointerException for the first child that is missing.
 * PatchProxy is asked first in every public method, through changeQuickRedirect, and its result is
 * used whenever it reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class SelectLayoutBinding implements ViewBinding {

  /**
   * Static redirect handed to PatchProxy on each call; the method body runs only when the proxy
   * result is not supported.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final RelativeLayout rootView;
  @NonNull
  public final ImageView ivHeart;
  @NonNull
  public final ImageView ivHeartCover;
  @NonNull
  public final TextView tvCount;

  private SelectLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHeart,
      @NonNull ImageView ivHeartCover, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.ivHeart = ivHeart;
    this.ivHeartCover = ivHeartCover;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect,
        false, 11250, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (RelativeLayout) proxyResult.result;
    }
    // Returns the RelativeLayout stored at construction.
    return rootView;
  }

  @NonNull
  public static SelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
        changeQuickRedirect, true, 11247, new Class[]{LayoutInflater.class},
        SelectLayoutBinding.class);
    if (proxyResult.isSupported) {
      return (SelectLayoutBinding) proxyResult.result;
    }
    // Delegates with no parent and attaching off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 11248,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        SelectLayoutBinding.class);
    if (proxyResult.isSupported) {
      return (SelectLayoutBinding) proxyResult.result;
    }
    // Inflating without attaching keeps the returned view as the layout root for bind; with
    // attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.b6f, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLayoutBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null,
        changeQuickRedirect, true, 11249, new Class[]{View.class},
        SelectLayoutBinding.class);
    if (proxyResult.isSupported) {
      return (SelectLayoutBinding) proxyResult.result;
    }
    int id;
    // Lookups run in the order ivHeart, ivHeartCover, tvCount and stop at the first miss; if only
    // R.id.boh is absent, id holds it and tvCount is never searched.
    missingId: {
      id = R.id.bog;
      ImageView ivHeart = rootView.findViewById(id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.boh;
      ImageView ivHeartCover = rootView.findViewById(id);
      if (ivHeartCover == null) {
        break missingId;
      }

      id = R.id.et5;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other type throws ClassCastException.
      return new SelectLayoutBinding((RelativeLayout) rootView, ivHeart, ivHeartCover, tvCount);
    }
    // Resolves the id left by the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
