/*
 * Keeps the card's title text view in step with mCardVo. setCardVo and invalidateAll set bits in
 * mDirtyFlags under the instance lock and then request a rebind. executeBindings later reads and
 * clears those bits in one locked step. When bit 0x1 (card set) or 0x2 (full invalidate) is
 * present, it copies the card's title into tvTitle and shows the view only when that title is
 * non-null. rvCard is handed to the base class, but nothing here writes to it.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.search.SearchResultBusinessCard;
import com.ralsavex.uilib.common.ZZTextView;

public class ViewBusinessCardBindingImpl extends ViewBusinessCardBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings gets no included layouts and no id table for this layout.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewBusinessCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // mapBindings fills a two-slot array from the root views; the private constructor takes
        // slot 1 as rvCard and slot 0 as tvTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewBusinessCardBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Only root[0] becomes the binding's root, and the local field count is 0 because nothing
        // here is observed.
        super(bindingComponent, root[0], 0
            , (RecyclerView) bindings[1]
            , (ZZTextView) bindings[0]
            );
        // The views are already mapped, so their tags are cleared; setRootTag then records this
        // binding on the root views.
        this.rvCard.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Field initialisers have already run, so this replaces the all-ones start value of
        // mDirtyFlags with 0x2 and queues the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11410, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Plain assignment is enough: executeBindings treats 0x1 and 0x2 alike, so a
                // pending 0x1 is still covered.
                mDirtyFlags = 0x2L;
        }
        // Asks the base class to schedule executeBindings instead of binding synchronously here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 11411, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        boolean variableSet = true;
        // 6 is the same id setCardVo passes to notifyPropertyChanged. Any other id returns false
        // and changes nothing, and a non-null value of another type throws ClassCastException.
        if (6 == variableId) {
            setCardVo((SearchResultBusinessCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCardVo(@Nullable SearchResultBusinessCard CardVo) {
        if (PatchProxy.proxy(new Object[]{CardVo}, this, changeQuickRedirect, false, 11412, new Class[]{SearchResultBusinessCard.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null is accepted: the title then reads as null, so tvTitle gets null text and is hidden.
        this.mCardVo = CardVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field-change callbacks never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11413, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setCardVo during this pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResultBusinessCard cardVo = mCardVo;
        int tvTitleStringCardVo = 0;
        boolean cardVoTitleNotNull = false;
        String cardVoTitle = null;

        // Example: after setCardVo with a card whose getTitle returns "A", dirtyFlags is 0x1, and
        // 0x1 & 0x3 is non-zero, so cardVoTitle is "A" and the view gets VISIBLE. With a null card
        // or a null title, it gets GONE.
        if ((dirtyFlags & 0x3L) != 0) {


                if (cardVo != null) {
                    // read cardVo.title
                    cardVoTitle = cardVo.getTitle();
                }


                // read cardVo.title != null
                cardVoTitleNotNull = (cardVoTitle) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(cardVoTitleNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read cardVo.title != null ? View.VISIBLE : View.GONE
            tvTitleStringCardVo = ((cardVoTitleNotNull) ? (View.VISIBLE) : (View.GONE));
        }
        // Text and visibility are written together only when a bit in 0x3 was set; a pass with no
        // such bit leaves tvTitle as it was.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, cardVoTitle);
            this.tvTitle.setVisibility(tvTitleStringCardVo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
