package com.ralsavex.uilib.zzplaceholder;

/**
 * The placeholder's retry callback under the name these screens implement: onRetry is
 * PlaceHolderCallback's, so one of these goes wherever a PlaceHolderCallback is taken.
 */
public interface PlaceHolderRetryListener extends PlaceHolderCallback {
}
