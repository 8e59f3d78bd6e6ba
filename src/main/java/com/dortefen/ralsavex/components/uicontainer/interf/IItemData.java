/*
 * Declares the wrapper that the container and strategies take in place of a raw data object: it
 * holds the object, gives it back and reports an item type string. setDataResource returns the
 * wrapper so calls can chain. The static factory asks the Robust redirect first and otherwise
 * builds an IItemDataImpl.
 */
package com.dortefen.ralsavex.components.uicontainer.interf;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.components.uicontainer.impl.IItemDataImpl;

/**
 * 数据对象抽象接口
 */
public interface IItemData {
    /**
     * 设置 数据
     *
     * @param data obj
     */
    IItemData setDataResource(Object data);

    /**
     * 获取数据
     *
     * @return Object
     */
    Object getDataResource();

    /**
     * 获取数据的items 类型
     *
     * @return String
     */
    String getItemType();

    class instance {
        public static ChangeQuickRedirect changeQuickRedirect;

        public static IItemData getDefaultImpl(@Nullable Object obj, String tag) {
            // obj may be null; both arguments are also handed to the redirect, so it sees the same
            // inputs.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj, tag}, null, changeQuickRedirect, true, 4925, new Class[]{Object.class, String.class}, IItemData.class);
            if (proxy.isSupported) {
                return (IItemData) proxy.result;
            }

            return new IItemDataImpl(obj, tag);
        }
    }
}
