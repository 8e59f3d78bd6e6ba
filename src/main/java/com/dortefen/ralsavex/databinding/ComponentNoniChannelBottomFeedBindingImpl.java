/*
 * Concrete binding for R.layout.od whose only mapped view is the root container. Because nothing
 * is bound to data, mDirtyFlags is the whole state: invalidateAll sets it and requests a rebind,
 * and executeBindings clears it.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ComponentNoniChannelBottomFeedBindingImpl extends ComponentNoniChannelBottomFeedBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  @Nullable
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Null because no view apart from the root is looked up by id.
   */
  @Nullable
  
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags;


  public ComponentNoniChannelBottomFeedBindingImpl(@Nullable DataBindingComponent mBindingComponent, @NonNull View root) {
    // Size 1 is just the root in slot 0.
    this(mBindingComponent, root, ViewDataBinding.mapBindings(mBindingComponent, root, 1, sIncludes, sViewsWithIds));
    
  }
  private ComponentNoniChannelBottomFeedBindingImpl(DataBindingComponent mBindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, becomes flFeedComponentContainer.
    super(mBindingComponent, root, 0
        , (FrameLayout) bindings[0]
        );
    this.flFeedComponentContainer.setTag(null);
    // Starting at all bits set keeps the binding pending even if a patch replaces invalidateAll.
    this.mDirtyFlags = -1L;
    setRootTag(root);
    invalidateAll();
  }

  @Override 
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6523, new Class[0], void.class).isSupported) {
      return;
    }

    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }


  @Override 
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so any id is accepted, ignored and reported as set.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag completes the rebind; hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
