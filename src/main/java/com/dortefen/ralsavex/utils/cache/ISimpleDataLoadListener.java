/*
 * Callback that receives the loaded data and has no method for failures.
 */
package com.dortefen.ralsavex.utils.cache;

public interface ISimpleDataLoadListener<T> {
    /**
     * 数据加载完成。
     *
     * @param data
     */
    void onDataLoaded(T data);
}
