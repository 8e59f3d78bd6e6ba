package com.ralsavex.module.webview.screenshot

/**
 * Both callbacks pass the page's url and id, and either may be null.
 */
interface IOnScreenShotListener {
    /**
     * 截屏成功
     *
     * @param url 截屏所在页的地址
     * @param pageId 截屏所在页的id
     */
    fun onShotSuccess(url: String?, pageId: String?)

    /**
     * 无截屏权限
     *
     * @param url 截屏所在页的地址
     * @param pageId 截屏所在页的id
     */
    fun noPermissions(url: String?, pageId: String?)
}
