/*
 * Binds a PointInfoItemVo to a points row and routes icon clicks to an OrderConfirmViewModel.
 * Setters store a variable, set its bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views its bits cover. The icon's
 * listener is a generated callback that calls _internalCallbackOnClick, which reads the current
 * view model and item at click time. Each guarded method first lets the static redirect handle the
 * call.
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
import com.dortefen.ralsavex.vo.order.PointInfoItemVo;
import com.ralsavex.orderconfirm.viewmodel.OrderConfirmViewModel;

public class ItemPointsInfoBindingImpl extends ItemPointsInfoBinding implements com.dortefen.ralsavex.generated.callback.OnClickListener.Listener {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The only click listener, created once in the constructor with source id 1 and installed on
     * the icon during a full binding pass.
     */
    @Nullable
    private final View.OnClickListener mCallback3;

    /**
     * Bit 0x1 means pointsVo changed, 0x2 means viewModel changed and 0x4 means a full invalidate;
     * starting at all ones makes the first pass rebind everything.
     */
    private long mDirtyFlags = -1L;

    public ItemPointsInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: index 0 is the root, 1 the description text and 2 the
        // icon, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPointsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sdvPointsSelectIcon.setTag(null);
        this.tvPointDesc.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the listener already exists when the first pass installs
        // it.
        mCallback3 = new com.dortefen.ralsavex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9495, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        synchronized(this) {
                // Sets only the full-invalidate bit, which executeBindings treats as covering both
                // the item views and the click listener.
                mDirtyFlags = 0x4L;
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
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 9496, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }

        // 34 is the pointsVo variable id, 46 the viewModel variable id
        boolean variableSet = true;
        if (34 == variableId) {
            setPointsVo((com.dortefen.ralsavex.vo.order.PointInfoItemVo) variable);
        }
        else if (46 == variableId) {
            setViewModel((com.ralsavex.orderconfirm.viewmodel.OrderConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPointsVo(@Nullable PointInfoItemVo pointsVo) {
        if (PatchProxy.proxy(new Object[]{pointsVo}, this, changeQuickRedirect, false, 9497, new Class[]{PointInfoItemVo.class}, Void.TYPE).isSupported) {
            return;
        }

        // The field is written before the dirty bit is set, so the pass triggered by requestRebind
        // reads the new value.
        this.mPointsVo = pointsVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding that pointsVo changed, then schedules the
        // pass that refreshes the views.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable OrderConfirmViewModel viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 9498, new Class[]{OrderConfirmViewModel.class}, Void.TYPE).isSupported) {
            return;
        }

        this.mViewModel = viewModel;
        synchronized(this) {
            // No view update in executeBindings tests bit 0x2; the click handler reads mViewModel
            // when clicked, so a new view model takes effect without a redraw. Example: after only
            // setViewModel, the flags are 0x2, 0x2 & 0x5 is 0, and the pass changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9499, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under one lock means a setter running during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so every view below uses the same item even if the setter runs
        // meanwhile.
        com.dortefen.ralsavex.vo.order.PointInfoItemVo pointsVo = mPointsVo;
        java.lang.String pointsVoPointDesc = null;
        boolean pointsVoSelected = false;
        boolean pointsVoDisabled = false;
        int pointsVoDisabledViewGONEViewVISIBLE = 0;

        // Mask 0x5 covers a pointsVo change (0x1) and a full invalidate (0x4). A null item keeps
        // the defaults: null text, not selected, and VISIBLE because disabled stays false.
        if ((dirtyFlags & 0x5L) != 0) {

                if (pointsVo != null) {
                    // read pointsVo.disabled
                    pointsVoDisabled = pointsVo.isDisabled();
                    // read pointsVo.pointDesc
                    pointsVoPointDesc = pointsVo.getPointDesc();
                    // read pointsVo.selected
                    pointsVoSelected = pointsVo.isSelected();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(pointsVoDisabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read pointsVo.disabled ? View.GONE : View.VISIBLE
                pointsVoDisabledViewGONEViewVISIBLE = ((pointsVoDisabled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only the full-invalidate bit installs the listener, so an item change alone does not
        // reinstall it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.sdvPointsSelectIcon.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.sdvPointsSelectIcon.setVisibility(pointsVoDisabledViewGONEViewVISIBLE);
            // The selected flag is applied through the custom PayPointsAdapter.selectState binding
            // adapter, called with the icon and the flag.
            com.ralsavex.orderconfirm.component.payinfo.adapter.PayPointsAdapter.selectState(this.sdvPointsSelectIcon, pointsVoSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPointDesc, pointsVoPointDesc);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        Object[] proxyArgs = {sourceId, view};
        if (PatchProxy.proxy(proxyArgs, this, changeQuickRedirect, false, 9500, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }

        // localize variables for thread safety
        // viewModel
        com.ralsavex.orderconfirm.viewmodel.OrderConfirmViewModel viewModel = mViewModel;
        // pointsVo
        com.dortefen.ralsavex.vo.order.PointInfoItemVo pointsVo = mPointsVo;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A null view model drops the click; pointsVo is passed as is, even when null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // sourceId is not checked because mCallback3 is the only callback this binding
            // creates.
            viewModel.clickPoint(pointsVo, view);
        }
    }
}
