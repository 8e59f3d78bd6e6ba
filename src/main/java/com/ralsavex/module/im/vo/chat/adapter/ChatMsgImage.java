/*
 * Holds an image chat message of type 2: the remote URL with its derived small variant, local
 * source and compressed paths, size, dimensions, an original flag and upload progress. The
 * MessageVo constructor fills these from the image columns; setImgUrl keeps imgUrl and imgUrlSmall
 * in step. getDisplayUri picks which sources a view may show, depending on whether the message was
 * received or sent. hasDownloaded checks those same URIs against the in-memory image cache.
 */
package com.ralsavex.module.im.vo.chat.adapter;

import android.net.Uri;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.uilib.util.UIImageUtils;

import lib.app.module.base.StringRes;
import app.chat.url.UrlUtils;
import app.util.core.UtilExport;
import lib.common.text.builder.StringBuilderUtils;

/**
 * Description : 图片文件 model
 *
 */
@Keep
public class ChatMsgImage extends ChatMsgBase {
    /**
     * Size passed to UIImageUtils.getImageUrl when deriving imgUrlSmall from imgUrl.
     */
    public static final int IMAGE_SIZE_SMALL = 400;
    public static ChangeQuickRedirect changeQuickRedirect;

    private String imgUrl;
    private String imgUrlSmall;
    private String imgSourcePath;
    private String imgCompressPath;
    private String imgMd5;
    /**
     * Upload or download progress set by callers; nothing in this class computes it.
     */
    private double progress;
    private long imgSize;
    private boolean isOriginal;
    private int height;
    private int width;

    public ChatMsgImage(MessageVo msgVo) {
        super(msgVo);
        if (msgVo != null) {
            imgMd5 = msgVo.getImgMd5();
            // Only a non-empty URL is normalized and set, so imgUrlSmall stays null when the
            // stored URL is empty.
            if (!UtilExport.string().isNullOrEmpty(msgVo.getImgUrl(), false)) {
                setImgUrl(UrlUtils.normalizeUrl(msgVo.getImgUrl()));
            }
            setImgSourcePath(msgVo.getImgLocalPath());
            width = valueOf(msgVo.getImgWidth());
            height = valueOf(msgVo.getImgHeight());
            // Only the exact text "1" marks the image as original.
            isOriginal = "1".equals(msgVo.getImgOriginal());
            // Unparseable or missing size text gives 0.
            imgSize = UtilExport.parse().parseLong(msgVo.getImgSize(), 0L);
        }
    }

    @Nullable
    public static ChatMsgImage check(ChatMsgBase baseMsg) {
        // Casts to ChatMsgImage only for type 2; null or any other type gives null.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{baseMsg}, null, changeQuickRedirect, true, 62570, new Class[]{ChatMsgBase.class}, ChatMsgImage.class);
        if (result.isSupported) {
            return (ChatMsgImage) result.result;
        }
        return (baseMsg == null || 2 != baseMsg.getType()) ? null : (ChatMsgImage) baseMsg;
    }

    public Uri[] getDisplayUri() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62572, new Class[0], Uri[].class);
        if (result.isSupported) {
            return (Uri[]) result.result;
        }
        return isReceived() ? new Uri[]{imgUrlSmall != null ? Uri.parse(imgUrlSmall) : null} : new Uri[]{imgCompressPath == null ? (imgSourcePath == null ? null : Uri.parse(StringBuilderUtils.newBuilderWithString("file://").append(imgSourcePath).toString())) : Uri.parse(StringBuilderUtils.newBuilderWithString("file://").append(imgCompressPath).toString()), imgUrlSmall != null ? Uri.parse(imgUrlSmall) : null};
    }

    public int getHeight() {
        return height;
    }

    public String getImgCompressPath() {
        return imgCompressPath;
    }

    public String getImgMd5() {
        return imgMd5;
    }

    public long getImgSize() {
        return imgSize;
    }

    public String getImgSourcePath() {
        return imgSourcePath;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getImgUrlSmall() {
        return imgUrlSmall;
    }

    public double getProgress() {
        return progress;
    }

    @Override
    public String getTextContentFormatted() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62574, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return UtilExport.app().getStringById(StringRes.image_message_content);
    }

    public int getWidth() {
        return width;
    }

    public boolean hasDownloaded() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62573, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Stops at the first URI found in the memory cache, so the result is true if any display
        // source is cached.
        boolean inCache = false;
        for (Uri uri : getDisplayUri()) {
            if (inCache = UIImageUtils.isInMemoryCache(uri)) {
                break;
            }
        }
        return inCache;
    }

    @Override
    public boolean isOriginal() {
        return isOriginal;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setImgCompressPath(String imgCompressPath) {
        this.imgCompressPath = imgCompressPath;
    }

    public void setImgMd5(String imgMd5) {
        this.imgMd5 = imgMd5;
    }

    public void setImgSize(long imgSize) {
        this.imgSize = imgSize;
    }

    public void setImgSourcePath(String imgSourcePath) {
        this.imgSourcePath = imgSourcePath;
    }

    public void setImgUrl(String imgUrl) {
        if (PatchProxy.proxy(new Object[]{imgUrl}, this, changeQuickRedirect, false, 62571, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Assigning the URL always recomputes the small variant, so the two fields must only be
        // changed through this setter to stay consistent.
        this.imgUrl = imgUrl;
        imgUrlSmall = UIImageUtils.getImageUrl(imgUrl, IMAGE_SIZE_SMALL);
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
