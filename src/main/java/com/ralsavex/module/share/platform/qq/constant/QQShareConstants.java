/*
 * Groups the QQ share configuration: a boot property key string for the app id, and channel
 * creators that pair a target string and a content type with the channel class handling it.
 */
package com.ralsavex.module.share.platform.qq.constant;

import com.ralsavex.module.share.platform.qq.channel.QQImageChannel;
import com.ralsavex.module.share.platform.qq.channel.QQLinkChannel;
import com.ralsavex.module.share.platform.qq.channel.QQZoneImageChannel;
import com.ralsavex.module.share.platform.qq.channel.QQZoneLinkChannel;

import app.share.builder.ChannelCreator;

public interface QQShareConstants {

    interface BootProperty {
        String KEY_APP_ID = "QQShareBootProperty_AppId";
    }


    interface SESSION {
        /**
         * Session and zone creators share the content types link and img, and differ only in
         * target string and channel class.
         */
        ChannelCreator<QQLinkChannel> LINK = new ChannelCreator<>("qq-session", "link", QQLinkChannel.class);

        ChannelCreator<QQImageChannel> IMAGE = new ChannelCreator<>("qq-session", "img", QQImageChannel.class);
    }

    interface QZONE {
        ChannelCreator<QQZoneLinkChannel> LINK = new ChannelCreator<>("qq-zone", "link", QQZoneLinkChannel.class);

        ChannelCreator<QQZoneImageChannel> IMAGE = new ChannelCreator<>("qq-zone", "img", QQZoneImageChannel.class);
    }
}
