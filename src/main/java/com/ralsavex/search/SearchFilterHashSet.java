/*
 * A set of filter request items that remembers deletions. add refuses items recorded by addDelete,
 * and a duplicate replaces the stored item only when it has a newer refresh timestamp. addAll is
 * blocked so every insertion goes through that rule.
 */
package com.ralsavex.search;

import android.support.annotation.Keep;

import com.dortefen.ralsavex.vo.search.SearchFilterRequestItemVo;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

@Keep
public class SearchFilterHashSet extends HashSet<SearchFilterRequestItemVo> {
    private static final long serialVersionUID = 9151961481761447370L;

    /**
     * Items that were deleted are never added again; an item already present is
     * only replaced when the new one has a later refresh timestamp.
     */
    @Override
    public boolean add(SearchFilterRequestItemVo item) {
        boolean added = false;
        // Membership tests use the items' equals and hashCode, while get finds the stored item to
        // replace by comparing values.
        if (!mDeleteSet.contains(item)) {
            if (!contains(item)) {
                added = super.add(item);
            } else {
                SearchFilterRequestItemVo exists = get(item);
                // An equal or older timestamp keeps the existing item and returns false.
                if (item.getRefreshTimestamp() > exists.getRefreshTimestamp()) {
                    remove(exists);
                    super.add(item);
                    added = true;
                }
            }
        }
        return added;
    }

    @Override
    public boolean addAll(Collection<? extends SearchFilterRequestItemVo> collection) {
        throw new RuntimeException("addAll not support, please use add");
    }

    public void addDelete(SearchFilterRequestItemVo item) {
        // Items with a zero refresh timestamp are neither removed nor recorded as deleted.
        if (item.getRefreshTimestamp() != 0) {
            remove(item);
            mDeleteSet.add(item);
        }
    }

    private HashSet<SearchFilterRequestItemVo> mDeleteSet = new HashSet<>();

    /**
     * Linear scan that returns the first element whose value equals the item's, or null.
     */
    private SearchFilterRequestItemVo get(SearchFilterRequestItemVo item) {
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            SearchFilterRequestItemVo vo = (SearchFilterRequestItemVo) iterator.next();
            if (item.getValue().equals(vo.getValue())) {
                return vo;
            }
        }
        return null;
    }
}
