/*
 * Concrete binding for R.layout.ary, built from an array of root views rather than a single root.
 * mapBindings fills nine slots: ids give slots 5 to 8, and the five views in slots 0 to 4 are
 * found without an id entry and have their tags cleared afterwards. As in the feed card binding,
 * the only state is a dirty flag under the instance lock, set by invalidateAll and cleared by
 * executeBindings.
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
import com.dortefen.ralsavex.R;

/**
 * 首页顶部搜索栏布局
 *
 */
public class MangoHomeTopBarViewBindingImpl extends MangoHomeTopBarViewBinding  {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts take part in mapping.
        sIncludes = null;
        // Only slots 5 to 8 are reached by id. Slots 0 to 4 are filled by the mapping step without
        // entries here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.be0, 5);
        sViewsWithIds.put(R.id.fu3, 6);
        sViewsWithIds.put(R.id.fvx, 7);
        sViewsWithIds.put(R.id.rx, 8);
    }

    public MangoHomeTopBarViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Nine slots: five found without an id entry plus four by id.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private MangoHomeTopBarViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The superclass receives only roots[0] as its root even when several roots exist. Note
        // that mangoHomeTopBg takes slot 0 and sdvSlogan slot 1.
        super(bindingComponent, roots[0], 0
            , (com.ralsavex.uilib.common.ZZTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[0]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[3]
            , (com.ralsavex.uilib.common.ZZRedDotView) bindings[4]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[1]
            , (android.widget.AdapterViewFlipper) bindings[6]
            , (android.view.View) bindings[7]
            );
        // The five views from slots 0 to 4 have their tags cleared once mapping has used them.
        this.flSearch.setTag(null);
        this.mangoHomeTopBg.setTag(null);
        this.sdvMsg.setTag(null);
        this.sdvRightIconBadge.setTag(null);
        this.sdvSlogan.setTag(null);
        // Tags every root in the array, not just the first, with this binding.
        setRootTag(roots);
        // Starts the binding dirty so a rebind is scheduled once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10453, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Any nonzero value marks a pending rebind. The all-ones initializer is replaced
                // here during construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is declared to receive variables. The value is discarded, but the method answers
        // true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable local fields, no callback ever reports a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No binding expressions exist, so running bindings just resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
