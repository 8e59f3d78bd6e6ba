/*
 * Callback interface reporting progress as current and total counts plus a percent value.
 */
package com.dortefen.ralsavex.webview.security;

public interface ProgressCallback {
    void onProgressChanged(long current, long total, float percent);
}
