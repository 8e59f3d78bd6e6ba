/*
 * Binds a layout whose root is a RelativeLayout holding a TextView and a ZZUploadprogress view, so
 * callers get typed references instead of repeated lookups. The one-argument inflate forwards to
 * the three-argument form with a null parent and no attaching. That form inflates, optionally adds
 * the root to parent and hands it to bind, which finds each child by ID and builds the holder
 * through the private constructor. Every method first asks PatchProxy for a replacement result and
 * returns it when the call is reported as supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.custompopwindow.progress.ZZUploadprogress;

public final class LayoutUploadProgressBinding implements ViewBinding {
  /**
   * Passed to every PatchProxy.proxy call in this class, together with a number that differs per
   * method.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView progressSureBtn;

  @NonNull
  public final ZZUploadprogress uploadProgress;

  private LayoutUploadProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView progressSureBtn, @NonNull ZZUploadprogress uploadProgress) {
    this.rootView = rootView;
    this.progressSureBtn = progressSureBtn;
    this.uploadProgress = uploadProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The proxy is told to expect View.class, but a supported result is cast to RelativeLayout, so
    // a replacement must return that type or the cast throws.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10310, new Class[]{}, View.class);
    if (proxyResult.isSupported) {
        return (RelativeLayout) proxyResult.result;
      }
    return rootView;
  }

  @NonNull
  public static LayoutUploadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10307, new Class[]{LayoutInflater.class}, LayoutUploadProgressBinding.class);
    if (proxyResult.isSupported) {
        return (LayoutUploadProgressBinding) proxyResult.result;
      }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte, 1 for true and 0 for false, so it can travel in the Object[]
    // of arguments handed to the proxy.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10308, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutUploadProgressBinding.class);
    if (proxyResult.isSupported) {
        return (LayoutUploadProgressBinding) proxyResult.result;
      }
    // Inflating with attach false still lets parent supply the root's layout params, while the
    // explicit addView below decides whether to attach.
    View root = inflater.inflate(R.layout.apr, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadProgressBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10309, new Class[]{View.class}, LayoutUploadProgressBinding.class);
    if (proxyResult.isSupported) {
        return (LayoutUploadProgressBinding) proxyResult.result;
      }
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Breaking out of this block leaves id holding the lookup that failed, and control drops to
    // the throw below; for example, if d1m is found but fp8 is not, the message names fp8.
    missingId: {
      id = R.id.d1m;
      TextView progressSureBtn = rootView.findViewById(id);
      if (progressSureBtn == null) {
        break missingId;
      }

      id = R.id.fp8;
      ZZUploadprogress uploadProgress = rootView.findViewById(id);
      if (uploadProgress == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new LayoutUploadProgressBinding((RelativeLayout) rootView, progressSureBtn,
          uploadProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
