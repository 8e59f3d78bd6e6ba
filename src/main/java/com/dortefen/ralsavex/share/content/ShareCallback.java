package com.dortefen.ralsavex.share.content;

import com.dortefen.ralsavex.share.model.ShareListener;

public interface ShareCallback {
    /**
     * 待分享的内容回调
     * @param source 原始的数据对象
     * @param shareListener 此次分享的操作，回调
     */
    void onShare(ShareInfo source, ShareListener shareListener);
}
