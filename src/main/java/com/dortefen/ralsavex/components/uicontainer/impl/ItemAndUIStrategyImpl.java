/*
 * Matches item data to UI item creators for one view type. getUIItemCreator first checks that the
 * data's item type equals the type set by setViewType, then returns the first creator in insertion
 * order, or the first one the optional Filter accepts.
 */
package com.dortefen.ralsavex.components.uicontainer.impl;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.components.uicontainer.interf.IItemAndUIStrategy;
import com.dortefen.ralsavex.components.uicontainer.interf.IItemData;
import com.dortefen.ralsavex.components.uicontainer.interf.IUIItem;

import java.util.ArrayList;
import java.util.List;

public class ItemAndUIStrategyImpl implements IItemAndUIStrategy {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String type;
    /**
     * Insertion order matters, because the first suitable creator is returned.
     */
    private ArrayList<IUIItem.Creator> uiItemCreators = new ArrayList<>();
    private Filter mFilter;

    @Override
    public IItemAndUIStrategy addUIDataItemCreator(IUIItem.Creator creator) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{creator}, this, changeQuickRedirect, false, 4910, new Class[]{IUIItem.Creator.class}, IItemAndUIStrategy.class);
        if (proxy.isSupported) {
            return (IItemAndUIStrategy) proxy.result;
        }
        uiItemCreators.add(creator);
        return this;
    }

    @Override
    public List<IUIItem.Creator> getTotalCreators() {
        // Returns the live list, not a copy, so changes made by the caller change later lookups.
        return uiItemCreators;
    }


    @Nullable
    @Override
    public IUIItem.Creator getUIItemCreator(IItemData itemData) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{itemData}, this, changeQuickRedirect, false, 4911, new Class[]{IItemData.class}, IUIItem.Creator.class);
        if (proxy.isSupported) {
            return (IUIItem.Creator) proxy.result;
        }
        if (itemData == null) return null;
        // Types must match exactly. Until setViewType is called, type is null and no data matches.
        if (itemData.getItemType() == null || !itemData.getItemType().equals(type))
            return null;
        // With no filter, the first creator is returned, or null if none were added. With a filter
        // and creators [c1, c2] where only c2 is accepted, c2 is returned.
        for (IUIItem.Creator creator : uiItemCreators) {
            if (mFilter == null) return creator;
            if (mFilter != null) {
                if (mFilter.find(creator, itemData)) return creator;
            }
        }
        return null;
    }

    @Override
    public int getUIItemCreatorNumbers() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4912, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        return uiItemCreators.size();
    }

    @Override
    public IItemAndUIStrategy setViewType(String viewType) {
        this.type = viewType;
        return this;
    }

    public IItemAndUIStrategy setFilter(Filter filter) {
        this.mFilter = filter;
        return this;
    }


    /**
     * Decides, for each creator in turn, whether it should render the given item data.
     */
    public interface Filter {
        boolean find(IUIItem.Creator crator, IItemData itemData);
    }
}
