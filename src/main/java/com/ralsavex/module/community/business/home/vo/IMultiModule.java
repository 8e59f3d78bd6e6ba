package com.ralsavex.module.community.business.home.vo;

/**
 * Description: multi module interface
 */
public interface IMultiModule {

    /**
     * 模块 id
     */
    String getModuleId();

}
