/*
 * Holds typed references to the ConstraintLayout root of layout R.layout.h9 and its three
 * children: an ImageView and two TextViews. inflate builds the tree and calls bind, which finds
 * each child by id and hands them to the private constructor, so a returned binding always has
 * every field set.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortefen.ralsavex.R;

public final class AdapterItemActivityViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemRightSingleArrow;

  @NonNull
  public final TextView tvItemActivityDesc;

  @NonNull
  public final TextView tvItemActivityTag;

  /**
   * Private, so instances come only from bind after all three lookups returned views.
   */
  private AdapterItemActivityViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemRightSingleArrow, @NonNull TextView tvItemActivityDesc,
      @NonNull TextView tvItemActivityTag) {
    this.rootView = rootView;
    this.ivItemRightSingleArrow = ivItemRightSingleArrow;
    this.tvItemActivityDesc = tvItemActivityDesc;
    this.tvItemActivityTag = tvItemActivityTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemActivityViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemActivityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the view is added to parent below only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.h9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemActivityViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in order and id is set before each, so the first missing view leaves the block
    // with id naming it; if R.id.boy is present but R.id.f2e is missing, the error reports
    // R.id.f2e and R.id.f2f is never looked up.
    missingId: {
      id = R.id.boy;
      ImageView ivItemRightSingleArrow = rootView.findViewById(R.id.boy);
      if (ivItemRightSingleArrow == null) {
        break missingId;
      }

      id = R.id.f2e;
      TextView tvItemActivityDesc = rootView.findViewById(R.id.f2e);
      if (tvItemActivityDesc == null) {
        break missingId;
      }

      id = R.id.f2f;
      TextView tvItemActivityTag = rootView.findViewById(R.id.f2f);
      if (tvItemActivityTag == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type throws ClassCastException
      // at this cast.
      return new AdapterItemActivityViewBinding((ConstraintLayout) rootView,
          ivItemRightSingleArrow, tvItemActivityDesc, tvItemActivityTag);
    }
    // Only reached after a failed lookup; the resource name of the stored id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
