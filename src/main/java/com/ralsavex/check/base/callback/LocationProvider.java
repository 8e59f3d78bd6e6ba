package com.ralsavex.check.base.callback;

/**
 * 定位模块信息提供
 */
public interface LocationProvider {

    /**
     * 纬度
     * @return
     */
    double getLat();

    /**
     * 经度
     * @return
     */
    double getLng();
}
