/*
 * Converts between a slot string and a list of PageDescriptor records. Segments are separated by
 * "|" and fields by "^". The text "none" stands for the absence of any pages, and both directions
 * order the records by pageLevel.
 */
package app.track2

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object SlotCodec {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Null or "none" gives null. Any other input gives a list, which may be empty.
     */
    fun parse(slot: String?): List<PageDescriptor>? {
        val result = PatchProxy.proxy(arrayOf<Any?>(slot), this, changeQuickRedirect, false, 94541, arrayOf<Class<*>>(
                String::class.java), List::class.java)
        if (result.isSupported) {
            return result.result as List<PageDescriptor>?
        }
        if (slot == null || slot == "none") return null
        // Each segment needs five "^" fields: an integer, two strings, an integer and a string.
        // Fields after the fifth are ignored. For example, "2^a^b^x^e" is dropped because "x" is
        // not an integer, and "" gives an empty list rather than null.
        return slot.split("|").map { seg ->
            val fields = seg.split("^")
            val pid = fields.getOrNull(0)?.toIntOrNull()
            val pPage = fields.getOrNull(1)
            val pSlot = fields.getOrNull(2)
            val pos = fields.getOrNull(3)?.toIntOrNull()
            val ext = fields.getOrNull(4)
            if (pid != null && pPage != null && pSlot != null && pos != null && ext != null) {
                PageDescriptor(pid, pPage, pSlot, pos, ext)
            } else null
        }.filterNotNull().sortedBy { it.pageLevel }
    }

    /**
     * Writes each descriptor's toString, sorted by pageLevel, separated by "|".
     */
    fun join(pages: List<PageDescriptor>?): String? {
        val result = PatchProxy.proxy(arrayOf<Any?>(pages), this, changeQuickRedirect, false, 94542, arrayOf<Class<*>>(
                List::class.java), String::class.java)
        if (result.isSupported) {
            return result.result as String?
        }
        // reduceOrNull gives null for an empty list, as does a null input.
        val joined = pages?.filterNotNull()?.sortedBy { it.pageLevel }?.map { it.toString() }?.reduceOrNull { acc, s -> "$acc|$s" }
        // Null, an empty list, or a single descriptor whose text is empty all become "none", which
        // parse in turn reads back as null.
        if (joined.isNullOrEmpty()) return "none"
        return joined
    }
}
