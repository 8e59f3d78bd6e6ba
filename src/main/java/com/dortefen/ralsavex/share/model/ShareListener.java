/*
 * Abstract callbacks for one share action: started, completed, cancelled, or failed with a
 * message, each given its ShareInfo.
 */
package com.dortefen.ralsavex.share.model;

import com.dortefen.ralsavex.share.content.ShareInfo;

public abstract class ShareListener {
    public abstract void onShare(ShareInfo shareInfo);

    public abstract void onComplete(ShareInfo shareInfo);

    public abstract void onCancel(ShareInfo shareInfo);

    public abstract void onError(ShareInfo shareInfo, String msg);

}
