/*
 * Concrete binding for layout b44 that finds its title and list by id and keeps one dirty flag. A
 * static id map assigns each view a slot in the array that mapBindings fills, with slot 0 reserved
 * for the root ConstraintLayout. The private constructor hands slots 2 and 1 to the parent's
 * fields, keeps the root privately, retags it and calls invalidateAll. Because nothing is bound to
 * the views, executeBindings only clears the flag.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public class SearchViewHolderGuessWordBindingImpl extends SearchViewHolderGuessWordBinding  {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // R.id.fjz goes to slot 1, which becomes tvTitle, and R.id.d9i goes to slot 2, which becomes
    // recyclerView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fjz, 1);
    sViewsWithIds.put(R.id.d9i, 2);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;
  public SearchViewHolderGuessWordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array length of 3 has to exceed the largest slot in sViewsWithIds, here 2, or mapping
    // would fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SearchViewHolderGuessWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the parent constructor's parameter order, recyclerView before tvTitle, which is
    // why 2 comes before 1.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (ExcludeFontPaddingTextView) bindings[1]
        );
    // The root has no public field, so it is held here only to clear its tag.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so a later bind on the same view can return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // A supported patch takes over entirely; mDirtyFlags keeps its old value and no rebind is
    // requested.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11210, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // mDirtyFlags is only touched under this object's monitor, matching hasPendingBindings and
    // executeBindings.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Requests a rebind after the flag is set, so the pending execution sees a nonzero
    // mDirtyFlags.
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
        // With no expressions to evaluate, resetting to 0 is the only work and ends the pending
        // state.
        mDirtyFlags = 0;
    }
  }
}
