package com.dortefen.ralsavex.media.studio;

import com.ralsavex.uilib.vo.ImageViewVo;

/**
 * Description: 多媒体选择状态回调接口
 */
public interface MediaSelectCallback {

    /**
     * 是否可以删除该媒体
     */
    boolean canRemoveMedia(ImageViewVo vo);

    /**
     * 是否可以添加该媒体
     */
    boolean canAddMedia(ImageViewVo vo);

    /**
     * 移除、添加 媒体的回调
     */
    void onMediaChanged(int action, ImageViewVo previewResultVo, String photoId);

}
