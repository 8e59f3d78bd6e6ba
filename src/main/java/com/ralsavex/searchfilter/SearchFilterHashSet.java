/*
 * Keeps filter request items so that, of two items the set counts as equal, the one with the
 * larger refresh timestamp stays, and items passed to addDelete cannot be added again. The untyped
 * add routes through the typed add, which checks the key, then the delete set, then the timestamp.
 */
package com.ralsavex.searchfilter;

import androidx.annotation.Keep;

import com.ralsavex.searchfilter.vo.SearchFilterRequestItemVo;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

/** 筛选请求项集合，相同项按刷新时间戳保留较新的 */
@Keep
public class SearchFilterHashSet extends HashSet {
    private static final long serialVersionUID = 9151961481761447370L;

    /**
     * Finds, by a linear scan, the stored item whose value equals v's value; it is called only
     * after contains(v) has returned true.
     */
    private SearchFilterRequestItemVo get(SearchFilterRequestItemVo v) {
        Iterator it = iterator();
        while (it.hasNext()) {
            SearchFilterRequestItemVo item = (SearchFilterRequestItemVo) it.next();
            if (v.getValue().equals(item.getValue())) {
                return item;
            }
        }
        return null;
    }

    @Override
    public boolean addAll(Collection c) {
        // Adds nothing, so callers must add items one at a time through add.
        return false;
    }

    @Override
    public boolean add(Object o) {
        return add((SearchFilterRequestItemVo) o);
    }

    /** 需要删除的属性集合 */
    private final HashSet<SearchFilterRequestItemVo> mDeleteSet = new HashSet<>();

    /**
     * 添加需要删除的属性
     */
    public void addDelete(SearchFilterRequestItemVo vo) {
        // 普通的筛选属性，在删除过程中无需处理
        if (vo.getRefreshTimestamp() == 0) {
            return;
        }
        this.remove(vo);
        mDeleteSet.add(vo);
    }

    /**
     * 根据时间戳添加可用的属性
     */
    public boolean add(SearchFilterRequestItemVo v) {
        if (v.getKey() == null) {
            return false;
        }

        // 如果在删除集合中，则不添加
        if (mDeleteSet.contains(v)) {
            return false;
        }

        if (!contains(v)) {
            return super.add(v);
        } else {
            SearchFilterRequestItemVo vo = get(v);
            // Example: with a stored timestamp of 100, a new item at 200 replaces it and returns
            // true, while a new item at 100 or 50 is dropped and returns false.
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
