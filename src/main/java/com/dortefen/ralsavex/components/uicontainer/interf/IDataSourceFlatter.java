/*
 * Declares the contract that turns a raw list into the IItemData entries a container shows. It
 * also has a static factory for the default implementation, which first asks the Robust redirect
 * in changeQuickRedirect.
 */
package com.dortefen.ralsavex.components.uicontainer.interf;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.components.uicontainer.impl.DataSourceFlatterImpl;

import java.util.List;

/**
 * 数据源铺平抽象接口
 */
public interface IDataSourceFlatter {
    /**
     * 铺平数据
     *
     * @param data     数据
     * @param viewType 视图类型
     * @return List
     */
    List<IItemData> flatData(List data, String viewType);

    class instance {
        public static ChangeQuickRedirect changeQuickRedirect;

        public static IDataSourceFlatter getDefaultImpl() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4923, new Class[0], IDataSourceFlatter.class);
            if (proxy.isSupported) {
                return (IDataSourceFlatter) proxy.result;
            }

            // Reached only when no redirect handled the call; each call builds a new
            // DataSourceFlatterImpl.
            return new DataSourceFlatterImpl();
        }
    }
}
