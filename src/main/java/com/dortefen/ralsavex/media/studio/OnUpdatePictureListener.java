package com.dortefen.ralsavex.media.studio;

import androidx.annotation.NonNull;

import com.ralsavex.uilib.vo.ImageViewVo;

/**
 * Description : 更新相册, 预览中显示图片
 *
 */
public interface OnUpdatePictureListener {

    /**
     * Description : 选择图片时
     *
     */
    boolean onPictureSelected(@NonNull ImageViewVo imageViewVo);

    /**
     * Description : 取消选择图片时
     *
     */
    boolean onPictureUnSelected(@NonNull ImageViewVo imageViewVo);

    /**
     * Description : 图片点击
     *
     */
    void onItemClick(int index, @NonNull ImageViewVo imageViewVo, String fromSource);
}
