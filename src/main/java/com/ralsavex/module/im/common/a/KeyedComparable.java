package com.ralsavex.module.im.common.a;

/**
 * 拥有一个key的可比较的对象
 */
public interface KeyedComparable<V> extends Comparable<V> {

    /**
     * 获取比较对象的key
     *
     * @return key
     */
    long getKey();
}
