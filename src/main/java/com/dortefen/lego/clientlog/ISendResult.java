package com.dortefen.lego.clientlog;

/**
 * Result of a lego file upload: the server's answer, or "" when the upload failed.
 */
public interface ISendResult {

    void onResult(String result);
}
