/*
 * Holds static, mutable settings for the community module; CommunityModulePlugin writes the web
 * view fetcher, the debug flag and the community base address into it.
 */
package app.community.module;

import com.ralsavex.module.market.business.home.IWebViewFragmentFetcher;

public class CommunityConfig {
    /**
     * 默认分页大小
     */
    public static final String defaultPageSize = String.valueOf(10);

    /**
     * 社区接口基础地址，初始化时可按服务地址替换
     */
    public static String communityLogicBaseUrl = "https://app.market.example/zzopen/zzcommunitylogic/";
    /**
     * Unlike communityLogicBaseUrl, this value is not rewritten by CommunityModulePlugin.init.
     */
    public static String coreCycleLogicBaseUrl = "https://app.market.example/zz/v2/corecyclelogic/";

    /**
     * 是否开启debug
     */
    public static boolean debugMode;

    public static IWebViewFragmentFetcher webViewFetcher;
}
