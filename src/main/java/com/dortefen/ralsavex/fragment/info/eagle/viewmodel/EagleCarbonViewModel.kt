/*
 * Feeds the carbon-score section of the detail page from the extra detail data: its image URL, its
 * text, whether it is shown, and the click that opens its jump link. Callers pass data in through
 * setInfo and setInfoExtra before reading the getters. Every displayed value comes from
 * infoDetailExtraVo.carbonScore, and a null anywhere along that path gives an empty string or a
 * hidden section. Each click routes to carbonScore.jumpUrl and then flips the Boolean in
 * carbonItemClickLiveData so observers can react. Every member first offers the call to a Robust
 * patch and returns early when the patch handles it.
 */
package com.dortefen.ralsavex.fragment.info.eagle.viewmodel

import android.view.View
import app.router.RouteHelper
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo
import com.dortefen.ralsavex.vo.info.InfoDetailVo

/**
 * 【碳】ViewModel
 */
class EagleCarbonViewModel : EagleViewModel() {
    /**
     * 详情数据
     */
    var infoDetailVo: InfoDetailVo? = null

    /**
     * 详情extra数据
     */
    var infoDetailExtraVo: InfoDetailExtraVo? = null

    /**
     * 点击事件，每次点击切换取值
     */
    var carbonItemClickLiveData = SingleLiveData<Boolean>()
        set(value) {
            // If a patch handles the assignment, the old LiveData instance stays in place.
            if (PatchProxy.proxy(
                    arrayOf<Any?>(value), this, changeQuickRedirect,
                    false,
                    19790, arrayOf<Class<*>>(SingleLiveData::class.java), Void.TYPE
                ).isSupported
            ) {
                return
            }
            field = value
        }

    /**
     * 设置info数据
     */
    fun setInfo(info: InfoDetailVo?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(info), this, changeQuickRedirect,
                false,
                19787, arrayOf<Class<*>>(InfoDetailVo::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        infoDetailVo = info
    }

    /**
     * 设置info extra数据
     */
    fun setInfoExtra(info: InfoDetailExtraVo?) {
        // This is the source of every value that the getters and click read. Until it is set,
        // picUrl and carbonScoreText give "" and the section reads as hidden.
        if (PatchProxy.proxy(
                arrayOf<Any?>(info), this, changeQuickRedirect,
                false,
                19788, arrayOf<Class<*>>(InfoDetailExtraVo::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        infoDetailExtraVo = info
    }

    /**
     * 获取图片url
     *
     * @return
     */
    val picUrl: String?
        get() {
            val result: PatchProxyResult = PatchProxy.proxy(
                arrayOf<Any?>(), this, changeQuickRedirect,
                false,
                19789, arrayOf<Class<*>>(), String::class.java
            )
            if (result.isSupported) {
                return result.result as String?
            }
            // A missing extra, carbonScore or picUrl becomes "", so the caller gets non-null text
            // unless a patch returns null.
            return if (infoDetailExtraVo?.carbonScore?.picUrl == null) "" else infoDetailExtraVo?.carbonScore?.picUrl
        }

    /**
     * 获取文案
     *
     * @return
     */
    val carbonScoreText: String?
        get() {
            val result: PatchProxyResult = PatchProxy.proxy(
                arrayOf<Any?>(), this, changeQuickRedirect,
                false,
                19792,
                arrayOf<Class<*>>(), String::class.java
            )
            if (result.isSupported) {
                return result.result as String?
            }
            // Same rule as picUrl: a missing text becomes "" rather than null.
            return if (infoDetailExtraVo?.carbonScore?.text == null) "" else infoDetailExtraVo?.carbonScore?.text
        }

    /**
     * 是否展示：有碳积分数据且文案不为空
     *
     * @return
     */
    val fragmentVisibleStatus: Boolean
        get() {
            val result: PatchProxyResult = PatchProxy.proxy(
                arrayOf<Any?>(), this, changeQuickRedirect,
                false,
                19791,
                arrayOf<Class<*>>(), Boolean::class.javaPrimitiveType
            )
            if (result.isSupported) {
                return result.result as Boolean
            }
            // Hidden whenever carbonScore is absent; otherwise shown unless text is null or "".
            return if (infoDetailExtraVo?.carbonScore == null) false else !infoDetailExtraVo?.carbonScore?.text.isNullOrEmpty()
        }

    /**
     * 点击跳转详情页面
     *
     * @param view
     */
    fun click(view: View) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(view), this, changeQuickRedirect,
                false,
                19793, arrayOf<Class<*>>(View::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The route is parsed from carbonScore.jumpUrl, which is null when the extra data or the
        // score is missing. The jump runs before the toggle below.
        RouteHelper.parseRouteBusFromString(infoDetailExtraVo?.carbonScore?.jumpUrl)
            .jump(view.context)
        // The toggle maps null to false, true to false and false to true. So the first click after
        // creation emits false, not true.
        carbonItemClickLiveData.setValue(carbonItemClickLiveData.value != null && !carbonItemClickLiveData.value!!)
    }

    /**
     * This is the patch hook checked by every member; while it is null, each member runs its own
     * body.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? =
            null
    }
}
