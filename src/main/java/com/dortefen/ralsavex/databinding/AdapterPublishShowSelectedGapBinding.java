/*
 * Wraps the view inflated from R.layout.jc, whose root is a LinearLayout with no child views
 * bound, in a ViewBinding. inflate builds the tree, optionally adds it to a parent and passes it
 * to bind, which only checks for null and casts. Each entry point first defers to PatchProxy.proxy
 * and returns its result when it reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class AdapterPublishShowSelectedGapBinding implements ViewBinding {
  /**
   * Static hook read by every PatchProxy.proxy call in this class; nothing here assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final LinearLayout rootView;

  private AdapterPublishShowSelectedGapBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPublishShowSelectedGapBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater }, null, changeQuickRedirect, true, 6166, new Class[]{LayoutInflater.class}, AdapterPublishShowSelectedGapBinding.class);
    if (proxyResult.isSupported) {
        return (AdapterPublishShowSelectedGapBinding) proxyResult.result;
    }
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPublishShowSelectedGapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 6167, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterPublishShowSelectedGapBinding.class);
    if (proxyResult.isSupported) {
        return (AdapterPublishShowSelectedGapBinding) proxyResult.result;
    }
    // The inflater does not attach, so the inflated root is returned; the manual addView below
    // does the attaching when it is requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.jc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPublishShowSelectedGapBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ rootView }, null, changeQuickRedirect, true, 6168, new Class[]{View.class}, AdapterPublishShowSelectedGapBinding.class);
    if (proxyResult.isSupported) {
        return (AdapterPublishShowSelectedGapBinding) proxyResult.result;
    }
    // No children are looked up, so the only check is for a null root; a root that is not a
    // LinearLayout fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdapterPublishShowSelectedGapBinding((LinearLayout) rootView);
  }
}
