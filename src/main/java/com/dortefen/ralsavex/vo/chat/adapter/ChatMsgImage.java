/*
 * Represents an image message. The remote URL from the record is routed through
 * ChatImageDownloadProxy, and a reduced-size URL is derived from it. getDisplayUri chooses which
 * URIs to show depending on whether the message was received or sent, and hasDownloaded checks
 * those URIs against the in-memory image cache. Progress and the compressed path live only in this
 * object and are not read from the record.
 */
package com.dortefen.ralsavex.vo.chat.adapter;

import android.net.Uri;

import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.chat.ChatImageDownloadProxy;
import com.ralsavex.im.sdk.db.entity.ImMessageRecord;

public class ChatMsgImage extends ChatMsgBase {
    /**
     * Size passed to ImageUtils when deriving imgUrlSmall.
     */
    public static final int IMAGE_SIZE_SMALL = 400;

    private String imgUrl;
    private String imgUrlSmall;
    private String imgSourcePath;
    private String imgCompressPath;
    private String imgMd5;
    private double progress;
    private int width;
    private int height;

    protected ChatMsgImage(ImMessageRecord vo) {
        super(vo);
        if (vo != null) {
            setImgMd5(vo.getImgMd5());
            // An empty URL is skipped, which leaves both imgUrl and imgUrlSmall null.
            if (StringUtils.isNotEmpty(vo.getImgUrl())) {
                setImgUrl(ChatImageDownloadProxy.getDownloadUrl(vo.getImgUrl()));
            }
            setImgSourcePath(vo.getImgSourcePath());
            setWidth(valueOf(vo.getWidth()));
            setHeight(valueOf(vo.getHeight()));
        }


    }

    public static ChatMsgImage check(ChatMsgBase msg) {
        if (msg == null || msg.getType() != 2) {
            return null;
        }
        return (ChatMsgImage) msg;
    }

    /**
     * A received message gives one URI, the small remote image. A sent one gives two: first the
     * local file, preferring the compressed path over the source path, then the small remote
     * image. Entries may be null; for example, a sent image with no paths and no URL gives [null,
     * null].
     */
    public Uri[] getDisplayUri() {
        Uri[] result = null;
        Uri smallImg = imgUrlSmall == null ? null : Uri.parse(imgUrlSmall);
        if (isReceived()) {
            result = new Uri[1];
            result[0] = smallImg;
        } else {
            result = new Uri[2];
            if (imgCompressPath == null) {
                result[0] = imgSourcePath == null ? null : Uri.parse("file://" + imgSourcePath);
            } else {
                result[0] = Uri.parse("file://" + imgCompressPath);
            }
            result[1] = smallImg;
        }
        return result;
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

    public int getWidth() {
        return width;
    }

    /**
     * True as soon as any display URI is found in the memory cache; the loop stops at the first
     * hit.
     */
    public boolean hasDownloaded() {
        boolean downloaded = false;
        Uri[] uris = getDisplayUri();
        for (Uri uri : uris){
            downloaded = ImageUtils.isFrescoCacheInMemory(uri);
            if(downloaded){
                break;
            }
        }
        return downloaded;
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

    public void setImgSourcePath(String imgSourcePath) {
        this.imgSourcePath = imgSourcePath;
    }


    /**
     * 图片消息需要调用此方法使用
     */
    public void setImgUrl(String imgUrl) {
        // imgUrlSmall is re-derived from each new URL at size 400, so the two URLs stay in step.
        this.imgUrl = imgUrl;
        this.imgUrlSmall = ImageUtils.convertImageUrlSpecifiedSize(imgUrl, IMAGE_SIZE_SMALL);
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
