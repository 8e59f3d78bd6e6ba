/*
 * Concrete binding for R.layout.b_q. It maps the inflated tree into a 17-slot array once, casts
 * each slot to the matching inherited field, and tracks rebinds with one dirty-flag word. With no
 * variables or observable fields, setVariable, onFieldChange and executeBindings do no view work.
 * invalidateAll and executeBindings only set and clear the flags that hasPendingBindings reads.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

public class ViewSearchTopCardV2BindingImpl extends ViewSearchTopCardV2Binding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Sixteen ids take slots 1 to 16 and the root container takes slot 0, which gives the 17 passed
   * to mapBindings. Slot numbers belong to this layout: R.id.fjz is slot 11 here but slot 2 in the
   * store card binding.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.dmc, 1);
    sViewsWithIds.put(R.id.dqv, 2);
    sViewsWithIds.put(R.id.b7m, 3);
    sViewsWithIds.put(R.id.c_8, 4);
    sViewsWithIds.put(R.id.bsz, 5);
    sViewsWithIds.put(R.id.fis, 6);
    sViewsWithIds.put(R.id.c_7, 7);
    sViewsWithIds.put(R.id.bsy, 8);
    sViewsWithIds.put(R.id.fir, 9);
    sViewsWithIds.put(R.id.fty, 10);
    sViewsWithIds.put(R.id.fjz, 11);
    sViewsWithIds.put(R.id.c57, 12);
    sViewsWithIds.put(R.id.y2, 13);
    sViewsWithIds.put(R.id.y3, 14);
    sViewsWithIds.put(R.id.ahe, 15);
    sViewsWithIds.put(R.id.ahj, 16);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ViewSearchTopCardV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 17, sIncludes, sViewsWithIds));
  }
  private ViewSearchTopCardV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Arguments follow the base constructor's alphabetical parameters, so the slots arrive out of
    // order; for example, slot 13 (R.id.y2) becomes choosePhone and slot 1 (R.id.dmc) becomes
    // sdvBg.
    super(bindingComponent, roots[0], 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.ralsavex.module.meltevio.view.element.MelteVioElementLabel) bindings[15]
        , (com.ralsavex.module.meltevio.view.element.MelteVioElementLabel) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[8]
        , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[1]
        , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[10]
        );
    this.container.setTag(null);
    setRootTag(roots);
    // This first invalidateAll sets the dirty word and requests a rebind, so hasPendingBindings
    // stays true until that pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11598, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // The lock keeps this write from interleaving with the reads in hasPendingBindings and the
    // clear in executeBindings.
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never asks for a rebind.
    return false;
  }

}
