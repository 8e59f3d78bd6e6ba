package com.dortefen.ralsavex.media.studio;

import com.ralsavex.uilib.vo.PictureTemplateVo;

/**
 * Description: 多媒体工作室回调接口
 */
public interface MediaStudioCallback {

    /**
     * @param layoutBottom 底部外边距
     * @param containerTransparent Fragment布局背景是否透明
     * @param tabsTransparent Tabs布局背景是否透明
     */
    void applyBottomStyle(int layoutBottom, boolean containerTransparent, boolean tabsTransparent);

    /**
     * 设置Tabs布局可见性
     */
    void setTabsVisible(boolean visible);

    /**
     * 设置Fragment布局可见性
     */
    void setFragmentContainerVisible(boolean vis);

    /**
     * 展示模板图片
     */
    void showDemoImage(PictureTemplateVo templateVo);
}
