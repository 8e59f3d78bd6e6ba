/*
 * Binds a subscription parameter layout made of a header TextView and a FlexboxLayout under a
 * RelativeLayout root. inflate builds R.layout.ap6 and passes the tree to bind. bind looks up both
 * children by ID and throws with the resource name of the first one missing, so a returned binding
 * always holds both views.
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

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class LayoutSubscriptionParamBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * bind casts the root to RelativeLayout, so the layout's top-level view must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final TextView headerText;

  private LayoutSubscriptionParamBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexboxLayout flexboxLayout, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.flexboxLayout = flexboxLayout;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10276, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (RelativeLayout) proxyResult.result;
    }
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionParamBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10273, new Class[]{LayoutInflater.class}, LayoutSubscriptionParamBinding.class);
    if (proxyResult.isSupported) {
      return (LayoutSubscriptionParamBinding) proxyResult.result;
    }
    // Without a parent the root gets no container layout params and is not attached; the caller
    // must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10274, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutSubscriptionParamBinding.class);
    if (proxyResult.isSupported) {
      return (LayoutSubscriptionParamBinding) proxyResult.result;
    }
    // Inflates detached so that the returned view is the layout root; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.ap6, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionParamBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10275, new Class[]{View.class}, LayoutSubscriptionParamBinding.class);
    if (proxyResult.isSupported) {
      return (LayoutSubscriptionParamBinding) proxyResult.result;
    }
    // Each lookup records its ID first, so the first missing view can be reported below.
    int id;
    missingId: {
      // The FlexboxLayout is looked up first, so if both children are missing the exception names
      // R.id.aq9. If only the header is missing, id has moved on and R.id.b2e is named instead.
      id = R.id.aq9;
      FlexboxLayout flexboxLayout = rootView.findViewById(R.id.aq9);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.b2e;
      TextView headerText = rootView.findViewById(R.id.b2e);
      if (headerText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even though both
      // children were found.
      return new LayoutSubscriptionParamBinding((RelativeLayout) rootView, flexboxLayout, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
