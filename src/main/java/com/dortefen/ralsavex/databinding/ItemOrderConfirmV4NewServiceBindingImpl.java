/*
 * Concrete binding for the afe row: it maps the layout's views into an array once, passes them to
 * the parent constructor and keeps a single dirty flag. The layout has no variables, so a rebind
 * only clears that flag. invalidateAll sets the flag and schedules a rebind, and executeBindings
 * resets it to zero.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public class ItemOrderConfirmV4NewServiceBindingImpl extends ItemOrderConfirmV4NewServiceBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the layout root, so the
     * six ids fill slots 1 to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.a03, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.b8e, 3);
        sViewsWithIds.put(R.id.d0g, 4);
        sViewsWithIds.put(R.id.dy2, 5);
        sViewsWithIds.put(R.id.d9u, 6);
    }

    /**
     * Starts at -1 (all bits set) and is set to 1 by the constructor's invalidateAll; any nonzero
     * value counts as a pending binding.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemOrderConfirmV4NewServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the array length: the root in slot 0 plus the six mapped ids in slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemOrderConfirmV4NewServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds: slot 1 (a03) becomes clItem, 3 (b8e) icon, 4 (d0g) price, 6
        // (d9u) reductionTag, 5 (dy2) selectIcon and 2 (title) title. Changing that map means
        // changing these indices too.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[3]
                , (ExcludeFontPaddingTextView) bindings[4]
                , (ExcludeFontPaddingTextView) bindings[6]
                , (ImageView) bindings[5]
                , (ExcludeFontPaddingTextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first rebind is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9423, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The flag is only read and written under this lock, so these three methods see one
        // another's updates.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
        // The layout declares no variables, so every id is reported as handled and the value is
        // not stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, executing only clears the flag; hasPendingBindings then returns
        // false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
