/*
 * Finds the views of the video preview layout and passes them to
 * FragmentVideoPreviewForMPageBinding, with dirty-flag bookkeeping but no data binding. The public
 * constructor has mapBindings fill a 13-slot array from the root, using sViewsWithIds to place
 * views by id, and the private constructor casts each slot to its field. Unlike the detail layout,
 * only slot 0 lacks an id entry, and detailVideoTitlebarContainer comes from slot 6. invalidateAll
 * sets a flag and requests a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether a flag is still set.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

public class FragmentVideoPreviewForMPageBindingImpl extends FragmentVideoPreviewForMPageBinding  {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 through 12. For example, R.id.acb goes to slot 6, which becomes
        // detailVideoTitlebarContainer.
        sViewsWithIds.put(R.id.fsh, 1);
        sViewsWithIds.put(R.id.dup, 2);
        sViewsWithIds.put(R.id.cwi, 3);
        sViewsWithIds.put(R.id.fml, 4);
        sViewsWithIds.put(R.id.bet, 5);
        sViewsWithIds.put(R.id.acb, 6);
        sViewsWithIds.put(R.id.ban, 7);
        sViewsWithIds.put(R.id.etw, 8);
        sViewsWithIds.put(R.id.dxm, 9);
        sViewsWithIds.put(R.id.fkv, 10);
        sViewsWithIds.put(R.id.dur, 11);
        sViewsWithIds.put(R.id.sj, 12);
    }

    public FragmentVideoPreviewForMPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 covers slots 0 to 12 cast below; a null sIncludes means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentVideoPreviewForMPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralsavex.uilib.common.CommonStyleButton) bindings[12]
            , (com.ralsavex.uilib.common.ZZFrameLayout) bindings[6]
            , (com.ralsavex.uilib.image.ZZImageView) bindings[7]
            , (com.ralsavex.uilib.image.ZZImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[3]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[2]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[11]
            , (android.widget.SeekBar) bindings[9]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[8]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[10]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[4]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            );
        // Only layoutVideo's tag is cleared, since slot 0 is the only view located without an id
        // entry.
        this.layoutVideo.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // If the proxy handles the call, the flags keep their value and no rebind is scheduled.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8272, new Class[0], void.class).isSupported) {
            return;
        }
        synchronized(this) {
                // Overwrites the all-ones start value with the single flag bit this binding uses.
                mDirtyFlags = 0x1L;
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
        // This layout declares no variables; any id is reported as accepted and the value is
        // ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Without observed fields there is never anything to rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags to zero is the whole rebind; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
