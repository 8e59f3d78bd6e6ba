/*
 * Binds a video chat message. initViews finds the cover, size, length and loading overlay views
 * and sends cover clicks and long clicks to the adapter. bindMessage casts the message, and
 * refreshViews fills the texts, sizes the cover and overlay to a square, loads the cover image
 * and, for sent messages only, sets the overlay's mode from the send status. formatDuration and
 * formatSize are static and turn milliseconds and bytes into short labels.
 */
package app.chat.adapter.binder;

import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.view.ZZChatVideoLoadingView;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgVideo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import java.util.Locale;

import app.activity.tracker.ViewIds;

/**
 * Description : app.chat.adapter.binder.VideoHolder
 * 视频 消息
 */
public class VideoHolder extends BaseChatHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ZZSimpleDraweeView coverImage;
    public ZZChatVideoLoadingView loadingView;
    public ZZTextView videoSizeText;
    public ZZTextView videoLengthText;

    public VideoHolder(ChatAdapter adapter) {
        super(adapter);
    }


    @Override
    public void bindMessage(ChatMsgBase chatMessage, final int position) {
        if (PatchProxy.proxy(new Object[]{chatMessage, position}, this, changeQuickRedirect, false, 58186, new Class[]{ChatMsgBase.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Any message that is not a ChatMsgVideo throws ClassCastException here.
        ChatMsgVideo chatMsgVideo = (ChatMsgVideo) chatMessage;
        refreshViews(chatMsgVideo, position);
    }

    @Override
    public void initViews(View root) {
        if (PatchProxy.proxy(new Object[]{root}, this, changeQuickRedirect, false, 58182, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.coverImage = root.findViewById(ViewIds.sdv_message_content);
        this.videoSizeText = root.findViewById(ViewIds.tv_message_video_size);
        this.videoLengthText = root.findViewById(ViewIds.tv_message_video_length);
        this.loadingView = root.findViewById(ViewIds.tv_message_video_mask);
        this.coverImage.setOnClickListener(this.adapter);
        this.coverImage.setOnLongClickListener(this.adapter);
    }


    /**
     * 更新消息内容
     *
     * @param chatMsgVideo 消息内容
     * @param position     消息位置
     */
    private void refreshViews(final ChatMsgVideo chatMsgVideo, final int position) {
        if (PatchProxy.proxy(new Object[]{chatMsgVideo, new Integer(position)}, this, changeQuickRedirect, false, 58183, new Class[]{ChatMsgVideo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.videoSizeText.setText(formatSize(chatMsgVideo.getVideoSize()));
        this.videoLengthText.setText(formatDuration(chatMsgVideo.getVideoLength()));

        // The cover and overlay share one square side of 45% of display width, e.g. 1080 px gives
        // 486 px.
        int imageWidth = (int) (UtilExport.DEVICE.getDisplayWidth() * 0.45f);
        ViewGroup.LayoutParams coverLayoutParams = this.coverImage.getLayoutParams();
        coverLayoutParams.width = imageWidth;
        coverLayoutParams.height = imageWidth;
        ViewGroup.LayoutParams loadingLayoutParams = this.loadingView.getLayoutParams();
        loadingLayoutParams.width = imageWidth;
        loadingLayoutParams.height = imageWidth;
        // The local picture path is passed along with the remote cover URL requested at size 400.
        UIImageUtils.loadImageWithFallback(this.coverImage, chatMsgVideo.getVideoPicPath(), UIImageUtils.getImageUrl(chatMsgVideo.getVideoPicUrl(), 400));
        // Received messages leave the overlay as it is. For sent ones, statuses 1 and 6 put it in
        // mode 2 with the current progress percent, and any other status moves it to mode 1.
        if (!chatMsgVideo.isReceived()) {
            switch (chatMsgVideo.getSendStatus()) {
                case 1:
                case 6:
                    this.loadingView.mode = 2;
                    this.loadingView.setLoadingPercent(chatMsgVideo.getProgress());
                    break;
                default:
                    // 切换加载视图状态，状态变化时重绘
                    if (!PatchProxy.proxy(new Object[0], this.loadingView, ZZChatVideoLoadingView.changeQuickRedirect, false, 62325, new Class[0], Void.TYPE).isSupported && 1 != this.loadingView.mode) {
                        this.loadingView.mode = 1;
                        this.loadingView.invalidate();
                    }
                    break;
            }
        }
        // The cover carries the row position as its tag when its clicks reach the adapter.
        this.coverImage.setTag(position);
    }

    /**
     * 格式化视频时长
     * duration 视频时长，单位毫秒
     * 显示Text 以 分:秒 (如 0:00) 的格式显示
     */
    public static String formatDuration(long duration) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Long(duration)}, null, changeQuickRedirect, true, 58184, new Class[]{Long.TYPE}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        if (duration <= 0L) {
            return "";
        }
        // Rounds to the nearest second, with 500 ms going up: 61,500 ms gives 61 + 1 = 62 s,
        // printed as 1:02. Minutes are not capped, so 3,700,000 ms prints as 61:40; non-positive
        // input gives an empty string.
        long lens = duration / 1000;
        lens += duration % 1000 < 500 ? 0 : 1;
        long mins = (lens / 60);
        long secs = lens - mins * 60;
        return String.format(Locale.CHINESE, "%d:%02d", mins, secs);
    }

    /**
     * 格式化视频大小
     * size 视频大小，单位byte
     * 显示Text 以 1.0M 的格式显示
     */
    public static String formatSize(long size) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Long(size)}, null, changeQuickRedirect, true, 58185, new Class[]{Long.TYPE}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        if (size <= 0L) {
            return "";
        }
        // Converts bytes to mebibytes with one decimal, and anything below 0.1 shows as 0.1M. So
        // 50,000 bytes gives 0.1M and 524,288 bytes gives 0.5M, while zero or negative sizes give
        // an empty string.
        float sizeM = size * 1.0f / 1024 / 1024;
        if (sizeM < 0.1f) {
            sizeM = 0.1f;
        }
        return String.format(Locale.CHINESE, "%.1fM", sizeM);
    }
}
