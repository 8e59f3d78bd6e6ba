/*
 * Concrete binding for the red-pack subtitle row: it writes the item's title into its one
 * TextView. setRedPackItem records bit 0x1 and invalidateAll records bit 0x2 in mDirtyFlags, and
 * each is followed by a rebind request. executeBindings swaps the bits out under the lock and sets
 * the text whenever either bit is present. Each method first consults PatchProxy and returns early
 * when the proxy reports the call as supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.orderconfirm.vo.RedPackItemVo;

public class ItemRedPackSubtitleBindingImpl extends ItemRedPackSubtitleBinding  {

    public static ChangeQuickRedirect changeQuickRedirect;
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is found by ID alone; the only view is reached through the single binding slot.
        sViewsWithIds = null;
    }

    public ItemRedPackSubtitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the title TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemRedPackSubtitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 so the first bind sets the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9551, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Assignment rather than OR, since 0x2 alone already makes executeBindings set the
                // text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a bind is pending from construction until
            // executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] arg = new Object[2];
        arg[0] = variableId;
        arg[1] = variable;
        PatchProxyResult proxyResult2 = PatchProxy.proxy(arg, this, changeQuickRedirect, false, 9552, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult2.isSupported) {
            return (boolean) proxyResult2.result;
        }
        boolean variableSet = true;
        // Only id 38 is accepted. Any other id returns false and leaves the item untouched.
        if (38 == variableId) {
            setRedPackItem((com.ralsavex.orderconfirm.vo.RedPackItemVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRedPackItem(@Nullable com.ralsavex.orderconfirm.vo.RedPackItemVo RedPackItem) {
        if (PatchProxy.proxy(new Object[]{RedPackItem}, this, changeQuickRedirect, false, 9553, new Class[]{RedPackItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stores the item before marking bit 0x1, so the next executeBindings reads the new value.
        this.mRedPackItem = RedPackItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9554, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step means a setter called mid-bind is
            // not lost; it just sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String RedPackItemTitle = null;
        com.ralsavex.orderconfirm.vo.RedPackItemVo redPackItem = mRedPackItem;

        // 0x3 covers both an item change and a full rebind. invalidateAll leaves 0x2, and 0x2 &
        // 0x3 = 0x2, so the title is set even if no item was ever supplied.
        if ((dirtyFlags & 0x3L) != 0) {


                if (redPackItem != null) {
                    // read redPackItem.title
                    RedPackItemTitle = redPackItem.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item, or an item with a null title, the text is set to null and the
            // TextView shows nothing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, RedPackItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): redPackItem
        flag 1 (0x2L): null
    flag mapping end*/
}
