/*
 * Finds the bottom bar's views in one pass and forwards pending binding work to the layout
 * inflated into the kick view stub. The constructor runs mapBindings over the root views and casts
 * each slot into the superclass constructor. It then clears the binding tags on tagged views,
 * links the stub proxy back to this binding and calls invalidateAll. invalidateAll sets the single
 * dirty bit and asks for a rebind. executeBindings then clears that bit and, once the stub has
 * been inflated, executes the stub's own binding.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.MainTabItemView;
import com.ralsavex.uilib.common.ZZRedDotView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public class BottomBarKickBindingImpl extends BottomBarKickBinding  {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Maps view ids to slots in the bindings array for views found by id. Slots 0, 1, 2, 3 and 5
     * are absent because those views are found by their binding tag, which is why the constructor
     * clears their tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.d0h, 4);
        sViewsWithIds.put(R.id.b7_, 6);
        sViewsWithIds.put(R.id.b7a, 7);
        sViewsWithIds.put(R.id.b7b, 8);
        sViewsWithIds.put(R.id.cya, 9);
        sViewsWithIds.put(R.id.cze, 10);
        sViewsWithIds.put(R.id.bys, 11);
        sViewsWithIds.put(R.id.byv, 12);
        sViewsWithIds.put(R.id.byt, 13);
        sViewsWithIds.put(R.id.czn, 14);
        sViewsWithIds.put(R.id.qp, 15);
        sViewsWithIds.put(R.id.c01, 16);
        sViewsWithIds.put(R.id.c03, 17);
        sViewsWithIds.put(R.id.czj, 18);
        sViewsWithIds.put(R.id.c02, 19);
    }

    /**
     * Starts with every bit set, so the binding counts as pending before invalidateAll replaces
     * the value with 0x1.
     */
    public long mDirtyFlags = -1L;

    public BottomBarKickBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Allocates 20 slots, indices 0 to 19, one per view. roots[0] becomes the binding root.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 20, null, sViewsWithIds));
    }

    // the views are mapped once and passed on to the superclass
    private BottomBarKickBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order differs from parameter order. For example, redDotThird reads slot 19 and
        // redDotFourth reads slot 17. Adding a view therefore means changing both the id map and
        // this cast list.
        super(bindingComponent, roots[0], 0
            , (View) bindings[15]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (ZZView) bindings[11]
            , (ZZSimpleDraweeView) bindings[13]
            , (ZZRedDotView) bindings[12]
            , (ZZRedDotView) bindings[16]
            , (ZZRedDotView) bindings[19]
            , (ZZRedDotView) bindings[17]
            , (MainTabItemView) bindings[9]
            , (MainTabItemView) bindings[10]
            , (MainTabItemView) bindings[18]
            , (MainTabItemView) bindings[14]
            , (MainTabItemView) bindings[3]
            , new ViewStubProxy((ViewStub) bindings[4])
            , (View) bindings[5]
        );
        this.tabIconImage.setTag(null);
        this.tabLayoutLeft.setTag(null);
        this.tabLayoutRight.setTag(null);
        this.tabItemFifth.setTag(null);
        // Lets the stub proxy refer back to this binding when its layout is inflated.
        this.kickViewStub.setContainingBinding(this);

        this.footerView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // If the patch proxy reports the call as handled, the method returns before it touches the
        // flags or requests a rebind.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4837, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero observable fields, so no field change ever triggers a
        // rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4838, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The stub's binding is null until inflation, so before that point executeBindings only
        // clears the flags.
        if (kickViewStub.getBinding() != null) {
            executeBindingsOn(kickViewStub.getBinding());
        }
    }
}
