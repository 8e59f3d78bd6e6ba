/*
 * Finds the root and nine identified views of R.layout.a7z in one pass and passes the nine to the
 * parent constructor by slot. It binds no variables or observed fields, so its only state is a
 * dirty flag. The constructor ends with invalidateAll, which sets the flag and requests a rebind,
 * and executeBindings later just clears it.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public class HomeAdapterDelegateGroupGeneralNewBindingImpl extends HomeAdapterDelegateGroupGeneralNewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.dn3, 1);
    sViewsWithIds.put(R.id.bmb, 2);
    sViewsWithIds.put(R.id.dph, 3);
    sViewsWithIds.put(R.id.duo, 4);
    sViewsWithIds.put(R.id.dq3, 5);
    sViewsWithIds.put(R.id.fjz, 6);
    sViewsWithIds.put(R.id.fj0, 7);
    sViewsWithIds.put(R.id.dqx, 8);
    sViewsWithIds.put(R.id.epn, 9);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public HomeAdapterDelegateGroupGeneralNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 10 is the root at slot 0 plus the nine ids from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private HomeAdapterDelegateGroupGeneralNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots do not follow field order: ivBgDecoration takes slot 2 (R.id.bmb) and sdvCardBg slot 1
    // (R.id.dn3), and tvTitle, tvSubtitle and tvBottomDesc take slots 6, 7 and 9.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ZZSimpleDraweeView) bindings[1]
        , (ZZSimpleDraweeView) bindings[3]
        , (ZZSimpleDraweeView) bindings[5]
        , (ZZSimpleDraweeView) bindings[8]
        , (ZZSimpleDraweeView) bindings[4]
        , (ZZTextView) bindings[9]
        , (ZZTextView) bindings[7]
        , (ZZTextView) bindings[6]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's plain tag, then setRootTag stores this binding on root so later bind calls
    // on that view can return it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8431, new Class[0], Void.TYPE).isSupported) return;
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
    // Only resets the flag; no view is written, so hasPendingBindings reads false afterwards.
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
