/*
 * Collects A/B test ids with their group names and renders them as a JSON-style array for log
 * maps. create builds a one-entry instance or null, putInto stores that rendering under ABContent,
 * and addGroup can add more pairs before toString reads them. Each method first offers the call to
 * PatchProxy and returns the hot patch's result when one handles it.
 */
package app.track2

import app.util.text.StringUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * desc: AB组合
 */
class ABTestGroup {
    /**
     * Keyed by test id, so adding the same test again replaces its group; insertion order is kept,
     * which fixes the order of entries in toString.
     */
    private val groups = mutableMapOf<String, String>()
    fun addGroup(testId: String?, group: String?) {
        if (PatchProxy.proxy(arrayOf<Any?>(testId, group), this, changeQuickRedirect, false, 94506, arrayOf<Class<*>?>(String::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }
        // Null or empty ids and groups are dropped without notice, so the map never holds blank
        // keys or values.
        if (!testId.isNullOrEmpty() && !group.isNullOrEmpty()) {
            groups[testId] = group
        }
    }

    override fun toString(): String {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 94507, arrayOf<Class<*>?>(), String::class.java)
        if (result.isSupported) {
            return result.result as String
        }
        if (groups.isNotEmpty()) {
            val builder: StringBuilder = StringUtils2.newBuilderWithChar('[')
            for ((test, group) in groups) {
                // The builder starts with the opening bracket, so a length above one means an
                // entry is already written and needs a comma first; with t1 to A and t2 to B this
                // yields [{"testId":"t1","groupName":"A"},{"testId":"t2","groupName":"B"}].
                if (builder.length > 1) builder.append(',')
                builder.append('{')
                builder.append("\"testId\":\"$test\",")
                builder.append("\"groupName\":\"$group\"")
                builder.append('}')
            }
            builder.append(']')
            return builder.toString()
        }
        return ""
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect?=null

        @JvmStatic
        fun putInto(testId: String?, group: String?, logMap: MutableMap<String?, String?>) {
            if (PatchProxy.proxy(arrayOf<Any?>(testId, group, logMap), this, changeQuickRedirect, false, 94512, arrayOf<Class<*>?>(String::class.java, String::class.java, Map::class.java), Void.TYPE).isSupported) {
                return
            }
            create(testId, group)?.let { group ->
                logMap["ABContent"] = group.toString()
            }
        }

        /** create, for callers that name it of. */
        @JvmStatic
        fun of(testId: String?, group: String?): ABTestGroup? = create(testId, group)

        /** putInto, for callers that name it addReachParams. */
        @JvmStatic
        fun addReachParams(testId: String?, group: String?, logMap: MutableMap<String?, String?>) = putInto(testId, group, logMap)

        @JvmStatic
        fun create(testId: String?, group: String?): ABTestGroup? {
            val result = PatchProxy.proxy(arrayOf<Any?>(testId, group), this, changeQuickRedirect, false, 94511, arrayOf<Class<*>?>(String::class.java, String::class.java), ABTestGroup::class.java)
            if (result.isSupported) {
                return result.result as ABTestGroup?
            }
            if (!testId.isNullOrEmpty() && !group.isNullOrEmpty()) {
                val abTest = ABTestGroup()
                abTest.addGroup(testId, group)
                return abTest
            }
            return null
        }
    }
}
