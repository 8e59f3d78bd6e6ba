/*
 * Binds layout R.layout.hb, a FrameLayout root with one ZZSimpleDraweeView found by R.id.bjt.
 * inflate builds the tree and bind checks that the image exists before creating the binding
 * through the private constructor, so itemIvImage is never null.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class AdapterItemCustomImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZZSimpleDraweeView itemIvImage;

  private AdapterItemCustomImageBinding(@NonNull FrameLayout rootView,
      @NonNull ZZSimpleDraweeView itemIvImage) {
    this.rootView = rootView;
    this.itemIvImage = itemIvImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemCustomImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCustomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives only layout params; the root is added to parent below only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.hb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemCustomImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // R.id.bjt is also the id AdapterItemAddImageBinding looks up in R.layout.h_; findViewById
      // searches only the tree under rootView, so both bindings work as long as each layout has a
      // view with that id.
      id = R.id.bjt;
      ZZSimpleDraweeView itemIvImage = rootView.findViewById(R.id.bjt);
      if (itemIvImage == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException at this cast.
      return new AdapterItemCustomImageBinding((FrameLayout) rootView, itemIvImage);
    }
    // Only reached when the image is missing; the NullPointerException message names R.id.bjt by
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
