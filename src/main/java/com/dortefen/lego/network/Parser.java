/*
 * Converts a request's raw response string into a typed result, or throws.
 */
package com.dortefen.lego.network;

/**
 * 对于request返回数据的解析器
 */

public interface Parser<T> {
    T parse(String src) throws Exception;
}
