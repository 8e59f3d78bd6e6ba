/*
 * Implements the questionnaire-star-card binding for a layout with no data variables. The
 * constructor collects the root ConstraintLayout and nine tagged child views into one array and
 * hands the typed children to the base class. The only state is the dirty-flag field.
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is non-zero. invalidateAll first asks PatchProxy, and when the result reports
 * isSupported it returns at once without running its own body.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.flexboxlayout.FlexBoxLayoutMaxLines;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public class HomeAdapterDelegateOcdQuestionnaireStarCardBindingImpl extends HomeAdapterDelegateOcdQuestionnaireStarCardBinding  {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each child view id to its slot in the array built by mapBindings. Slot 0 holds the
        // root, so the nine ids fill slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.b8e, 1);
        sViewsWithIds.put(R.id.buq, 2);
        sViewsWithIds.put(R.id.a3r, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.ap8, 5);
        sViewsWithIds.put(R.id.c5q, 6);
        sViewsWithIds.put(R.id.abb, 7);
        sViewsWithIds.put(R.id.abc, 8);
        sViewsWithIds.put(R.id.abd, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public HomeAdapterDelegateOcdQuestionnaireStarCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeAdapterDelegateOcdQuestionnaireStarCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked. The index in each cast must
        // match sViewsWithIds; for example, bindings[3] is the view put under R.id.a3r and becomes
        // the ZZImageView argument.
        super(bindingComponent, root, 0
            , (ZZImageView) bindings[3]
            , (ExcludeFontPaddingTextView) bindings[7]
            , (ExcludeFontPaddingTextView) bindings[8]
            , (ExcludeFontPaddingTextView) bindings[9]
            , (FlexBoxLayoutMaxLines) bindings[5]
            , (SimpleDraweeView) bindings[1]
            , (ExcludeFontPaddingTextView) bindings[2]
            , (LinearLayoutCompat) bindings[6]
            , (ExcludeFontPaddingTextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag on the root that mapBindings read while locating the views.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later lookups of the view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8465, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Only the single bit 0x1 is used, since the layout declares no variables.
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
            // Reports every variable id as accepted while storing nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated, so clearing the flags is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
