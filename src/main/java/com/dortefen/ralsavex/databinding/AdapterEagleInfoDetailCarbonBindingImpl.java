/*
 * Binds a data-binding layout whose root is a ZZLinearLayout with three child views found by id,
 * and accepts an EagleCarbonViewModel variable. The constructor maps the views into an array,
 * passes three of them to the superclass, then calls invalidateAll to mark the binding dirty and
 * schedule a rebind. executeBindings only clears the dirty flags, so setting the view model writes
 * nothing to the views. Most methods first ask the Robust PatchProxy whether a loaded patch
 * handles the call and return its result if one does.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class AdapterEagleInfoDetailCarbonBindingImpl extends AdapterEagleInfoDetailCarbonBinding  {
    /**
     * Set by the Robust runtime when a patch for this class is loaded; each PatchProxy call below
     * passes it so the patch can take over.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array built by mapBindings, with slot 0 for the
        // root: R.id.uu goes to bindings[1], R.id.ut to bindings[2] and R.id.uv to bindings[3].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortefen.ralsavex.R.id.uu, 1);
        sViewsWithIds.put(com.dortefen.ralsavex.R.id.ut, 2);
        sViewsWithIds.put(com.dortefen.ralsavex.R.id.uv, 3);
    }
    @NonNull
    private final com.ralsavex.uilib.common.ZZLinearLayout mboundView0;

    public AdapterEagleInfoDetailCarbonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array as the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterEagleInfoDetailCarbonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange never has a change to report.
        super(bindingComponent, root, 0
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[2]
            , (com.ralsavex.uilib.common.ZZLinearLayout) bindings[1]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[3]
            );
        this.mboundView0 = (com.ralsavex.uilib.common.ZZLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5639, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Replaces the all-ones start value with the single bit 0x2, so hasPendingBindings
                // stays true until executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        Object[] proxyArgs = new Object[2];
        proxyArgs[0] = variableId;
        proxyArgs[1] = variable;

        PatchProxyResult proxyResult = PatchProxy.proxy(proxyArgs, this, changeQuickRedirect, false, 5640,
                new Class[]{int.class, Object.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // 46 is the id of the viewModel variable
        if (46 == variableId) {
            setViewModel((com.dortefen.ralsavex.fragment.info.eagle.viewmodel.EagleCarbonViewModel) variable);
        }
        else {
            // Any id other than 46 is left unset and reported as false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dortefen.ralsavex.fragment.info.eagle.viewmodel.EagleCarbonViewModel ViewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written; the pass only resets mDirtyFlags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
