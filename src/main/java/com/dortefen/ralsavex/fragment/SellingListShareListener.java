/*
 * Share-result listener for selling-list items. onComplete logs a share-success tracking event;
 * onShare, onCancel and onError do nothing.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.share.content.ShareInfo;
import com.dortefen.ralsavex.share.model.ShareListener;
import com.dortefen.ralsavex.utils.LegoUtils;

class SellingListShareListener extends ShareListener {
    final ItemClickListener itemClickListener;

    SellingListShareListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Nothing is tracked when sharing starts; only a completed share is counted.
     */
    @Override
    public void onShare(ShareInfo shareInfo) {

    }

    @Override
    public void onCancel(ShareInfo shareInfo) {

    }

    @Override
    public void onComplete(ShareInfo shareInfo) {
        //分享成功
        LegoUtils.trackEvent("PAGEINFOONSELLINGLIST", "INFOONSELLINGLISTITEMSHARESUCCESS");
    }

    /**
     * The error message string is discarded.
     */
    @Override
    public void onError(ShareInfo shareInfo, String s) {

    }
}
