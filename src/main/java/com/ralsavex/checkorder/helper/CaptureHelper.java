package com.ralsavex.checkorder.helper;

/**
 * Handles what the scan page (CaptureActivity) reads; a page that opens the scanner may leave one in
 * CaptureActivity.captureHelper. No member is called yet.
 */
public interface CaptureHelper {
}
