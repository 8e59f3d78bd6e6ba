/*
 * Holds an image URL and its server-given width and height as strings. The sizes are converted to
 * ints on first read and cached.
 */
package com.ralsavex.publish.vo.sellphone;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.lib.util.export.UtilExport;

@Keep
public class ImageInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String width;
    private String height;
    private String imgUrl;
    private int parsedWidth;
    private int parsedHeight;

    public int getWidth() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 83635, new Class[]{}, Integer.TYPE);
        if (proxy.isSupported) {
            return (int) proxy.result;
        }
        // Caches the parsed value, passing 375 as the parser's fallback; a result of 0 or less is
        // not treated as cached, so the next call parses again.
        if (parsedWidth <= 0) {
            parsedWidth = UtilExport.parse().parseInt(width, 375);
        }
        return parsedWidth;
    }

    public int getHeight() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 83636, new Class[]{}, Integer.TYPE);
        if (proxy.isSupported) {
            return (int) proxy.result;
        }
        // Uses the same lazy caching as getWidth, with 97 as the fallback passed to the parser.
        if (parsedHeight <= 0) {
            parsedHeight = UtilExport.parse().parseInt(height, 97);
        }
        return parsedHeight;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public boolean isValid() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 83637, new Class[]{}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        // An image counts as usable only when its URL is non-null and non-empty; the sizes are not
        // checked.
        return !TextUtils.isEmpty(imgUrl);
    }
}
