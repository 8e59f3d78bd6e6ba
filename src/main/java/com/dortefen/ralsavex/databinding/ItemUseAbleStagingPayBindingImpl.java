/*
 * Concrete binding for R.layout.ahf that sorts the located views into six slots and hands them to
 * ItemUseAbleStagingPayBinding. The ConstraintLayout root occupies slot 0, and sViewsWithIds
 * places each mapped child in slots 1 to 5. The dirty flag only records whether a rebind is
 * pending; executeBindings clears it without touching any view.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public class ItemUseAbleStagingPayBindingImpl extends ItemUseAbleStagingPayBinding {

  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot order is icon 1, title 2, titleTag 3, reductionTag 4 and btSelect 5, which is the order
    // the private constructor reads them back in.
    sViewsWithIds.put(R.id.b8e, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.egv, 3);
    sViewsWithIds.put(R.id.d9u, 4);
    sViewsWithIds.put(R.id.pe, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts as -1 so hasPendingBindings reports true before the first executeBindings.
   */
  private long mDirtyFlags = -1L;

	public ItemUseAbleStagingPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Six slots hold the root plus the five mapped ids; the count must stay one more than the
		// number of entries in sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

  private ItemUseAbleStagingPayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The super call takes views in field order, not slot order, so slot 5 comes first as btSelect
    // and slot 1 second as icon.
    super(bindingComponent, root, 0, (ImageView) bindings[5],
        (SimpleDraweeView) bindings[1],
        (ExcludeFontPaddingTextView) bindings[4],
        (ExcludeFontPaddingTextView) bindings[2],
        (ExcludeFontPaddingTextView) bindings[3]);
    // initialize
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Drops the tag left on the root view so it holds no stale marker.
    this.mboundView0.setTag(null);
    // Links this binding to root so it can later be retrieved from the view.
    setRootTag(root);
    // Sets the dirty flag and requests a first rebind before the binding is returned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9713, new Class[0], void.class).isSupported) return;
    synchronized(this) {
      // Set under the lock because executeBindings and hasPendingBindings use the same monitor on
      // this field.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True for any non-zero value, so both the initial -1 and 0x1 count as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for any variable id while storing nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, matching the zero local-field count passed to the superclass.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resetting to 0 ends the pending state; no view properties are written.
      mDirtyFlags = 0;
    }
  }
}
