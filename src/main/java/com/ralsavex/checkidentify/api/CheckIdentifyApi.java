/*
 * Combines the sharing and image-loading callbacks into one interface without adding methods.
 */
package com.ralsavex.checkidentify.api;

import com.ralsavex.check.base.callback.ShareHandler;
import com.ralsavex.check.base.callback.ImageLoadCallback;

public interface CheckIdentifyApi extends ShareHandler, ImageLoadCallback {
}
