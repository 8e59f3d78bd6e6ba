package com.ralsavex.module.lego4apm.network;

/**
 * parse may throw any Exception; Request.parseResponse turns it into an error Response.
 */
public interface Parser<T> {

    /**
     * 解析
     *
     * @param data 结果
     * @return T结果
     */
    T parse(String data) throws Exception;
}
