/*
 * Binds a video-preview layout's views to fields through Android data binding, with no variables
 * to bind. A static table maps thirteen view IDs to slots 1–13 of the array that mapBindings
 * fills, and the private constructor casts each slot to the view type the base class expects. One
 * long of dirty flags, read and written under the instance lock, tracks whether a rebind is
 * pending: invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

public class FragmentConfirmVideoPreviewLayoutBindingImpl extends FragmentConfirmVideoPreviewLayoutBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry gives the bindings slot that receives the view with that ID; for example
        // R.id.sk goes to slot 13, which the constructor passes first, cast to CommonStyleButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fsh, 1);
        sViewsWithIds.put(R.id.dup, 2);
        sViewsWithIds.put(R.id.cwi, 3);
        sViewsWithIds.put(R.id.fml, 4);
        sViewsWithIds.put(R.id.bet, 5);
        sViewsWithIds.put(R.id.efm, 6);
        sViewsWithIds.put(R.id.ban, 7);
        sViewsWithIds.put(R.id.egg, 8);
        sViewsWithIds.put(R.id.etw, 9);
        sViewsWithIds.put(R.id.dxm, 10);
        sViewsWithIds.put(R.id.fkv, 11);
        sViewsWithIds.put(R.id.dur, 12);
        sViewsWithIds.put(R.id.sk, 13);
    }

    public FragmentConfirmVideoPreviewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover the thirteen mapped IDs plus slot 0, which no table entry uses and
        // which the private constructor casts to ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmVideoPreviewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralsavex.uilib.common.CommonStyleButton) bindings[13]
            , (com.ralsavex.uilib.image.ZZImageView) bindings[7]
            , (com.ralsavex.uilib.image.ZZImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[3]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[2]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[12]
            , (android.widget.SeekBar) bindings[10]
            , (com.ralsavex.uilib.common.ZZFrameLayout) bindings[6]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[8]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[9]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[11]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[4]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            );
        this.layoutVideo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // When the patch result is marked supported, the method returns before touching the flags
        // or requesting a rebind.
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 7264, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags; no view property is written, so the result is the same whatever
        // bits were set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
