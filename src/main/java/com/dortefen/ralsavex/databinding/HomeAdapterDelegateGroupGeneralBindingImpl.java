/*
 * Locates the root and six identified views of R.layout.a7y in one pass and passes the six to the
 * parent constructor by slot. It binds no variables or observed fields, so its only state is a
 * dirty flag. The constructor ends with invalidateAll, which sets the flag and requests a rebind,
 * and executeBindings then just clears it.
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
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public class HomeAdapterDelegateGroupGeneralBindingImpl extends HomeAdapterDelegateGroupGeneralBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.dn3, 1);
    sViewsWithIds.put(R.id.dph, 2);
    sViewsWithIds.put(R.id.f3y, 3);
    sViewsWithIds.put(R.id.fjz, 4);
    sViewsWithIds.put(R.id.fj0, 5);
    sViewsWithIds.put(R.id.bph, 6);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public HomeAdapterDelegateGroupGeneralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 7 is the root at slot 0 plus the six ids from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private HomeAdapterDelegateGroupGeneralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Fields take slots out of table order: ivMore gets slot 6 (R.id.bph) and tvTitle gets slot 4
    // (R.id.fjz), while tvSubtitle gets slot 5 (R.id.fj0).
    super(bindingComponent, root, 0
        , (ZZImageView) bindings[6]
        , (ZZSimpleDraweeView) bindings[1]
        , (ZZSimpleDraweeView) bindings[2]
        , (ZZTextView) bindings[3]
        , (ZZTextView) bindings[5]
        , (ZZTextView) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's plain tag before setRootTag stores this binding on it for later bind
    // calls.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8427, new Class[0], Void.TYPE).isSupported) return;
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Stores nothing and returns true for any id and value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flag; no view is written, so hasPendingBindings turns false.
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
