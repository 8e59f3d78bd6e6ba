/*
 * Maps the views of the home layout into seventeen slots and passes them to the
 * FragmentNoniHomeLayoutBinding constructor. No view property is set when it rebinds: a rebind
 * clears the dirty state and runs whatever bindings the three ViewStub proxies already hold.
 * mDirtyFlags is guarded by synchronized(this) and is the shared state. invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it. invalidateAll and
 * executeBindings first offer the call to PatchProxy through changeQuickRedirect, and they skip
 * their own body when it reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

public class FragmentNoniHomeLayoutBindingImpl extends FragmentNoniHomeLayoutBinding  {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array, using slots 1 to 16. Slot 0 is not
        // listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.a1k, 1);
        sViewsWithIds.put(R.id.co0, 2);
        sViewsWithIds.put(R.id.e64, 3);
        sViewsWithIds.put(R.id.dmh, 4);
        sViewsWithIds.put(R.id.fyi, 5);
        sViewsWithIds.put(R.id.fyj, 6);
        sViewsWithIds.put(R.id.cny, 7);
        sViewsWithIds.put(R.id.cnz, 8);
        sViewsWithIds.put(R.id.fv2, 9);
        sViewsWithIds.put(R.id.fv_, 10);
        sViewsWithIds.put(R.id.fvg, 11);
        sViewsWithIds.put(R.id.ana, 12);
        sViewsWithIds.put(R.id.zm, 13);
        sViewsWithIds.put(R.id.fye, 14);
        sViewsWithIds.put(R.id.fv3, 15);
        sViewsWithIds.put(R.id.f7v, 16);
    }

    public FragmentNoniHomeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 must exceed the largest slot in sViewsWithIds, which is 16. Adding a view
        // needs both a new table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentNoniHomeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the base constructor's parameter order, not slot order. The
        // ViewStubs at slots 14, 5 and 6 are wrapped in ViewStubProxy instead of being passed raw.
        // The 0 is the local field count, which matches onFieldChange observing nothing.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.ralsavex.home.noni.scroll.NoniNestedConstraintLayout) bindings[1]
            , (android.view.View) bindings[12]
            , (com.ralsavex.home.noni.view.NoniFirstLevelTabLayout) bindings[7]
            , (com.ralsavex.home.noni.view.NoniSearchBar) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.ralsavex.home.noni.ptr.PtrNestedLottieAnimationFrameLayout) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (androidx.legacy.widget.Space) bindings[3]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[16]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[15]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            , (android.view.View) bindings[11]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[14])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
            );
        this.ptrFrameLayout.setTag(null);
        // Each proxy gets this binding as its container, so a binding created when its stub
        // inflates is linked back here.
        this.vsLoginGuideBar.setContainingBinding(this);
        this.vsNewUserGuideLottie.setContainingBinding(this);
        this.vsNewUserGuideStrip.setContainingBinding(this);
        setRootTag(root);
        // This runs last, after every field is assigned. Unless PatchProxy takes the call, it
        // narrows mDirtyFlags from all bits set to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7769, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Only bit 0 is used. Any nonzero value keeps hasPendingBindings true until
                // executeBindings runs.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores nothing and reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7770, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            // The flag is cleared before the stub bindings run, so an invalidate that arrives
            // while they run still leaves work pending.
            mDirtyFlags = 0;
        }
        // vsLoginGuideBar
        if (this.vsLoginGuideBar.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(this.vsLoginGuideBar.getBinding());
        }
        // vsNewUserGuideLottie
        if (this.vsNewUserGuideLottie.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(this.vsNewUserGuideLottie.getBinding());
        }
        // vsNewUserGuideStrip
        if (this.vsNewUserGuideStrip.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(this.vsNewUserGuideStrip.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
