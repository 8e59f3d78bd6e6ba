package com.ixlelor.lbs;

/**
 * Receives the result of one location request: isSuccess false comes with a null location.
 */
public interface FqlLbsListener {

    void onReceiveLocation(boolean isSuccess, FqlLocation location);
}
