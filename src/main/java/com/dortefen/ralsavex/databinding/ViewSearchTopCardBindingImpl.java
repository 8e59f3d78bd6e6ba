/*
 * Concrete top-card binding that locates the card's views once at construction and then tracks
 * whether a rebind is pending through a single dirty-flag word. The public constructor calls
 * mapBindings, which walks the view tree into a nine-slot array, using sViewsWithIds to place each
 * id's view at its index. The private constructor casts those slots into the superclass fields.
 * setVariable accepts any variable without storing it, and executeBindings only clears the dirty
 * flag, so a rebind sets no view values.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.module.meltevio.view.element.MelteVioElementLabel;
import com.ralsavex.uilib.flexboxlayout.FlexBoxLayoutMaxLines;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public class ViewSearchTopCardBindingImpl extends ViewSearchTopCardBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed because it is
     * taken by the root container, which the layout marks with a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, so hasPendingBindings reports true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.dmc, 1);
        sViewsWithIds.put(R.id.dqv, 2);
        sViewsWithIds.put(R.id.en4, 3);
        sViewsWithIds.put(R.id.fty, 4);
        sViewsWithIds.put(R.id.fjz, 5);
        sViewsWithIds.put(R.id.ahj, 6);
        sViewsWithIds.put(R.id.ahe, 7);
        sViewsWithIds.put(R.id.alr, 8);
    }

    public ViewSearchTopCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The value 9 sizes the bindings array: the root in slot 0 plus the eight ids registered
        // above.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }

    private ViewSearchTopCardBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot indexes come from sViewsWithIds. For example, ahe maps to 7, so bindings[7] becomes
        // elementLabelDesc, and fty maps to 4, so bindings[4] becomes viewEndMargin.
        super(bindingComponent, roots[0], 0, (ConstraintLayout) bindings[0], (MelteVioElementLabel) bindings[7], (MelteVioElementLabel) bindings[6], (FlexBoxLayoutMaxLines) bindings[8], (ZZSimpleDraweeView) bindings[1], (ZZSimpleDraweeView) bindings[2], (TextView) bindings[3], (TextView) bindings[5], (View) bindings[4]);
        // Clears the binding tag that mapBindings used to find the root, leaving the view's tag
        // free for other uses.
        this.container.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // When the proxy result is supported, the method returns before the flag changes and
        // before a rebind is requested.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11586, new Class[0], Void.TYPE).isSupported) return;
        synchronized(this) {
                // Sets the single bit that requestRebind will later find and executeBindings will
                // clear.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts, including the initial -1, so callers see pending work
            // until executeBindings has run once.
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
        // Returns false for every change, so no field change ever marks this binding dirty.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass; afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

}
