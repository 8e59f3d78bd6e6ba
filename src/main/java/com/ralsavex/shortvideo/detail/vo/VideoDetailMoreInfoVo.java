/*
 * Wraps a list of VideoDetailPopItemsVo under popItems with a getter and setter; @Keep stops code
 * shrinking from removing or renaming them.
 */
package com.ralsavex.shortvideo.detail.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

@Keep
public class VideoDetailMoreInfoVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private List<VideoDetailPopItemsVo> popItems;

    public List<VideoDetailPopItemsVo> getPopItems() {
        return popItems;
    }

    public void setPopItems(List<VideoDetailPopItemsVo> popItems) {
        this.popItems = popItems;
    }
}
