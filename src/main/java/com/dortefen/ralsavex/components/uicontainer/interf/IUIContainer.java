package com.dortefen.ralsavex.components.uicontainer.interf;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.components.uicontainer.impl.UIContainerImpl;

import java.util.List;

/**
 * UIContainer 生成控制器
 */
public interface IUIContainer {
    /**
     * 添加数据对象
     *
     * @param data object
     * @return self
     */
    IUIContainer addDataSource(Object data);

    /**
     * 添加数据对象
     *
     * @param data     object
     * @param flatter  铺平的算法
     * @param viewType HeaderViewType
     * @return self
     */
    IUIContainer addDataSource(List data, IDataSourceFlatter flatter, String viewType);

    /**
     * 添加多个策略
     *
     * @param list item策略
     * @return self
     */
    IUIContainer setItemStrategy(List<IItemAndUIStrategy> list);

    /**
     * 添加一个策略
     *
     * @param strategy item策略
     * @return self
     */
    IUIContainer addItemStrategy(IItemAndUIStrategy strategy);

    /**
     * 获取策略有多少个
     *
     * @return int
     */
    int getStrategyNumbers();

    /**
     * 通过数据对象来获取到对应的策略
     *
     * @param item 泛型
     * @return strategy
     */
    IItemAndUIStrategy getStrategyByData(IItemData item);

    /**
     * 通过位置获取ItemData
     *
     * @param position int
     * @return IItemData
     */
    IItemData getDataByPosition(int position);

    /**
     * 通过位置是获取一个策略
     *
     * @param position int
     * @return strategy
     */
    IItemAndUIStrategy getStrategyByPosition(int position);

    /**
     * 获取数据总条数
     *
     * @return int
     */
    int getDataSourceSize();

    /**
     * 根据数据获取数据的创建者
     *
     * @param data data
     * @return creator
     */
    IUIItem.Creator getDataItemByData(IItemData data);

    /**
     * RecyclerViewAdapter reads strategies only once, when it is constructed. Strategies should
     * therefore be added to a container before an adapter is built on it.
     */
    class instance {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Each call returns a new UIContainerImpl rather than a shared one. When a Robust patch is
         * installed for this method, the patch's result is returned instead.
         */
        public static IUIContainer getDefaultImpl() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4926, new Class[0], IUIContainer.class);
            if (proxy.isSupported) {
                return (IUIContainer) proxy.result;
            }

            return new UIContainerImpl();
        }
    }
}
