/*
 * Binds layout R.layout.ha, a RelativeLayout root holding one ZZSimpleDraweeView found by
 * R.id.dmt. inflate builds the tree and bind looks up the image and then builds the binding, in
 * which zoneHeader is the root view itself.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class AdapterItemBrandBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZZSimpleDraweeView sdvBrandBanner;

  /**
   * Refers to the same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final RelativeLayout zoneHeader;

  private AdapterItemBrandBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ZZSimpleDraweeView sdvBrandBanner, @NonNull RelativeLayout zoneHeader) {
    this.rootView = rootView;
    this.sdvBrandBanner = sdvBrandBanner;
    this.zoneHeader = zoneHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemBrandBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemBrandBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the root is added to parent afterwards only when
    // attachToParent is true, so a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.ha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemBrandBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Only the image needs a lookup, so a missing view always leaves the block with id set to
    // R.id.dmt.
    missingId: {
      id = R.id.dmt;
      ZZSimpleDraweeView sdvBrandBanner = rootView.findViewById(R.id.dmt);
      if (sdvBrandBanner == null) {
        break missingId;
      }

      // No findViewById call is made for zoneHeader; it is the root cast to RelativeLayout, so it
      // cannot be missing, but a root of another type throws ClassCastException here.
      RelativeLayout zoneHeader = (RelativeLayout) rootView;

      return new AdapterItemBrandBannerBinding((RelativeLayout) rootView, sdvBrandBanner,
          zoneHeader);
    }
    // Turns R.id.dmt into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
