package com.ralsavex.base.share.model;

/**
 * Targets a share can go to: the social apps, copying the link, the contacts, saving the picture
 * or video, and the poster / list / custom post shares.
 */
public enum SharePlatform {
    WEIXIN_ZONE,
    WEIXIN,
    SINA_WEIBO,
    Q_ZONE,
    QQ,
    COPY,
    Contact,
    SAVE_PIC,
    SAVE_VIDEO,
    WEIBO_SUPERGROUP,
    POSTER_SHARE,
    LIST_SHARE,
    CUSTOM_POST_SHARE
}
