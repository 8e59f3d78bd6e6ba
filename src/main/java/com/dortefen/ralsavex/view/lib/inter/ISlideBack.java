package com.dortefen.ralsavex.view.lib.inter;

/**
 * 滑动触发的接口
 */
public interface ISlideBack {

    /***
     * 返回后续事件
     */
    void onBack();
}
