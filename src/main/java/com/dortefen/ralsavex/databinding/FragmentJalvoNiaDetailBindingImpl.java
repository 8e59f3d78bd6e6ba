/*
 * Implements the detail-page binding. A static table maps eleven view ids to slots in the array
 * that mapBindings fills from the inflated root, and the private constructor casts those slots
 * into the parent's view fields. A long bit mask, mDirtyFlags, records which inputs changed.
 * invalidateAll and setClickListener set bits under the instance lock and request a rebind;
 * executeBindings later takes and clears the mask and applies the click listener to ivBack. The
 * fragment and view model setters only store their values, so the click listener is the only
 * variable pushed onto a view.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public class FragmentJalvoNiaDetailBindingImpl extends FragmentJalvoNiaDetailBinding  {

    /**
     * Proxy hook for this class's own methods, separate from the static field of the same name in
     * the parent.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 12 are where mapBindings stores the view for each id; slot 0 becomes the root
        // and slot 1, which no id here maps to, is later cast to ivBack.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 2);
        sViewsWithIds.put(R.id.keep_tv_collection, 3);
        sViewsWithIds.put(R.id.keep_img_collection, 4);
        sViewsWithIds.put(R.id.img_collection_icon, 5);
        sViewsWithIds.put(R.id.img_collection_count, 6);
        sViewsWithIds.put(R.id.barrier_title_right, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_subtitle, 9);
        sViewsWithIds.put(R.id.sdv_mgd_slogan, 10);
        // The id rv_mini_goods_detail lands in slot 11, which the constructor casts to
        // rvJalvoNiaDetail.
        sViewsWithIds.put(R.id.rv_mini_goods_detail, 11);
        sViewsWithIds.put(R.id.sdv_nps_entrance, 12);
    }
    /**
     * Starts at -1L with every bit set, so the binding counts as pending even before the
     * constructor's invalidateAll narrows the mask to 0x8.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root ConstraintLayout taken from slot 0; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentJalvoNiaDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root at 0, ivBack at 1 and the eleven table entries at 2 to
        // 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentJalvoNiaDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields matches onFieldChange, which observes nothing.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[5]
            , (com.ralsavex.uilib.image.ZZImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[3]
            , (com.dortefen.ralsavex.components.recyclerview.HeaderFooterRecyclerView) bindings[11]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[10]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[12]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[9]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[8]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the view can later be mapped back to it.
        setRootTag(root);
        // Schedules the first executeBindings with the 0x8 bit; since 0x8 & 0xa is nonzero, ivBack
        // gets mClickListener even if it was never set, in which case the value is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7666, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Assigns rather than ORs 0x8, the bit that stands for every input, dropping any
                // narrower bits already pending since 0x8 alone covers them.
                mDirtyFlags = 0x8L;
        }
        // Called outside the lock; requestRebind schedules executeBindings rather than running it
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] __args = new Object[]{Integer.valueOf(variableId), variable};
        PatchProxyResult proxyResult = PatchProxy.proxy(__args, this, changeQuickRedirect, false, 7667, new Class[]{int.class, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Ids 26, 7 and 27 select the fragment, click listener and view model setters; any other
        // id returns false, and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (26 == variableId) {
            setMgdFragment((com.ralsavex.minigoodsdetail.JalvoNiaDetailFragment) variable);
        }
        else if (7 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (27 == variableId) {
            setMgdViewModel((com.ralsavex.minigoodsdetail.viewmodel.MGDViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMgdFragment(@Nullable com.ralsavex.minigoodsdetail.JalvoNiaDetailFragment MgdFragment) {
        // Only stores the value; no dirty bit, property notification or rebind follows.
        this.mMgdFragment = MgdFragment;
    }

    @Override
    public void setMgdViewModel(@Nullable com.ralsavex.minigoodsdetail.viewmodel.MGDViewModel MgdViewModel) {
        this.mMgdViewModel = MgdViewModel;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
         if (PatchProxy.proxy(new Object[]{ClickListener}, this, changeQuickRedirect, false, 7668, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
             return;
         }
        // The field is stored before the bit is set, so a pass that sees 0x2 always reads the new
        // listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            // OR keeps bits already pending; for example 0x8 | 0x2 gives 0xa.
            mDirtyFlags |= 0x2L;
        }
        // Notifies id 7, the same id setVariable maps to this setter, then asks for a rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is ignored and returns
        // false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
         if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7669, new Class[0], Void.TYPE).isSupported) {
             return;
         }
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the mask in one locked step, so a setter running during this pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        // 0xa is 0x2 (listener changed) or 0x8 (everything); after setClickListener alone the mask
        // is 0x2, and 0x2 & 0xa = 0x2, so the listener is applied.
        if ((dirtyFlags & 0xaL) != 0) {
            this.ivBack.setOnClickListener(clickListener);
        }
    }
}
