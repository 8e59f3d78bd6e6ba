package com.dortefen.ralsavex.function.base;

/**
 * 设置onResume时刷新标识的接口
 */
public interface ISetRefreshOnResume {

    /**
     * 提供Fragment加载标识外部设置接口
     *
     * @param tag 刷新标识
     */
    void setRefreshOnResume(String tag);

}
