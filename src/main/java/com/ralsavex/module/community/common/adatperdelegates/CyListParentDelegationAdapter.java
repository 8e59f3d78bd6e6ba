/*
 * List-backed delegation adapter whose item count is the size of its items list. Every constructor
 * goes through the CyParentDelegationAdapter constructors, so the empty-view fallback delegate is
 * installed whichever constructor is used.
 */
package com.ralsavex.module.community.common.adatperdelegates;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.lib.community.module.common.adapter.delegate.AdapterDelegate;
import app.lib.community.module.common.adapter.delegate.DelegatesManager;

import java.util.List;

public class CyListParentDelegationAdapter<T extends List<?>> extends CyParentDelegationAdapter<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public CyListParentDelegationAdapter() {
        super();
    }

    public CyListParentDelegationAdapter(@NonNull AdapterDelegate<T>... delegates) {
        super(delegates);
    }

    public CyListParentDelegationAdapter(@NonNull DelegatesManager<T> delegatesManager) {
        super(delegatesManager);
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54848, new Class[0], Integer.TYPE);
        if(result.isSupported) {
            return (Integer) result.result;
        }
        // A null items list reports zero rows instead of failing.
        return this.items != null ? this.items.size() : 0;
    }
}
