/*
 * Holds filter request items as a set with two rules. Items once passed to addDelete can never be
 * re-added. An item whose value matches an existing entry replaces it only when its refresh
 * timestamp is newer. addAll is rejected, so every insertion runs through add's checks.
 */
package com.ralsavex.searchv2;

import android.support.annotation.Keep;

import com.dortefen.ralsavex.vo.search.SearchFilterRequestItemVo;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

/**
 * 类名：SearchFilterHashSet
 * 描述：新的搜索结果页操作筛选集
 */
@Keep
public class SearchFilterHashSet extends HashSet<SearchFilterRequestItemVo> {

    private static final long serialVersionUID = 9151961481761447370L;

    // 记录删除过的
    private HashSet<SearchFilterRequestItemVo> mDeleteSet = new HashSet<>();

    @Override
    public boolean add(SearchFilterRequestItemVo e) {
        if (mDeleteSet.contains(e)) {// 不允许已经删除的元素插入进去
            return false;
        }
        if (!contains(e)) { // 不存在则插入
            return super.add(e);
        }
        SearchFilterRequestItemVo child = get(e);
        // Strictly newer wins. With an existing timestamp of 100, an incoming 200 replaces the
        // entry and returns true, while an incoming 100 keeps the existing entry and returns
        // false.
        if (e.getRefreshTimestamp() > child.getRefreshTimestamp()) {// 时间比较，时间大的胜出
            remove(child);
            super.add(e);
            return true;
        }
        return false;
    }

    @Override
    public boolean addAll(Collection<? extends SearchFilterRequestItemVo> c) {
        throw new RuntimeException("addAll not support, please use add");
    }

    public void addDelete(SearchFilterRequestItemVo searchFilterRequestItemVo) {
        // Items with a zero timestamp are ignored: they are neither removed nor recorded.
        if (searchFilterRequestItemVo.getRefreshTimestamp() != 0) {
            remove(searchFilterRequestItemVo);
            mDeleteSet.add(searchFilterRequestItemVo);
        }
    }

    /**
     * hashset不存get，自主实现查找的过程
     */
    private SearchFilterRequestItemVo get(SearchFilterRequestItemVo e) {
        // A linear scan that matches on getValue rather than equals. Returns null when no value
        // matches.
        Iterator<SearchFilterRequestItemVo> it = iterator();
        SearchFilterRequestItemVo tempE ;
        while (it.hasNext()) {
            tempE = it.next();
            if (e.getValue().equals(tempE.getValue())) {
                return tempE;
            }
        }
        return null;
    }

}
