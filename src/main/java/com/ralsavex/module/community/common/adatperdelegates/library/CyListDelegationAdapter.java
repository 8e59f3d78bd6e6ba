/*
 * List-backed delegation adapter that reports the size of its items list as its item count; unlike
 * CyParentDelegationAdapter, it installs no fallback delegate of its own.
 */
package com.ralsavex.module.community.common.adatperdelegates.library;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.lib.community.module.common.adapter.delegate.AdapterDelegate;
import app.lib.community.module.common.adapter.delegate.DelegatesManager;

import java.util.List;

public class CyListDelegationAdapter<T extends List<?>> extends AbsCyDelegationAdapter<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Relies on the superclass no-argument constructor and adds no delegates here.
     */
    public CyListDelegationAdapter() {
    }

    public CyListDelegationAdapter(@NonNull AdapterDelegate<T>... delegates) {
        super(delegates);
    }

    public CyListDelegationAdapter(@NonNull DelegatesManager<T> delegatesManager) {
        super(delegatesManager);
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54879, new Class[0], Integer.TYPE);
        if(result.isSupported) {
            return (Integer) result.result;
        }
        // A null items list counts as zero rows.
        return this.items != null ? this.items.size() : 0;
    }
}
