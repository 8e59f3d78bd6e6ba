/*
 * Binds layout R.layout.h_, a FrameLayout root holding one ZZSimpleDraweeView found by R.id.bjt.
 * inflate builds the tree and bind checks that the image view exists before creating the binding
 * through the private constructor.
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

public final class AdapterItemAddImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZZSimpleDraweeView itemIvImage;

  private AdapterItemAddImageBinding(@NonNull FrameLayout rootView,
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
  public static AdapterItemAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens separately when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.h_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemAddImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup, id can only be R.id.bjt when the block is left early, so the error
    // always names that view.
    missingId: {
      id = R.id.bjt;
      ZZSimpleDraweeView itemIvImage = rootView.findViewById(R.id.bjt);
      if (itemIvImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new AdapterItemAddImageBinding((FrameLayout) rootView, itemIvImage);
    }
    // Converts the missing int id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
