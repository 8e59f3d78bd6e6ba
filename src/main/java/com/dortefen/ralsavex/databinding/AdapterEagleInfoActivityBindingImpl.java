/*
 * Concrete binding for layout fo. A single mapBindings pass over the root fills a 14-slot array:
 * slot 0 holds the root FrameLayout and slots 1 to 13 hold the views listed in sViewsWithIds. The
 * constructor hands those views to the abstract parent. With no variables or observed fields, the
 * bind cycle only moves a dirty flag: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

public class AdapterEagleInfoActivityBindingImpl extends AdapterEagleInfoActivityBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * No included layouts, so mapBindings has nothing to resolve through includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The number stored with each id is the array slot that view lands in after mapBindings.
        sViewsWithIds.put(R.id.c0w, 1);
        sViewsWithIds.put(R.id.ene, 2);
        sViewsWithIds.put(R.id.en9, 3);
        sViewsWithIds.put(R.id.bs1, 4);
        sViewsWithIds.put(R.id.bvq, 5);
        sViewsWithIds.put(R.id.bvs, 6);
        sViewsWithIds.put(R.id.enc, 7);
        sViewsWithIds.put(R.id.bvr, 8);
        sViewsWithIds.put(R.id.enb, 9);
        sViewsWithIds.put(R.id.c08, 10);
        sViewsWithIds.put(R.id.brv, 11);
        sViewsWithIds.put(R.id.brx, 12);
        sViewsWithIds.put(R.id.byb, 13);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public AdapterEagleInfoActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 sizes the bindings array: slot 0 for the root plus the 13 mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private AdapterEagleInfoActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach parameters by index, not in table order: slot 11 becomes ivRightArrowDown
        // and slot 1 becomes layoutSingleActivity. The 0 is the local field count, since nothing
        // is observed.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.FrameLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding on the root, so a
        // later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5631, new Class[0], void.class).isSupported) return;
        synchronized (this) {
            // Replaces the all-ones starting value with the single bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass that will call executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate; clearing the flag makes hasPendingBindings
            // return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
