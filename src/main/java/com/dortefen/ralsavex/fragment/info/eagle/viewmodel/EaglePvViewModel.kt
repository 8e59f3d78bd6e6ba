/*
 * Keeps a view count and a want count and formats them into one display string. It also exposes
 * trade security info as read-only LiveData over a private mutable holder. showDetails parses that
 * info's jump URL into route data and navigates from the given view's context, returning early
 * when the URL is empty.
 */
package com.dortefen.ralsavex.fragment.info.eagle.viewmodel

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dortefen.ralsavex.vo.info.TradeSecurityInfoVo
import com.ralsavex.module.coreutils.impl.UtilExport

import app.router.RouteHelper

import java.util.Locale

/**
 * @Description: 浏览信息
 */
class EaglePvViewModel : EagleViewModel() {
    private val _tradeSecurityInfo: MutableLiveData<TradeSecurityInfoVo> =
        MutableLiveData<TradeSecurityInfoVo>()

    var pvCount = 0
    var loverCount = 0
    val pvText: String
        get() {
            // Locale.CHINA fixes the number format; for example, pvCount 12 with loverCount 0
            // gives "12次浏览", and loverCount 3 gives "3人想要 | 12次浏览".
            return if (this.loverCount == 0) {
                String.format(Locale.CHINA, "%d次浏览", this.pvCount)
            } else String.format(Locale.CHINA, "%d人想要 | %d次浏览", this.loverCount, this.pvCount)
        }
    val tradeSecurityInfo: LiveData<TradeSecurityInfoVo>
        get() = _tradeSecurityInfo

    fun showDetails(view: View?) {
        if (UtilExport.STRING.isEmpty(_tradeSecurityInfo.getValue()?.tradeSecurityJumpUrl)) {
            return
        }
        val busData = RouteHelper.parseRouteBusFromString(_tradeSecurityInfo.getValue()?.tradeSecurityJumpUrl)
        busData.navigate(view!!.context)
    }

}
