/*
 * Finds the views of the video detail layout and passes them to FragmentVideoDetailBinding. It
 * keeps the dirty-flag bookkeeping ViewDataBinding expects, although nothing is bound to data. The
 * public constructor calls mapBindings to walk the root and fill a 13-slot array, placing
 * id-bearing views by sViewsWithIds; the private constructor then casts each slot to its field
 * type. invalidateAll marks the binding dirty and requests a rebind, executeBindings only clears
 * the flags, and after that pass hasPendingBindings returns false.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

public class FragmentVideoDetailBindingImpl extends FragmentVideoDetailBinding  {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots. For example, R.id.fsh goes to slot 2, which the private
        // constructor casts to PlayerView as videoPlayer. Slots 0 and 1 have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fsh, 2);
        sViewsWithIds.put(R.id.dup, 3);
        sViewsWithIds.put(R.id.cwi, 4);
        sViewsWithIds.put(R.id.fml, 5);
        sViewsWithIds.put(R.id.bet, 6);
        sViewsWithIds.put(R.id.ban, 7);
        sViewsWithIds.put(R.id.etw, 8);
        sViewsWithIds.put(R.id.dxm, 9);
        sViewsWithIds.put(R.id.fkv, 10);
        sViewsWithIds.put(R.id.dur, 11);
        sViewsWithIds.put(R.id.sj, 12);
    }

    public FragmentVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 must equal the number of slots read below; the null sIncludes means no included
        // layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralsavex.uilib.common.CommonStyleButton) bindings[12]
            , (com.ralsavex.uilib.common.ZZFrameLayout) bindings[1]
            , (com.ralsavex.uilib.image.ZZImageView) bindings[7]
            , (com.ralsavex.uilib.image.ZZImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[4]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[3]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[11]
            , (android.widget.SeekBar) bindings[9]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[8]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[10]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[5]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
            );
        // Clears tags on the views from slots 0 and 1, the two without an sViewsWithIds entry, and
        // setRootTag then ties root to this binding.
        this.detailVideoTitlebarContainer.setTag(null);
        this.layoutVideo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // When the patch proxy handles this call, the flags stay unchanged and no rebind is
        // requested.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8268, new Class[0], void.class).isSupported) {
            return;
        }
        synchronized(this) {
                // Bit 0 is the only flag used; setting it replaces the all-ones starting value.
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
        // No variables exist for this layout, yet every id is reported as set and the value is
        // dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written to. Clearing the flags is the whole rebind, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
