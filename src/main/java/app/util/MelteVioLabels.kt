/*
 * Builds one '@'-joined string from several label views, using only views that are shown and have
 * visible label text.
 */
package app.util

import android.view.View
import com.ralsavex.module.meltevio.view.element.MelteVioElementLabel

/**
 * 商品卡片用到的工具性辅助。
 */
object MelteVioLabels {

    /**
     * 把多个标识块拼接为 "标签1@标签2@商品标签3@类目属性1" 格式。
     * 跳过 null block；跳过可见标签为空的标识块；非空块之间用 '@' 分隔。
     * 没有可拼接内容时返回 null。
     */
    @JvmStatic
    fun joinVisibleLabels(vararg labels: MelteVioElementLabel?): String? {
        val sb = StringBuilder()
        for (label in labels) {
            appendLabels(sb, label)
        }
        // An empty builder means no block added anything, so the method returns null rather than
        // an empty string.
        return if (sb.isEmpty()) null else sb.toString()
    }

    private fun appendLabels(sb: StringBuilder, label: MelteVioElementLabel?) {
        // The safe call turns a null label into a null visibility, which is not View.VISIBLE, so
        // null labels and hidden labels both return here.
        if (label?.visibility != View.VISIBLE) {
            return
        }
        val visible = label.getVisibleLabelsText()
        if (visible.isEmpty()) {
            return
        }
        // The delimiter goes only between blocks; for example, blocks [a, b] and [c] give "a@b@c".
        if (sb.isNotEmpty()) {
            sb.append(DELIMITER)
        }
        sb.append(visible.joinToString(DELIMITER))
    }

    private const val DELIMITER = "@"
}
