/*
 * Concrete binding for the brand top card: it maps the layout's views into the parent class's
 * fields and binds no variables. The public constructor asks mapBindings to collect eleven slots,
 * with sViewsWithIds giving each id its slot. The private constructor then casts the slots into
 * the parent's field order and schedules a first rebind. Because executeBindings only clears the
 * dirty flags, a rebind changes no view.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

public class ViewSearchBrandTopCardBindingImpl extends ViewSearchBrandTopCardBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is taken by the root (container), so ids are numbered from 1. For example, the id at
    // slot 7 becomes brandJumpIcon and the id at slot 3 becomes tvTitle in the constructor below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.oa, 1);
    sViewsWithIds.put(R.id.of, 2);
    sViewsWithIds.put(R.id.fjz, 3);
    sViewsWithIds.put(R.id.e94, 4);
    sViewsWithIds.put(R.id.frf, 5);
    sViewsWithIds.put(R.id.e93, 6);
    sViewsWithIds.put(R.id.od, 7);
    sViewsWithIds.put(R.id.c_7, 8);
    sViewsWithIds.put(R.id.fir, 9);
    sViewsWithIds.put(R.id.fty, 10);
  }

  public ViewSearchBrandTopCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
  }

  private ViewSearchBrandTopCardBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[1]
        , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[7]
        , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[10]
        );
    // Clears the root's existing tag before setRootTag stores this binding on the roots.
    this.container.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[]{}, ViewSearchBrandTopCardBindingImpl.this, changeQuickRedirect, false, 11562, new Class[]{}, void.class).isSupported) {
      return;
    }
    synchronized(this) {
        // One flag bit is enough because there are no variables; requestRebind then schedules
        // executeBindings.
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
    // Accepts any variable id and ignores the value.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so no change is handled.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
