/*
 * Concrete binding for the promotion layout. It maps the layout's views, forwards two click
 * sources to the PromotionViewModel and keeps the RecyclerView's items in step with the model's
 * serviceItems LiveData. Changes are recorded as bits in mDirtyFlags under the object's lock:
 * setViewModel, a LiveData change and invalidateAll each set a bit and request a rebind.
 * executeBindings then takes and clears those bits, re-reads the LiveData, re-registers its
 * observer and pushes the list to PromotionAdapter.setPromotionItems, setting the click listeners
 * only on a full rebind. Clicks arrive through _internalCallbackOnClick, which routes them by
 * source id.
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
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.generated.callback.OnClickListener;
import com.ralsavex.orderconfirm.viewmodel.PromotionViewModel;
import com.ralsavex.uilib.common.CommonStyleButton;

public class FragmentOrderPromotionBindingImpl extends FragmentOrderPromotionBinding implements OnClickListener.Listener {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the title view is found by id, and it fills slot 4 of the five-entry bindings array;
     * mapBindings finds the other slots from the layout itself.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fcc, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final CommonStyleButton mboundView3;
    @Nullable
    private final View.OnClickListener mCallback34;
    @Nullable
    private final View.OnClickListener mCallback33;

    public FragmentOrderPromotionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root into an array of five views, indexed the way the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentOrderPromotionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which matches the single LiveData tracked
        // at local field 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the layout's binding markers now that the views are held in
        // fields.
        mboundView0.setTag(null);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView3 = (CommonStyleButton) bindings[3];
        mboundView3.setTag(null);
        rvPromotion.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new OnClickListener(this, 2);
        mCallback33 = new OnClickListener(this, 1);
        // Marks a full rebind, so the first executeBindings both sets the click listeners and
        // loads the items.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7933, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Assigns rather than ORs, replacing every earlier bit with the full-rebind bit;
                // 0x4 alone still passes both the 0x7 mask and the 0x4 mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 7934, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // 46 is the same id that setViewModel passes to notifyPropertyChanged; any other id
        // returns false and the variable is ignored.
        if (46 == variableId) {
            setViewModel((PromotionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PromotionViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 7935, new Class[]{PromotionViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in the model bit so that earlier pending bits, such as a LiveData change, are
            // kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 7936, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Local field 0 is the serviceItems LiveData registered in executeBindings; any other id
        // is untracked and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelServiceItems((androidx.lifecycle.LiveData<java.util.List<com.dortefen.ralsavex.vo.order.SaleInfoItemVo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelServiceItems(androidx.lifecycle.LiveData<java.util.List<com.dortefen.ralsavex.vo.order.SaleInfoItemVo>> ViewModelServiceItems, int fieldId) {
        // The LiveData observer reports with fieldId 0. Returning true tells the framework to
        // schedule a rebind for the 0x1 bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7937, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that arrives during
        // binding sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.dortefen.ralsavex.vo.order.SaleInfoItemVo> viewModelServiceItemsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.dortefen.ralsavex.vo.order.SaleInfoItemVo>> viewModelServiceItems = null;
        com.ralsavex.orderconfirm.viewmodel.PromotionViewModel viewModel = mViewModel;

        // 0x7 covers the items, model and full-rebind bits, so any of them re-reads the list; for
        // example, after setViewModel alone the flags are 0x2, which passes here but fails the 0x4
        // listener check below.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.serviceItems
                    viewModelServiceItems = viewModel.getServiceItems();
                }
                // This runs even with null, so clearing the model drops the observer on the
                // previous LiveData; a new LiveData moves observation over to it.
                updateLiveDataRegistration(0, viewModelServiceItems);

                if (viewModelServiceItems != null) {
                    // read viewModel.serviceItems.getValue()
                    viewModelServiceItemsGetValue = viewModelServiceItems.getValue();
                }
        }
        // Listeners are set only on a full rebind because mCallback33 and mCallback34 never change
        // and read mViewModel only when a click happens.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback33);
            this.mboundView3.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives null when there is no model, no LiveData or no value yet.
            com.ralsavex.orderconfirm.adapter.PromotionAdapter.setPromotionItems(this.rvPromotion, viewModelServiceItemsGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        if (PatchProxy.proxy(new Object[]{new Integer(sourceId), callbackArg_0}, this, changeQuickRedirect, false, 7938, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }

        // Source 1 is wired to mboundView1 and source 2 to mboundView3, matching the listeners set
        // in executeBindings.
        switch(sourceId) {
            case 1: {
                // The field is read at click time, so a model set after the listeners were
                // attached is still used; a click with no model does nothing.
                com.ralsavex.orderconfirm.viewmodel.PromotionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.closePage();
                }
                break;
            }
            case 2: {
                com.ralsavex.orderconfirm.viewmodel.PromotionViewModel viewModel2 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;

                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {

                    // Same pattern as case 1, but it calls confirm on the current model.
                    viewModel2.confirm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.serviceItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all bindings
    flag mapping end*/

}
