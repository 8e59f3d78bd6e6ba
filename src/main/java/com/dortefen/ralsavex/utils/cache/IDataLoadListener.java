package com.dortefen.ralsavex.utils.cache;

/**
 * Load callback with a success path carrying the data and a failure path with no data.
 */
public interface IDataLoadListener<T> {
    /**
     * 数据获取成功
     * @param returnData 返回数据
     */
    void onDataLoadSucceed(T returnData);

    /**
     * 数据获取失败
     */
    void onDataLoadError();

}
