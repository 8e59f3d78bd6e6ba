/*
 * Mutable data model that holds a nested Button2 and six nullable strings. Button2 itself holds
 * two strings, im and text. Both classes first send equals, hashCode and toString through Robust's
 * PatchProxy, each reading its own changeQuickRedirect. When no patch result is supported, they
 * fall back to field-by-field logic. The outer class's equals and hashCode use Button2's versions
 * for the button field, so the two classes must be kept consistent.
 */
package app.order.vo.module

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

/**
 * Every property is a var, so changing one after the object is stored in a hash set or used as a
 * map key changes its hash and can make it impossible to find.
 */
data class InfoDetailLiveShotModule(
        var button: Button2? = null,
        var content: String? = null,
        var name: String? = null,
        var title: String? = null,
        var backgroundPic: String? = null,
        var mainTitlePic: String? = null,
        var backgroundText: String? = null
) {
    data class Button2(
            var im: String? = null,
            var text: String? = null
    ) {
        /**
         * This field is separate from the outer class's field, so patches for Button2 and for the
         * outer class are set independently.
         */
        companion object {
            @kotlin.jvm.JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null

        }

        override fun equals(other: Any?): Boolean {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 33194, arrayOf<Class<*>>(Any::class.java), Boolean::class.java)
            if (result.isSupported) {
                return result.result as Boolean
            }
            if (this === other) return true
            // Requires an exact class match, so null or any other type returns false before the
            // cast below.
            if (javaClass != other?.javaClass) return false

            other as Button2

            if (im != other.im) return false
            if (text != other.text) return false

            return true
        }

        override fun hashCode(): Int {
            val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 33193, arrayOf(), Int::class.java)
            if (proxyResult.isSupported) {
                return proxyResult.result as Int
            }
            // Example: a null im and text "a" give 0 * 31 + 97 = 97.
            var result = im?.hashCode() ?: 0
            result = 31 * result + (text?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 33192, arrayOf(), String::class.java)
            if (result.isSupported) {
                return result.result as String
            }
            return "Button(im=" + im + ", text=" + text + ')'
        }
    }

    companion object {
        @kotlin.jvm.JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    override fun equals(other: Any?): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 33189, arrayOf<Class<*>>(Any::class.java), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as InfoDetailLiveShotModule

        // The button is compared through Button2.equals, so two modules whose buttons are distinct
        // objects with equal fields still count as equal.
        if (button != other.button) return false
        if (content != other.content) return false
        if (name != other.name) return false
        if (title != other.title) return false
        if (backgroundPic != other.backgroundPic) return false
        if (mainTitlePic != other.mainTitlePic) return false
        if (backgroundText != other.backgroundText) return false

        return true
    }

    override fun hashCode(): Int {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 33188, arrayOf(), Int::class.java)
        if (proxyResult.isSupported) {
            return proxyResult.result as Int
        }
        // Folds the seven fields in declaration order with a factor of 31; each null field adds 0,
        // so a module whose fields are all null hashes to 0.
        var result = button?.hashCode() ?: 0
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (backgroundPic?.hashCode() ?: 0)
        result = 31 * result + (mainTitlePic?.hashCode() ?: 0)
        result = 31 * result + (backgroundText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 33187, arrayOf(), String::class.java)
        if (result.isSupported) {
            return result.result as String
        }
        // Lists all seven fields in declaration order; the nested button prints through
        // Button2.toString.
        return "InfoDetailLiveShotModule(button=" + button + ", content=" + content + ", name=" + name + ", title=" + title + ", " +
                "backgroundPic=" + backgroundPic + ", mainTitlePic=" + mainTitlePic + ", backgroundText=" + backgroundText + ')'
    }
}
