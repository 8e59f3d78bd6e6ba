package com.ralsavex.module.community.config;

/**
 * 社区模块请求地址。基础地址取自 {@link app.community.module.CommunityConfig}，
 * 初始化时替换那里的地址后，新建的请求即使用新地址。
 */
public class CommunityConfig {

    /**
     * 社区逻辑接口地址（以 / 结尾）
     */
    public static String communityLogicUrl = app.community.module.CommunityConfig.communityLogicBaseUrl;

    /**
     * 同 {@link #communityLogicUrl}，旧请求使用的名字
     */
    public static String COMMUNITY_LOGIC_URL = communityLogicUrl;

    /**
     * 转发接口地址（以 / 结尾）
     */
    public static String transferUrl = "https://app.market.example/zz/transfer/";
}
