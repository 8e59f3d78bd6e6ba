/*
 * Concrete binding for R.layout.a_c that finds the 18 identified views plus the root through a
 * static id-to-slot table and passes them to the abstract binding's constructor. It has no
 * variables or observed fields. Its dirty flag only records that a rebind is pending, and
 * executeBindings clears it without touching any view.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public class HomeLemonSellPrivilegeLayoutBindingImpl extends HomeLemonSellPrivilegeLayoutBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts at -1L, which is nonzero, so hasPendingBindings reports true from construction even
     * if invalidateAll returns early through the patch hook.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot numbers here must match the bindings indexes read in the private constructor. For
        // example, R.id.title goes to slot 1, and bindings[1] becomes the last constructor
        // argument, title.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.e9p, 2);
        sViewsWithIds.put(R.id.ci4, 3);
        sViewsWithIds.put(R.id.ci5, 4);
        sViewsWithIds.put(R.id.cic, 5);
        sViewsWithIds.put(R.id.ci8, 6);
        sViewsWithIds.put(R.id.cib, 7);
        sViewsWithIds.put(R.id.ci3, 8);
        sViewsWithIds.put(R.id.e0n, 9);
        sViewsWithIds.put(R.id.wz, 10);
        sViewsWithIds.put(R.id.cia, 11);
        sViewsWithIds.put(R.id.ci9, 12);
        sViewsWithIds.put(R.id.uw, 13);
        sViewsWithIds.put(R.id.v1, 14);
        sViewsWithIds.put(R.id.uz, 15);
        sViewsWithIds.put(R.id.cj5, 16);
        sViewsWithIds.put(R.id.cja, 17);
        sViewsWithIds.put(R.id.cj7, 18);
    }

    public HomeLemonSellPrivilegeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 19 covers the 18 mapped ids plus slot 0 for the root; a smaller count
        // would leave slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private HomeLemonSellPrivilegeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument casts the view found in its slot. For example, R.id.uw is stored at 13,
        // and bindings[13] is passed first, as cardContainer.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[13]
            , (LottieAnimationView) bindings[15]
            , (ExcludeFontPaddingTextView) bindings[14]
            , (ExcludeFontPaddingTextView) bindings[10]
            , (ExcludeFontPaddingTextView) bindings[8]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (SimpleDraweeView) bindings[6]
            , (ExcludeFontPaddingTextView) bindings[12]
            , (ExcludeFontPaddingTextView) bindings[11]
            , (ExcludeFontPaddingTextView) bindings[7]
            , (ExcludeFontPaddingTextView) bindings[5]
            , (ConstraintLayout) bindings[16]
            , (SimpleDraweeView) bindings[18]
            , (ExcludeFontPaddingTextView) bindings[17]
            , (View) bindings[9]
            , (ExcludeFontPaddingTextView) bindings[2]
            , (ExcludeFontPaddingTextView) bindings[1]
            );
        // Clears the tag ViewDataBinding placed on the root element during inflation, so it
        // doesn't stay as that view's tag.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so later bind calls on the same view can find it instead
        // of mapping again.
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A supported patch result skips both the flag update and the rebind request.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8797, new Class[0], Void.TYPE).isSupported) return;
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the initial -1L as well as 0x1L set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variable id without storing anything, because this binding
        // declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on a variable here, so executing bindings only resets the dirty
            // flag, and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
