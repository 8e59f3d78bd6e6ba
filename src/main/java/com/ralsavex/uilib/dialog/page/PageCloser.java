/*
 * Contract through which a dialog page closes, either immediately or with animation.
 */
package com.ralsavex.uilib.dialog.page;

public interface PageCloser {
    /**
     * 关闭弹窗
     */
    void close();

    /**
     * 带动画的关闭方法
     */
    void closeWithAnimation();
}
