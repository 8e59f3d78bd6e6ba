/*
 * Binds the order-confirmation views to three variables. An order response decides whether the top
 * tip bar and the installment layout are shown, and supplies their texts. A price object supplies
 * the sum price that fills the total text. A view model receives clicks from the close icon, the
 * installment close icon and the order button. Setters store a variable, OR a bit into mDirtyFlags
 * and request a rebind; executeBindings later snapshots and clears those bits under the object's
 * lock and updates only the views whose masks match. Most methods first offer their call to
 * PatchProxy and, when the returned result is supported, return that result instead of running
 * their own body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.CommonStyleButton;

import app.util.PriceFormatter;

public class FragmentOrderConfirmV3BindingImpl extends FragmentOrderConfirmV3Binding implements com.dortefen.ralsavex.generated.callback.OnClickListener.Listener {

    /**
     * Passed to each PatchProxy.proxy call in this class, together with the arguments, a
     * per-method number and the parameter types.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps six view ids to slots 9 to 14 of the array that mapBindings fills; the private
        // constructor casts those slots to the views it hands to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fjz, 9);
        sViewsWithIds.put(R.id.bt7, 10);
        sViewsWithIds.put(R.id.dgr, 11);
        sViewsWithIds.put(R.id.yk, 12);
        sViewsWithIds.put(R.id.fkt, 13);
        sViewsWithIds.put(R.id.ca0, 14);
    }
    // views
    @NonNull
    private final CommonStyleButton mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public FragmentOrderConfirmV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 15-slot array, so the indices read in the private constructor
        // must stay within 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentOrderConfirmV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not slot order, so each index and
        // cast must match both the layout and that order; a wrong pairing throws
        // ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            );
        this.cslConfirmOrderInstallment.setTag(null);
        this.ivClose.setTag(null);
        this.ivInstallmentClose.setTag(null);
        this.llOrderTips.setTag(null);
        // The button in slot 8 is held only here, not in the superclass, because this class
        // attaches the order listener to it.
        this.mboundView8 = (CommonStyleButton) bindings[8];
        this.mboundView8.setTag(null);
        this.rootView.setTag(null);
        this.tvInstallmentInfo.setTag(null);
        this.tvTips.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.dortefen.ralsavex.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.dortefen.ralsavex.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.dortefen.ralsavex.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings sets the visibilities and texts and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7811, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Assigning instead of OR-ing drops any earlier bits, which is harmless because
                // 0x8 falls inside both the 0x9 and 0xC masks and alone selects the listener step,
                // so one pass updates every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the per-variable bits 0x1, 0x2 and 0x4, means a rebind has
            // not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] args = new Object[]{variableId, variable};
        com.meituan.robust.PatchProxyResult proxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 7812, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Returns false for any id other than 9, 8 and 35 so the caller learns this binding has no
        // such variable; a value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (9 == variableId) {
            setConfirmVo((com.ralsavex.orderconfirm.vo.OrderConfirmResponse) variable);
        }
        else if (8 == variableId) {
            setConfirmViewModel((com.ralsavex.orderconfirm.viewmodel.OrderConfirmViewModel) variable);
        }
        else if (35 == variableId) {
            setPriceVo((com.dortefen.ralsavex.vo.order.ConfirmPriceVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfirmVo(@Nullable com.ralsavex.orderconfirm.vo.OrderConfirmResponse ConfirmVo) {
        if (PatchProxy.proxy(new Object[]{ConfirmVo}, this, changeQuickRedirect, false, 7813, new Class[]{com.ralsavex.orderconfirm.vo.OrderConfirmResponse.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mConfirmVo = ConfirmVo;
        synchronized(this) {
            // Bit 0x1 selects the tip and installment step, whose mask is 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setConfirmViewModel(@Nullable com.ralsavex.orderconfirm.viewmodel.OrderConfirmViewModel ConfirmViewModel) {
        if (PatchProxy.proxy(new Object[]{ConfirmViewModel}, this, changeQuickRedirect, false, 7814, new Class[]{com.ralsavex.orderconfirm.viewmodel.OrderConfirmViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mConfirmViewModel = ConfirmViewModel;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings; each click reads mConfirmViewModel when
            // it happens, so a new view model takes effect without touching any view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setPriceVo(@Nullable com.dortefen.ralsavex.vo.order.ConfirmPriceVo PriceVo) {
        if (PatchProxy.proxy(new Object[]{PriceVo}, this, changeQuickRedirect, false, 7815, new Class[]{com.dortefen.ralsavex.vo.order.ConfirmPriceVo.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mPriceVo = PriceVo;
        synchronized(this) {
            // Bit 0x4 selects only the total-price step, whose mask is 0xC.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch handles no local field id, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        Object[] args = new Object[]{sourceId , callbackArg_0};
        com.meituan.robust.PatchProxyResult proxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 7817, new Class[]{Integer.TYPE , android.view.View.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        // sourceId is the number each listener received in the constructor; an id outside 1 to 3
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // confirmViewModel
                com.ralsavex.orderconfirm.viewmodel.OrderConfirmViewModel confirmViewModel = mConfirmViewModel;
                // confirmViewModel != null
                boolean confirmViewModelJavaLangObjectNull = false;



                // A click that arrives before a view model is set is ignored instead of throwing.
                confirmViewModelJavaLangObjectNull = (confirmViewModel) != (null);
                if (confirmViewModelJavaLangObjectNull) {




                    confirmViewModel.closePage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // confirmViewModel
                com.ralsavex.orderconfirm.viewmodel.OrderConfirmViewModel confirmViewModel = mConfirmViewModel;
                // confirmViewModel != null
                boolean confirmViewModelJavaLangObjectNull = false;



                confirmViewModelJavaLangObjectNull = (confirmViewModel) != (null);
                if (confirmViewModelJavaLangObjectNull) {




                    confirmViewModel.closeBottomTips();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // confirmViewModel
                com.ralsavex.orderconfirm.viewmodel.OrderConfirmViewModel confirmViewModel = mConfirmViewModel;
                // confirmViewModel != null
                boolean confirmViewModelJavaLangObjectNull = false;



                confirmViewModelJavaLangObjectNull = (confirmViewModel) != (null);
                if (confirmViewModelJavaLangObjectNull) {




                    confirmViewModel.createOrder();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7816, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter called during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // confirmVo
        com.ralsavex.orderconfirm.vo.OrderConfirmResponse confirmVo = mConfirmVo;
        // priceVo
        com.dortefen.ralsavex.vo.order.ConfirmPriceVo priceVo = mPriceVo;
        // confirmVo.topTip
        java.lang.String confirmVoTopTip = null;
        // TextUtils.isEmpty(confirmVo.buttonAlertTips)
        boolean confirmVoButtonAlertTipsEmpty = false;
        // confirmVo.buttonAlertTips
        java.lang.String confirmVoButtonAlertTips = null;
        // TextUtils.isEmpty(confirmVo.topTip)
        boolean confirmVoTopTipEmpty = false;
        // TextUtils.isEmpty(confirmVo.topTip) ? View.GONE : View.VISIBLE
        int confirmVoTopTipEmptyViewGONEViewVISIBLE = 0;
        // TextUtils.isEmpty(confirmVo.buttonAlertTips) ? View.GONE : View.VISIBLE
        int confirmVoButtonAlertTipsEmptyViewGONEViewVISIBLE = 0;
        // priceVo == null ? null : priceVo.sumPrice_f
        java.lang.String priceVoSumPrice_f = null;

        java.lang.CharSequence androidTextSpannedFormatDecimalPriceVoSumPrice_f = null;

        // 0x9 means the response changed (0x1) or everything was invalidated (0x8). Example:
        // setConfirmVo then setPriceVo before a pass leaves 0x5; 0x5 & 0x9 = 0x1 runs this block,
        // 0x5 & 0xC = 0x4 runs the price block, and 0x5 & 0x8 = 0 skips the listeners.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null response both strings stay null, which TextUtils.isEmpty counts as
                // empty, so the tip bar and the installment layout are hidden.
                if (confirmVo != null) {
                    // read confirmVo.topTip
                    confirmVoTopTip = confirmVo.getTopTip();
                    // read confirmVo.buttonAlertTips
                    confirmVoButtonAlertTips = confirmVo.getButtonAlertTips();
                }


                // read TextUtils.isEmpty(confirmVo.buttonAlertTips)
                confirmVoButtonAlertTipsEmpty = android.text.TextUtils.isEmpty(confirmVoButtonAlertTips);
                // read TextUtils.isEmpty(confirmVo.topTip)
                confirmVoTopTipEmpty = android.text.TextUtils.isEmpty(confirmVoTopTip);
            // Records which way each test went in the local copy only: 0x20 or 0x10 for the top
            // tip and 0x80 or 0x40 for the button tips; these bits are not written back to
            // mDirtyFlags.
            if((dirtyFlags & 0x9L) != 0) {
                if(confirmVoTopTipEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(confirmVoButtonAlertTipsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read TextUtils.isEmpty(confirmVo.topTip) ? View.GONE : View.VISIBLE
                confirmVoTopTipEmptyViewGONEViewVISIBLE = ((confirmVoTopTipEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(confirmVo.buttonAlertTips) ? View.GONE : View.VISIBLE
                confirmVoButtonAlertTipsEmptyViewGONEViewVISIBLE = ((confirmVoButtonAlertTipsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xC means the price object changed (0x4) or everything was invalidated (0x8).
        if ((dirtyFlags & 0xcL) != 0) {



                // A null price object leaves the sum null, and that null is still handed to
                // PriceFormatter.formatDecimal.
                if (priceVo != null) {
                    // read priceVo.sumPrice_f
                    priceVoSumPrice_f = priceVo.getSumPrice_f();
                }


                // format priceVo.sumPrice_f and style it with the sizes 14 and 20
                androidTextSpannedFormatDecimalPriceVoSumPrice_f = PriceFormatter.applyPriceSpans(PriceFormatter.formatDecimal(priceVoSumPrice_f), 14, 20, true);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // Each container follows the emptiness of its own string, and the text is written even
            // when the container is hidden.
            this.cslConfirmOrderInstallment.setVisibility(confirmVoButtonAlertTipsEmptyViewGONEViewVISIBLE);
            this.llOrderTips.setVisibility(confirmVoTopTipEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstallmentInfo, confirmVoButtonAlertTips);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips, confirmVoTopTip);
        }
        // Only a full invalidation attaches the listeners; the three listener objects are created
        // once and never replaced.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivClose.setOnClickListener(mCallback24);
            this.ivInstallmentClose.setOnClickListener(mCallback25);
            this.mboundView8.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The spanned total is rebuilt on every pass that matches 0xC, even when the sum
            // string is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, androidTextSpannedFormatDecimalPriceVoSumPrice_f);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
