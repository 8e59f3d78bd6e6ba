/*
 * Concrete binding for R.layout.ahd that fills the ItemToolBoxLayoutBinding fields from a slot
 * array built by mapBindings. Slot 0 holds the ConstraintLayout root, and the ids in sViewsWithIds
 * fix which child lands in which slot. The dirty-flag methods only track whether a rebind is
 * pending, since executeBindings writes nothing into the views.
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

public class ItemToolBoxLayoutBindingImpl extends ItemToolBoxLayoutBinding {

  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Id-to-slot table for mapBindings: R.id.fjz fills slot 1, which becomes tvTitle, and R.id.diy
    // fills slot 2, which becomes rvTools.
    sViewsWithIds.put(R.id.fjz, 1);
    sViewsWithIds.put(R.id.diy, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts as -1, all bits set, so hasPendingBindings reports true from construction until
   * executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

	public ItemToolBoxLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The array size 3 covers the root in slot 0 plus the two slots in sViewsWithIds; adding a
		// mapped view means raising it.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

  private ItemToolBoxLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The zero passed up means no local fields are observed, which matches onFieldChange always
    // returning false.
    super(bindingComponent, root, 0, (RecyclerView) bindings[2],
        (TextView) bindings[1]);
    // initialize
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag so it is not left holding a layout marker.
    this.mboundView0.setTag(null);
    // Records this binding on the root view so it can later be found from that view.
    setRootTag(root);
    // Marks the binding dirty and requests a first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9705, new Class[0], void.class).isSupported) return;
    synchronized(this) {
      // Writes under the instance lock because hasPendingBindings and executeBindings read and
      // clear the same field.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero flag counts as pending, so both -1 and 0x1 report true.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variable id without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the pending state; no view property is set here.
      mDirtyFlags = 0;
    }
  }
}
