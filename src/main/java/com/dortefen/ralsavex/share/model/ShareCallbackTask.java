/*
 * Finishes a share request. When success is false it first shows a failure message bar built from
 * a string resource. In either case it then hands the request's share data and callback to the
 * handler for its platform.
 */
package com.dortefen.ralsavex.share.model;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.share.content.ShareHandlerFactory;
import com.dortefen.ralsavex.utils.AppUtils;

class ShareCallbackTask implements Runnable {

    final ImageLoadListener request;

    final boolean success;

    ShareCallbackTask(ImageLoadListener request, boolean success) {
        this.request = request;
        this.success = success;
    }

    @Override
    public void run() {
        if (!success) {
            Crouton.makeText(AppUtils.getString3(R.string.a1m), Style.FAIL).show();
        }
        ShareHandlerFactory.getHandler(request.platform).share(request.shareData, request.callback);
    }
}
