/*
 * Callback with one method, invoked when recording completes.
 */
package com.dortefen.recorder;

public interface RecordListener {
    void onComplete();
}
