/*
 * Concrete binding for layout abo that takes the root view from mapBindings and keeps only a dirty
 * flag. The constructor marks the binding dirty and requests a rebind. executeBindings then just
 * clears the flag, because there are no expressions to evaluate, and hasPendingBindings reports
 * true until that happens.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ItemChannelComponentLabelBindingImpl extends ItemChannelComponentLabelBinding  {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * Starts at -1 so the binding counts as pending even before invalidateAll sets it to 1; only 0
   * means bound.
   */
  private long mDirtyFlags = -1L;
  public ItemChannelComponentLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // With a count of 1 and no include or id tables, mapBindings fills only index 0, the root
    // view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemChannelComponentLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.ralsavex.uilib.common.ZZTextView) bindings[0]
        );
    // Clears the root's layout tag before setRootTag stores this binding on the root.
    this.tvComponentLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8992, new Class[0], Void.TYPE).isSupported) {
        return;
    }
    // The flag is read and written under the same lock in hasPendingBindings and executeBindings.
    synchronized(this) {
      mDirtyFlags = 1L;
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
    // Nothing is stored; every variableId and value gets true.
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
      // Clearing the flag is the whole binding pass, which makes hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }
}
