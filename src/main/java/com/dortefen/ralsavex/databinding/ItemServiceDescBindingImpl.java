/*
 * Binds a ServiceSubItemVo to a single root DraweeTextView: setDescVo stores the value, marks it
 * dirty and requests a rebind, and executeBindings later reads the content string and passes it to
 * ServiceItemDescAdapter.drawSpanText. The mDirtyFlags bits are shared between the setters and
 * executeBindings under the instance lock, so a pending change survives until the next binding
 * pass. Each non-trivial method first asks PatchProxy; when it reports the call as supported, that
 * result is used and the body is skipped.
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
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.view.home.DraweeTextView;
import com.dortefen.ralsavex.vo.goodsdetail.ServiceSubItemVo;
import com.ralsavex.orderconfirm.adapter.ServiceItemDescAdapter;

public class ItemServiceDescBindingImpl extends ItemServiceDescBinding  {

  public static ChangeQuickRedirect changeQuickRedirect;


  /**
   * Both tables are null because the layout has no included layouts and no child views with IDs;
   * only the root view is bound.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final DraweeTextView mboundView0;

  public ItemServiceDescBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The count 1 tells mapBindings to collect one view, the root, into bindings[0].
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemServiceDescBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      );
    this.mboundView0 = (DraweeTextView) bindings[0];
    // Clearing the tag set at inflation marks the view as already bound, so it is not mapped
    // again.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Invalidates all bindings and requests a rebind.
   */
  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9631, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
        // Bit 0x2 forces a full pass even when descVo never changed.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Check if there are pending bindings.
   * @return True if there are pending bindings, false otherwise.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Set a variable.
   * @param variableId The ID of the variable.
   * @param variable The variable to set.
   * @return True if the variable was set, false otherwise.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 9632, new Class[]{Integer.TYPE,Object.class}, Boolean.TYPE);
    if (result.isSupported) {
      return (Boolean) result.result;
    }
    boolean variableSet = true;
    // Id 10 is the same id used in notifyPropertyChanged for descVo; any other id returns false. A
    // variable of the wrong type throws ClassCastException at the cast.
    if (10 == variableId) {
      setDescVo((com.dortefen.ralsavex.vo.goodsdetail.ServiceSubItemVo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDescVo(@Nullable com.dortefen.ralsavex.vo.goodsdetail.ServiceSubItemVo DescVo) {
    if (PatchProxy.proxy(new Object[]{DescVo}, this, changeQuickRedirect, false, 9633, new Class[]{com.dortefen.ralsavex.vo.goodsdetail.ServiceSubItemVo.class}, Void.TYPE).isSupported) {
      return;
    }
    this.mDescVo = DescVo;
    synchronized(this) {
        // Bits are ORed, not assigned, so a pending 0x2 from invalidateAll is kept.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  /**
   * Returns false because no observable fields are tracked; the super call passes a local field
   * count of 0.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Executes bindings.
   */
  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9634, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock means a setter that runs during this pass sets a new
      // bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field definitions
    String descVoContentGetNullable0 = null;
    com.dortefen.ralsavex.vo.goodsdetail.ServiceSubItemVo descVo = mDescVo;

    // Mask 0x3 covers both bits. After invalidateAll, flags = 0x2, and 0x2 & 0x3 = 0x2, so the
    // text is redrawn; with a null descVo, drawSpanText receives null content.
    if ((dirtyFlags & 0x3L) != 0) {

        if (descVo != null) {
          // read descVo.content
          descVoContentGetNullable0 = descVo.getContent();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.ralsavex.orderconfirm.adapter.ServiceItemDescAdapter.drawSpanText(this.mboundView0, descVoContentGetNullable0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): descVo
      flag 1 (0x2L): null
    flag mapping end*/
}
