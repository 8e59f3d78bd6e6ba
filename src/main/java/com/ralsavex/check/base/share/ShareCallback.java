package com.ralsavex.check.base.share;

/**
 * Told how a share the check pages started ended.
 */
public interface ShareCallback {

    void onShareSuccess();

    void onShareFail();

    void onShareCancel();
}
