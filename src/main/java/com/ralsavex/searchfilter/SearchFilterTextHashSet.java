/*
 * Ordered counterpart of the request item set, for text items: of two items the set counts as
 * equal, the one with the larger refresh timestamp stays, and items passed to addDelete cannot be
 * added again. As a LinkedHashSet it iterates in insertion order, so a replaced item moves to the
 * end.
 */
package com.ralsavex.searchfilter;

import androidx.annotation.Keep;

import com.ralsavex.searchfilter.vo.SearchFilterRequestTextItemVo;

import app.live.warning.WarningFactory;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;

/** 包含TextItem的Hashset */
@Keep
public class SearchFilterTextHashSet extends LinkedHashSet {

    /**
     * Linear scan for the stored item whose value matches v's value; it is called only after
     * contains(v) has returned true.
     */
    private SearchFilterRequestTextItemVo get(SearchFilterRequestTextItemVo v) {
        Iterator iterator = this.iterator();
        while (iterator.hasNext()) {
            SearchFilterRequestTextItemVo item = (SearchFilterRequestTextItemVo) iterator.next();
            if (v.getValue().equals(item.getValue())) {
                return item;
            }
        }
        return null;
    }

    @Override
    public boolean add(Object element) {
        return add((SearchFilterRequestTextItemVo) element);
    }

    @Override
    public boolean addAll(Collection c) {
        // Raises a warning through WarningFactory and adds nothing.
        WarningFactory.create().throwable(new RuntimeException("addAll not support, please use add")).thw();
        return false;
    }

    /** 待删除的集合 */
    private final HashSet<SearchFilterRequestTextItemVo> mDeleteSet = new HashSet<>();

    public void addDelete(SearchFilterRequestTextItemVo vo) {
        // 普通的筛选属性，在删除过程中无需处理
        if (vo.getRefreshTimestamp() == 0) {
            return;
        }
        this.remove(vo);

        mDeleteSet.add(vo);
    }

    public boolean add(SearchFilterRequestTextItemVo v) {
        if (v.getGroupName() == null) {
            return false;
        }

        // 如果在删除集合中，则不添加
        if (mDeleteSet.contains(v)) {
            return false;
        }

        if (!this.contains(v)) {
            return super.add(v);
        } else {
            SearchFilterRequestTextItemVo vo = get(v);
            // Example: with a stored item at 100, an equal item at 200 replaces it and becomes
            // last in iteration order, while an equal item at 100 is dropped and false is
            // returned.
            if (v.getRefreshTimestamp() > vo.getRefreshTimestamp()) {
                super.remove(vo);
                super.add(v);
                return true;
            } else {
                return false;
            }
        }
    }
}
