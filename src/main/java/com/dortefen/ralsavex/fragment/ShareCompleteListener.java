/*
 * Listens to a share started from the home page and records a tracking event only when the share
 * completes; start, cancel and error pass without action.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.share.content.ShareInfo;
import com.dortefen.ralsavex.share.model.ShareListener;
import com.dortefen.ralsavex.utils.LegoUtils;

class ShareCompleteListener extends ShareListener {
    final HomePageFragment fragment;

    ShareCompleteListener(HomePageFragment fragment) {this.fragment = fragment; Class<Hack> hackClass = Hack.class;}

    @Override
    public void onShare(ShareInfo shareInfo) {

    }

    @Override
    public void onCancel(ShareInfo shareInfo) {

    }

    @Override
    public void onComplete(ShareInfo shareInfo) {
        // The event carries no platform, unlike ShareResultListener, which tags WEIXIN and
        // WEIXIN_ZONE shares.
        LegoUtils.trackEvent("PAGEHOMEPAGE","HOMEPAGESHARESUCCESS");
    }

    @Override
    public void onError(ShareInfo shareInfo, String errorMessage) {

    }
}
