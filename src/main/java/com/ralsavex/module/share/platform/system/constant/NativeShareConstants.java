/*
 * Declares the two system share channel creators, both under the native-share target: one for
 * several images and one for several videos.
 */
package com.ralsavex.module.share.platform.system.constant;

import com.ralsavex.module.share.platform.system.channel.NativeMultiImageChannel;
import com.ralsavex.module.share.platform.system.channel.NativeMultiVideoChannel;

import app.share.builder.ChannelCreator;

public interface NativeShareConstants {
    /**
     * Interface fields are implicitly public static final, so each creator is built once when the
     * interface is initialized.
     */
    ChannelCreator<NativeMultiImageChannel> IMAGES = new ChannelCreator<>(
            "native-share",
            "imgs",
            NativeMultiImageChannel.class
    );

    ChannelCreator<NativeMultiVideoChannel> VIDEOS = new ChannelCreator<>(
            "native-share",
            "videos",
            NativeMultiVideoChannel.class
    );
}
