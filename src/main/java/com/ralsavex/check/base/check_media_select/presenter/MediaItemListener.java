package com.ralsavex.check.base.check_media_select.presenter;

import com.ralsavex.uilib.vo.ImageViewVo;

/**
 * What a cell of the media album reports: its media was picked, un-picked, or opened for a big
 * preview (fromSource: the page that asked).
 */
public interface MediaItemListener {

    void onSelect(ImageViewVo imageViewVo);

    void onDelete(ImageViewVo imageViewVo);

    void onPreview(ImageViewVo imageViewVo, String fromSource);
}
