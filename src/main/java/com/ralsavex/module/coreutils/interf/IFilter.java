package com.ralsavex.module.coreutils.interf;

/**
 * 过滤器, 对满足某些要求的对象进行处理
 * @param <T> 被过滤的对象类型
 */
public interface IFilter<T> {
    /**
     * 判断是否满足要求
     * @param input 当前对象
     * @return 是否满足
     */
    boolean filter(T input);
}
