package com.dortefen.ralsavex.vo.homepage;

/**
 * A WeChat friend as listed on the invite and common-friends pages: the same summary (nickname,
 * photo, labels, goods on sale, invited or not) as UserSummaryVo.
 */
public class WXFriendVo extends UserSummaryVo {
}
