/*
 * Base adapter for list-shaped data that registers a PlaceholderDelegate with its delegates
 * manager during construction.
 */
package com.ralsavex.module.community.common.delegate;

import com.ralsavex.module.community.common.delegate.base.DelegationAdapter;

import java.util.List;

public abstract class AbstractDelegationAdapter<T extends List<?>> extends DelegationAdapter<T> {

    public AbstractDelegationAdapter() {
        super();
        // Runs after super(), so the manager created by DelegationAdapter already exists when the
        // placeholder is added.
        init();
    }

    private void init() {
        // 添加一个占位的Delegate
       getDelegatesManager().addDelegate(new PlaceholderDelegate());
    }
}
