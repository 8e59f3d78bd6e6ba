/*
 * Connects a ServiceIntroViewModel to the service introduction layout. The title text comes from
 * the title of serviceInfoLiveData's current value, the RecyclerView items come from
 * getServiceItems() through ServiceIntroAdapter.setIntroItems, and a click on the image calls
 * closePage(). Pending work is tracked in the mDirtyFlags bitmask, which invalidateAll,
 * setViewModel and the LiveData change handlers set. executeBindings takes and clears those flags
 * under the lock and refreshes only the views whose bits are set. The two LiveData objects are
 * observed through registration slots 0 and 1, and their changes return through onFieldChange.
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
import com.ralsavex.orderconfirm.viewmodel.ServiceIntroViewModel;

public class FragmentOrderServiceIntroBindingImpl extends FragmentOrderServiceIntroBinding implements com.dortefen.ralsavex.generated.callback.OnClickListener.Listener {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @Nullable
    private final View.OnClickListener mCallback29;

    public FragmentOrderServiceIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the layout's four bound views in an array indexed 0 to 3; there are
        // no included layouts or extra id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOrderServiceIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 matches the two LiveData registration slots used in executeBindings and
        // dispatched in onFieldChange; index 3 is the list and index 1 the title.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.dortefen.ralsavex.generated.callback.OnClickListener(this, 1);
        // Marks the binding fully dirty, so the first executeBindings sets the click listener, the
        // title and the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7959, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits are replaced by 0x8. That
                // bit lies inside the masks 0xf, 0xd and 0xe, so one full pass reruns both
                // LiveData reads and all three view updates; 0x8 is also the only bit that sets
                // the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] objArr = {new Integer(variableId), variable};
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 7960, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        boolean variableSet = true;
        // Only variable id 46 is accepted, and it must hold a ServiceIntroViewModel or the cast
        // throws; any other id leaves the binding untouched and returns false.
        if (46 == variableId) {
            setViewModel((com.ralsavex.orderconfirm.viewmodel.ServiceIntroViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralsavex.orderconfirm.viewmodel.ServiceIntroViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 7961, new Class[]{ServiceIntroViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new model re-reads both LiveData objects and
            // refreshes the title and list. It is outside 0x8, so the click listener is not set
            // again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = {new Integer(localFieldId), object, new Integer(fieldId)};
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 7962, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the service info
        // LiveData and 1 for the service items; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelServiceInfoLiveData((androidx.lifecycle.MutableLiveData<com.dortefen.ralsavex.vo.goodsdetail.ServiceInfoVo>) object, fieldId);
            case 1 :
                return onChangeViewModelServiceItems((androidx.lifecycle.LiveData<java.util.List<com.dortefen.ralsavex.vo.goodsdetail.ServiceItemVo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelServiceInfoLiveData(androidx.lifecycle.MutableLiveData<com.dortefen.ralsavex.vo.goodsdetail.ServiceInfoVo> ViewModelServiceInfoLiveData, int fieldId) {
        // Only fieldId BR._all marks the binding dirty and returns true; any other id returns
        // false and sets no bit.
        if (fieldId == com.dortefen.ralsavex.BR._all) {
            synchronized(this) {
                    // Bit 0x1 is inside 0xd but not 0xe, so only the title is re-read and re-set.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceItems(androidx.lifecycle.LiveData<java.util.List<com.dortefen.ralsavex.vo.goodsdetail.ServiceItemVo>> ViewModelServiceItems, int fieldId) {
        if (fieldId == com.dortefen.ralsavex.BR._all) {
            synchronized(this) {
                    // Bit 0x2 is inside 0xe but not 0xd, so only the list is re-read and handed to
                    // the adapter.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7963, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing inside the lock means a flag set while this method runs
            // stays in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.dortefen.ralsavex.vo.goodsdetail.ServiceInfoVo> ViewModelServiceInfoLiveData = null;
        androidx.lifecycle.LiveData<java.util.List<com.dortefen.ralsavex.vo.goodsdetail.ServiceItemVo>> ViewModelServiceItems = null;
        java.lang.String title = null;
        java.util.List<com.dortefen.ralsavex.vo.goodsdetail.ServiceItemVo> serviceItems = null;
        com.dortefen.ralsavex.vo.goodsdetail.ServiceInfoVo androidxLifecycleLiveDataGetValue = null;
        com.ralsavex.orderconfirm.viewmodel.ServiceIntroViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd combines 0x1, 0x4 and 0x8: the info LiveData changed, the model changed, or
                // a full invalidation happened.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.serviceInfoLiveData
                            ViewModelServiceInfoLiveData = viewModel.serviceInfoLiveData();
                        }
                        // Runs even when ViewModelServiceInfoLiveData is null, which keeps slot 0
                        // in step with the current model.
                        updateLiveDataRegistration(0, ViewModelServiceInfoLiveData);


                        if (ViewModelServiceInfoLiveData != null) {
                            // read viewModel.serviceInfoLiveData.getValue()
                            androidxLifecycleLiveDataGetValue = ViewModelServiceInfoLiveData.getValue();
                        }


                        // A null model, LiveData or value leaves title null, and that null is
                        // still passed to setText.
                        if (androidxLifecycleLiveDataGetValue != null) {
                            // read viewModel.serviceInfoLiveData.getValue().getTitle()
                            title = androidxLifecycleLiveDataGetValue.getTitle();
                        }
                }
                // 0xe combines 0x2, 0x4 and 0x8: the items LiveData changed, the model changed, or
                // a full invalidation happened.
                if ((dirtyFlags & 0xeL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.getServiceItems()
                            ViewModelServiceItems = viewModel.getServiceItems();
                        }
                        // As with slot 0, this is updated even for a null LiveData, so slot 1
                        // follows the current model.
                        updateLiveDataRegistration(1, ViewModelServiceItems);


                        if (ViewModelServiceItems != null) {
                            // read viewModel.getServiceItems().getValue()
                            serviceItems = ViewModelServiceItems.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on a full invalidation, since mCallback29 is final and never needs
            // replacing.
            this.mboundView2.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // serviceItems is null whenever the model, its LiveData or the LiveData's value is
            // null.
            com.ralsavex.orderconfirm.adapter.ServiceIntroAdapter.setIntroItems(this.rvContent, serviceItems);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        Object[] objArr = {new Integer(sourceId), callbackArg_0};
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 7964, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // localize variables for thread safety
        com.ralsavex.orderconfirm.viewmodel.ServiceIntroViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The callback reads mViewModel at click time, and with no model set the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.closePage();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.serviceInfoLiveData
        flag 1 (0x2L): viewModel.serviceItems
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
