/*
 * Performs a share described by one SharePayload of content and callback.
 */
package com.ralsavex.check.base.callback;

import com.ralsavex.check.base.callback.args.SharePayload;

public interface ShareHandler {

    public void share(SharePayload sharePayload);
}
