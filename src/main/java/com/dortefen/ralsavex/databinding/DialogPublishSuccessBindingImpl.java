/*
 * Concrete binding for R.layout.v8 that maps the layout's views into the five inherited fields and
 * has no variables or observed data. The public constructor has mapBindings fill a six-slot array,
 * with slot 0 holding the root ConstraintLayout and slots 1 to 5 holding the ids listed in
 * sViewsWithIds. The private constructor then casts each slot into its field. mDirtyFlags records
 * whether a rebind is pending, and executeBindings only clears it because no view values come from
 * data.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public class DialogPublishSuccessBindingImpl extends DialogPublishSuccessBinding  {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers decide the fields: slot 1 becomes close, 2 icon, 3 title, 4 desc and 5
        // items, so the view with R.id.aba ends up in desc.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.a3r, 1);
        sViewsWithIds.put(R.id.b8e, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.aba, 4);
        sViewsWithIds.put(R.id.bkt, 5);
    }
    /**
     * Starts with every bit set; invalidateAll narrows it to bit 0, executeBindings clears it, and
     * hasPendingBindings is true whenever it is non-zero.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogPublishSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogPublishSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ExcludeFontPaddingTextView) bindings[4]
            , (ImageView) bindings[2]
            , (LinearLayoutCompat) bindings[5]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6992, new Class[0], Void.TYPE).isSupported) return;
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
        // Accepts any variable id and value, ignores them, and always reports success.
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
            mDirtyFlags = 0;
        }
    }
}
