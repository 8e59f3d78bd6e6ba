/*
 * Builds and edits the content a placeholder shows in each state, stored as a mutable map from
 * state to PlaceHolderStateModel. createWithEmptyText fills the map with default models for
 * LOADING, ERROR, FAILURE and EMPTY. The chainable setters then overwrite one field of an existing
 * model. The setters never add entries, so a state that is missing from the map, or mapped to
 * null, is left unchanged without error.
 */
package ui.placeholder

import android.view.View
import androidx.annotation.RawRes
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout.State
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout.State.EMPTY
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout.State.ERROR
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout.State.FAILURE
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout.State.LOADING
import ui.placeholder.R.raw as res
import ui.placeholder.StringResourceIds as strings

/**
 * The map is a public field, so callers can insert or replace models directly. That is the only
 * way to configure a state the factory did not add.
 */
class PlaceHolderConfig(@JvmField val stateModels: MutableMap<State?, PlaceHolderStateModel?>){
    fun setAnimationRes(state: State?, @RawRes res: Int): PlaceHolderConfig {
        val proxyResult = PatchProxy.proxy(arrayOf<Any?>(state, res), this, changeQuickRedirect, false, 93364, arrayOf(State::class.java, Int::class.javaPrimitiveType), PlaceHolderConfig::class.java)
        if (proxyResult.isSupported) return proxyResult.result as PlaceHolderConfig
        // For example, setAnimationRes(EMPTY, r) on a factory config replaces content_empty with
        // r, while the same call for a state absent from the map does nothing.
        stateModels[state]?.animationRes = res
        return this
    }

    fun setMessage(state: State?, message: String?): PlaceHolderConfig {
        val proxyResult = PatchProxy.proxy(arrayOf<Any?>(state, message), this, changeQuickRedirect, false, 93367, arrayOf(State::class.java, String::class.java), PlaceHolderConfig::class.java)
        if (proxyResult.isSupported) return proxyResult.result as PlaceHolderConfig
        stateModels[state]?.message = message
        return this
    }

    fun setTip(state: State?, tip: String?): PlaceHolderConfig {
        val proxyResult = PatchProxy.proxy(arrayOf<Any?>(state, tip), this, changeQuickRedirect, false, 93370, arrayOf(State::class.java, String::class.java), PlaceHolderConfig::class.java)
        if (proxyResult.isSupported) return proxyResult.result as PlaceHolderConfig
        stateModels[state]?.tip = tip
        return this
    }

    /**
     * 点击tip区域的响应
     */
    fun setTipListener(state: State?, listener: View.OnClickListener?): PlaceHolderConfig {
        val proxyResult = PatchProxy.proxy(arrayOf<Any?>(state, listener), this, changeQuickRedirect, false, 93372, arrayOf(State::class.java, View.OnClickListener::class.java), PlaceHolderConfig::class.java)
        if (proxyResult.isSupported) return proxyResult.result as PlaceHolderConfig
        // Only the tip, message and animation have setters here. Title, subtitle and button fields
        // must be set on the model itself.
        stateModels[state]?.tipListener = listener
        return this
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * 构造带有内容为空提示语的占位图配置
         *
         * @param emptyText 为空的提示语
         */
        @JvmOverloads
        public fun createWithEmptyText(
            emptyText: String? = UtilExport.APP.getStringById(strings.zz_place_holder_empty_data)
        ): PlaceHolderConfig {
            val proxyResult = PatchProxy.proxy(arrayOf<Any?>(emptyText), this, changeQuickRedirect, false, 93373, arrayOf(String::class.java), PlaceHolderConfig::class.java)
            if (proxyResult.isSupported) return proxyResult.result as PlaceHolderConfig
            val util = UtilExport.APP
            return PlaceHolderConfig(
                mutableMapOf<State?, PlaceHolderStateModel?>(
                    LOADING to PlaceHolderStateModel(
                        res.loading_placeholder
                    ),
                    ERROR to PlaceHolderStateModel(
                        res.network_not_available,
                        message = util.getStringById(strings.zz_place_holder_error_data)
                    ),
                    FAILURE to PlaceHolderStateModel(
                        res.data_empty,
                        message = util.getStringById(strings.zz_place_holder_empty_data)
                    ),
                    EMPTY to PlaceHolderStateModel(
                        res.content_empty,
                        message = emptyText
                    )
                ))
        }
    }
}
