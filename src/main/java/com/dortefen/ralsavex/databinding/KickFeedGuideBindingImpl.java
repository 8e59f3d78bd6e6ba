/*
 * Maps the guide layout's views into a 5-slot array, passes slots 1 to 4 to KickFeedGuideBinding
 * and keeps slot 0, the root, as recommendGuideView. No data is bound. executeBindings only clears
 * dirtyFlags, and setVariable returns true for any id without storing the value. invalidateAll,
 * which the constructor calls last, is the only method here that consults PatchProxy.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.home.RecommendGuideView;

/**
 * KickFeedGuideBinding Implement
 *
 * @see com.dortefen.ralsavex.databinding.KickFeedGuideBinding
 */
public class KickFeedGuideBindingImpl extends KickFeedGuideBinding  {

    public static ChangeQuickRedirect changeQuickRedirect;

    /** View Temple IDs**/
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // The values 1 to 4 are slots. With slot 0 as the root, mapBindings needs the 5 slots
        // passed below.
        viewIdMap.put(R.id.eqp, 1);
        viewIdMap.put(R.id.atr, 2);
        viewIdMap.put(R.id.atq, 3);
        viewIdMap.put(R.id.ats, 4);
    }

    /**
     * Starts at -1, with all bits set. invalidateAll sets it to 1 and executeBindings sets it to
     * 0, both under synchronized(this).
     */
    public long dirtyFlags = -1L;

    public KickFeedGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View _root) {
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 5, null, viewIdMap));
    }
    private KickFeedGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralsavex.uilib.image.ZZImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[4]
            , (android.view.View) bindings[1]);
        // Slot 0 is the root, cast to RecommendGuideView. A layout whose root is another type
        // would throw ClassCastException here.
        this.recommendGuideView = (com.dortefen.ralsavex.view.home.RecommendGuideView) bindings[0];
        this.recommendGuideView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @NonNull
    public final RecommendGuideView recommendGuideView;



    @SuppressWarnings("RestrictTo")
    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass. Afterwards hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5195, new Class[0], void.class).isSupported) {
            return;
        }
        synchronized (this) {
            // The value only has to be nonzero, so hasPendingBindings reports a pending pass until
            // executeBindings runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and does not keep the value.
        return true;
    }
}
