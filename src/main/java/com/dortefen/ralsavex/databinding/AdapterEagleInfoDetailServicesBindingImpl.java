/*
 * Binds a layout whose root is a LinearLayout with eight id-tagged child views, passes those views
 * to the parent binding class, and stores an InfoDetailVo and an EagleServiceViewModel without
 * reading either. Construction maps the inflated tree into a nine-slot array, hands the children
 * to the superclass, tags the root and calls invalidateAll. The dirty flags are shared state
 * guarded by synchronizing on this: invalidateAll sets them, executeBindings clears them and
 * hasPendingBindings reads them. Each method that calls PatchProxy returns early, or returns the
 * proxy's result, when the proxy reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public class AdapterEagleInfoDetailServicesBindingImpl extends AdapterEagleInfoDetailServicesBinding  {

    
   public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the mapped array is the root itself, so the child ids take slots 1 to 8, and
        // the count of 9 passed to mapBindings must cover the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.a2d, 1);
        sViewsWithIds.put(R.id.fhk, 2);
        sViewsWithIds.put(R.id.apj, 3);
        sViewsWithIds.put(R.id.bs1, 4);
        sViewsWithIds.put(R.id.a2a, 5);
        sViewsWithIds.put(R.id.fhm, 6);
        sViewsWithIds.put(R.id.fhf, 7);
        sViewsWithIds.put(R.id.bru, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public AdapterEagleInfoDetailServicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterEagleInfoDetailServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts must follow the superclass constructor's parameter order, not the slot
        // order, which is why slot 5 is passed first.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // The root has no entry in sViewsWithIds and is reached as slot 0.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5691, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Any nonzero value counts as pending, and executeBindings clears it whatever bit
                // is set.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 5692, new Class[]{int.class, Object.class}, boolean.class);    if (proxyResult.isSupported) {        return (boolean) proxyResult.result;    }  
          // A null variable passes the cast and is stored as null, an object of the wrong type
          // throws ClassCastException, and an unknown id returns false.
          boolean variableSet = true;
        if (18 == variableId) {
            setInfoDetail((com.dortefen.ralsavex.vo.info.InfoDetailVo) variable);
        }
        else if (46 == variableId) {
            setViewModel((com.dortefen.ralsavex.fragment.info.eagle.viewmodel.EagleServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfoDetail(@Nullable com.dortefen.ralsavex.vo.info.InfoDetailVo InfoDetail) {
        // Only the field is set: no dirty bit or rebind is requested, and executeBindings reads
        // neither field.
        this.mInfoDetail = InfoDetail;
    }
    @Override
    public void setViewModel(@Nullable com.dortefen.ralsavex.fragment.info.eagle.viewmodel.EagleServiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound from expressions, so only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
            return;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
