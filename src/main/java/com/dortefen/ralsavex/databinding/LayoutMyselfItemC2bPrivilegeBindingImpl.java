/*
 * Fills the privilege card binding from one array of 24 views found by mapBindings. Slot 0 is the
 * root, slots 1 to 11 belong to the unactive group and slots 12 to 23 belong to the active group.
 * The root is kept in a private field because the superclass has none for it. As in the other
 * binding classes here, the dirty flag goes from -1 to 1 in the constructor, and executeBindings
 * resets it to 0 without touching any view.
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

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

/**
 * 我的c2b特权item
 *
 */
public class LayoutMyselfItemC2bPrivilegeBindingImpl extends LayoutMyselfItemC2bPrivilegeBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work flag; it is read and written only inside synchronized blocks.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        // Values are slots in the bindings array; keys are view ids from the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.a6y, 1);
        sViewsWithIds.put(R.id.fot, 2);
        sViewsWithIds.put(R.id.fou, 3);
        sViewsWithIds.put(R.id.foo, 4);
        // Slot 5 is keyed by a numeric literal instead of an R.id name; the constructor casts it
        // to SimpleDraweeView and passes it as unactiveModelImg.
        sViewsWithIds.put(2131370710, 5);
        sViewsWithIds.put(R.id.fos, 6);
        sViewsWithIds.put(R.id.fop, 7);
        sViewsWithIds.put(R.id.foq, 8);
        sViewsWithIds.put(R.id.fon, 9);
        sViewsWithIds.put(R.id.fom, 10);
        sViewsWithIds.put(R.id.fol, 11);
        sViewsWithIds.put(R.id.a6o, 12);
        sViewsWithIds.put(R.id.cz, 13);
        sViewsWithIds.put(R.id.d0, 14);
        sViewsWithIds.put(R.id.cr, 15);
        sViewsWithIds.put(R.id.cu, 16);
        sViewsWithIds.put(R.id.cv, 17);
        sViewsWithIds.put(R.id.cs, 18);
        sViewsWithIds.put(R.id.ct, 19);
        sViewsWithIds.put(R.id.cy, 20);
        sViewsWithIds.put(R.id.cw, 21);
        sViewsWithIds.put(R.id.cx, 22);
        sViewsWithIds.put(R.id.co, 23);
    }

    public LayoutMyselfItemC2bPrivilegeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 counts the root plus the 23 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private LayoutMyselfItemC2bPrivilegeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field example: slot 1 is containerUnactive, slot 12 is containerActive, slot 23
        // is activeButton and slot 5 is unactiveModelImg. The casts must match the view types in
        // the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0, (ExcludeFontPaddingTextView) bindings[23], (ExcludeFontPaddingTextView) bindings[15], (ExcludeFontPaddingTextView) bindings[18], (ExcludeFontPaddingTextView) bindings[19], (SimpleDraweeView) bindings[16], (ExcludeFontPaddingTextView) bindings[17], (ExcludeFontPaddingTextView) bindings[21], (ExcludeFontPaddingTextView) bindings[22], (ImageView) bindings[20], (ExcludeFontPaddingTextView) bindings[13], (ExcludeFontPaddingTextView) bindings[14], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[1], (ExcludeFontPaddingTextView) bindings[11], (LottieAnimationView) bindings[10], (ExcludeFontPaddingTextView) bindings[9], (ExcludeFontPaddingTextView) bindings[4], (ExcludeFontPaddingTextView) bindings[7], (ExcludeFontPaddingTextView) bindings[8], (SimpleDraweeView) bindings[5], (ExcludeFontPaddingTextView) bindings[6], (ExcludeFontPaddingTextView) bindings[2], (ExcludeFontPaddingTextView) bindings[3]);
        // A provisional nonzero value; invalidateAll below replaces it with 1 unless the call is
        // intercepted.
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, before setRootTag links root to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // When changeQuickRedirect reports the call as handled, the flag is not reset and no
        // rebind is requested.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10086, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Value 1 is the only dirty bit used, so it stands for the whole layout.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything, since no variables are declared.
        Boolean ret = true;
        return ret;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding pass, so after it hasPendingBindings returns
            // false.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observables are registered.
        return false;
    }
}
