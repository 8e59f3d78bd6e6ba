/*
 * Share callbacks for RecommendFragment; all four methods are empty, so share, completion, error
 * and cancel events are received and ignored.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.share.content.ShareInfo;

class ShareListener extends com.dortefen.ralsavex.share.model.ShareListener {
    final RecommendFragment fragment;

    ShareListener(RecommendFragment recommendFragment) {
        this.fragment = recommendFragment;
    }

    @Override
    public void onShare(ShareInfo shareInfo) {
    }

    @Override
    public void onComplete(ShareInfo shareInfo) {
    }

    @Override
    public void onError(ShareInfo shareInfo, String errorMessage) {
    }

    @Override
    public void onCancel(ShareInfo shareInfo) {
    }
}
