/*
 * Holds a picture with its width and height as strings, a post id and a jump link. It also keeps a
 * flag that callers set once the picture has been reported.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;

@Keep
public class PicInfoVo {

    public static ChangeQuickRedirect changeQuickRedirect;

    public String height;

    public String postId;

    public String showPic;

    public String width;

    public String showPicJumpUrl;

    private boolean isLegoReported;

    public float getPicAspectRatio() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33990, new Class[0], Float.TYPE);
        if (proxy.isSupported) {
            return (float) proxy.result;
        }
        int w = UtilExport.PARSE.parseInt(width);
        int h = UtilExport.PARSE.parseInt(height);
        // -1 marks an unusable size: both values must be positive, so a zero or negative value
        // gives -1. A width of "600" and a height of "400" gives 1.5.
        return (h > 0 && w > 0) ? (w * 1.0f / h) : -1.0f;
    }

    public boolean isLegoReported() {
        return isLegoReported;
    }

    public void setLegoReported(boolean legoReported) {
        isLegoReported = legoReported;
    }
}
