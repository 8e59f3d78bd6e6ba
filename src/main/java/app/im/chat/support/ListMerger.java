/*
 * Merges two lists of keyed, comparable items into one new list. Items in the first list whose key
 * also appears in the second are dropped first, so the second list's copy wins. The rest are
 * interleaved by compareTo in a single merge pass, which gives a sorted result only when both
 * inputs are already sorted.
 */
package app.im.chat.support;

import androidx.collection.LongSparseArray;

import com.dortefen.ralsavex.utils.ListUtils.IKey;

import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Class description：合并两个大列表
 * <p>
 */
public class ListMerger {
    /**
     * 合并消息列表
     *
     * @param list1 列表一
     * @param list2 列表二
     * @return 合并后的列表
     */
    public static <V extends IKey<V>> List<V> mergeLists(List<V> list1, List<V> list2) {
        // 去掉列表一中与列表二键相同的项
        if (!UtilRegistry.getCollectionUtil().isEmpty(list1) && !UtilRegistry.getCollectionUtil().isEmpty(list2)) {
            final List<V> result = list1;
            final List<V> source = list2;
            // The filter works on a copy, so the caller's first list is never modified.
            ArrayList<V> destination = new ArrayList<>(result);
            // Only the presence of a key matters here; when the second list has duplicate keys,
            // the later item overwrites the earlier one.
            LongSparseArray<V> sourceSub = new LongSparseArray<>();
            for (V m : source) {
                if (m != null) {
                    sourceSub.put(m.getKey(), m);
                }
            }
            Iterator<V> iterator = destination.iterator();
            while (iterator.hasNext()) {
                V m = iterator.next();
                if (m != null && sourceSub.get(m.getKey()) != null) {
                    iterator.remove();
                }
            }
            list1 = destination;
        }
        // Example, if items order by key: first [1,3,5], second [2,3]; key 3 is removed from the
        // first to give [1,5], and the merge yields [1,2,3,5] holding the second list's 3.
        final List<V> l1 = list1;
        final List<V> l2 = list2;
        List<V> returnList;
        returnList = new ArrayList<>();
        //如果有一个为空，则把另一个切一份到最终列表
        if (UtilRegistry.getCollectionUtil().isEmpty(l1)) {
            if (!UtilRegistry.getCollectionUtil().isEmpty(l2)) {
                returnList.addAll(l2);
            }
        } else {
            if (UtilRegistry.getCollectionUtil().isEmpty(l2)) {
                if (!UtilRegistry.getCollectionUtil().isEmpty(l1)) {
                    returnList.addAll(l1);
                }
            } else {
                //都不为空，开始合并
                int index1 = 0;
                int index2 = 0;
                while (index1 < l1.size() && index2 < l2.size()) {
                    V Vo1 = l1.get(index1);
                    V Vo2 = l2.get(index2);
                    boolean isNull = false;
                    if (Vo1 == null) {
                        ++index1;
                        isNull = true;
                    }
                    if (Vo2 == null) {
                        ++index2;
                        isNull = true;
                    }
                    // A null skips only that slot and the comparison is retried; when both slots
                    // are null, both indices advance.
                    if (isNull) {
                        continue;
                    }
                    // On a tie the second list's item is emitted first.
                    if (Vo1.compareTo(Vo2) >= 0) {
                        returnList.add(Vo2);
                        ++index2;
                    } else {
                        returnList.add(Vo1);
                        ++index1;
                    }
                }
                // At most one of these tail loops has items left, and they are copied as they are,
                // nulls included.
                for (; index1 < l1.size(); ++index1) {
                    returnList.add(l1.get(index1));
                }

                for (; index2 < l2.size(); ++index2) {
                    returnList.add(l2.get(index2));
                }
            }
        }
        return returnList;
    }
}
