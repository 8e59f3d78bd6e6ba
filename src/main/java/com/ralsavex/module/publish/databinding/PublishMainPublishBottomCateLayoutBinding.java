/*
 * Binds the inflated publish_main_publish_bottom_cate_layout resource to typed fields: its root
 * ConstraintLayout, an icon image view and a name text view. Both inflate overloads pass the
 * inflated root to bind, which looks up each required child by id and builds the instance only
 * when all are present. Every public method first hands its arguments to PatchProxy.proxy through
 * the shared static changeQuickRedirect field. When the returned result reports isSupported, the
 * method returns that result instead of running its own body.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

import app.res5.LayoutRes2;
import app.res5.ViewIds;

/**
 * Only the private constructor sets the fields, and bind calls it only after both lookups succeed,
 * so no field is null in a built instance.
 */
public final class PublishMainPublishBottomCateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZZSimpleDraweeView icon;

  @NonNull
  public final ExcludeFontPaddingTextView name;

  private PublishMainPublishBottomCateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZZSimpleDraweeView icon, @NonNull ExcludeFontPaddingTextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Unlike the static methods, this call passes this and false. A redirected result is cast to
    // ConstraintLayout, so it must be one.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68738, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (ConstraintLayout) proxyResult.result;
    }
    return rootView;
  }

  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public static PublishMainPublishBottomCateLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68735, new Class[]{LayoutInflater .class}, PublishMainPublishBottomCateLayoutBinding .class);
    if (proxyResult.isSupported) {
      return (PublishMainPublishBottomCateLayoutBinding) proxyResult.result;
    }
    // With a null parent and no attachment, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishMainPublishBottomCateLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68736, new Class[]{LayoutInflater .class, ViewGroup .class, boolean.class}, PublishMainPublishBottomCateLayoutBinding .class);
    if (proxyResult.isSupported) {
      return (PublishMainPublishBottomCateLayoutBinding) proxyResult.result;
    }
    // attachToRoot is always false, so root is the inflated view rather than parent. When parent
    // is given, it only lets the inflater build layout params for root.
    View root = inflater.inflate(LayoutRes2.publish_main_publish_bottom_cate_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishMainPublishBottomCateLayoutBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68737, new Class[]{View .class}, PublishMainPublishBottomCateLayoutBinding .class);
    if (proxyResult.isSupported) {
      return (PublishMainPublishBottomCateLayoutBinding) proxyResult.result;
    }
      // id tracks the lookup in progress, so breaking out leaves it on the first missing view. For
      // example, with icon found and name absent, id is ViewIds.name and the message names that
      // resource.
      int id;
      missingId:
      {
          // CHECKSTYLE IGNORE 1 LINE
          id = ViewIds.icon;
        ZZSimpleDraweeView icon = rootView.findViewById(id);
        if (icon == null) {
          break missingId;
        }

          // CHECKSTYLE IGNORE 1 LINE
          id = ViewIds.name;
        ExcludeFontPaddingTextView name = rootView.findViewById(id);
        if (name == null) {
          break missingId;
        }

        // Throws ClassCastException if the root is not a ConstraintLayout, even when both children
        // were found.
        return new PublishMainPublishBottomCateLayoutBinding((ConstraintLayout) rootView, icon,
            name);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
