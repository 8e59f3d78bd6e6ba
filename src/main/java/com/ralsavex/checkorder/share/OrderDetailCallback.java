package com.ralsavex.checkorder.share;

/**
 * Told how the share of an order detail ended.
 */
public interface OrderDetailCallback {
    void onShareSuccess();

    void onShareFail();

    void onShareCancel();
}
