/*
 * Binds a RedPackViewModel to a layout made of a ConstraintLayout root, a close ImageView, an
 * inner ConstraintLayout and a RecyclerView of red-pack items. Setting the view model, or a change
 * in either of its two observed LiveData fields, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes a snapshot of those bits, clears them and updates only the views
 * whose masks match. The empty value decides which of the inner layout and the RecyclerView is
 * shown, the liveDataMerger list goes to RedPackAdapter.setRedPackItems, and a click on the
 * ImageView calls closePage. Each overridden method first offers its call to PatchProxy, whose
 * result replaces the body when it reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the single click callback built in the constructor routes
 * back into _internalCallbackOnClick.
 */
public class FragmentOrderRedpackBindingImpl extends FragmentOrderRedpackBinding implements OnClickListener.Listener {

    /**
     * Static redirect passed to every PatchProxy.proxy call here; the returned isSupported flag
     * decides whether the method body runs at all.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 4 to 6 of the bindings array; the private constructor hands those
        // slots to the superclass as view fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fdu, 4);
        sViewsWithIds.put(R.id.bnj, 5);
        sViewsWithIds.put(R.id.fjy, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    /**
     * 7 sizes the bindings array: slots 0 to 3 are the views this class binds directly and slots 4
     * to 6 are filled from sViewsWithIds.
     */
    public FragmentOrderRedpackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOrderRedpackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed-field slots, matching the local field ids 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag drops the marker mapBindings used to locate this view, leaving the tag
        // unset.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rvAvailableRedPack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new OnClickListener(this, 1);
        // Called last so every view field exists before the first rebind; field initialisation has
        // set mDirtyFlags to all ones, and this replaces that value with 8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writing 8 instead of OR-ing discards pending bits, but bit 0x8 lies inside both the 0xd
        // and 0xe masks of executeBindings, so the next pass still rereads both LiveData fields
        // and also attaches the click listener, which only this bit triggers.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7942, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; it clears the field when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(variableId), variable}, this, changeQuickRedirect, false, 7943, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Only variable id 46 is accepted and routed to setViewModel; any other id leaves the
        // binding unchanged and returns false so the caller knows the variable was not used.
        boolean variableSet = true;
        if (46 == variableId) {
            setViewModel((com.ralsavex.orderconfirm.viewmodel.RedPackViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralsavex.orderconfirm.viewmodel.RedPackViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 7944, new Class[]{com.ralsavex.orderconfirm.viewmodel.RedPackViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the flag update is under the lock. Bit 0x4 lies in both the 0xd and 0xe masks, so
        // the next pass rereads and re-registers both LiveData fields of the new model, or drops
        // them when it is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    Object[] objArr = {Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)};
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    Class[] clsArr = new Class[3];
    clsArr[0] = Integer.TYPE;
    clsArr[1] = Object.class;
    clsArr[2] = Integer.TYPE;
    PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 7945, new Class[]{clsArr[0], clsArr[1], clsArr[2]}, Boolean.TYPE);
    if (proxy.isSupported) {
      return ((Boolean) proxy.result).booleanValue();
    }
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for empty, 1 for
        // liveDataMerger. Returning true reports that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLiveDataMerger((androidx.lifecycle.MediatorLiveData<java.util.List<com.ralsavex.orderconfirm.vo.RedPackItemVo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmpty, int fieldId) {
        // Bit 0x1 lies inside 0xd but not 0xe, so a change here redoes the two visibilities
        // without touching the adapter.
        switch (fieldId) {
            // 0 stands for any property of the observed object
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLiveDataMerger(androidx.lifecycle.MediatorLiveData<java.util.List<com.ralsavex.orderconfirm.vo.RedPackItemVo>> ViewModelLiveDataMerger, int fieldId) {
        // Bit 0x2 lies inside 0xe but not 0xd, so a new list reaches only RedPackAdapter and
        // leaves the visibilities alone.
        switch (fieldId) {
            // 0 stands for any property of the observed object
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7946, new Class[0], Void.TYPE).isSupported) {
      return;
    }
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under the lock keeps flags set by a change that
        // arrives mid-pass for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEmptyGetValueJavaLangBooleanFalse = false;
        int viewModelEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmpty = null;
        com.ralsavex.orderconfirm.viewmodel.RedPackViewModel viewModel = mViewModel;
        java.util.List<com.ralsavex.orderconfirm.vo.RedPackItemVo> viewModelLiveDataMergerGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.util.List<com.ralsavex.orderconfirm.vo.RedPackItemVo>> viewModelLiveDataMerger = null;
        int viewModelEmptyViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelEmptyGetValue = null;

        // 0xf covers bits 0 to 3. Mask 0xd (bits 0x1, 0x4, 0x8) leads to the empty branch and mask
        // 0xe (bits 0x2, 0x4, 0x8) to the list branch.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.empty
                        viewModelEmpty = viewModel.empty;
                    }
                    // Runs even when viewModelEmpty is null, so observation moves to the current
                    // model's LiveData or is removed when there is none.
                    updateLiveDataRegistration(0, viewModelEmpty);


                    if (viewModelEmpty != null) {
                        // read ViewModel.empty.getValue()
                        viewModelEmptyGetValue = viewModelEmpty.getValue();
                    }

                    // safeUnbox turns a null value into false, so a missing view model or an unset
                    // value counts as not empty.
                    viewModelEmptyGetValueJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelEmptyGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelEmptyGetValueJavaLangBooleanFalse) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read ViewModel.empty.getValue() ? View.VISIBLE : View.GONE
                    viewModelEmptyViewVISIBLEViewGONE = ((viewModelEmptyGetValueJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel.empty.getValue() ? View.GONE : View.VISIBLE
                    viewModelEmptyViewGONEViewVISIBLE = ((viewModelEmptyGetValueJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.liveDataMerger
                        viewModelLiveDataMerger = viewModel.liveDataMerger;
                    }
                    updateLiveDataRegistration(1, viewModelLiveDataMerger);


                    if (viewModelLiveDataMerger != null) {
                        // read ViewModel.liveDataMerger.getValue()
                        viewModelLiveDataMergerGetValue = viewModelLiveDataMerger.getValue();
                    }
            }
        }
        // Only bit 0x8, set by invalidateAll, attaches the listener, because the listener object
        // never changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: empty holding true makes mboundView3 VISIBLE and rvAvailableRedPack GONE;
            // false or null gives the reverse.
            this.mboundView3.setVisibility(viewModelEmptyViewVISIBLEViewGONE);
            this.rvAvailableRedPack.setVisibility(viewModelEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The list is null when there is no view model or the MediatorLiveData holds no value
            // yet, and it is passed on unchanged.
            com.ralsavex.orderconfirm.adapter.RedPackAdapter.setRedPackItems(this.rvAvailableRedPack, viewModelLiveDataMergerGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping

        flag 0 (0x1L): ViewModel.empty
        flag 1 (0x2L): ViewModel.liveDataMerger
        flag 2 (0x4L): ViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): ViewModel.empty.getValue() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): ViewModel.empty.getValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): ViewModel.empty.getValue() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): ViewModel.empty.getValue() ? View.GONE : View.VISIBLE
    flag mapping end*/

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is not checked because mCallback32, with id 1, is the only callback. The view model
    // is read once into a local, and nothing happens when it is null.
    if (PatchProxy.proxy(new Object[]{sourceId, callbackArg_0}, this, changeQuickRedirect, false, 7947, new Class[]{Integer.TYPE, android.view.View.class}, Void.TYPE).isSupported) {
      return;
    }
        com.ralsavex.orderconfirm.viewmodel.RedPackViewModel ViewModel = mViewModel;

        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            ViewModel.closePage();
        }
    }
}
