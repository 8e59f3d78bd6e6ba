/*
 * Binds a pay-info object and an order-confirm view model to an eleven-view layout for the order's
 * payment section. Each setter stores its variable, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock, reads the sale, point
 * and freight lists from the pay-info, and passes them and the views to PayInfoComponent static
 * helpers. Taps on the promotion and red-pack containers come back through
 * _internalCallbackOnClick and go to whichever view model is set at tap time. Each non-final entry
 * point first lets PatchProxy run a patched body in its place.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.generated.callback.OnClickListener;

public class ComponentOrderPayInfoBindingImpl extends ComponentOrderPayInfoBinding implements OnClickListener.Listener {

  /**
   * Patch hook read by every PatchProxy.proxy call in this class; when it supplies no handler for
   * a method, isSupported is false and the method runs its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots 7 to 10 of the bindings array for views that are found by id; slot 0
    // is the root and slots 1 to 6 come from the layout's binding tags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.fdq, 7);
    sViewsWithIds.put(R.id.brl, 8);
    sViewsWithIds.put(R.id.fcc, 9);
    sViewsWithIds.put(R.id.br_, 10);
  }

  /**
   * Root view, held only so that its tag can be cleared in the constructor.
   */
  @NonNull
  private final com.ralsavex.uilib.view.RoundConstraintLayout mboundView0;
  // callbacks
  @Nullable
  private final android.view.View.OnClickListener mCallback38;
  @Nullable
  private final android.view.View.OnClickListener mCallback37;
  /**
   * Pending-work bits: 0x1 means the pay-info changed, 0x2 the view model changed, and 0x4 a full
   * rebind. The value starts at -1 (every bit set) until the constructor's invalidateAll replaces
   * it with 0x4.
   */
  private long mDirtyFlags = -1L;

  public ComponentOrderPayInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fills an 11-slot array with the views of root, one slot per binding index, and passes it to
    // the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ComponentOrderPayInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Each slot is cast to the view type in the position the base constructor expects, so slot
    // order and parameter order must agree.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        );
    // Clears the tags that mapBindings used to find these views.
    this.clPromotion.setTag(null);
    this.clRedPack.setTag(null);
    this.mboundView0 = (com.ralsavex.uilib.view.RoundConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rvPointInfo.setTag(null);
    this.rvShipping.setTag(null);
    this.tvPromotionPrice.setTag(null);
    this.tvRedPackDesc.setTag(null);
    // Links root to this binding, so a later binding lookup on the root view finds this instance.
    setRootTag(root);
    // listeners
    mCallback38 = new OnClickListener(this, 2);
    mCallback37 = new OnClickListener(this, 1);
    // Requests a full rebind, so the first executeBindings attaches both click listeners and fills
    // every view from the current pay-info, which may still be null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // When a patch handles this method, its result stands and the body below is skipped.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6576, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
        // This is an assignment, not an OR, because 0x4 alone opens every block in executeBindings
        // (0x4 & 0x5 = 0x4, which is nonzero).
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit left set means executeBindings still has work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 6577, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
    if (proxyResult.isSupported) {
      return (boolean) proxyResult.result;
    }
    boolean variableSet = true;
    // Id 33 is the pay-info and id 46 is the view model. Any other id stores nothing and returns
    // false.
    if (33 == variableId) {
      setPayInfoVo((com.ralsavex.orderconfirm.vo.PayInfoComponentVo) variable);
    } else if (46 == variableId) {
      setViewModel((com.ralsavex.orderconfirm.viewmodel.OrderConfirmViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPayInfoVo(@Nullable com.ralsavex.orderconfirm.vo.PayInfoComponentVo PayInfoVo) {
    if (PatchProxy.proxy(new Object[]{PayInfoVo}, this, changeQuickRedirect, false, 6578, new Class[]{com.ralsavex.orderconfirm.vo.PayInfoComponentVo.class}, Void.TYPE).isSupported) {
      return;
    }
    // Sets only bit 0x1, so the next pass reruns the data blocks but not the listener block (0x1 &
    // 0x4 = 0).
    this.mPayInfoVo = PayInfoVo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property 33 before scheduling the rebind.
    notifyPropertyChanged(33);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.ralsavex.orderconfirm.viewmodel.OrderConfirmViewModel ViewModel) {
    if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 6579, new Class[]{com.ralsavex.orderconfirm.viewmodel.OrderConfirmViewModel.class}, Void.TYPE).isSupported) {
      return;
    }
    // Bit 0x2 matches no test in executeBindings, so a new view model changes no view. The click
    // handler reads mViewModel on each tap, so it uses the new value straight away.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no change is ever reported.
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Boxes the id and view so PatchProxy receives them in an Object array.
    Object[] args = new Object[2];
    args[0] = new Integer(sourceId);
    args[1] = callbackArg_0;
    if (PatchProxy.proxy(args, this, changeQuickRedirect, false, 6581, new Class[]{int.class, android.view.View.class}, Void.TYPE).isSupported) {
      return;
    }
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.ralsavex.orderconfirm.viewmodel.OrderConfirmViewModel viewModel = mViewModel;



    // sourceId is the id given to each OnClickListener in the constructor: 1 comes from clRedPack
    // and 2 from clPromotion. A null view model makes the tap do nothing.
    switch(sourceId) {
      case 1: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.selectRedPack();
        }
        break;
      }
      case 2: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.selectPromotion();
        }
        break;
      }
    }
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6580, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // Flags are read and zeroed in one locked step, so a setter that runs during this pass leaves
    // a fresh bit for the next rebind.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ralsavex.orderconfirm.vo.PayInfoComponentVo payInfoVo = mPayInfoVo;
    java.util.List<com.dortefen.ralsavex.vo.order.SaleInfoItemVo> payInfoVoSaleInfoList = null;
    java.util.List payInfoVoPointInfoVoPoints = null;
    java.util.List<com.dortefen.ralsavex.vo.order.OrderFreightVo> payInfoVoFreightInfoList = null;
    com.dortefen.ralsavex.vo.order.PointInfoVo payInfoVoPointInfoVo = null;

    // For example, after setPayInfoVo the flags are 0x1, and 0x1 & 0x5 = 1, so the lists are read.
    // If payInfoVo is null, every list stays null and each helper receives null.
    if ((dirtyFlags & 0x5L) != 0) {



        if (payInfoVo != null) {
          // read payInfoVo.saleInfoList
          payInfoVoSaleInfoList = payInfoVo.getSaleInfoList();
          // read payInfoVo.pointInfoVo
          payInfoVoPointInfoVo = payInfoVo.getPointInfoVo();
          // read payInfoVo.freightInfoList
          payInfoVoFreightInfoList = payInfoVo.getFreightInfoList();
        }


        // Points are read only when a point-info object exists; otherwise they stay null.
        if (payInfoVoPointInfoVo != null) {
          // read payInfoVo.pointInfoVo.points
          payInfoVoPointInfoVoPoints = payInfoVoPointInfoVo.getPoints();
        }
    }
    // Listeners are attached only when the full-rebind bit is set, which happens after
    // construction or after invalidateAll.
    if ((dirtyFlags & 0x4L) != 0) {

      this.clPromotion.setOnClickListener(mCallback38);
      this.clRedPack.setOnClickListener(mCallback37);
    }
    // listVisible receives each list-backed view together with the list that drives it. The two
    // RecyclerViews then get their items, and the two text views and clRedPack receive the whole
    // pay-info object.
    if ((dirtyFlags & 0x5L) != 0) {

      com.ralsavex.orderconfirm.component.payinfo.PayInfoComponent.listVisible(this.clPromotion, payInfoVoSaleInfoList);
      com.ralsavex.orderconfirm.component.payinfo.PayInfoComponent.bindRedContainer(this.clRedPack, payInfoVo);
      com.ralsavex.orderconfirm.component.payinfo.PayInfoComponent.listVisible(this.rvPointInfo, payInfoVoPointInfoVoPoints);
      com.ralsavex.orderconfirm.component.payinfo.PayInfoComponent.setPointItems(this.rvPointInfo, payInfoVo);
      com.ralsavex.orderconfirm.component.payinfo.PayInfoComponent.listVisible(this.rvShipping, payInfoVoFreightInfoList);
      com.ralsavex.orderconfirm.component.payinfo.PayInfoComponent.setShippingItems(this.rvShipping, payInfoVoFreightInfoList);
      com.ralsavex.orderconfirm.component.payinfo.PayInfoComponent.bindSalePrice(this.tvPromotionPrice, payInfoVo);
      com.ralsavex.orderconfirm.component.payinfo.PayInfoComponent.bindRedTxt(this.tvRedPackDesc, payInfoVo);
    }
  }
  /* flag mapping
      flag 0 (0x1L): payInfoVo
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
