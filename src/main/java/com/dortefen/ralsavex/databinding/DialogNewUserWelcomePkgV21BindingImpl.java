/*
 * Binds the inflated V21 welcome-package dialog layout. A static table maps view IDs to slots in a
 * bindings array, and the constructor casts those slots into the superclass fields. It also wraps
 * an included countdown layout as a child binding. A 64-bit dirty mask tracks pending work:
 * invalidateAll and onFieldChange set bits, hasPendingBindings reads them along with the child's
 * state, and executeBindings clears them and forwards to the child. Guarded methods first call
 * PatchProxy.proxy with changeQuickRedirect, and when that result reports isSupported they return
 * it instead of running their own body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class DialogNewUserWelcomePkgV21BindingImpl extends DialogNewUserWelcomePkgV21Binding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, 0 to 10, match the count given to mapBindings. Slot 1, the package
        // container, holds the include tagged dialog_new_user_welcome_pkg_count_down_v2, whose
        // binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"dialog_new_user_welcome_pkg_count_down_v2"},
            new int[] {2},
            new int[] {com.dortefen.ralsavex.R.layout.ub});
        // Views found by ID rather than by binding tag get fixed slots 3 to 10, and the
        // constructor casts the array entries at exactly these slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortefen.ralsavex.R.id.title, 3);
        sViewsWithIds.put(com.dortefen.ralsavex.R.id.aba, 4);
        sViewsWithIds.put(com.dortefen.ralsavex.R.id.ga, 5);
        sViewsWithIds.put(com.dortefen.ralsavex.R.id.buq, 6);
        sViewsWithIds.put(com.dortefen.ralsavex.R.id.g8, 7);
        sViewsWithIds.put(com.dortefen.ralsavex.R.id.gb, 8);
        sViewsWithIds.put(com.dortefen.ralsavex.R.id.a39, 9);
        sViewsWithIds.put(com.dortefen.ralsavex.R.id.a3r, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogNewUserWelcomePkgV21BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 11-entry array from sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogNewUserWelcomePkgV21BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, used by the countDown child registered as
        // field 0. Each cast must match a slot in the static tables; for example, slot 7 becomes
        // the first view argument.
        super(bindingComponent, root, 1
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.dortefen.ralsavex.databinding.DialogNewUserWelcomePkgCountDownV2Binding) bindings[2]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[3]
            );
        // Registers the included binding so that its change notifications come back through
        // onFieldChange with localFieldId 0.
        setContainedBinding(this.countDown);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapping relied on from the two tagged views, the root and
        // the package container.
        this.mboundView0.setTag(null);
        this.packageContainer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6892, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own flags, so it must be invalidated separately.
        this.countDown.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6893, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        synchronized(this) {
            // Any set bit counts as pending; otherwise the answer comes from the child.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (countDown.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so every id is reported as set without storing anything.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 6894, new Class[]{androidx.lifecycle.LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the countdown child observes the same lifecycle.
        this.countDown.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] __objectArguments = new Object[] {localFieldId, object, fieldId};
        Class[] __parameterTypes = new Class[] {int.class, Object.class, int.class};
        PatchProxyResult __patchProxyResult = PatchProxy.proxy(__objectArguments, this, changeQuickRedirect, false, 6895, __parameterTypes, Boolean.TYPE);
        if (__patchProxyResult.isSupported) {
            return ((Boolean) __patchProxyResult.result).booleanValue();
        }
        // Only local field 0, the countDown child, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCountDown((com.dortefen.ralsavex.databinding.DialogNewUserWelcomePkgCountDownV2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCountDown(com.dortefen.ralsavex.databinding.DialogNewUserWelcomePkgCountDownV2Binding CountDown, int fieldId) {
        // field id 0 means every field changed
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-object notification sets bit 0x1. For example, after invalidateAll
                    // the mask becomes 0x3, and returning true lets the base class request a
                    // rebind; non-zero field ids change nothing.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6896, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            // Flags are cleared first, and the only remaining work is running the child's pending
            // bindings.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(countDown);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): countDown
        flag 1 (0x2L): null
    flag mapping end*/
}
