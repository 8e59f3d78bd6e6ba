/*
 * Binds the home feed luxury card layout, whose views arrive as an array of root views, to the
 * typed fields of ItemHomeFeedLuxuryCardBinding. A static table gives each identified view a slot
 * in the bindings array. mapBindings fills 54 slots from the view tree, and the private
 * constructor casts those slots and passes them to the superclass in its parameter order. One
 * dirty flag, read and written under the instance lock by invalidateAll, hasPendingBindings and
 * executeBindings, records whether a rebind is pending; with no variables to apply, a rebind only
 * clears that flag.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

public class ItemHomeFeedLuxuryCardBindingImpl extends ItemHomeFeedLuxuryCardBinding  {
    /**
     * Shared by all instances. invalidateAll passes it to PatchProxy.proxy, and when the returned
     * result is marked supported, the method returns at once without touching the dirty flag.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 53 without gaps
        // and slot 0 holds the root, so this table plus the root gives the 54 slots the public
        // constructor requests. A new view needs both an entry here and a larger count there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.b0s, 1);
        sViewsWithIds.put(R.id.b0t, 2);
        sViewsWithIds.put(R.id.b1a, 3);
        sViewsWithIds.put(R.id.b0e, 4);
        sViewsWithIds.put(R.id.b0b, 5);
        sViewsWithIds.put(R.id.b0c, 6);
        sViewsWithIds.put(R.id.b0d, 7);
        sViewsWithIds.put(R.id.b1j, 8);
        sViewsWithIds.put(R.id.b1g, 9);
        sViewsWithIds.put(R.id.b1b, 10);
        sViewsWithIds.put(R.id.b1c, 11);
        sViewsWithIds.put(R.id.b04, 12);
        sViewsWithIds.put(R.id.b0_, 13);
        sViewsWithIds.put(R.id.b0a, 14);
        sViewsWithIds.put(R.id.dmc, 15);
        sViewsWithIds.put(R.id.fjz, 16);
        sViewsWithIds.put(R.id.fj0, 17);
        sViewsWithIds.put(R.id.bz5, 18);
        sViewsWithIds.put(R.id.cqt, 19);
        sViewsWithIds.put(R.id.b0w, 20);
        sViewsWithIds.put(R.id.b0x, 21);
        sViewsWithIds.put(R.id.b10, 22);
        sViewsWithIds.put(R.id.eui, 23);
        sViewsWithIds.put(R.id.f8h, 24);
        sViewsWithIds.put(R.id.f8g, 25);
        sViewsWithIds.put(R.id.b0v, 26);
        sViewsWithIds.put(R.id.bw0, 27);
        sViewsWithIds.put(R.id.f8f, 28);
        sViewsWithIds.put(R.id.bm0, 29);
        sViewsWithIds.put(R.id.bz6, 30);
        sViewsWithIds.put(R.id.b0z, 31);
        sViewsWithIds.put(R.id.b0y, 32);
        sViewsWithIds.put(R.id.b11, 33);
        sViewsWithIds.put(R.id.bpu, 34);
        sViewsWithIds.put(R.id.bz7, 35);
        sViewsWithIds.put(R.id.f8i, 36);
        sViewsWithIds.put(R.id.bm1, 37);
        sViewsWithIds.put(R.id.bz8, 38);
        sViewsWithIds.put(R.id.b13, 39);
        sViewsWithIds.put(R.id.b12, 40);
        sViewsWithIds.put(R.id.b14, 41);
        sViewsWithIds.put(R.id.bpv, 42);
        sViewsWithIds.put(R.id.bz9, 43);
        sViewsWithIds.put(R.id.f8j, 44);
        sViewsWithIds.put(R.id.bm2, 45);
        sViewsWithIds.put(R.id.bz_, 46);
        sViewsWithIds.put(R.id.b16, 47);
        sViewsWithIds.put(R.id.b15, 48);
        sViewsWithIds.put(R.id.b17, 49);
        sViewsWithIds.put(R.id.bpw, 50);
        sViewsWithIds.put(R.id.bza, 51);
        sViewsWithIds.put(R.id.f8k, 52);
        sViewsWithIds.put(R.id.bm3, 53);
    }
    /**
     * Starts with every bit set, so the binding counts as dirty even before its first
     * invalidateAll. Afterwards only 0x1 is ever stored, and zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    /**
     * The layout yields several root views; mapBindings walks all of them and returns an array of
     * 54 slots, which the private constructor consumes.
     */
    public ItemHomeFeedLuxuryCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 54, sIncludes, sViewsWithIds));
    }
    private ItemHomeFeedLuxuryCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: the root
        // container comes from slot 0, then slots 12, 13, 14, 5, 6, 7 and so on. Each cast must
        // match the view found at that slot, so a layout change that moves a view of another type
        // into a slot fails here with a ClassCastException.
        super(bindingComponent, roots[0], 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[12], (androidx.constraintlayout.widget.Guideline) bindings[13], (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[5], (androidx.constraintlayout.widget.Guideline) bindings[6], (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4], (androidx.constraintlayout.widget.Guideline) bindings[1], (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[26], (androidx.constraintlayout.widget.Guideline) bindings[20], (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[32], (androidx.constraintlayout.widget.Guideline) bindings[31], (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[33], (androidx.constraintlayout.widget.Guideline) bindings[40], (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (androidx.constraintlayout.widget.Guideline) bindings[41], (androidx.constraintlayout.widget.Guideline) bindings[48], (androidx.constraintlayout.widget.Guideline) bindings[47]
            , (androidx.constraintlayout.widget.Guideline) bindings[49], (androidx.constraintlayout.widget.Guideline) bindings[3], (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11], (androidx.constraintlayout.widget.Guideline) bindings[9], (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[29], (android.widget.ImageView) bindings[37], (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[53], (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[34], (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[42]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[50], (android.widget.LinearLayout) bindings[27], (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30], (android.widget.LinearLayout) bindings[35], (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[43], (androidx.constraintlayout.widget.ConstraintLayout) bindings[46], (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[19], (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[15], (android.widget.TextView) bindings[23]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[28], (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[25], (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[36], (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[44], (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[52]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[17], (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[16]
            );
        // Clears the container's tag once mapping is done, because mapBindings reads view tags
        // while locating views.
        this.container.setTag(null);
        // Tags each root view with this binding, so the binding can later be found from any of
        // those views.
        setRootTag(roots);
        // Marks the binding dirty and schedules the first pass of executeBindings for a fresh
        // instance.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // If a redirect is installed and reports the call supported, the method ends here and the
        // flag keeps its previous value.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9208, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Written under the same instance lock that hasPendingBindings and executeBindings take,
        // so a change made on one thread is seen on another.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. It asks ViewDataBinding to schedule a pass of executeBindings
        // rather than running one inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from any invalidateAll until the next executeBindings clears the flag.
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
        // With no variables or expressions to apply, a pass only resets the flag. After that,
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
