/*
 * Callbacks reporting whether loading an ad of type AD failed or succeeded.
 */
package com.ralsavex.ad

interface ZZAdLoadListener<AD> {

    /*广告加载失败方法*/
    fun loadFail(adVo : AD, code: Int, msg: String)

    /*广告加载成功方法*/
    fun loadSuccess(adVo : AD)
}
