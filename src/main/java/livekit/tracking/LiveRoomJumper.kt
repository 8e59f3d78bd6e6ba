/*
 * Builds the parameters that describe how a live room was entered, plus tracking parameters for
 * its buttons and pendants. buildQueryString joins the non-blank liveRoomId, source and initFrom
 * into an &-separated query, and buildSourceParams maps initFrom and source to the keys initFrom
 * and refSource. openLiveRoom attaches both to the activity through ZPMManager's page common
 * params, while buildJumpParams merges them into one flat map. buildButtonMeta names each button
 * with a fallback chain, and buildPendantParams leaves out blank fields through putIfNotBlank.
 * Every method first offers its call to the Robust PatchProxy hook.
 */
package livekit.tracking

import android.app.Activity
import app.live.state.GoodLinkPendantState
import app.track2.PageCommonParams
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.livekit.infrastructure.api.LiveRoomButtonVo
import com.ralsavex.zpm.ZPMManager

/**
 * 直播间页面公共参数、跳转参数及按钮/挂件埋点参数的构建。
 */
object LiveRoomJumper {

    /**
     * The hook for this object's methods; ButtonMeta uses its own companion field instead.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Holds a button's position and name for tracking. equals, hashCode and toString are written
     * by hand so each can be redirected, but they use the same two fields.
     */
    data class ButtonMeta(
        val sortId: Int,
        val sortName: String
    ) {

        override fun equals(other: Any?): Boolean {
            // A redirect that handles equals returns the Boolean itself, and the field comparison
            // is skipped.
            val result = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 64487, arrayOf<Class<*>>(Any::class.java), Boolean::class.javaPrimitiveType)
            if (result.isSupported) {
                return result.result as Boolean
            }
            if (this === other) {
                return true
            }
            if (other !is ButtonMeta) {
                return false
            }
            if (sortId != other.sortId) {
                return false
            }
            if (sortName != other.sortName) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 64486, arrayOf<Class<*>>(), Integer.TYPE)
            if (result.isSupported) {
                return result.result as Int
            }
            // With sortId 2, the result is 62 plus the hash of sortName, wrapping on Int overflow;
            // equal metas always hash alike because both methods read the same fields.
            return sortId * 31 + sortName.hashCode()
        }

        override fun toString(): String {
            val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 64485, arrayOf<Class<*>>(), String::class.java)
            if (result.isSupported) {
                return result.result as String
            }
            return "ButtonMeta(sortId=$sortId, sortName=$sortName)"
        }

        /**
         * This companion field shadows the outer object's hook inside ButtonMeta's methods.
         */
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    fun openLiveRoom(
        activity: Activity,
        liveRoomId: String?,
        source: String?,
        initFrom: String?
    ) {
        if (PatchProxy.proxy(arrayOf<Any?>(activity, liveRoomId, source, initFrom), this, changeQuickRedirect, false, 64469, arrayOf(Activity::class.java, String::class.java, String::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }
        // An empty map is stored as null, so the page gets no empty extra.
        val extra = buildSourceParams(source, initFrom)
        val builder = PageCommonParams.Builder()
        // With liveRoomId "r1", source null and initFrom "feed", the query is
        // "liveRoomId=r1&initFrom=feed".
        builder.pageQuery = buildQueryString(liveRoomId, source, initFrom)
        builder.extra = if (extra.isEmpty()) null else extra.toMutableMap()
        // Attaches the built params to this activity's page.
        ZPMManager.instance.putPageCommonParams(activity, builder.build())
    }

    fun buildJumpParams(liveRoomId: String?, source: String?, initFrom: String?): Map<String, String> {
        val result = PatchProxy.proxy(arrayOf<Any?>(liveRoomId, source, initFrom), this, changeQuickRedirect, false, 64470, arrayOf(String::class.java, String::class.java, String::class.java), Map::class.java)
        if (result.isSupported) {
            return result.result as Map<String, String>
        }
        // A linked map keeps the order pagequery, initFrom, refSource, liveRoomId.
        val params = linkedMapOf<String, String>()
        val query = buildQueryString(liveRoomId, source, initFrom)
        if (!query.isNullOrBlank()) {
            // The whole query goes under "pagequery", so liveRoomId appears both inside it and as
            // its own key.
            params["pagequery"] = query
        }
        params.putAll(buildSourceParams(source, initFrom))
        if (!liveRoomId.isNullOrBlank()) {
            params["liveRoomId"] = liveRoomId
        }
        return params
    }

    /**
     * Returns null, not "", when all three values are blank or null.
     */
    fun buildQueryString(liveRoomId: String?, source: String?, initFrom: String?): String? {
        val result = PatchProxy.proxy(arrayOf<Any?>(liveRoomId, source, initFrom), this, changeQuickRedirect, false, 64477, arrayOf(String::class.java, String::class.java, String::class.java), String::class.java)
        if (result.isSupported) {
            return result.result as String?
        }
        val parts = mutableListOf<String>()
        if (!liveRoomId.isNullOrBlank()) {
            // Values are inserted as given, with no encoding applied.
            parts.add("liveRoomId=$liveRoomId")
        }
        if (!source.isNullOrBlank()) {
            parts.add("source=$source")
        }
        if (!initFrom.isNullOrBlank()) {
            parts.add("initFrom=$initFrom")
        }
        // The order is always liveRoomId, source, initFrom, whichever of them are present.
        return if (parts.isEmpty()) null else parts.joinToString("&")
    }

    fun buildSourceParams(source: String?, initFrom: String?): Map<String, String> {
        val result = PatchProxy.proxy(arrayOf<Any?>(source, initFrom), this, changeQuickRedirect, false, 64478, arrayOf(String::class.java, String::class.java), Map::class.java)
        if (result.isSupported) {
            return result.result as Map<String, String>
        }
        val params = linkedMapOf<String, String>()
        // The initFrom insertion has its own hook check that receives the map; when the hook does
        // not take it, a non-blank initFrom is stored.
        if (!PatchProxy.proxy(arrayOf<Any?>(params, "initFrom", initFrom), this, changeQuickRedirect, false, 64479, arrayOf(Map::class.java, String::class.java, String::class.java), Void.TYPE).isSupported
            && !initFrom.isNullOrBlank()
        ) {
            params["initFrom"] = initFrom
        }
        // refSource can already be present only if the hook at the initFrom step put it in;
        // otherwise a non-blank source is stored. For example, source "home" with a blank initFrom
        // gives {refSource=home}.
        if (!source.isNullOrBlank() && params["refSource"].isNullOrBlank()) {
            params["refSource"] = source
        }
        return params
    }

    fun buildButtonMeta(button: LiveRoomButtonVo, index: Int): ButtonMeta {
        val result = PatchProxy.proxy(arrayOf<Any?>(button, Integer.valueOf(index)), this, changeQuickRedirect, false, 64482, arrayOf(LiveRoomButtonVo::class.java, Integer.TYPE), ButtonMeta::class.java)
        if (result.isSupported) {
            return result.result as ButtonMeta
        }
        // Tries a non-blank buttonType, then a non-blank buttonId, then "button_$index"; a blank
        // type, null id and index 3 give ButtonMeta(3, "button_3").
        val sortName = button.buttonType?.takeIf { it.isNotBlank() }
            ?: button.buttonId?.takeIf { it.isNotBlank() }
            ?: "button_$index"
        return ButtonMeta(index, sortName)
    }

    fun putIfNotBlank(map: MutableMap<String, String>, key: String, value: String?) {
        if (PatchProxy.proxy(arrayOf<Any?>(map, key, value), this, changeQuickRedirect, false, 64480, arrayOf(Map::class.java, String::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }
        // Blank or null values are skipped, so an existing entry for the key is left as it was.
        if (!value.isNullOrBlank()) {
            map[key] = value
        }
    }

    fun buildPendantParams(state: GoodLinkPendantState): Map<String, String> {
        val result = PatchProxy.proxy(arrayOf<Any?>(state), this, changeQuickRedirect, false, 64481, arrayOf<Class<*>>(GoodLinkPendantState::class.java), Map::class.java)
        if (result.isSupported) {
            return result.result as Map<String, String>
        }
        val info = state.pendantInfo
        // sectionId is always present with the fixed value "108"; every other key appears only
        // when its value is non-blank.
        val params = mutableMapOf<String, String>("sectionId" to "108")
        // Fields come from both the state and its pendantInfo, and each putIfNotBlank call passes
        // through its own hook check.
        putIfNotBlank(params, "infoId", info.infoId)
        putIfNotBlank(params, "liveRoomId", state.liveRoomId)
        putIfNotBlank(params, "goodsPosition", state.goodsPosition)
        putIfNotBlank(params, "pitType", state.pitType)
        putIfNotBlank(params, "jumpUrl", info.jumpUrl)
        putIfNotBlank(params, "groupId", info.groupId)
        putIfNotBlank(params, "productType", info.productType)
        putIfNotBlank(params, "metric", info.metric)
        return params
    }
}
