/*
 * Concrete binding for layout b45 that locates three views by id and tracks whether a rebind is
 * pending. mapBindings fills a four-slot array, using slot 0 for the root ConstraintLayout and
 * slots 1 to 3 for the ids in sViewsWithIds. The private constructor passes slots 2, 3 and 1 to
 * the parent, keeps the root privately, retags it and marks everything dirty. With no variables
 * bound, executeBindings only resets the flag.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

public class SearchViewHolderHitWordRankingBindingImpl extends SearchViewHolderHitWordRankingBinding  {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 (R.id.fvf) becomes viewPlaceHolder, slot 2 (R.id.dhe) rvHotWordsRanking, and slot 3
    // (R.id.f0r) tvHotWordsHint.
    sViewsWithIds.put(R.id.fvf, 1);
    sViewsWithIds.put(R.id.dhe, 2);
    sViewsWithIds.put(R.id.f0r, 3);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * At -1 the binding already reports pending work before the constructor's invalidateAll, or if a
   * patch skips it.
   */
  private long mDirtyFlags = -1L;
  public SearchViewHolderHitWordRankingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Count 4 covers the root in slot 0 plus the three mapped slots, the highest being 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SearchViewHolderHitWordRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order 2, 3, 1 matches the parent's parameters: the RecyclerView, then the hint,
    // then the placeholder.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (TextView) bindings[3]
        , (View) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag once mapping has used it; setRootTag then stores this binding on the
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // A supported patch skips both the flag update and requestRebind.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11214, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The flag is set before the rebind request, so hasPendingBindings already reports true while
    // the request is outstanding.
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
    // Clearing to 0 is the whole effect, and it makes hasPendingBindings return false again.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
