/*
 * Concrete data binding for R.layout.ajj: it collects the root ConstraintLayout and three
 * id-marked children in one walk of the tree, passes them to the base class and keeps a word of
 * dirty flags. No variables or observed fields are handled here, so executeBindings only clears
 * the flags, and setVariable and onFieldChange store nothing.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

public class LayoutHomeDiamondItemViewBindingImpl extends LayoutHomeDiamondItemViewBinding {

        public static ChangeQuickRedirect changeQuickRedirect;

        @Nullable
        private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            // Maps each view id to its slot in the bindings array: R.id.ba4 to 1 (img), R.id.ecx
            // to 2 (text), R.id.a8n to 3 (coverLayer), while slot 0 holds the root.
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.ba4, 1);
            sViewsWithIds.put(R.id.ecx, 2);
            sViewsWithIds.put(R.id.a8n, 3);
        }
        // views
        @NonNull
        private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

        public LayoutHomeDiamondItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // mapBindings walks root once and fills an array of 4, the root plus the three ids
            // above; sIncludes is null because no included layouts are mapped.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        }
        private LayoutHomeDiamondItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[3]
                , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
            this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            // Clears the layout's marker tag from the root; setRootTag then records this binding
            // on root so that the binding can later be found from that view.
            this.mboundView0.setTag(null);
            setRootTag(root);
            // Marks the state dirty and schedules the first binding pass.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9879, new Class[0], Void.TYPE).isSupported)
            {
                return;
            }
            synchronized(this) {
                    // Replaces the initial all-ones value with 1, a single bit requesting a full
                    // rebind.
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                // Any set bit means executeBindings has not run since the last invalidation.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variable is stored; the method returns true for every id.
            return true;
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        public void executeBindings() {
            synchronized(this) {
                // No view here depends on data, so a pass only resets the flags, which makes
                // hasPendingBindings false.
                mDirtyFlags = 0L;
            }
        }

        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
}
