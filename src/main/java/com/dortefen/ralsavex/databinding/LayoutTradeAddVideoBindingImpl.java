/*
 * Concrete data binding for a layout with no variables. The public constructor lets
 * ViewDataBinding.mapBindings walk the root and fill an eight-slot array. The private constructor
 * passes those slots to the superclass fields. The dirty flag only records whether a rebind is
 * pending: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it in between.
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
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.RoundFrameLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * The type Layout trade add video binding impl.
 */
public class LayoutTradeAddVideoBindingImpl extends LayoutTradeAddVideoBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child id to its slot in the bindings array. Slot 0 is kept for the root, which
     * becomes flRoot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.yc, 1);
        sViewsWithIds.put(R.id.b8l, 2);
        sViewsWithIds.put(R.id.enp, 3);
        sViewsWithIds.put(R.id.a33, 4);
        sViewsWithIds.put(R.id.dy8, 5);
        sViewsWithIds.put(R.id.fs6, 6);
        sViewsWithIds.put(R.id.fp9, 7);
    }

    /**
     * Starts at -1 so it is non-zero before the constructor's invalidateAll sets it to 1. Any
     * non-zero value counts as pending.
     */
    private long mDirtyFlags = -1;

    /**
     * Instantiates a new Layout trade add video binding impl.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public LayoutTradeAddVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: the root in slot 0 plus the seven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutTradeAddVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 0 is the local field count, which matches onFieldChange observing
        // nothing. Slots are not in field order; for example, clVideo comes from slot 4 and
        // uploadStatus from slot 7.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[4]
                , (RoundFrameLayout) bindings[0]
                , (ImageView) bindings[2]
                , (ZZSimpleDraweeView) bindings[5]
                , (ZZTextView) bindings[3]
                , (ZZTextView) bindings[7]
                , (ZZImageView) bindings[6]
        );
        // Clears the tag the root carried from the layout. setRootTag then stores this binding on
        // the root view.
        this.flRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10300, new Class[0], Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        // Reads and writes of the flag synchronize on the binding, so a rebind requested from
        // another thread sees a consistent value.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no binding expressions, so executing bindings only clears the flag, after
        // which hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
