/*
 * Share callback that records a PAGEPAY tracking event only when a share completes; error, cancel
 * and share-start callbacks do nothing.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.share.content.ShareInfo;
import com.dortefen.ralsavex.share.model.ShareListener;
import com.dortefen.ralsavex.utils.LegoUtils;

class RedPackShareListener extends ShareListener {

    private final PaySuccessFragment fragment;

    RedPackShareListener(PaySuccessFragment fragment) {
        this.fragment = fragment;
        // References the hackdex class from this class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onComplete(ShareInfo shareInfo) {
        LegoUtils.trackEvent("PAGEPAY","REDPACKAGESHARESUCCESS");
    }

    /**
     * Failures are not tracked, so the event counts only completed shares.
     */
    @Override
    public void onError(ShareInfo shareInfo, String error) {

    }

    @Override
    public void onCancel(ShareInfo shareInfo) {

    }

    @Override
    public void onShare(ShareInfo shareInfo) {

    }
}
