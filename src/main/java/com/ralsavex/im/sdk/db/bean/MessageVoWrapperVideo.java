/*
 * Wraps a MessageVo whose type is 4 to read and write its compressed-file path and jump URL, kept
 * in reserve1 and reserve2. getInstance checks the type and returns null for anything else. Each
 * accessor consults PatchProxy first and also guards against a null wrapped message, returning
 * null or doing nothing. getMessageVo hands out the wrapped object itself, so changes made through
 * it and through the setters land on one instance.
 */
package com.ralsavex.im.sdk.db.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class MessageVoWrapperVideo {

    /**
     * Shared static hook handed to PatchProxy by every method except getMessageVo.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private MessageVo messageVo;

    private MessageVoWrapperVideo(@NonNull MessageVo messageVo) {
        this.messageVo = messageVo;
    }

    @Nullable
    public static MessageVoWrapperVideo getInstance(MessageVo messageVo) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{messageVo}, null, changeQuickRedirect, true, 48704, new Class[]{MessageVo.class}, MessageVoWrapperVideo.class);
        if (proxy.isSupported) {
            return (MessageVoWrapperVideo) proxy.result;
        } else if (messageVo != null && messageVo.getType() != null && 4 == messageVo.getType().intValue()) {
            return new MessageVoWrapperVideo(messageVo);
        }
        // Null is returned for a null message, a null type or any type other than 4.
        return null;
    }

    /**
     * 视频压缩文件绝对路径
     */
    public @Nullable String getVideoCompressPath() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48706, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // The result is null both when the message is missing and when reserve1 is unset, so a
        // null return cannot tell the two cases apart.
        if (messageVo != null) {
            return messageVo.getReserve1();
        }
        return null;
    }

    /**
     * 视频压缩文件绝对路径
     */
    public void setVideoCompressPath(String videoCompressPath) {
        if (PatchProxy.proxy(new Object[]{videoCompressPath}, this, changeQuickRedirect, false, 48705, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // With no message the path is dropped without any error.
        if (messageVo != null) {
            messageVo.setReserve1(videoCompressPath);
        }
    }


    /**
     * 跳转视频页的URL
     */
    public String getVideoJumpUrl() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48708, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        if (messageVo != null) {
            // The jump URL is kept in reserve2, the column that setVideoJumpUrl writes.
            return messageVo.getReserve2();
        }
        return null;
    }

    /**
     * 跳转视频页的URL
     */
    public void setVideoJumpUrl(String videoJumpUrl) {
        if (PatchProxy.proxy(new Object[]{videoJumpUrl}, this, changeQuickRedirect, false, 48707, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // As in the other setter, a null message makes this a silent no-op.
        if (messageVo != null) {
            messageVo.setReserve2(videoJumpUrl);
        }
    }

    /**
     * Skips the proxy check and returns the very reference the wrapper holds, not a copy.
     */
    public MessageVo getMessageVo() {
        return messageVo;
    }
}
