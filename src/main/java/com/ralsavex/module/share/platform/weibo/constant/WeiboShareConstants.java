/*
 * Collects the Weibo share configuration: three boot property key strings, and channel creators
 * for two targets, weibo and weibo-superGroup. Both groups offer the same four content types:
 * text, link, img and imgText. Their text creators use share classes from the weibo2 package,
 * while the other creators use this module's channel classes.
 */
package com.ralsavex.module.share.platform.weibo.constant;

import com.ralsavex.module.share.platform.weibo.channel.WeiboImageChannel;
import com.ralsavex.module.share.platform.weibo.channel.WeiboImageWithTextChannel;
import com.ralsavex.module.share.platform.weibo.channel.WeiboLinkChannel;
import com.ralsavex.module.share.platform.weibo.channel.WeiboSgImageChannel;
import com.ralsavex.module.share.platform.weibo.channel.WeiboSgImageWithTextChannel;
import com.ralsavex.module.share.platform.weibo.channel.WeiboSgLinkChannel;

import app.share.builder.ChannelCreator;
import app.share.weibo2.WeiboSuperGroupShare;
import app.share.weibo2.WeiboTextShare;

public interface WeiboShareConstants {

    /**
     * Three separate keys here, an app key, a redirect URL and a scope, against the single app id
     * key of the QQ and WeChat constants.
     */
    interface BootProperty {
        String KEY_APP_KEY = "WeiboShareBootProperty_AppKey";
        String KEY_REDIRECT_URL = "WeiboShareBootProperty_RedirectUrl";
        String KEY_SCOPE = "WeiboShareBootProperty_Scope";
    }


    interface WEIBO {
        ChannelCreator<WeiboTextShare> TEXT = new ChannelCreator<>("weibo", "text", WeiboTextShare.class);
        ChannelCreator<WeiboLinkChannel> LINK = new ChannelCreator<>("weibo", "link", WeiboLinkChannel.class);
        ChannelCreator<WeiboImageChannel> IMAGE = new ChannelCreator<>("weibo", "img", WeiboImageChannel.class);
        ChannelCreator<WeiboImageWithTextChannel> IMAGE_WITH_TEXT = new ChannelCreator<>("weibo", "imgText", WeiboImageWithTextChannel.class);
    }

    /**
     * Mirrors the WEIBO group content type for content type, but maps each to its own Sg channel
     * class or, for text, to WeiboSuperGroupShare.
     */
    interface SUPERGROUP {
        ChannelCreator<WeiboSuperGroupShare> TEXT = new ChannelCreator<>("weibo-superGroup", "text", WeiboSuperGroupShare.class);
        ChannelCreator<WeiboSgLinkChannel> LINK = new ChannelCreator<>("weibo-superGroup", "link", WeiboSgLinkChannel.class);
        ChannelCreator<WeiboSgImageChannel> IMAGE = new ChannelCreator<>("weibo-superGroup", "img", WeiboSgImageChannel.class);
        ChannelCreator<WeiboSgImageWithTextChannel> IMAGE_WITH_TEXT = new ChannelCreator<>("weibo-superGroup", "imgText", WeiboSgImageWithTextChannel.class);
    }
}
