package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import com.airbnb.lottie.LottieAnimationView;

/**
 * The data binding of R.layout.ayv: its views guideline20Percent, ivIcon, layoutFeedback,
 * lottieAnimation, placeholderContainer, placeholderLayout, subtitle, title, tvAsk, no variables.
 */
public class PlaceHolderVoucherNotUseEmptyBindingImpl extends PlaceHolderVoucherNotUseEmptyBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null: the views of slots 1 to 8 are found by their "binding_N" tags, the root (slot 0) by its
   * "layout/..._0" tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /** All bits set: the binding reads as pending until its first pass. */
  private long mDirtyFlags = -1L;

  public PlaceHolderVoucherNotUseEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private PlaceHolderVoucherNotUseEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Guideline) bindings[1]
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (LottieAnimationView) bindings[4]
        , (LinearLayout) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        );
    this.guideline20Percent.setTag(null);
    this.ivIcon.setTag(null);
    this.layoutFeedback.setTag(null);
    this.lottieAnimation.setTag(null);
    this.placeholderContainer.setTag(null);
    this.placeholderLayout.setTag(null);
    this.subtitle.setTag(null);
    this.title.setTag(null);
    this.tvAsk.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit: the layout has no variables, so a rebind only clears it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables: every id is answered with true and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
