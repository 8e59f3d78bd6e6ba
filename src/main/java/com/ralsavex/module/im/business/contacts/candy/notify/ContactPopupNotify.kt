/*
 * Shows an in-app popup and plays a notification sound for a contact notification whose value is a
 * Data. The key argument is ignored. When the foreground activity is a BaseActivity, store copies
 * title, content, picture and jump URL into a TotalStationInfoVo. That object goes to
 * TotalStationHelper.show.
 */
package com.ralsavex.module.im.business.contacts.candy.notify

import androidx.annotation.Keep
import app.activity.tracker.DrawableIds
import app.im.chat.support.PushMessageUtils
import app.store.KeyedSetter
import app.util.impl.UtilRegistry
import com.ralsavex.base.page.BaseActivity
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.im.view.popup.TotalStationInfoVo
import im.station.popup.TotalStationHelper

class ContactPopupNotify : KeyedSetter<Any?>() {

    override val key: String get() {
        return "contactPopup"
    }

    override fun store(key: String?, value: Any?) {
        // The cast throws when value is null or any other type, so callers must pass a Data.
        val ds = value as Data

        val currentActivity = UtilExport.APP.topActivity
        // Without a BaseActivity on top, neither the popup nor the sound happens.
        if (currentActivity !is BaseActivity) {
            return
        }
        // 组装弹窗展示数据，无图片时使用本地图标
        val stationInfo = TotalStationInfoVo()
        stationInfo.type = "httpContactsMsg"
        val iconResId = DrawableIds.ic_private_letter
        // placeId is set to the local icon even when a remote picture is supplied.
        stationInfo.placeId = iconResId
        if (UtilExport.STRING.isEmpty(ds.pic)) {
            stationInfo.pic = "res://${UtilRegistry.getContext().applicationContext.packageName}/$iconResId"
        } else {
            stationInfo.pic = ds.pic
        }
        stationInfo.title = ds.title
        stationInfo.content = ds.content
        stationInfo.jumpUri = ds.jumpUrl
        stationInfo.valueVo = null
        TotalStationHelper.show(currentActivity, stationInfo)

        // 通知音效
        PushMessageUtils.playNotificationSound("zz004_local");
    }

    /**
     * store reads only title, content, pic and jumpUrl; fromUid and businessCode are carried but
     * not used here.
     */
    @Keep
    class Data {

        var fromUid : String? = null

        var title : String? = null

        var content : String? = null

        var pic : String? = null

        var jumpUrl : String? = null

        var businessCode : String? = null

        constructor(
            fromUid: String?, title: String?, content: String?, pic: String?, jumpUrl: String?, businessCode: String?
        ) {
            this.fromUid = fromUid
            this.title = title
            this.content = content
            this.pic = pic
            this.jumpUrl = jumpUrl
            this.businessCode = businessCode
        }
    }

}
