/*
 * Wraps the findSim TextUrlInfo entry of a recommended item and returns it as stored.
 */
package com.dortefen.ralsavex.vo.myself;

/**
 * 个人主页推荐成色等级商品列表实体
 */

public class ViewItems {
    private TextUrlInfo findSim;

    public TextUrlInfo getFindSim() {
        return findSim;
    }
}
