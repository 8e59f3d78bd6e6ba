/*
 * Holds the WeChat share settings: the boot property key for the app id, and channel creators for
 * two targets, weixin-session and weixin-timeline. Each creator pairs a target string and content
 * type with the class that handles it.
 */
package com.ralsavex.module.share.platform.wechat.constant;

import com.ralsavex.module.share.platform.wechat.channel.WeChatImageChannel;
import com.ralsavex.module.share.platform.wechat.channel.WeChatLinkChannel;
import com.ralsavex.module.share.platform.wechat.channel.WeChatMiniAppChannel;

import app.share.builder.ChannelCreator;
import share.wechat.send.WeChatTextShare;

public interface WeChatShareConstants {

    interface BootProperty {
        String KEY_APP_ID = "WeChatShareBootProperty_AppId";
    }


    interface SESSION {
        /**
         * In both groups the text creators use WeChatTextShare from the send package rather than a
         * channel class from this module.
         */
        ChannelCreator<WeChatTextShare> TEXT = new ChannelCreator<>("weixin-session", "text", WeChatTextShare.class);
        ChannelCreator<WeChatLinkChannel> LINK = new ChannelCreator<>("weixin-session", "link", WeChatLinkChannel.class);
        ChannelCreator<WeChatImageChannel> IMAGE = new ChannelCreator<>("weixin-session", "img", WeChatImageChannel.class);
        /**
         * Only the session group has a miniProgram creator; the timeline group offers text, link
         * and img.
         */
        ChannelCreator<WeChatMiniAppChannel> MINIAPP = new ChannelCreator<>("weixin-session", "miniProgram", WeChatMiniAppChannel.class);
    }

    interface TIMELINE {
        ChannelCreator<WeChatTextShare> TEXT = new ChannelCreator<>("weixin-timeline", "text", WeChatTextShare.class);
        ChannelCreator<WeChatLinkChannel> LINK = new ChannelCreator<>("weixin-timeline", "link", WeChatLinkChannel.class);
        ChannelCreator<WeChatImageChannel> IMAGE = new ChannelCreator<>("weixin-timeline", "img", WeChatImageChannel.class);
    }
}
