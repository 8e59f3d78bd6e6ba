/*
 * Concrete binding for R.layout.oa that maps the inflated tree into slots, passes them to the
 * parent's fields and registers itself on the root. The layout binds no variables, so mDirtyFlags
 * is the only state. invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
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
import com.dortefen.ralsavex.R;
import com.ralsavex.home.lemon.view.ScrollIndicator;
import com.ralsavex.home.view.RecyclerViewAtViewPager2;

public class ComponentDiamondBindingImpl extends ComponentDiamondBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  @Nullable
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  @Nullable
  
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 1 becomes rvDiamond and slot 2 becomes diamondIndicator through the casts in the
    // private constructor; slot 0 is the root.
    sViewsWithIds.put(R.id.dgw, 1);
    sViewsWithIds.put(R.id.aey, 2);
  }

  private long mDirtyFlags;


  public ComponentDiamondBindingImpl(@Nullable DataBindingComponent mBindingComponent, @NonNull View root) {
    // Size 3 covers the root in slot 0 plus the two ids registered in sViewsWithIds.
    this(mBindingComponent, root, ViewDataBinding.mapBindings(mBindingComponent, root, 3, sIncludes, sViewsWithIds));
    
  }
  private ComponentDiamondBindingImpl(DataBindingComponent mBindingComponent, View root, Object[] bindings) {
    super(mBindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ScrollIndicator) bindings[2]
        , (RecyclerViewAtViewPager2) bindings[1]
        );
    // Clears the tag the root carried from the layout once mapBindings has read it; setRootTag
    // then stores this binding on the root instead.
    this.clDiamondArea.setTag(null);
    // All bits start dirty, and invalidateAll narrows the flag to 1; if the patch hook takes over
    // invalidateAll, the flag stays non-zero, so a binding is still reported pending.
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
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6513, new Class[0], void.class).isSupported) {
      return;
    }

    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so every id is ignored and true is returned.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing to apply; clearing the flag is what makes hasPendingBindings return false
      // afterwards.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
