/*
 * Binds a feature item layout to typed fields: a ConstraintLayout root holding a ZZTextView
 * description, a Fresco SimpleDraweeView icon and a ScrollingDigitalAnimationView. Callers inflate
 * the layout through either inflate overload, which ends in bind, or pass an existing view to
 * bind. bind looks up the three children in a fixed order and throws on the first one it cannot
 * find, so a built binding has every field non-null. Before doing its own work, each method asks
 * Robust's PatchProxy for a patched result and returns that result when isSupported is true.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.widget.ScrollingDigitalAnimationView;
import com.ralsavex.uilib.common.ZZTextView;

import app.pangu.publish.res.Layouts;
import app.res5.ViewIds;

public final class PanguPublishSellWayFeatureItemBinding implements ViewBinding {
  /**
   * Static hook shared by all instances and consulted by PatchProxy in every method.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZZTextView featureValueDesc;

  @NonNull
  public final SimpleDraweeView featureValueIcon;

  @NonNull
  public final ScrollingDigitalAnimationView featureValueInfo;

  private PanguPublishSellWayFeatureItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZZTextView featureValueDesc, @NonNull SimpleDraweeView featureValueIcon,
      @NonNull ScrollingDigitalAnimationView featureValueInfo) {
    this.rootView = rootView;
    this.featureValueDesc = featureValueDesc;
    this.featureValueIcon = featureValueIcon;
    this.featureValueInfo = featureValueInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // With no supported patch, the ConstraintLayout stored by the constructor is returned.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 68672, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (ConstraintLayout) proxyResult.result;
    }
    return rootView;
  }

  @NonNull
  public static PanguPublishSellWayFeatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68669, new Class[]{LayoutInflater.class}, PanguPublishSellWayFeatureItemBinding.class);
    if (proxyResult.isSupported) {
      return (PanguPublishSellWayFeatureItemBinding) proxyResult.result;
    }
    // Delegates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanguPublishSellWayFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68670, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, PanguPublishSellWayFeatureItemBinding.class);
    if (proxyResult.isSupported) {
      return (PanguPublishSellWayFeatureItemBinding) proxyResult.result;
    }
    // The view is inflated without attaching so the root, not the parent, is returned for bind;
    // the parent, if given, still supplies layout params.
    View root = inflater.inflate(Layouts.pangu_publish_sell_way_feature_item, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanguPublishSellWayFeatureItemBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68671, new Class[]{View.class}, PanguPublishSellWayFeatureItemBinding.class);
    if (proxyResult.isSupported) {
      return (PanguPublishSellWayFeatureItemBinding) proxyResult.result;
    }
    int id;
    // id always holds the id of the last lookup attempted, so breaking here reports exactly the
    // first missing child in this order. For example, if feature_value_icon is absent,
    // feature_value_info is never looked up.
    missingId: {
      id = ViewIds.feature_value_desc;
      ZZTextView featureValueDesc = rootView.findViewById(id);
      if (featureValueDesc == null) {
        break missingId;
      }

      id = ViewIds.feature_value_icon;
      SimpleDraweeView featureValueIcon = rootView.findViewById(id);
      if (featureValueIcon == null) {
        break missingId;
      }

      id = ViewIds.feature_value_info;
      ScrollingDigitalAnimationView featureValueInfo = rootView.findViewById(id);
      if (featureValueInfo == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      return new PanguPublishSellWayFeatureItemBinding((ConstraintLayout) rootView,
          featureValueDesc, featureValueIcon, featureValueInfo);
    }
    // getResourceName converts the failing numeric id into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
