package com.ralsavex.module.coreutils.interf;

/**
 * 异步操作的结果回调
 * @param <T> 结果类型
 */
public interface IResult<T> {
    /**
     * 操作完成
     * @param result 操作结果
     */
    void onComplete(T result);
}
