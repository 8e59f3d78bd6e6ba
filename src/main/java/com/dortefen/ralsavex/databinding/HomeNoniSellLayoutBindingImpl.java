package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

/**
 * The data binding of R.layout.a_m: its views bmImg, bmTitle, btHomeSellChangePhone, clBm, clMain,
 * clSecondArea, clThirdArea, dividerModel, guideBmEnd, guideBmImgBottom, guideBmStart, guideBottom,
 * guideSecImgBottom, guideSecStart, guideStart, guideThirdImgBottoom, guideThirdStart, guideTop,
 * modelName, price, priceSymbol, sdvMainBg, secImg, secTitle, sellTitleArrow, thirdImg, thirdTitle,
 * titleContainer, tvTitle, valuationTypeDesc, no variables.
 */
public class HomeNoniSellLayoutBindingImpl extends HomeNoniSellLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null: the views of slots 1 to 30 are found by their "binding_N" tags, the root (slot 0) by its
   * "layout/..._0" tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  /** All bits set: the binding reads as pending until its first pass. */
  private long mDirtyFlags = -1L;

  public HomeNoniSellLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }

  private HomeNoniSellLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (SimpleDraweeView) bindings[1]
        , (ExcludeFontPaddingTextView) bindings[2]
        , (ExcludeFontPaddingTextView) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (ConstraintLayout) bindings[6]
        , (ConstraintLayout) bindings[7]
        , (View) bindings[8]
        , (Guideline) bindings[9]
        , (Guideline) bindings[10]
        , (Guideline) bindings[11]
        , (Guideline) bindings[12]
        , (Guideline) bindings[13]
        , (Guideline) bindings[14]
        , (Guideline) bindings[15]
        , (Guideline) bindings[16]
        , (Guideline) bindings[17]
        , (Guideline) bindings[18]
        , (ExcludeFontPaddingTextView) bindings[19]
        , (ExcludeFontPaddingTextView) bindings[20]
        , (TextView) bindings[21]
        , (SimpleDraweeView) bindings[22]
        , (SimpleDraweeView) bindings[23]
        , (ExcludeFontPaddingTextView) bindings[24]
        , (ZZImageView) bindings[25]
        , (SimpleDraweeView) bindings[26]
        , (ExcludeFontPaddingTextView) bindings[27]
        , (ConstraintLayout) bindings[28]
        , (ExcludeFontPaddingTextView) bindings[29]
        , (ExcludeFontPaddingTextView) bindings[30]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.bmImg.setTag(null);
    this.bmTitle.setTag(null);
    this.btHomeSellChangePhone.setTag(null);
    this.clBm.setTag(null);
    this.clMain.setTag(null);
    this.clSecondArea.setTag(null);
    this.clThirdArea.setTag(null);
    this.dividerModel.setTag(null);
    this.guideBmEnd.setTag(null);
    this.guideBmImgBottom.setTag(null);
    this.guideBmStart.setTag(null);
    this.guideBottom.setTag(null);
    this.guideSecImgBottom.setTag(null);
    this.guideSecStart.setTag(null);
    this.guideStart.setTag(null);
    this.guideThirdImgBottoom.setTag(null);
    this.guideThirdStart.setTag(null);
    this.guideTop.setTag(null);
    this.modelName.setTag(null);
    this.price.setTag(null);
    this.priceSymbol.setTag(null);
    this.sdvMainBg.setTag(null);
    this.secImg.setTag(null);
    this.secTitle.setTag(null);
    this.sellTitleArrow.setTag(null);
    this.thirdImg.setTag(null);
    this.thirdTitle.setTag(null);
    this.titleContainer.setTag(null);
    this.tvTitle.setTag(null);
    this.valuationTypeDesc.setTag(null);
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
