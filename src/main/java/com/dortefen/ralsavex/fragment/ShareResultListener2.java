/*
 * Share listener for PublishSuccessFragment that clears the host activity's busy flag on share,
 * cancel, completion or error. The busy state set before sharing therefore ends whichever callback
 * arrives.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.share.content.ShareInfo;
import com.dortefen.ralsavex.share.model.ShareListener;

class ShareResultListener2 extends ShareListener {

    final PublishSuccessFragment
            owner;

    ShareResultListener2(PublishSuccessFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onShare(ShareInfo info) {
        // owner.activity is read when the callback fires, so it relies on the value set in
        // onCreateView.
        owner.activity.setOnBusy(false);
    }

    @Override
    public void onCancel(ShareInfo info) {
        owner.activity.setOnBusy(false);
    }

    @Override
    public void onComplete(ShareInfo info) {
        owner.activity.setOnBusy(false);
    }

    @Override
    public void onError(ShareInfo info, String errMessage) {
        owner.activity.setOnBusy(false);
    }

}
