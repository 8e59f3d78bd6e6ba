/*
 * Binds a video chat message. It shows the file size and duration as short text, loads the cover
 * image from a local path or a URL, and, for messages this user sent, switches the loading overlay
 * between progress and a playable state. formatSize and formatLength are static, so they can be
 * used without a holder.
 */
package com.dortefen.ralsavex.adapter.chat.strategy.tag;

import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.chat.ChatAdapter;
import com.dortefen.ralsavex.components.ZZChatVideoLoadingView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgVideo;

import java.util.Locale;

public class TagVideo extends ITag<ChatMsgVideo> {

    private ZZSimpleDraweeView sdvMessageContent;
    private ZZTextView tvVideoSize;
    private ZZTextView tvVideoLength;
    private ZZChatVideoLoadingView loadingView;

    public TagVideo(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public void onCreateViewHolder(View viewRoot) {
        if (Wormhole.check(1098392103)) {
            Wormhole.hook("6a9994a3fa51c470e71c431fc9f2f967");
        }
        sdvMessageContent = viewRoot.findViewById(R.id.sdv_message_content);
        tvVideoSize = viewRoot.findViewById(R.id.tv_message_video_size);
        tvVideoLength = viewRoot.findViewById(R.id.tv_message_video_length);
        loadingView = viewRoot.findViewById(R.id.tv_message_video_mask);
        // The adapter handles taps and long presses on the cover, and the bound position is stored
        // on this view.
        sdvMessageContent.setOnClickListener(getAdapter());
        sdvMessageContent.setOnLongClickListener(getAdapter());
    }

    public static String formatSize(long size) {
        if (Wormhole.check(-788281563)) {
            Wormhole.hook("301ccd204f914b8fc2c32e578374a30c");
        }
        // Converts bytes to mebibytes with a floor of 0.1, so 3,670,016 bytes shows as "3.5M" and
        // 20,000 bytes as "0.1M". The fixed locale keeps the number format the same whatever the
        // device's locale.
        float fsize = (size * 1f) / 1024 / 1024;
        if (fsize < 0.1f) {
            fsize = 0.1f;
        }

        return String.format(Locale.CHINESE, "%.1fM", fsize);
    }

    public static String formatLength(long length) {
        if (Wormhole.check(190204735)) {
            Wormhole.hook("b20c74b2b39f81082c378d9ff5414d39");
        }
        // Milliseconds round to the nearest second, so 65,500 ms becomes 66 s and shows as "1:06".
        // Minutes are not capped at 60, so 3,725,000 ms shows as "62:05".
        long seconds = length / 1000;
        if (length % 1000 >= 500) {
            seconds++;
        }

        long minute = seconds / 60;
        return String.format(Locale.CHINESE, "%d:%02d", minute, seconds - minute * 60);
    }

    @Override
    public void onBindViewHolder(ChatMsgVideo msg, int position) {
        if (Wormhole.check(-1269193233)) {
            Wormhole.hook("4990023e4d173939ccf423f0363e577d");
        }
        tvVideoSize.setText(formatSize(msg.getVideoSize()));
        tvVideoLength.setText(formatLength(msg.getVideoLength()));
        // Passes both the local cover path and its remote URL to ImageUtils.
        ImageUtils.setImageUrls(sdvMessageContent, msg.getVideoPicPath(), msg.getVideoPicUrl());
        // The loading overlay is only updated for messages that were not received; for received
        // messages it is left as it is.
        if (!msg.isReceived()) {
            switch (msg.getSendStatus()) {
                // Send status 1 or 6 shows the loading state with the message's progress; any
                // other status shows the video as playable.
                case 1:
                case 6:
                    loadingView.setStatusLoading();
                    loadingView.setLoadingPercent(msg.getProgress());
                    break;

                default:
                    loadingView.setStatusPlayable();
                    break;
            }
        }
        sdvMessageContent.setTag(position);
    }
}
