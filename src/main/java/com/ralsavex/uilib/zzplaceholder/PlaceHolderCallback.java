/*
 * Receives a retry request carrying the state shown when the placeholder was tapped.
 */
package com.ralsavex.uilib.zzplaceholder;

public interface PlaceHolderCallback {
    void onRetry(IPlaceHolderLayout.State state);
}
