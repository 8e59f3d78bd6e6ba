/*
 * Builds a lookup from labels to pairs of left and right positions, taken from an ordered map.
 * buildConfig accepts the map's keys only if there is at least one single-letter label and at most
 * one other label. It then wraps the keys and the map in a RightSelectConfig, whose getTarget
 * returns the positions for a chosen label. Label order follows the LinkedHashMap's insertion
 * order. RightSelectConfig and IndexTarget compare by value, so configs built from equal maps are
 * equal.
 */
package searchfilter.cateview.model

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import searchfilter.util.SearchFilterTextUtils

object RightSelectHelper {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Returns null for null or empty input, otherwise the first character as a string: "Apple"
     * gives "A", and a one-character "B" is returned as the same string.
     */
    fun firstChar(s: String?): String? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(s), this, changeQuickRedirect, false, 71316, arrayOf<Class<*>?>(String::class.java), String::class.java)
        if (result.isSupported) {
            return result.result as String?
        }
        if (s.isNullOrEmpty()) {
            return null
        }
        return if (s.length > 1) s[0].toString() else s
    }

    /**
     * Returns null for an empty map or an invalid label set. labelList is a new list of the keys
     * in insertion order, while targetMap is the very map passed in, so later edits to the map
     * show in targetMap but not in labelList.
     */
    fun buildConfig(map: LinkedHashMap<String, IndexTarget>): RightSelectConfig? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(map), this, changeQuickRedirect, false, 71317, arrayOf<Class<*>?>(LinkedHashMap::class.java), RightSelectConfig::class.java)
        if (result.isSupported) {
            return result.result as RightSelectConfig?
        }
        if (map.isEmpty()) return null
        val valid = map.keys.isValidLabelList()
        if (!valid) {
            return null
        }
        return RightSelectConfig(map.keys.toList(), map)
    }

    /**
     * 至少有一个单字母标签，且非单字母标签不超过一个
     */
    private fun Set<String>.isValidLabelList(): Boolean {
        // Counts single-letter labels and fails as soon as a second non-letter label appears. For
        // example, {"#", "A", "B"} passes, {"#", "Hot", "A"} fails at "Hot", and {"#"} fails
        // because it has no letter.
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(this), this@RightSelectHelper, changeQuickRedirect, false, 71318, arrayOf<Class<*>?>(Set::class.java), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        var letterCount = 0
        var otherCount = 0
        for (label in this) {
            // The single-letter test first gives the text utility's patch hook a chance to answer.
            // Otherwise it checks for length 1 and Character.isLetter, which accepts any Unicode
            // letter, not just A–Z.
            val letterResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(label), null, SearchFilterTextUtils.changeQuickRedirect, true, 72126, arrayOf<Class<*>?>(String::class.java), Boolean::class.javaPrimitiveType)
            val isSingleLetter = if (letterResult.isSupported) {
                letterResult.result as Boolean
            } else {
                label.length == 1 && Character.isLetter(label[0])
            }
            if (isSingleLetter) {
                letterCount++
                continue
            }
            // The pre-increment makes the first non-letter label allowed and the second one
            // rejected.
            if (++otherCount > 1) {
                return false
            }
        }
        return letterCount > 0
    }

    /**
     * Pairs the ordered label list with the label-to-position map built from the same keys.
     */
    class RightSelectConfig(
        val labelList: List<String>,
        val targetMap: LinkedHashMap<String, IndexTarget>
    ) {
        /**
         * Returns null for a label that is not a key of the map.
         */
        fun getTarget(selectLabel: String) : IndexTarget? {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(selectLabel), this, changeQuickRedirect, false, 71323, arrayOf<Class<*>?>(String::class.java), IndexTarget::class.java)
            if (result.isSupported) {
                return result.result as IndexTarget?
            }
            return targetMap[selectLabel];
        }

        /**
         * The list comparison is order-sensitive, while the map comparison follows Map equality
         * and so compares entries regardless of order.
         */
        override fun equals(other: Any?): Boolean {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 71328, arrayOf<Class<*>?>(Any::class.java), Boolean::class.javaPrimitiveType)
            if (result.isSupported) {
                return result.result as Boolean
            }
            if (this === other) {
                return true
            }
            if (other !is RightSelectConfig) {
                return false
            }
            if (labelList != other.labelList) {
                return false
            }
            return targetMap == other.targetMap
        }

        override fun hashCode(): Int {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 71327, arrayOf<Class<*>?>(), Int::class.javaPrimitiveType)
            if (result.isSupported) {
                return result.result as Int
            }
            // Combines both parts with the usual multiplier of 31, consistent with equals, which
            // uses the same two fields.
            return labelList.hashCode() * 31 + targetMap.hashCode()
        }

        override fun toString(): String {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 71326, arrayOf<Class<*>?>(), String::class.java)
            if (result.isSupported) {
                return result.result as String
            }
            return "RightSelectConfig(labelList=$labelList, targetMap=$targetMap)"
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * A value pair of positions: two targets with the same left and right positions are equal and
     * hash alike, so they work as map values and in comparisons.
     */
    class IndexTarget(val leftPosition: Int, val rightPosition: Int) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is IndexTarget) {
                return false
            }
            if (leftPosition != other.leftPosition) {
                return false
            }
            return rightPosition == other.rightPosition
        }

        override fun hashCode(): Int {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 71322, arrayOf<Class<*>?>(), Int::class.javaPrimitiveType)
            if (result.isSupported) {
                return result.result as Int
            }
            // For leftPosition 2 and rightPosition 5 this gives 2*31+5 = 67.
            return leftPosition * 31 + rightPosition
        }

        override fun toString(): String {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 71321, arrayOf<Class<*>?>(), String::class.java)
            if (result.isSupported) {
                return result.result as String
            }
            return "IndexTarget(leftPosition=$leftPosition, rightPosition=$rightPosition)"
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
}
