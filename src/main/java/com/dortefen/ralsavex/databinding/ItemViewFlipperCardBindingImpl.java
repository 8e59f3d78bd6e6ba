/*
 * Provides the concrete binding for the flipper card layout, filling the base class's four view
 * fields from the inflated tree. The public constructor has mapBindings collect views into a
 * five-slot array, with slot 0 for the root and slots 1 to 4 for the IDs in sViewsWithIds, and
 * passes that array to the private constructor. No variables or expressions are bound, so the
 * dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings only sets and clears
 * one bit.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public class ItemViewFlipperCardBindingImpl extends ItemViewFlipperCardBinding  {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The values are array slots: slots 1 and 3 become the left and right images and slots 2 and 4
    // the left and right texts, matching the casts in the private constructor.
    sViewsWithIds.put(R.id.do7, 1);
    sViewsWithIds.put(R.id.exj, 2);
    sViewsWithIds.put(R.id.do8, 3);
    sViewsWithIds.put(R.id.exk, 4);
  }
  /**
   * Starts at -1 so hasPendingBindings reports true before the first executeBindings.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemViewFlipperCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemViewFlipperCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[1]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[3]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[2]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the new binding dirty and schedules its first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9725, new Class[0], void.class);
    if (proxyResult.isSupported) {
        return;
    }
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called after the lock is released; requestRebind schedules executeBindings rather than
    // running it here.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing is bound from data, so running bindings only resets the flags, and
        // hasPendingBindings stays false until the next invalidateAll.
        mDirtyFlags = 0;
    }
  }
}
