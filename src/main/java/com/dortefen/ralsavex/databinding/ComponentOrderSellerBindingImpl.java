/*
 * Feeds the goods component's seller list into rvSellers through SellerInfoAdapter.setItems.
 * setGoodsComponentsVo sets bit 0x1 and requests a rebind. executeBindings then takes the bits
 * under the lock and, if 0x1 or the full-rebind bit 0x4 is set, reads sellerInfoList and passes it
 * on. The view model is only stored, because no binding reads it.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ComponentOrderSellerBindingImpl extends ComponentOrderSellerBinding  {

  /**
   * Patch hook read by PatchProxy; when it supplies no handler, each method runs its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Both are null because the two views are found by binding tags alone, so no id table is
    // needed.
    sViewsWithIds = null;
  }

  /**
   * Root view, held only so that its tag can be cleared.
   */
  @NonNull
  private final com.ralsavex.uilib.view.RoundConstraintLayout mboundView0;
  /**
   * -1 sets every bit until the constructor's invalidateAll replaces it with 0x4.
   */
  private long mDirtyFlags = -1L;

  public ComponentOrderSellerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: slot 0 is the root and slot 1 is rvSellers.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ComponentOrderSellerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (com.ralsavex.uilib.view.RoundConstraintLayout) bindings[0];
    // Clears the tags that mapBindings used to find these views.
    this.mboundView0.setTag(null);
    this.rvSellers.setTag(null);
    setRootTag(root);
    // Requests a first pass so rvSellers is given the current list, which is null at this point.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6585, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
        // 0x4 is the full-rebind bit, and 0x4 & 0x5 is nonzero, so the next pass sets the seller
        // items again.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit left set means a binding pass is still due.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 6586, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
    if (proxyResult.isSupported) {
      return (boolean) proxyResult.result;
    }
    boolean variableSet = true;
    // Id 14 is the goods component and id 46 is the view model. Any other id stores nothing and
    // returns false.
    if (14 == variableId) {
      setGoodsComponentsVo((com.ralsavex.orderconfirm.vo.GoodsComponentVo) variable);
    } else if (46 == variableId) {
      setViewModel((com.ralsavex.orderconfirm.viewmodel.OrderConfirmViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGoodsComponentsVo(@Nullable com.ralsavex.orderconfirm.vo.GoodsComponentVo GoodsComponentsVo) {
    if (PatchProxy.proxy(new Object[]{GoodsComponentsVo}, this, changeQuickRedirect, false, 6587, new Class[]{com.ralsavex.orderconfirm.vo.GoodsComponentVo.class}, Void.TYPE).isSupported) {
      return;
    }
    this.mGoodsComponentsVo = GoodsComponentsVo;
    synchronized(this) {
      // 0x1 & 0x5 is nonzero, so the rebind requested below reloads the seller list.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.ralsavex.orderconfirm.viewmodel.OrderConfirmViewModel ViewModel) {
    // Stores the reference only: no dirty bit, no notification and no rebind, since
    // executeBindings never reads the view model.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no change is ever reported.
    return false;
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6588, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and zeroing happen in one locked step, so a set that arrives mid-pass leaves a bit
      // for the next pass.
      mDirtyFlags = 0;
    }
    com.ralsavex.orderconfirm.vo.GoodsComponentVo goodsComponentsVo = mGoodsComponentsVo;
    java.util.List<com.dortefen.ralsavex.vo.order.confirm.SellerInfoItem> goodsComponentsVoSellerInfoList = null;

    // Both tests use mask 0x5. For example, with flags 0x4 and a null goodsComponentsVo, the list
    // stays null and setItems receives null.
    if ((dirtyFlags & 0x5L) != 0) {



        if (goodsComponentsVo != null) {
          // read goodsComponentsVo.sellerInfoList
          goodsComponentsVoSellerInfoList = goodsComponentsVo.getSellerInfoList();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // Passes the list, or null, to the adapter's static setter together with the RecyclerView.
      com.ralsavex.orderconfirm.component.seller.adapter.SellerInfoAdapter.setItems(this.rvSellers, goodsComponentsVoSellerInfoList);
    }
  }
}
