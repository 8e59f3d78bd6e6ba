/*
 * Implements the trade-security binding. The public constructor maps a ZZFrameLayout root and six
 * id-tagged views into a 7-slot array and hands them to the superclass fields. setVariable sends
 * ids 18 and 46 to setInfoDetail and setViewModel, which only store the values. mDirtyFlags
 * records pending work: invalidateAll sets it and executeBindings clears it, and neither one
 * changes any view.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.info.eagle.viewmodel.EagleTradeSecurityViewModel;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;

public class AdapterEagleInfoDetailTradeSecurityBindingImpl extends AdapterEagleInfoDetailTradeSecurityBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Through the constructor below, slot 1 becomes sdvBackground, slot 2 layout, slot 3
        // sdvIcon, slot 4 tvTitle, slot 5 tvDesc and slot 6 ivArrow.
        sViewsWithIds.put(R.id.dm8, 1);
        sViewsWithIds.put(R.id.bvo, 2);
        sViewsWithIds.put(R.id.dp_, 3);
        sViewsWithIds.put(R.id.fjz, 4);
        sViewsWithIds.put(R.id.ev4, 5);
        sViewsWithIds.put(R.id.blz, 6);
    }
    // views
    @NonNull
    private final com.ralsavex.uilib.common.ZZFrameLayout mboundView0;

    public AdapterEagleInfoDetailTradeSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in slot 0 and the six mapped ids in slots 1–6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterEagleInfoDetailTradeSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.ralsavex.uilib.common.ZZLinearLayout) bindings[2]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[1]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[3]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[5]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[4]
        );
        this.mboundView0 = (com.ralsavex.uilib.common.ZZFrameLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // When a loaded patch reports isSupported, it has handled the call and the body is
        // skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5716, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Only bit 0x4 is set here. The setters below set no bits, so once executeBindings
                // has run, storing a new variable leaves hasPendingBindings false.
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
    public void setInfoDetail(@Nullable InfoDetailVo infoDetailVo) {
        // Stores the reference only. No view in this class is updated from it.
        this.mInfoDetail = infoDetailVo;
    }

    @Override
    public void setViewModel(@Nullable EagleTradeSecurityViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The int id is boxed into the argument array. If a patch handles the call, its Boolean
        // result is returned instead of the dispatch below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 5717, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean variableSet = true;
        // Id 18 is cast to InfoDetailVo and id 46 to EagleTradeSecurityViewModel. A value of
        // another type throws ClassCastException, while null passes the cast and clears the field.
        if (18 == variableId) {
            setInfoDetail((InfoDetailVo) variable);
        }
        else if (46 == variableId) {
            setViewModel((EagleTradeSecurityViewModel) variable);
        }
        else {
            // Any other id returns false, which tells the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is registered, so there is no change
        // to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
