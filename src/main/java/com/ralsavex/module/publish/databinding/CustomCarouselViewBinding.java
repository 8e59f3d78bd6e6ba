/*
 * Binds a carousel layout that is inflated directly into a caller-supplied parent, keeping
 * references to an image container and an indicator container. inflate attaches the layout's views
 * to the parent and then binds the parent itself, so the parent becomes the binding's root. bind
 * resolves both views by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res5.LayoutRes2;
import app.res5.ViewIds;

public final class CustomCarouselViewBinding implements ViewBinding {
  // Robust hotfix redirect; when a patch supports a method, its result is returned instead.
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final LinearLayout indicatorContainer;

  private CustomCarouselViewBinding(@NonNull View rootView, @NonNull FrameLayout imageContainer,
      @NonNull LinearLayout indicatorContainer) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.indicatorContainer = indicatorContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view handed to bind, which after inflate is the parent. Unlike the other methods
    // in this class, this one is not routed through PatchProxy.
    return rootView;
  }

  @NonNull
  public static CustomCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 68145, new Class[]{LayoutInflater.class, ViewGroup.class}, CustomCarouselViewBinding.class);
    if (result.isSupported) return (CustomCarouselViewBinding) result.result;

    // The patch hook runs before this check, so a patch may accept a null parent. Without a patch,
    // a null parent fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent. Its
    // return value is parent itself, so it is not kept.
    inflater.inflate(LayoutRes2.custom_carousel_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomCarouselViewBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68146, new Class[]{View.class}, CustomCarouselViewBinding.class);
    if (result.isSupported) return (CustomCarouselViewBinding) result.result;

    // id is set before each lookup so that the failure path below can name the view that was
    // missing.
    int id;
    missingId: {
      id = ViewIds.image_container;
      FrameLayout imageContainer = rootView.findViewById(id);
      if (imageContainer == null) {
        break missingId;
      }

      id = ViewIds.indicator_container;
      LinearLayout indicatorContainer = rootView.findViewById(id);
      if (indicatorContainer == null) {
        break missingId;
      }

      return new CustomCarouselViewBinding(rootView, imageContainer, indicatorContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
