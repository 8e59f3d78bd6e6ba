package com.ralsavex.base.imagepreviewer.luxury;

/**
 * 反馈区域的点击监听
 */
public interface OnFeedBackListener {
    /**
     * 点击关闭按钮
     */
    void onClickClose();

    /**
     * 点击跳转按钮
     */
    void onClickJump();
}
