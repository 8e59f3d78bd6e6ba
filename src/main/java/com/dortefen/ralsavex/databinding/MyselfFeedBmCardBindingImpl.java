package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * The data binding of R.layout.awc: its views sdvModelImage, sdvModelTagImage, tvBmCardTitle,
 * tvButton, tvModelBottomDesc, tvModelName, tvModelPrice, tvModelPriceDesc, no variables.
 */
public class MyselfFeedBmCardBindingImpl extends MyselfFeedBmCardBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null: the views of slots 1 to 8 are found by their "binding_N" tags, the root (slot 0) by its
   * "layout/..._0" tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final FrameLayout mboundView0;

  /** All bits set: the binding reads as pending until its first pass. */
  private long mDirtyFlags = -1L;

  public MyselfFeedBmCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private MyselfFeedBmCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ZZSimpleDraweeView) bindings[1]
        , (ZZSimpleDraweeView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.sdvModelImage.setTag(null);
    this.sdvModelTagImage.setTag(null);
    this.tvBmCardTitle.setTag(null);
    this.tvButton.setTag(null);
    this.tvModelBottomDesc.setTag(null);
    this.tvModelName.setTag(null);
    this.tvModelPrice.setTag(null);
    this.tvModelPriceDesc.setTag(null);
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
