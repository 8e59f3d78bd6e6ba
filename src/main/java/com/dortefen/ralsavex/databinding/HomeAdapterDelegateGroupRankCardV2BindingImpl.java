/*
 * Concrete binding for R.layout.a82 that finds the card's views once and holds no variables or
 * expressions. Its binding work comes down to clearing a dirty flag and forwarding to the stub's
 * binding. The public constructor has mapBindings walk root into a 20-slot array, with
 * sViewsWithIds placing each id's view at a fixed index. The private constructor then casts those
 * slots into the parent's fields. invalidateAll, executeBindings and hasPendingBindings share
 * mDirtyFlags under synchronized(this); the first two consult PatchProxy and return early when it
 * is supported.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

public class HomeAdapterDelegateGroupRankCardV2BindingImpl extends HomeAdapterDelegateGroupRankCardV2Binding  {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.an5 is put at 4,
        // so firstPhone receives bindings[4]. Slot 0 is never listed because it holds the root,
        // read below as mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dn3, 1);
        sViewsWithIds.put(R.id.dmd, 2);
        sViewsWithIds.put(R.id.fwc, 3);
        sViewsWithIds.put(R.id.an5, 4);
        sViewsWithIds.put(R.id.an7, 5);
        sViewsWithIds.put(R.id.an6, 6);
        sViewsWithIds.put(R.id.an8, 7);
        sViewsWithIds.put(R.id.dx_, 8);
        sViewsWithIds.put(R.id.dxb, 9);
        sViewsWithIds.put(R.id.dxa, 10);
        sViewsWithIds.put(R.id.dxc, 11);
        sViewsWithIds.put(R.id.eec, 12);
        sViewsWithIds.put(R.id.eee, 13);
        sViewsWithIds.put(R.id.eed, 14);
        sViewsWithIds.put(R.id.eef, 15);
        sViewsWithIds.put(R.id.dq4, 16);
        sViewsWithIds.put(R.id.f3y, 17);
        sViewsWithIds.put(R.id.fjz, 18);
        sViewsWithIds.put(R.id.cna, 19);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public HomeAdapterDelegateGroupRankCardV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is slot 0 for the root plus the 19 ids listed above; an id mapped to a larger index
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private HomeAdapterDelegateGroupRankCardV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: firstPhone takes slot 4,
        // firstPhoneIcon slot 6 and firstPhoneImg slot 5. Slot 19 is a ViewStub, wrapped in a
        // ViewStubProxy. The 0 is the local field count, since nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[6]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[5]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[7]
            , new ViewStubProxy((ViewStub) bindings[19])
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[2]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[1]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[10]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[9]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[14]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[13]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[15]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[17]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[18]
            , (android.view.View) bindings[3]
            );
        // Clears the tag on the root ConstraintLayout; setRootTag then stores this binding on
        // root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Gives the stub proxy this binding as its container, so the layout the stub inflates can
        // be bound with this binding's component.
        this.newVsMore.setContainingBinding(this);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that
        // value with 0x1 before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8444, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The lock keeps this write from interleaving with the reset in executeBindings when the
        // two run on different threads.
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
            return false;
        }
    }

    /**
     * Accepts any variableId and value and reports it as handled, though nothing is stored, since
     * this class has no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Always false: no fields are observed, matching the local field count of 0 passed to the
     * parent.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8445, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            // The flag is cleared before forwarding, so an invalidateAll that arrives while the
            // forward runs sets a fresh nonzero flag.
            mDirtyFlags = 0;
        }
        // getBinding() stays null until the stub is inflated and its layout has a binding; only
        // then are that binding's pending bindings run.
        if (newVsMore.getBinding() != null) {
            executeBindingsOn(newVsMore.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
