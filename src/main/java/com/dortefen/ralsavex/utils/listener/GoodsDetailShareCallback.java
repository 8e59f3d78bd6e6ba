/*
 * Share listener that clears the busy flag of a GoodsDetailActivity once a share reports any
 * outcome. Each of its four callbacks, for share, cancel, complete and error, calls
 * setOnBusy(false) and ignores the ShareInfo and any error message.
 */
package com.dortefen.ralsavex.utils.listener;

import com.dortefen.ralsavex.activity.GoodsDetailActivity;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.share.content.ShareInfo;
import com.dortefen.ralsavex.share.model.ShareListener;

final class GoodsDetailShareCallback extends ShareListener{

    /**
     * Activity whose busy state is reset; every callback dereferences it.
     */
    final GoodsDetailActivity activity;

    GoodsDetailShareCallback(GoodsDetailActivity activity){
        this.activity = activity;
        // reference to the hackdex Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onShare(ShareInfo info) {
        activity.setOnBusy(false);
    }

    @Override
    public void onCancel(ShareInfo info) {
        activity.setOnBusy(false);
    }

    @Override
    public void onComplete(ShareInfo info) {
        activity.setOnBusy(false);
    }

    @Override
    public void onError(ShareInfo info, String errMsg) {
        activity.setOnBusy(false);
    }
}
