/*
 * Concrete binding for layout abq. It uses mapBindings with a static id table to find the three
 * child views besides the root and hands them to the abstract parent in its parameter order.
 * Binding state is a single dirty flag. The constructor sets it and requests a rebind, and
 * executeBindings clears it without writing to any view.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

public class ItemChannelComponentTileListBindingImpl extends ItemChannelComponentTileListBinding  {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.fjz, 1);
    sViewsWithIds.put(R.id.blz, 2);
    sViewsWithIds.put(R.id.dix, 3);
  }

  /**
   * Non-zero means a binding pass is pending; the initial -1 counts as pending until
   * executeBindings stores 0.
   */
  private long mDirtyFlags = -1L;
  public ItemChannelComponentTileListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 4 sizes the array for the root plus the three ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemChannelComponentTileListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Array order and parameter order differ: slot 2 (blz) becomes ivArrow, slot 3 (dix)
    // rvTileList and slot 1 (fjz) tvTitle, so the table and this list must be changed together.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.ralsavex.uilib.common.ZZTextView) bindings[1]
        );
    // Only the root's tag is cleared; the children are found through the id table, not through
    // tags.
    this.clItemList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9000, new Class[0], Void.TYPE).isSupported) {
        return;
    }
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // Asks for the rebind that will eventually run executeBindings.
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
    // Nothing is kept, and any id is accepted.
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
      // Resets the flag under the same lock that hasPendingBindings uses.
      mDirtyFlags = 0;
    }
  }
}
