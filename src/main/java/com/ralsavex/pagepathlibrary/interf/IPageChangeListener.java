package com.ralsavex.pagepathlibrary.interf;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 类说明：页面轨迹事件回调接口
 */
public interface IPageChangeListener {
    /**页面轨迹：进入某个页面事件*/
    int PATHS_ENTER = 1;

    /**页面轨迹：退出某个页面事件*/
    int PATHS_EXIT = 1 << 1;

    /**页面轨迹：原有的页面重新进入某个页面事件*/
    int PATHS_RE_ENTER = 3;

    /**页面轨迹：由后台切换到前台事件*/
    int PATHS_BG_FG = 4;

    /**页面轨迹：由前台切换到后台事件*/
    int PATHS_FG_BG = 5;


    /**
     * These string values are shared between whoever sends and whoever receives page path
     * broadcasts, so changing one breaks any side still using the old value.
     */
    String PATHS_INTENT_FILTER = "com.ralsavex.broadcast.page_paths";
    /**
     * The three extra keys below are plain strings. Sender and receiver must spell them exactly
     * alike.
     */
    String PATHS_INTENT_EVENT = "PagePathsEvent";
    String PATHS_INTENT_CODE = "PagePathsEventCode";
    String PATHS_INTENT_MAGIC = "PagePathsEventMagic";
    /**
     * This differs from PATHS_INTENT_FILTER, so a match on one value will not match the other.
     */
    String PATHS_INTENT_MOCK = "com.ralsavex.broadcast.page_mock";


    /**
     * 页面开始逻辑
     * @param pageName 页面简称
     * @param pageDesc 页面中文名称
     */
    void onPageStart(@NonNull String pageName,@Nullable String pageDesc);

    /**
     * 页面结束逻辑
     * @param pageName 页面简称
     * @param pageDesc 页面中文名称
     */
    void onPageStopped(@NonNull String pageName,@Nullable String pageDesc);

    /**
     * 切换到前台逻辑
     * @param pageDesc 前台的页面中文名称
     */
    void onPageChange(@Nullable String pageDesc);

    /**
     * 切换到后台逻辑
     * @param pageDesc 前台的页面中文名称
     */
    void onBackground(@Nullable String pageDesc);

    /**
     * 页面轨迹事件：进入某页面|同页面重新进入|退出某页面|后台切到前台|前台切到后台
     * @param event 页面轨迹事件   @see {@link IPageChangeListener#PATHS_ENTER}
     *              {@link IPageChangeListener#PATHS_EXIT} {@link IPageChangeListener#PATHS_RE_ENTER}
     *              {@link IPageChangeListener#PATHS_BG_FG} {@link IPageChangeListener#PATHS_FG_BG}
     * @param fromDesc 浏览的页面中文名称
     * @param toPageInfo 浏览的页面信息
     */
    void onPagePathEvent(int event,@Nullable String fromDesc,@Nullable String toPageInfo);
}
