package com.dortefen.ralsavex.media.studio;

import com.ralsavex.uilib.vo.PictureTemplateVo;

/**
 * Description : 更新首页UI状态
 *
 */
public interface OnUpdateHomeUIStatusListener {

    /**
     * Description : 更新相册的可见性
     *
     */
    void onUpdateGalleryVisible(boolean visible);

    /**
     * Description : 更新视频相册TabVo可见性
     *
     */
    void onUpdateHomeTabVisible(boolean visible);

    /**
     * Description : 更新视频相册TabVo样式
     *
     */
    void onUpdateHomeTabStyle(int textColorId, boolean boldText, boolean underLine);

    /**
     * Description : 更新图片模板
     *
     */
    void onUpdatePictureTemplateView(PictureTemplateVo pictureTemplateVo);
}
