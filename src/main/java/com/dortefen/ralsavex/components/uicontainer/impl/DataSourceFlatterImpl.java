/*
 * Turns a raw list into a list of IItemData, one per element, in the same order. Each element is
 * wrapped by IItemData.instance.getDefaultImpl together with the same dataSign string.
 */
package com.dortefen.ralsavex.components.uicontainer.impl;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.components.uicontainer.interf.IDataSourceFlatter;
import com.dortefen.ralsavex.components.uicontainer.interf.IItemData;

import java.util.ArrayList;
import java.util.List;

public class DataSourceFlatterImpl implements IDataSourceFlatter {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    @Override
    public List<IItemData> flatData(List data, String dataSign) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{data, dataSign}, this, changeQuickRedirect, false, 4145, new Class[]{List.class, String.class}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        // A null input gives null rather than an empty list. An empty input gives a new empty
        // list.
        if (data == null) {
            return null;
        }
        List<IItemData> result = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // The list is raw, so elements of any type are passed on. How each one becomes
            // IItemData depends on getDefaultImpl.
            result.add(IItemData.instance.getDefaultImpl(data.get(i), dataSign));
        }
        return result;
    }
}
