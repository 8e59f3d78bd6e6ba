/*
 * Caller contract that returns an AB test configuration string for a config id.
 */
package com.dortefen.ralsavex.modulebasepageapi;

import com.ralsavex.alrator.interfaces.ICaller;

public interface IABtestConfig extends ICaller {

    /**
     * AB测试配置
     */
    String getABTestConfig(String configId);

}
