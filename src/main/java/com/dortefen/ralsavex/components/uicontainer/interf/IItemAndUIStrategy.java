/*
 * Declares a strategy that holds UI item creators for a view type and picks one creator for each
 * data item, plus a static factory for the default strategy. The add and set methods return the
 * strategy, so setup calls can chain. The adapter collects getTotalCreators from every strategy to
 * number its view types, so the order in which creators are added fixes those numbers.
 */
package com.dortefen.ralsavex.components.uicontainer.interf;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.components.uicontainer.impl.ItemAndUIStrategyImpl;

import java.util.List;

/**
 * 数据数组和视图展现的策略抽象接口
 */
public interface IItemAndUIStrategy {
    /**
     * 添加一个生成UI的创建者
     *
     * @param creator
     * @return self
     */
    IItemAndUIStrategy addUIDataItemCreator(IUIItem.Creator creator);

    /**
     * 设置view type
     *
     * @param viewType
     * @return self
     */
    IItemAndUIStrategy setViewType(String viewType);

    /**
     * 获取所有的UI创建者
     *
     * @return List
     */
    List<IUIItem.Creator> getTotalCreators();

    /**
     * 有多少个创建者
     *
     * @return int
     */
    int getUIItemCreatorNumbers();

    /**
     * 通过数据获取UI生成者
     *
     * @return Creator
     */
    IUIItem.Creator getUIItemCreator(IItemData item);

    class instance {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Returns the concrete ItemAndUIStrategyImpl type, so a redirect's result is cast to that
         * class rather than to the interface.
         */
        public static ItemAndUIStrategyImpl getDefaultImpl() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4924, new Class[0], ItemAndUIStrategyImpl.class);
            if (proxy.isSupported) {
                return (ItemAndUIStrategyImpl) proxy.result;
            }

            return new ItemAndUIStrategyImpl();
        }
    }
}
