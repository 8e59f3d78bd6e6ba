package com.ralsavex.base.imagepreviewer.luxury;

/**
 * 顶部文本点击关闭回调监听
 */
public interface OnImageTopTipListener {
    /**
     * 点击关闭按钮
     */
    void onClickClose();
}
