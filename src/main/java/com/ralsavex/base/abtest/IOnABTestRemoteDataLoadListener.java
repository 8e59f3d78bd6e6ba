package com.ralsavex.base.abtest;

/**
 * Told when a fetch of the remote A/B config has ended, successfully or not.
 */
public interface IOnABTestRemoteDataLoadListener {
    void onLoadCompleted(boolean isSucceed);
}
