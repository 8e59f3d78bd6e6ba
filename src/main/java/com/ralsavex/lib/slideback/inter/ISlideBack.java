package com.ralsavex.lib.slideback.inter;

/**
 * @功能描述：侧滑返回接口
 */
public interface ISlideBack {
    /**
     * 侧滑返回触发
     */
    public void onBack();

}
