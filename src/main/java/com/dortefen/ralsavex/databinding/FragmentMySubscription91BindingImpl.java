/*
 * Concrete binding that maps the layout's views into array slots, passes them to the parent
 * class's fields and keeps a dirty-flag word for rebinding. The layout declares no variables and
 * no observable fields. A rebind therefore only clears the flags.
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

public class FragmentMySubscription91BindingImpl extends FragmentMySubscription91Binding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so these ids take
    // slots 1 to 5. For example, R.id.ezi fills slot 2, which the constructor passes on as
    // tvHeadBarTitle.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bbc, 1);
    sViewsWithIds.put(R.id.ezi, 2);
    sViewsWithIds.put(R.id.e0n, 3);
    sViewsWithIds.put(R.id.d4z, 4);
    sViewsWithIds.put(R.id.ot, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentMySubscription91BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the slot count: the root plus the five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentMySubscription91BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields are passed, so no observable is registered and onFieldChange has nothing to
    // respond to.
    super(bindingComponent, root, 0
        , (com.ralsavex.uilib.bottombar.ButtonsBar) bindings[5]
        , (com.ralsavex.uilib.image.ZZImageView) bindings[1]
        , (com.dortefen.ralsavex.components.pulltorefresh.PullToRefreshHeaderFooterRecyclerView) bindings[4]
        , (android.view.View) bindings[3]
        , (com.ralsavex.uilib.common.ZZTextView) bindings[2]
        );
    // Slot 0 holds the root itself, stored here as a ConstraintLayout.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags root as belonging to this binding, so that a later lookup of the binding for this root
    // can find it.
    setRootTag(root);
    // Requests the first executeBindings; until that runs, hasPendingBindings reports true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7721, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
        // A single bit marks the whole layout dirty. The write is made under this object's lock,
        // the same lock hasPendingBindings and executeBindings use.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero flag value, including the initial all-ones value, counts as pending.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no expressions to evaluate, so executing the bindings only resets the flags to 0
    // under the lock.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
