package com.ralsavex.zzofflineresource.security;

/**
 * Called on the thread doing the write, once per write call.
 */
interface ProgressListener {

    /**
     * @param percent 0~1, or -1 when the total is unknown
     */
    void onProgress(long soFar, long total, float percent);

}
