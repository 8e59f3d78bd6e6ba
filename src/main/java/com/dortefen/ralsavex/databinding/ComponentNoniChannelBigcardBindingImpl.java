/*
 * Concrete binding for R.layout.oc that fills the parent's two fields from the mapped view tree
 * and stores itself on the root view. With no variables or observed fields, a rebind only clears
 * mDirtyFlags. invalidateAll and the constructor are what set that flag.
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
import com.dortefen.ralsavex.R;
import com.ralsavex.home.view.HorizontalBlockingRecyclerView;

public class ComponentNoniChannelBigcardBindingImpl extends ComponentNoniChannelBigcardBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  @Nullable
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  @Nullable
  
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // R.id.dge lands in slot 1, which the private constructor casts to rvBigcardList; the root is
    // always slot 0.
    sViewsWithIds.put(R.id.dge, 1);
  }

  private long mDirtyFlags;


  public ComponentNoniChannelBigcardBindingImpl(@Nullable DataBindingComponent mBindingComponent, @NonNull View root) {
    // Size 2 holds the root plus the one id registered above.
    this(mBindingComponent, root, ViewDataBinding.mapBindings(mBindingComponent, root, 2, sIncludes, sViewsWithIds));
    
  }
  private ComponentNoniChannelBigcardBindingImpl(DataBindingComponent mBindingComponent, View root, Object[] bindings) {
    super(mBindingComponent, root, 0
        , (FrameLayout) bindings[0]
        , (HorizontalBlockingRecyclerView) bindings[1]
        );
    // Clears the layout tag on the root after mapping; setRootTag then records this binding there.
    this.flBigcardRoot.setTag(null);
    // Starts fully dirty so the binding counts as pending even if a patch intercepts
    // invalidateAll.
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
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6519, new Class[0], void.class).isSupported) {
      return;
    }

    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings rather than running it now.
    requestRebind();
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id even though no variable is stored.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind; no view is touched.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
