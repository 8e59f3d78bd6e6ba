/*
 * Follows a share started from the home page. Every outcome clears the host activity's busy state,
 * and cancel, complete and error then ask the fragment to check its Zhima tips. Completed shares
 * to WEIXIN or WEIXIN_ZONE log a tracking event with the platform as channel; other platforms log
 * nothing. The host activity must be a BaseActivity, or the casts throw.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.framework.swipeback.BaseActivity;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.share.content.ShareInfo;
import com.dortefen.ralsavex.share.model.ShareListener;
import com.dortefen.ralsavex.share.model.SharePlatform;
import com.dortefen.ralsavex.utils.LegoUtils;

class ShareResultListener extends ShareListener {
    final HomePageFragment fragment;
    ShareResultListener(HomePageFragment fragment) {this.fragment = fragment; Class<Hack> hackClass = Hack.class;}

    @Override
    public void onShare(ShareInfo shareInfo) {
        ((BaseActivity) fragment.getActivity()).setOnBusy(false);
    }

    @Override
    public void onCancel(ShareInfo shareInfo) {
        ((BaseActivity) fragment.getActivity()).setOnBusy(false);
        // Tips are checked only once the share has ended, never when it only starts.
        fragment.checkZhimaTips();
    }

    @Override
    public void onComplete(ShareInfo shareInfo) {
        ((BaseActivity) fragment.getActivity()).setOnBusy(false);

        // getSharePlatform must be non-null here, since equals is called on it.
        if (shareInfo.getSharePlatform().equals(SharePlatform.WEIXIN)) {
            LegoUtils.trackEventWithParam("PAGEHOMEPAGE","HOMEPAGEINFOSHAREWXSUCCESSPV","channel",String.valueOf(SharePlatform.WEIXIN));
        } else if (shareInfo.getSharePlatform().equals(SharePlatform.WEIXIN_ZONE)) {
            LegoUtils.trackEventWithParam("PAGEHOMEPAGE","HOMEPAGEINFOSHAREPYQSUCCESSPV","channel",String.valueOf(SharePlatform.WEIXIN_ZONE));
        }
        fragment.checkZhimaTips();
    }

    @Override
    public void onError(ShareInfo shareInfo, String errorMessage) {
        ((BaseActivity) fragment.getActivity()).setOnBusy(false);
        fragment.checkZhimaTips();
    }
}
