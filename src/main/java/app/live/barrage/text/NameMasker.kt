/*
 * Masks a user name for display by keeping a few code points at each end with *** between them.
 * mask trims the name and splits it by code point. Names of one or two items keep only the first
 * item. For three or more, the charWidth of the first and last items gives starting counts, and
 * totalsFor shrinks them until at least one middle item stays hidden.
 */
package app.live.barrage.text

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

/**
 * 用户名打码。
 *
 * 约定：
 * - 一至两个字 → 首字 + ***
 * - 三个字及以上 → 首尾按字宽各露若干字，中间 ***
 *
 * 按码点切分，代理对字符不会被劈开。
 */
object NameMasker {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    fun mask(raw: String?): String {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(raw), this, changeQuickRedirect, false, 65065, arrayOf<Class<*>>(String::class.java), String::class.java)
        if (result.isSupported) {
            return result.result as String
        }
        // Null, empty or all-whitespace input returns an empty string.
        val name = raw?.trim().orEmpty()
        if (name.isEmpty()) return ""

        val graphemes = graphemesOf(name)
        if (graphemes.size == 1 || graphemes.size == 2) {
            // Example: "ab" becomes "a***".
            return graphemes.first() + "***"
        }
        val leadWidth = charWidth(graphemes.first())
        val tailWidth = charWidth(graphemes.last())
        // Example: "abcd" gives widths 2 and 2 with a limit of 3. The tail shrinks to 1, so the
        // result is "ab***d". Five Han characters give 1 and 1, so only the first and last show.
        val (leadCount, tailCount) = totalsFor(graphemes.size, leadWidth, tailWidth)
        return graphemes.take(leadCount).joinToString("") +
            "***" +
            graphemes.takeLast(tailCount).joinToString("")
    }

    /** 按码点切分，每个码点一项。 */
    private fun graphemesOf(name: String): List<String> {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(name), this, changeQuickRedirect, false, 65066, arrayOf<Class<*>>(String::class.java), List::class.java)
        if (result.isSupported) {
            @Suppress("UNCHECKED_CAST")
            return result.result as List<String>
        }
        val clusters = ArrayList<String>()
        var i = 0
        while (i < name.length) {
            // charCount returns 2 for a supplementary code point, so a surrogate pair stays in one
            // item. An unpaired surrogate becomes an item of one char.
            val next = Character.charCount(name.codePointAt(i)) + i
            clusters += name.substring(i, next)
            i = next
        }
        return clusters
    }

    /**
     * 首尾露出字数：初值分别取首尾字宽并限定在 [1, total - 1]，
     * 两者之和超过 total - 1 时先缩较多的一侧（相等时缩尾），直至不超或均为 1。
     */
    private fun totalsFor(total: Int, leadWidth: Int, tailWidth: Int): Pair<Int, Int> {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(total, leadWidth, tailWidth), this, changeQuickRedirect, false, 65068, arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java), Pair::class.java)
        if (result.isSupported) {
            @Suppress("UNCHECKED_CAST")
            return result.result as Pair<Int, Int>
        }
        // mask only calls this with a total of at least 3, so the limit is at least 2 and the
        // coerceIn range is valid. Keeping lead + tail at or below the limit leaves at least one
        // item masked.
        val limit = total - 1
        var lead = leadWidth.coerceIn(1, limit)
        var tail = tailWidth.coerceIn(1, limit)
        while (lead + tail > limit) {
            when {
                // Example: with a total of 3 and both widths 2, the limit is 2. The tail drops to
                // 1 first, then the lead drops to 1, giving one item at each end.
                tail > 1 && tail >= lead -> tail--
                lead > 1 -> lead--
                tail > 1 -> tail--
                else -> break
            }
        }
        return lead to tail
    }

    /** 汉字记为 1，其余记为 2。 */
    fun charWidth(grapheme: String): Int {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(grapheme), this, changeQuickRedirect, false, 65067, arrayOf<Class<*>>(String::class.java), Int::class.java)
        if (result.isSupported) {
            return result.result as Int
        }
        // Only the first code point is checked. Han script counts as 1; Latin, digits, emoji and
        // everything else count as 2.
        val sc = Character.UnicodeScript.of(grapheme.codePointAt(0))
        return if (sc == Character.UnicodeScript.HAN) 1 else 2
    }
}
