/*
 * Delegate base whose isForViewType is final and returns true for any data and position, so
 * subclasses only create and bind.
 */
package com.ralsavex.module.community.common.delegate.base;

/**
 * 对任意数据（比如Object）的所有位置都返回true，由该Delegate处理
 */
public abstract class FixedTypeItemDelegate<T> extends ItemViewDelegate<T> {

    public FixedTypeItemDelegate() {
        super();
    }

    @Override
    protected final boolean isForViewType(Object items, int position) {
        return true;
    }
}
