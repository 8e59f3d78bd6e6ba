/*
 * Concrete luxury top-card binding that maps the layout's views into a nine-slot array once and
 * then tracks pending rebinds with one dirty-flag word. mapBindings fills each slot by looking up
 * the id listed in sViewsWithIds, and the root container takes slot 0. The private constructor
 * casts those slots into the superclass fields. invalidateAll sets the flag and asks for a rebind,
 * and executeBindings only clears it because no variable values are stored.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.module.meltevio.view.element.MelteVioElementLabel;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public class ViewSearchTopCardLuxuryBindingImpl extends ViewSearchTopCardLuxuryBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps ids to slot indexes 1 through 8; slot 0 is reserved for the tagged root container and
     * so has no entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Begins at -1, a non-zero value, so a binding reports pending work from the moment it is
     * created.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.dmc, 1);
        sViewsWithIds.put(R.id.dqv, 2);
        sViewsWithIds.put(R.id.c_7, 3);
        sViewsWithIds.put(R.id.bsy, 4);
        sViewsWithIds.put(R.id.pm, 5);
        sViewsWithIds.put(R.id.fty, 6);
        sViewsWithIds.put(R.id.fjz, 7);
        sViewsWithIds.put(R.id.ahe, 8);
    }

    public ViewSearchTopCardLuxuryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The slot count 9 covers the root plus the eight mapped ids; an id added to sViewsWithIds
        // needs this count raised.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }

    private ViewSearchTopCardLuxuryBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Casts follow the id-to-slot map. For example, pm maps to 5, so bindings[5] becomes btn,
        // and c_7 maps to 3, so bindings[3] becomes llSub.
        super(bindingComponent, roots[0], 0, (AppCompatTextView) bindings[5], (ConstraintLayout) bindings[0], (MelteVioElementLabel) bindings[8], (ZZSimpleDraweeView) bindings[4], (ConstraintLayout) bindings[3], (ZZSimpleDraweeView) bindings[1], (ZZSimpleDraweeView) bindings[2], (TextView) bindings[7], (View) bindings[6]);
        // Removes the binding tag left on the root after mapBindings has used it.
        this.container.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Returns early when PatchProxy handles the call, so the dirty flag and the rebind request
        // below are skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11590, new Class[0], Void.TYPE).isSupported) return;
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Treats any non-zero flag as pending, which includes the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // unused
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, so no change ever triggers a rebind from here.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 marks the binding as up to date; there are no view values to apply.
            mDirtyFlags = 0;
        }
    }

}
