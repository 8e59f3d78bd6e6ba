package com.ralsavex.ad.base

import app.popup.PopupPatchHolder

/**
 * description : 广告相关操作
 */
interface ZZAdBaseTask<AD> {

    /**
     * 加载广告
     * @param [ad] 广告实体
     * @param [holder] 宿主
     * @return void
     */
    fun loadAd(ad: AD, holder: PopupPatchHolder)

    /**
     * 销毁
     * @return void
     */
    fun destroy()


}
