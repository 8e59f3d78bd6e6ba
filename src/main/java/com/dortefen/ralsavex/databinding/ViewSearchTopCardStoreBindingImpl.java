/*
 * Concrete binding for R.layout.b_p. It walks the inflated view tree once, stores the eight views
 * it finds in the inherited fields, and keeps a dirty-flag word that marks a pending rebind. No
 * variables or observable fields are bound, so executeBindings only clears the flags.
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

public class ViewSearchTopCardStoreBindingImpl extends ViewSearchTopCardStoreBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the array mapBindings returns. Slot 0 is the root container,
   * so seven ids plus the root give the size 8 passed below.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.dpc, 1);
    sViewsWithIds.put(R.id.fjz, 2);
    sViewsWithIds.put(R.id.a6x, 3);
    sViewsWithIds.put(R.id.fiw, 4);
    sViewsWithIds.put(R.id.bt0, 5);
    sViewsWithIds.put(R.id.ev4, 6);
    sViewsWithIds.put(R.id.ahe, 7);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ViewSearchTopCardStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // mapBindings fills an 8-slot array from the roots; for example, the view with R.id.dpc lands
    // in slot 1 and is passed on as sdvImage.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
  }
  private ViewSearchTopCardStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[3]
        , (com.ralsavex.module.meltevio.view.element.MelteVioElementLabel) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[1]
        , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[2]
        );
    // Clears the tag on the root container once mapping is done. setRootTag then links the roots
    // back to this binding before the first rebind is requested.
    this.container.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11594, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
      // Any nonzero value, including the all-ones starting value, makes hasPendingBindings report
      // true until executeBindings zeroes the word.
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
      // Reports every variable id as set, without storing anything.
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
    return false;
  }

}
