/*
 * Concrete binding for the same layout. It locates the root and three child views once through
 * ViewDataBinding.mapBindings and tracks a dirty flag, but it has no variables or observed fields,
 * so executing bindings only clears that flag.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public class FragmentOrderConfirmV4GoodsInfoItemTipsBindingImpl extends FragmentOrderConfirmV4GoodsInfoItemTipsBinding  {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.b8t, 2);
    sViewsWithIds.put(R.id.e9p, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Non-zero means a rebind is pending; the constructor starts it at -1, invalidateAll replaces
   * that with 1, and executeBindings resets it to 0.
   */
  private long mDirtyFlags;

  public FragmentOrderConfirmV4GoodsInfoItemTipsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.mDirtyFlags != 0;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    // A supported patch replaces the whole method, leaving both the flag and the rebind request
    // untouched.
    if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7845, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // The flag is set under the lock before requestRebind, so a rebind that runs at once sees
    // pending work.
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }

    this.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every variable id as accepted without storing anything, since this binding holds no
    // variable fields.
    return true;
  }

  private FragmentOrderConfirmV4GoodsInfoItemTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow sViewsWithIds: bindings[2] becomes iconDescDetail, bindings[3] becomes subtitle
    // and bindings[1] becomes title. Zero local fields are declared, which matches onFieldChange
    // always returning false.
    super(bindingComponent, root, 0, (SimpleDraweeView)bindings[2], (TextView)bindings[3], (ExcludeFontPaddingTextView)bindings[1]);
    this.mDirtyFlags = -1L;
    this.mboundView0 = (ConstraintLayout)bindings[0];
    // Clears the root's tag before setRootTag ties the root view to this binding.
    this.mboundView0.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }
}
