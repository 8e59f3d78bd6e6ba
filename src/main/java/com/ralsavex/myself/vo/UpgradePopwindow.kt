/*
 * Holds the nullable fields of an upgrade pop-up: its images, benefit texts, jump link and benefit
 * list. Being a data class, its equals and hashCode cover all seven properties. Its only
 * hand-written member is toString, which first offers the call to the Robust PatchProxy and
 * otherwise builds the text itself.
 */
package com.ralsavex.myself.vo

import androidx.annotation.Keep
import app.util.text.StringUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

@Keep
data class UpgradePopwindow(
        val bgPicUrl: String?,
        val benefitCountDesc: String?,
        val benefitConverPic: String?,
        val benefitCount: String?,
        val buttonPic: String?,
        val jumpUrl: String?,
        val benefits: List<BenefitItem>?
) {
    companion object {
        /**
         * JvmField makes this a plain static field, which is the form in which toString passes it
         * to PatchProxy.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun toString(): String {
        val proxy = PatchProxy.proxy(arrayOf(), this, UpgradePopwindow.changeQuickRedirect, false, 77943, arrayOf<Class<*>>(), String::class.java)
        // The benefits list is passed whole to appendObjectAndChar together with the closing
        // parenthesis.
        return if (proxy.isSupported) proxy.result as String else with(StringUtils2.newBuilderWithString("UpgradePopwindow(bgPicUrl=")) {
            append(bgPicUrl)
            StringUtils2.appendObjectAndChar(
                    append(", benefitCountDesc=").append(benefitCountDesc).append(", benefitConverPic=")
                            .append(benefitConverPic).append(", benefitCount=").append(benefitCount)
                            .append(", buttonPic=").append(buttonPic).append(", jumpUrl=").append(jumpUrl)
                            .append(", benefits="),
                    benefits,
                    ')')
        }
    }

}
