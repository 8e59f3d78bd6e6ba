/*
 * Holds area-change listeners and forwards each area id and name, either of which may be null, to
 * every registered listener.
 */
package com.ralsavex.searchfilter;

import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.Set;

/**
 * 搜索筛选区域改变通知管理器
 */
public class SearchFilterAreaChangeNotifyManager {
    /**
     * A listener added twice is held once, and the order in which listeners are called is not
     * fixed.
     */
    public final Set<OnAreaChangeListener> listeners = new HashSet<>();

    /**
     * 区域发生变化时通知各个监听者
     *
     * @param areaId   区域id
     * @param areaName 区域名字
     */
    public void notifyAreaChanged(@Nullable String areaId, @Nullable String areaName) {
        // Adding or removing listeners inside onAreaChanged changes the set during this loop and
        // throws ConcurrentModificationException.
        for (OnAreaChangeListener listener : listeners) {
            listener.onAreaChanged(areaId, areaName);
        }
    }

    public void addListener(OnAreaChangeListener listener) {
        listeners.add(listener);
    }

    public void removeListener(OnAreaChangeListener listener) {
        listeners.remove(listener);
    }


    /**
     * 区域更改监听器
     */
    public interface OnAreaChangeListener {
        /**
         * 区域已更改
         *
         * @param areaId   区域id
         * @param areaName 区域名字
         */
        void onAreaChanged(@Nullable String areaId, @Nullable String areaName);
    }
}
