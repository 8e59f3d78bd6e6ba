/*
 * Base class for filter items that own a list of child items parsed from a JSON array. Parsing
 * goes from processJsonChild to processJsonChildArray, where a subclass may take the whole array,
 * then to processChildJsonObject for each element with its "style" string, and ends with
 * onJsonChildProcessed. Subclasses append to child inside processChildJsonObject.
 * autoProcessJsonChildArray decides whether the base init or the subclass starts this. Selection
 * and snapshot calls are forwarded to each child, recursing through nested groups, and
 * hasChildStateDifference walks the same tree. Most methods first offer the call to PatchProxy.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.CallSuper
import androidx.annotation.Keep
import app.live.warning.WarningFactory
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestSet
import com.ralsavex.module.searchfilter.vo.SearchFilterTextHashSet

@Keep
abstract class FilterViewGroupVo<T : FilterViewVo>(
    jsonObject: JsonObject?,
    autoProcessJsonChildArray: Boolean,
) : FilterViewVo(jsonObject),
    FilterViewVo.SelectedKeyValueCmdProvider,
    FilterViewVo.SearchFilterDefaultable {

    /**
     * Starts empty and is normally grown by subclasses with add. Replacing the whole list goes
     * through the setter, which also defers to PatchProxy.
     */
    var child: MutableList<T> = mutableListOf()
        set(value) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(value),
                    this,
                    changeQuickRedirect,
                    false,
                    72641,
                    arrayOf<Class<*>>(MutableList::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            field = value
        }

    /**
     * Passes true, so children are parsed while the base is being constructed.
     */
    constructor(jsonObject: JsonObject?) : this(jsonObject, autoProcessJsonChildArray = true)

    init {
        // This runs before any subclass property initializer. So with true, overrides of
        // processChildJsonObject, jsonChildKey or ensureChild must not read subclass fields.
        // Subclasses that need them pass false and call processJsonChild from their own init.
        // A null jsonObject has no children to parse.
        if (autoProcessJsonChildArray && jsonObject != null) {
            processJsonChild(jsonObject)
        }
    }

    /**
     * Name that loadSelectedText hands down to children when the caller passes a null groupName;
     * it may itself be null.
     */
    abstract fun getGroupName(): String?

    /**
     * child数组在jsonObject中的key
     */
    open val jsonChildKey: String
        get() = "child"

    /**
     * jsonObject中没有[jsonChildKey]字段时是否上报异常
     */
    open fun ensureChild(): Boolean = true

    /**
     * 解析jsonObject下的[jsonChildKey]字段
     */
    fun processJsonChild(jsonObject: JsonObject) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(jsonObject),
                this,
                changeQuickRedirect,
                false,
                72642,
                arrayOf<Class<*>>(JsonObject::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // When the key is missing, a warning is logged only if ensureChild() returns true, and
        // then parsing stops. child is left as it was, and onJsonChildProcessed is not called.
        if (!jsonObject.has(jsonChildKey)) {
            if (ensureChild()) {
                WarningFactory.create()
                    .throwable(RuntimeException("processJsonChild error, jsonObject中没有child字段"))
                    .log()
            }
            return
        }
        val childArray = jsonObject[jsonChildKey]
        // A value that is present but not an array, such as an object or a JSON null, is logged,
        // and parsing stops without calling onJsonChildProcessed.
        if (!childArray.isJsonArray) {
            WarningFactory.create()
                .throwable(RuntimeException("processJsonChild error, childArray is not jsonArray"))
                .log()
            return
        }
        val childArrayJsonArray = childArray.asJsonArray
        if (childArrayJsonArray == null) {
            WarningFactory.create()
                .throwable(RuntimeException("processJsonChild error, childArray is null"))
                .log()
            return
        }
        // A true result means the subclass has handled the whole array, so both the per-element
        // loop and onJsonChildProcessed are skipped.
        if (processJsonChildArray(childArrayJsonArray)) return
        for (jsonElement in childArrayJsonArray) {
            // Bad elements are logged and skipped one by one; the rest of the array still parses.
            if (jsonElement == null) {
                WarningFactory.create()
                    .throwable(RuntimeException("processJsonChild error, jsonElement is null"))
                    .log()
                continue
            }
            if (!jsonElement.isJsonObject) {
                WarningFactory.create()
                    .throwable(RuntimeException("processJsonChild error, jsonElement is not JsonObject"))
                    .log()
                continue
            }
            val jsonImageObject = jsonElement.asJsonObject
            try {
                // A missing style key gives null. A style value that Gson cannot read as a string
                // throws, and the catch below logs it.
                val styleAsString = jsonImageObject["style"]?.asString
                // An empty string counts as missing, so "style": "" is skipped just like an
                // element with no style.
                if (styleAsString.isNullOrEmpty()) {
                    WarningFactory.create()
                        .throwable(RuntimeException("processJsonChild error, styleAsString is null"))
                        .log()
                    continue
                }
                // Elements are handed over in array order, so a subclass that appends keeps the
                // children in JSON order.
                processChildJsonObject(styleAsString, jsonImageObject)
            } catch (e: Exception) {
                // 一条解析异常，不应该影响后续的所有数据加载，只需要提交异常日志即可
                WarningFactory.create().throwable(e).log()
            }
        }
        // Runs once after the loop, even when the array was empty or every element was skipped.
        onJsonChildProcessed()
    }

    /**
     * 子类可统一处理childArray，返回true时不再逐个解析child
     */
    open fun processJsonChildArray(childArray: JsonArray): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(childArray),
            this,
            changeQuickRedirect,
            false,
            72643,
            arrayOf<Class<*>>(JsonArray::class.java),
            Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // The default, false, lets the per-element loop run.
        return false
    }

    /**
     * 子类实现，按style解析单个child
     */
    open fun processChildJsonObject(
        style: String,
        childJsonObject: JsonObject
    ) {
        // The base body does nothing, so a subclass that does not override this method ends up
        // with no children.
        if (PatchProxy.proxy(
                arrayOf<Any?>(style, childJsonObject),
                this,
                changeQuickRedirect,
                false,
                72644,
                arrayOf<Class<*>>(String::class.java, JsonObject::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
    }

    /**
     * 子child解析完之后触发
     */
    open fun onJsonChildProcessed() {}

    /**
     * 所有子[child]的状态，都要更新一下selectedKeyValueCmd
     */
    override fun loadSelectedKeyValueCmd(set: SearchFilterRequestSet) {
        if (PatchProxy.proxy(
                arrayOf<Any>(set),
                this,
                changeQuickRedirect,
                false,
                72645,
                arrayOf<Class<*>>(SearchFilterRequestSet::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Children that are not a SelectedKeyValueCmdProvider are skipped. The group adds nothing
        // of its own to set.
        for (item in child) {
            (item as? SelectedKeyValueCmdProvider)?.loadSelectedKeyValueCmd(set)
        }
    }

    /**
     * 所有子[child]的状态，都要更新一下selectedKeyValueCmd，用文本来区分
     */
    override fun loadSelectedText(groupName: String?, set: SearchFilterTextHashSet) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(groupName, set),
                this,
                changeQuickRedirect,
                false,
                72646,
                arrayOf<Class<*>>(
                    String::class.java,
                    SearchFilterTextHashSet::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A name given by the caller takes priority over this group's own. Example: called with
        // null, a group whose getGroupName returns "price" passes "price" to every child; called
        // with "size", it passes "size".
        val parentGroupName = groupName ?: getGroupName()
        for (item in child) {
            (item as? SelectedKeyValueCmdProvider)?.loadSelectedText(parentGroupName, set)
        }
    }

    /**
     * 刷新所有子[child]的选中状态
     */
    override fun refreshSelectType(set: Set<String>) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(set),
                this,
                changeQuickRedirect,
                false,
                72647,
                arrayOf<Class<*>>(Set::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Only the children are refreshed; this group's own selection state is not changed here.
        for (item in child) {
            (item as? SelectedKeyValueCmdProvider)?.refreshSelectType(set)
        }
    }

    /**
     * 置为未选中，style在ignoreSet中时跳过
     */
    override fun setToUnselected(ignoreSet: Set<String>?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(ignoreSet),
                this,
                changeQuickRedirect,
                false,
                72648,
                arrayOf<Class<*>>(Set::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // If this group's style is in ignoreSet, neither the group nor any of its children is
        // cleared, even children whose style is not in the set.
        if (ignoreSet?.contains(style) == true) return
        // The group clears itself first. Then each defaultable child repeats the same ignoreSet
        // check against its own style.
        super<FilterViewVo.SearchFilterDefaultable>.setToUnselected(ignoreSet)
        for (item in child) {
            (item as? SearchFilterDefaultable)?.setToUnselected(ignoreSet)
        }
    }

    /**
     * 继承重写，子状态处理
     */
    override fun storeStateSnapshot() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                72649,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Stores the group's own snapshot first, then each child's; children that are groups
        // recurse through this same override.
        super.storeStateSnapshot()
        for (item in child) {
            item.storeStateSnapshot()
        }
    }

    /**
     * 继承重写，子状态处理
     */
    override fun restoreStateSnapshot() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                72650,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Restores in the same order as storeStateSnapshot: the group itself first, then each
        // child.
        super.restoreStateSnapshot()
        for (item in child) {
            item.restoreStateSnapshot()
        }
    }

    override fun clearStateSnapshot() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                72651,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Clears the group's own snapshot first, then each child's, recursing through nested
        // groups.
        super.clearStateSnapshot()
        for (item in child) {
            item.clearStateSnapshot()
        }
    }

    @CallSuper
    override fun doUnselected() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                72653,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Only this item's own default runs; unlike setToUnselected, the children are left
        // untouched.
        super<FilterViewVo.SearchFilterDefaultable>.doUnselected()
    }

    /**
     * 是否有子[child]的状态与快照不同
     */
    fun hasChildStateDifference(): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            72652,
            arrayOf<Class<*>>(),
            Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Nested groups are judged only by their children, never by their own snapshot, while
        // leaves compare themselves. For example, a group whose own state changed but whose
        // children all match their snapshots gives false. An empty child list also gives false.
        return child.any {
            if (it is FilterViewGroupVo<*>) {
                it.hasChildStateDifference()
            } else {
                !it.isCurrentStateEqualToSnapshot()
            }
        }
    }

    companion object {
        /**
         * Passed to every PatchProxy.proxy call in this class.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
