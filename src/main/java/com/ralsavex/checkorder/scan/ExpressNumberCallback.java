package com.ralsavex.checkorder.scan;

/**
 * Told the express number read by a scan.
 */
public interface ExpressNumberCallback {
    void onExpressNumberResult(String expressNumber);
}
