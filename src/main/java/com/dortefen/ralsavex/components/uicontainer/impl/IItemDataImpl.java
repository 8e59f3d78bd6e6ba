/*
 * Pairs an arbitrary payload object with a type string for lookup. The type is fixed at
 * construction, and setDataResource swaps the payload and returns the same instance so calls can
 * be chained.
 */
package com.dortefen.ralsavex.components.uicontainer.impl;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.components.uicontainer.interf.IItemData;

public class IItemDataImpl implements IItemData {

    public static ChangeQuickRedirect changeQuickRedirect;

    private Object realData;
    private String itemType;

    @Override
    public Object getDataResource() {
        return realData;
    }

    @Override
    public String getItemType() {
        return itemType;
    }

    @Override
    public IItemData setDataResource(Object o) {
        this.realData = o;
        return this;
    }

    public IItemDataImpl(@Nullable Object realData, String itemType) {
        this.realData = realData;
        this.itemType = itemType;
    }
}
