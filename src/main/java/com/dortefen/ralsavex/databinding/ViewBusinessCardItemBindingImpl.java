/*
 * Shows mItemVo's title in tvTitle and hides tvTitle when the title is null. setItemVo and
 * invalidateAll record changes as bits in mDirtyFlags under the instance lock and request a
 * rebind. executeBindings reads and clears the bits in one locked step and writes text and
 * visibility only when bit 0x1 (item set) or 0x2 (full invalidate) is present. sdvLeft, space and
 * tvBottom are located for the base class, but nothing here writes to them.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.legacy.widget.Space;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.search.SearchResultBusinessCardItem;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public class ViewBusinessCardItemBindingImpl extends ViewBusinessCardItemBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three ids map to binding slots 2, 3 and 4, so mapBindings finds space, sdvLeft and
        // tvBottom by id; slots 0 and 1 hold the root and tvTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.e5z, 2);
        sViewsWithIds.put(R.id.dq7, 3);
        sViewsWithIds.put(R.id.epi, 4);
    }
    /**
     * The root ConstraintLayout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewBusinessCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, tvTitle and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewBusinessCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[3]
            , (Space) bindings[2]
            , (ExcludeFontPaddingTextView) bindings[4]
            , (ExcludeFontPaddingTextView) bindings[1]
            );
        // The cast relies on the layout's root being a ConstraintLayout.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the two views without an entry in sViewsWithIds have their tags cleared; setRootTag
        // then attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Field initialisers have already run, so this swaps the all-ones start value for 0x2 and
        // queues the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11417, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Assignment rather than OR is enough, since executeBindings treats 0x1 and 0x2
                // the same way.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 11418, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        boolean variableSet = true;
        // 20 is the same id setItemVo passes to notifyPropertyChanged. Other ids return false, and
        // a non-null value of another type throws ClassCastException.
        if (20 == variableId) {
            setItemVo((SearchResultBusinessCardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemVo(@Nullable SearchResultBusinessCardItem ItemVo) {
        if (PatchProxy.proxy(new Object[]{ItemVo}, this, changeQuickRedirect, false, 11419, new Class[]{SearchResultBusinessCardItem.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null item is allowed and ends with tvTitle hidden and its text null.
        this.mItemVo = ItemVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field-change callbacks never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11420, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a setItemVo during this pass sets new bits for the
            // next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResultBusinessCardItem itemVo = mItemVo;
        int tvTitleStringItemVo = 0;
        boolean itemVoTitleNotNull = false;
        String itemVoTitle = null;

        // Example: after setItemVo with an item whose getTitle returns "B", flags are 0x1, and 0x1
        // & 0x3 is non-zero, so itemVoTitle is "B" and the view is VISIBLE. A null item or a null
        // title gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {


                if (itemVo != null) {
                    // read itemVo.title
                    itemVoTitle = itemVo.getTitle();
                }


                // read itemVo.title != null
                itemVoTitleNotNull = (itemVoTitle) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemVoTitleNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read itemVo.title != null ? View.VISIBLE : View.GONE
            tvTitleStringItemVo = ((itemVoTitleNotNull) ? (View.VISIBLE) : (View.GONE));
        }
        // With no bit of 0x3 set, such as a pass run right after another, tvTitle is left
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, itemVoTitle);
            this.tvTitle.setVisibility(tvTitleStringItemVo);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
