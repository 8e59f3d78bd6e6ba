package com.ralsavex.module.zzwebresource.common.a;

/**
 * 返回回调
 */
public interface ResultCallback<T> {

    /**
     * 结果回调
     *
     * @param obj 结果
     */
    void onResult(T obj);
}
