/*
 * Abstract delegation adapter for list data that installs the empty-view delegate as its delegates
 * manager's fallback from every constructor, and that also reports a column size for each
 * position. init runs after the superclass constructor, so it depends on the manager already being
 * available at that point.
 */
package com.ralsavex.module.community.common.adatperdelegates;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.common.adatperdelegates.library.AbsCyDelegationAdapter;

import app.lib.community.module.common.adapter.LegacyAdapterDelegate;
import app.lib.community.module.common.adapter.delegate.AdapterDelegate;
import app.lib.community.module.common.adapter.delegate.DelegatesManager;

import java.util.List;
import java.util.Objects;

public abstract class CyParentDelegationAdapter<T extends List<?>> extends AbsCyDelegationAdapter<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public CyParentDelegationAdapter() {
        super();
        init();
    }

    public CyParentDelegationAdapter(@NonNull AdapterDelegate<T>... delegates) {
        super(delegates);
        init();
    }

    public CyParentDelegationAdapter(@NonNull DelegatesManager<T> delegatesManager) {
        super(delegatesManager);
        init();
    }

    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54849, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Replaces any fallback delegate the manager already held, creating a new empty-view
        // delegate for each adapter.
        getDelegatesManager().fallbackDelegate = new CyChildFallbackAdapterDelegate();
    }

    public int getColumnSize(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 54850, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Without a manager, every position counts as one column.
        if (getDelegatesManager() == null) {
            return 1;
        }
        // Looks up the delegate for the position, but the value returned stays 1 whichever
        // delegate is found, a LegacyAdapterDelegate included.
        AdapterDelegate<T> delegate = getDelegatesManager().findDelegate(this.getItems(), position);
        if (delegate instanceof LegacyAdapterDelegate) {
            Objects.requireNonNull((LegacyAdapterDelegate) delegate);
        }
        return 1;
    }
}
