/*
 * Binds a constraint-layout countdown row whose views carry no binding expressions, so binding
 * only looks views up and tracks a dirty flag. The public constructor lets mapBindings fill a
 * six-slot array, with slot 0 the root and slots 1 to 5 found by id. The private constructor hands
 * those views to the base class and marks everything dirty. A rebind just clears the flag, so
 * hasPendingBindings turns false after the first executeBindings and nothing is ever written to
 * the views.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.kickhome.view.KickFeedCountDownView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

/**
 * 倒计时布局的数据绑定
 */
public class HomeLayoutKickCountDownBindingImpl extends HomeLayoutKickCountDownBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id is paired with the slot of the bindings array where mapBindings stores the view
        // it finds; these slots line up with the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bqz, 1);
        sViewsWithIds.put(R.id.dvr, 2);
        sViewsWithIds.put(R.id.dvq, 3);
        sViewsWithIds.put(R.id.dvs, 4);
        sViewsWithIds.put(R.id.dvt, 5);
    }
    // views

    @NonNull
    public final ConstraintLayout mboundView0;

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is no variable or expression here, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }


    public HomeLayoutKickCountDownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private HomeLayoutKickCountDownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ZZLinearLayout) bindings[1]
            , (KickFeedCountDownView) bindings[3]
            , (ZZTextView) bindings[2]
            , (ZZTextView) bindings[4]
            , (ZZTextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the binding marker mapBindings used to find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind, so executeBindings runs once for the
        // first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // When PatchProxy reports the call as supported, the body is skipped and the flags are
        // left as they were.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5002, new Class[0], Void.TYPE).isSupported) {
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
            // Any nonzero value counts as pending, including the all-ones start value.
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
        // The local field count is 0, so there are no observable fields and a field change never
        // requests a rebind.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
