/*
 * Concrete binding for layout b43 that collects its one view and tracks a single dirty flag. The
 * public constructor asks mapBindings for a one-slot array, and slot 0, the root itself, becomes
 * selectCateView. The private constructor then clears the root's tag, registers this binding on
 * the root and marks everything dirty. With no variables or observed fields, executeBindings has
 * nothing to write and only resets the flag.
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
import com.ralsavex.publish.spider.view.SelectCateView;

public class SearchViewHolderChooseSellCateBindingImpl extends SearchViewHolderChooseSellCateBinding  {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starting at -1 keeps hasPendingBindings true before invalidateAll runs, and still true if a
   * patch skips that call.
   */
  private long mDirtyFlags = -1L;
  public SearchViewHolderChooseSellCateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A count of 1 with no id map means only the root view is collected.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private SearchViewHolderChooseSellCateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (SelectCateView) bindings[0]
        );
    // Runs after mapBindings has read the root's tag; setRootTag then stores this binding on the
    // root so a later bind can find it.
    this.selectCateView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // A supported patch replaces the whole body, so the flag and the rebind request are both
    // skipped.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11206, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // Written under the same monitor that hasPendingBindings and executeBindings use, so all three
    // see one consistent value.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing to 0 is the only effect, and it is what turns hasPendingBindings false
        // afterwards.
        mDirtyFlags = 0;
    }
  }
}
