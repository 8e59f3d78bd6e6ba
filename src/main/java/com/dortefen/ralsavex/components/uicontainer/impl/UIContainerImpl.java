/*
 * Keeps a flat list of item data and a strategy config, and answers which UI item creator should
 * render each item. Data goes in through addDataSource, either one object at a time or as a list
 * split up by an IDataSourceFlatter, and plain objects get their class name as the item type.
 * Strategies go into the config through addItemStrategy or setItemStrategy. getDataItemByData
 * resolves data by first asking the config for a matching strategy and then asking that strategy
 * for its creator.
 */
package com.dortefen.ralsavex.components.uicontainer.impl;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.components.uicontainer.interf.IDataSourceFlatter;
import com.dortefen.ralsavex.components.uicontainer.interf.IItemAndUIStrategy;
import com.dortefen.ralsavex.components.uicontainer.interf.IItemData;
import com.dortefen.ralsavex.components.uicontainer.interf.IUIContainer;
import com.dortefen.ralsavex.components.uicontainer.interf.IUIItem;

import java.util.ArrayList;
import java.util.List;

/**
 * UI容器实现
 */
public class UIContainerImpl implements IUIContainer {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Created in the constructor and never replaced; all strategy lookups go through it.
     */
    private ItemAndUIStrategyConfig config;
    /**
     * Item data in insertion order; positions used by getDataByPosition index into it.
     */
    private List<IItemData> datas;

    public UIContainerImpl() {
        config = new ItemAndUIStrategyConfig();
        datas = new ArrayList<>();
    }


    @Override
    public IUIContainer addItemStrategy(IItemAndUIStrategy strategy) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{strategy}, this, changeQuickRedirect, false, 4913, new Class[]{IItemAndUIStrategy.class}, IUIContainer.class);
        if (proxy.isSupported) {
            return (IUIContainer) proxy.result;
        }
        // Delegates to the config, which ignores a strategy it already holds.
        this.config.addStrategy(strategy);
        return this;
    }

    @Override
    public IUIContainer setItemStrategy(List<IItemAndUIStrategy> strategy) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{strategy}, this, changeQuickRedirect, false, 4914, new Class[]{List.class}, IUIContainer.class);
        if (proxy.isSupported) {
            return (IUIContainer) proxy.result;
        }
        // Replaces every strategy; null leaves the container with none.
        this.config.setStrategies(strategy);
        return this;
    }

    @Override
    public IItemData getDataByPosition(int position) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4919, new Class[]{Integer.TYPE}, IItemData.class);
        if (proxy.isSupported) {
            return (IItemData) proxy.result;
        }
        // No bounds check: an out-of-range position throws IndexOutOfBoundsException from
        // List.get, while getStrategyByPosition returns null instead.
        return datas.get(position);
    }


    @Nullable
    @Override
    public IUIItem.Creator getDataItemByData(IItemData dataSet) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{dataSet}, this, changeQuickRedirect, false, 4915, new Class[]{IItemData.class}, IUIItem.Creator.class);
        if (proxy.isSupported) {
            return (IUIItem.Creator) proxy.result;
        }
        // Two steps: the config picks the first strategy that can render the data, then that
        // strategy is asked again for the actual creator; no matching strategy gives null.
        IItemAndUIStrategy strategy = config.getStrategy(dataSet);
        if (strategy == null) return null;
        return strategy.getUIItemCreator(dataSet);
    }

    @Override
    public IUIContainer addDataSource(Object obj) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 4916, new Class[]{Object.class}, IUIContainer.class);
        if (proxy.isSupported) {
            return (IUIContainer) proxy.result;
        }
        // Objects that are not already IItemData are wrapped with their class name as the type, so
        // a String payload gets type java.lang.String and only matches a strategy whose
        // setViewType was given that name. A null obj fails the instanceof test and throws
        // NullPointerException at getClass.
        if (obj instanceof IItemData) {
            datas.add(((IItemData) obj));
        } else {
            IItemDataImpl itemData = new IItemDataImpl(obj, obj.getClass().getName());
            datas.add(itemData);
        }
        return this;
    }

    @Override
    public IUIContainer addDataSource(List list, IDataSourceFlatter flatter, String key) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{list,flatter,key}, this, changeQuickRedirect, false, 4917, new Class[]{List.class,IDataSourceFlatter.class,String.class}, IUIContainer.class);
        if (proxy.isSupported) {
            return (IUIContainer) proxy.result;
        }
        // The flatter decides how the list and key turn into items. A null flatter or a null
        // result adds nothing, and the container is returned either way.
        if (flatter != null) {
            List<IItemData> flat = flatter.flatData(list,key);
            if (flat != null) {
                datas.addAll(flat);
            }
        }
        return this;
    }

    @Override
    public int getDataSourceSize() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4920, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        int result = 0;
        if (datas != null) {
            result = datas.size();
        }
        return result;
    }

    @Override
    public int getStrategyNumbers() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4918, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // Reports the config's total number of creators across all strategies, not the number of
        // strategies.
        return config.size();
    }

    @Nullable
    @Override
    public IItemAndUIStrategy getStrategyByData(IItemData itemData) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{itemData}, this, changeQuickRedirect, false, 4921, new Class[]{IItemData.class}, IItemAndUIStrategy.class);
        if (proxy.isSupported) {
            return (IItemAndUIStrategy) proxy.result;
        }
        return config.getStrategy(itemData);
    }

    @Nullable
    @Override
    public IItemAndUIStrategy getStrategyByPosition(int position) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4922, new Class[]{Integer.TYPE}, IItemAndUIStrategy.class);
        if (proxy.isSupported) {
            return (IItemAndUIStrategy) proxy.result;
        }
        // Indexes strategies in the order they were added or set.
        return config.getStrategyByPosition(position);
    }
}
