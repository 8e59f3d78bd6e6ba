package com.ralsavex.base.page.lib.slide;

/**
 * 侧滑返回完成：页面已滑出，应关闭。
 */
public interface SlideFinishListener {

    void finishSlide();
}
