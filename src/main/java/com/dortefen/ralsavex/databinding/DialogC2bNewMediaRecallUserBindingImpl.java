/*
 * Binds a layout whose root is a ConstraintLayout with five id-bearing child views and no data
 * variables, so the binding only caches views and tracks a dirty flag. The public constructor
 * resolves every view in one mapBindings pass and hands them to the superclass. invalidateAll then
 * marks the binding dirty and requests a rebind, and executeBindings only clears that mark because
 * there are no expressions to evaluate.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public class DialogC2bNewMediaRecallUserBindingImpl extends DialogC2bNewMediaRecallUserBinding  {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each child id to its slot in the bindings array; slot 0 is kept for the root, so
        // the children take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cul, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.bjz, 3);
        sViewsWithIds.put(R.id.ta, 4);
        sViewsWithIds.put(R.id.a3r, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogC2bNewMediaRecallUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the bindings array: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogC2bNewMediaRecallUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers, not the order of sViewsWithIds; for example, slot 4
        // becomes the SimpleDraweeView and slot 1 the ConstraintLayout.
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[4]
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (ExcludeFontPaddingTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // When PatchProxy.proxy reports isSupported, the rest of the method is skipped and the
        // dirty flag is left unchanged.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6656, new Class[0], Void.TYPE).isSupported) {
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
        synchronized(this) {
            // Nothing is evaluated here; clearing the flag makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
