/*
 * Receives progress as two long counts: current and total transferred.
 */
package com.ralsavex.module.filetransfer.upload;

public interface ProgressCallback {
    void onTransferProgress(long currentTransferred, long totalTransferred);
}
