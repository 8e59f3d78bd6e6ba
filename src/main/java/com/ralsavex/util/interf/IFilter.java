package com.ralsavex.util.interf;

/**
 * 过滤器, 这里主要对满足某些要求的自定义对象进行处理
 * @param <T> 自定义对象
 */
@Deprecated
public interface IFilter<T> {
    /**
     * 判断是否满足某种要求
     * @param input 当前对象信息
     * @return 是否满足
     */
    boolean filter(T input);
}
